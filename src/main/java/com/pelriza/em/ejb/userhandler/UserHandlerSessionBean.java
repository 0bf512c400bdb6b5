/*
 * Stateless bean behind the local interface whose testMethod only prints a fixed line; the
 * message-driven bean calls it once per message.
 */
package com.pelriza.em.ejb.userhandler;

import javax.ejb.Stateless;

@Stateless(mappedName="UserHandlerSessionBean")
public class UserHandlerSessionBean implements UserHandlerSessionBeanLocal 
{

    @Override
    public void testMethod() {
        System.out.println("testMethod called");
    }

}// End of class UserHandlerSessionBean
