package com.pelriza.em.ejb.userhandler;

import javax.ejb.Local;

/**
 * Local business interface of the user handler session bean.
 */

@Local
public interface UserHandlerSessionBeanLocal {

    /**
     * Reachable only through the local view, from callers in the same application.
     */
    public void testMethod();
    
}
