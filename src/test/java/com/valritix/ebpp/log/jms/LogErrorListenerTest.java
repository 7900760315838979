package com.valritix.ebpp.log.jms;

import static org.junit.Assert.assertEquals;

import com.valritix.ebpp.WebAppTestBase;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class LogErrorListenerTest extends WebAppTestBase {

    @Test
    public void aMessageOnErrQueueIsStoredAsALogEntry() throws Exception {
        Connection connection = new ActiveMQConnectionFactory(System.getProperty("jms.broker.url")).createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            BytesMessage message = session.createBytesMessage();
            message.writeBytes("<soap>request</soap>".getBytes("UTF-8"));
            message.setStringProperty("errCode", "E-JMS-1");
            message.setStringProperty("errMsg", "bad request");
            message.setStringProperty(LogErrorListener.CH_TYPE_HDR, "WS");
            message.setStringProperty("smevHeaderMessageType", "HDR-1");
            session.createProducer(session.createQueue("errQueue")).send(message);
        } finally {
            connection.close();
        }
        String sql = "select count(*) from LOG_TABLE where ERR_CODE = 'E-JMS-1' and ERR_MSG = 'bad request' and HDR_MSG_ID = 'HDR-1'";
        int rows = 0;
        for (int i = 0; i < 100 && rows == 0; i++) {
            Thread.sleep(100);
            rows = jdbc.queryForObject(sql, Integer.class);
        }
        assertEquals(1, rows);
    }
}
