package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The acceptPaymentFault SOAP fault of DocumentService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "acceptPaymentFault", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
public class AcceptPaymentFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AcceptPaymentFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public AcceptPaymentFault_Exception(String message, AcceptPaymentFault faultInfo) {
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
    public AcceptPaymentFault_Exception(String message, AcceptPaymentFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.AcceptPaymentFault
     */
    public AcceptPaymentFault getFaultInfo() {
        return faultInfo;
    }

}
