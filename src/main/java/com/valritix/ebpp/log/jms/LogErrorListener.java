/*
 * Saves error messages taken off a JMS queue as LogEntity records, but only when system settings
 * allow it. onMessage first reads every system setting; if there is exactly one, its flag decides
 * whether to log, and if there are none or several it logs anyway. It then copies the message body
 * bytes and its string headers into a new entity and passes it to CommonService. Any failure while
 * reading or persisting is caught and written to the logger, so the listener never throws back to
 * the JMS container.
 */
package com.valritix.ebpp.log.jms;

import com.valritix.ebpp.model.LogEntity;
import com.valritix.ebpp.model.SystemSetting;
import com.valritix.ebpp.service.CommonService;
import com.valritix.ebpp.service.SystemSettingService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class LogErrorListener implements MessageListener {

    private final Logger log = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private CommonService cs;

    @Autowired
    private SystemSettingService settingsService;

    /**
     * Header names come from the lowercased simple enum class name, so this one is "requesttype";
     * senders must use these exact property keys.
     */
    public static String RQ_TYPE_HDR = LogEntity.RequestType.class.getSimpleName().toLowerCase();
    public static String ENT_TYPE_HDR = LogEntity.EntityType.class.getSimpleName().toLowerCase();
    public static String CH_TYPE_HDR = LogEntity.ChannelType.class.getSimpleName().toLowerCase();

    @Override
    public void onMessage(Message message) {
        log.debug("Message received from errQueue. Start saving");
        List<SystemSetting> settings = settingsService.findAllSystemSettings();
        if (settings == null || settings.size() != 1) {
            log.warn("No settings or several setting present. Logging anyway");
        } else if (!BigDecimal.valueOf(1L).equals(settings.get(0).getIsLogMistMess())) {
            return;
        }

        try {
            // A message that is not a BytesMessage throws ClassCastException here, which the catch
            // below only logs.
            BytesMessage bytesMsg = (BytesMessage) message;
            // The body length is narrowed to int, so the whole payload is read into one array in a
            // single call.
            int length = (int) bytesMsg.getBodyLength();
            byte[] bytes = new byte[length];
            bytesMsg.readBytes(bytes, length);
            String errorCode = message.getStringProperty("errCode");
            String errMsg = message.getStringProperty("errMsg");
            String rqType = message.getStringProperty(RQ_TYPE_HDR);
            String eType = message.getStringProperty(ENT_TYPE_HDR);
            String channelType = message.getStringProperty(CH_TYPE_HDR);
            String msgType = message.getStringProperty("msgType");
            String kind = message.getStringProperty("objectType");
            LogEntity entity = new LogEntity();
            entity.setGuid(UUID.randomUUID().toString());
            entity.setCreationDate(new Date());
            entity.setCode(errorCode);
            entity.setErrMsg(errMsg);
            entity.setSoapSrc(bytes);
            entity.setEntityType(eType);
            entity.setRqType(rqType);
            entity.setChannelType(channelType);
            entity.setMsgType(msgType);
            entity.setKind(kind);
            // ChannelType.valueOf throws when the header is absent or not a constant name, so no
            // entity is saved in that case. WS messages keep the header message type, and every
            // other channel keeps the zip file name.
            if (LogEntity.ChannelType.valueOf(channelType).equals(LogEntity.ChannelType.WS)) {
                String smevHeaderMsgType = message.getStringProperty("smevHeaderMessageType");
                entity.setHdrMsgId(smevHeaderMsgType);
            } else {
                String zipFileName = message.getStringProperty("zipFileName");
                entity.setFileName(zipFileName);
            }
            log.debug("Persisiting entity {}", entity.getGuid());
            cs.persistNoFlush(entity);
        }  catch (Exception e){
            log.error(ExceptionUtils.getFullStackTrace(e));
        }

        log.debug("Done!");
    }

}
