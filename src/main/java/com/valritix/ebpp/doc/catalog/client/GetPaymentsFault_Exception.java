package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The getPaymentsFault SOAP fault of DocumentService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "getPaymentsFault", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
public class GetPaymentsFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GetPaymentsFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public GetPaymentsFault_Exception(String message, GetPaymentsFault faultInfo) {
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
    public GetPaymentsFault_Exception(String message, GetPaymentsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.GetPaymentsFault
     */
    public GetPaymentsFault getFaultInfo() {
        return faultInfo;
    }

}
