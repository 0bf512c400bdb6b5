/*
 * Receives JMS messages under container-managed transactions, prints each message's string form to
 * standard output, then calls the injected local session bean's testMethod.
 */
package com.pelriza.em.ejb.userhandler;

import javax.ejb.EJB;
import javax.ejb.MessageDriven;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.jms.Message;
import javax.jms.MessageListener;

@MessageDriven(name = "UserHandlerMDB")
@TransactionManagement(TransactionManagementType.CONTAINER)
public class UserHandlerMDB implements MessageListener {

    /**
     * The container injects this before any message is delivered to onMessage.
     */
    @EJB
    private UserHandlerSessionBeanLocal userHandler;

    @Override
    public void onMessage(Message message) {
        System.out.println("*********** Message received: " + message.toString() + " *************************");
        userHandler.testMethod();
    }
}
