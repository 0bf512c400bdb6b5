/*
 * Runs an embedded EJB container around each test, with the test instance's injected bean,
 * connection factory and queue, and captures standard output in a buffer. One test sends two text
 * messages to the queue and polls the captured text until the bean's output appears twice. The
 * other calls the bean directly.
 */
package com.pelriza.em.ejb.userhandler;

import static org.junit.Assert.*;

import java.io.*;
import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;
import javax.jms.*;
import org.junit.*;

public class UserHandlerTest {

    @EJB
    private UserHandlerSessionBeanLocal userHandler;
    @Resource
    private ConnectionFactory connectionFactory;
    @Resource(name = "UserHandlerMDB")
    private Queue queue;
    private EJBContainer container;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        container = EJBContainer.createEJBContainer();
        // Binding the test instance lets the container fill the annotated fields; without it they
        // stay null.
        container.getContext().bind("inject", this);
        // Autoflush pushes each println into the buffer at once, so polling sees it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void stop() {
        container.close();
    }

    @Test
    public void messagesReachTheSessionBean() throws Exception {
        try (JMSContext context = connectionFactory.createContext()) {
            context.createProducer().send(queue, "one").send(queue, "");
        }
        String text = "";
        // With limit -1 the split keeps trailing empty parts, so two occurrences give length 3;
        // polling stops there or after 100 waits of 100 ms.
        for (int i = 0; i < 100 && text.split("testMethod called", -1).length < 3; i++) {
            Thread.sleep(100);
            text = out.toString();
        }
        // The captured text is the failure message, which shows what was printed.
        assertEquals(text, 3, text.split("Message received: ", -1).length);
        assertEquals(3, text.split("testMethod called", -1).length);
        assertTrue(text.indexOf("Message received") < text.indexOf("testMethod called"));
    }

    @Test
    public void localCallReachesTheBean() {
        userHandler.testMethod();
        assertTrue(out.toString().contains("testMethod called"));
    }
}
