/*
 * Holds the error message texts, loaded once per class loader from the classpath resource
 * /errors.xml, and builds ErrorType faults from them. createErrorsMsg lazily creates the single
 * instance that EBPPException and other callers share. getMsg returns the text for a code key.
 * ebppError packages the severity, the code and that text into an ErrorType.
 */
package com.valritix.ebpp;

import com.valritix.ebpp.doc.catalog.client.ErrorType;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorsMsg {

    private final static String LOGER_NAME = "CatalogService";
    /**
     * Keys are ErrorsCodes values and values are message patterns. The map is filled only by the
     * constructor.
     */
    private Properties properties = new Properties();

    /**
     * val becomes the ErrorType status: INFO 0, WARN 1, FATAL 2.
     */
    public static enum SEVERITY {

        INFO(0), WARN(1), FATAL(2);

        SEVERITY(int val) {
            this.val = val;
        }
        private final int val;

        public int value() {
            return val;
        }
    } 
    
    private static volatile ErrorsMsg emsg = null;

    private static final Logger log = LoggerFactory.getLogger(ErrorsMsg.class);

    /**
     * The method is synchronized, so concurrent first calls construct and load the file only once.
     */
    public synchronized static ErrorsMsg createErrorsMsg() {
        if (emsg == null) {
            emsg = new ErrorsMsg();

        }
        return emsg;
    }

     
    private ErrorsMsg() {

        InputStream fis = null;
        try {
            fis = this.getClass().getResourceAsStream("/errors.xml");
            properties.loadFromXML(fis);
        } catch (InvalidPropertiesFormatException e) {
            log.error(e.getMessage());

        } catch (IOException e) {
            log.error(e.getMessage());

        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }
    // * Возвращает тест сообщения по ключу

    public String getMsg(String key) {
        return properties.getProperty(key);

    }

    /**
     * This overload uses String.format (%s style). ebppError uses MessageFormat ({0} style), so a
     * pattern only fills correctly through the matching method. An absent key returns null.
     */
    public String getMsg(String key, Object... args) {
        String message = properties.getProperty(key);
        if (message!=null && args!=null)
        	message = String.format(message, args);        
        return message;
    }

    // * Формирование сообщений для выброса исключений
    public ErrorType ebppError(SEVERITY status, String msgKey) {
        ErrorType err = new ErrorType();
        err.setStatus(BigInteger.valueOf(status.value()));
        err.setCode(msgKey);
        err.setErrorMessage(getMsg(msgKey));

        return err;
    }

    public ErrorType ebppError(SEVERITY status, String msgKey, Object... args) {
        ErrorType err = new ErrorType();
        err.setStatus(BigInteger.valueOf(status.value()));
        err.setCode(msgKey);
        String pattern = getMsg(msgKey);
        // For example, a pattern "Field {0} is missing" with args ("bspEbppId") gives "Field
        // bspEbppId is missing".
        err.setErrorMessage(pattern == null ? null : MessageFormat.format(pattern, args));
        return err;
    }

}
