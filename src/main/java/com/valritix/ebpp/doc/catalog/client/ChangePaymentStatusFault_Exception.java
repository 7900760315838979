package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The changePaymentStatusFault SOAP fault of DocumentService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "changePaymentStatusFault", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
public class ChangePaymentStatusFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private ChangePaymentStatusFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public ChangePaymentStatusFault_Exception(String message, ChangePaymentStatusFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param cause
     *     the cause
     * @param message
     *     the detail message
     */
    public ChangePaymentStatusFault_Exception(String message, ChangePaymentStatusFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.ChangePaymentStatusFault
     */
    public ChangePaymentStatusFault getFaultInfo() {
        return faultInfo;
    }

}
