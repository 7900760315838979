package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The getPaymentStatusesFault SOAP fault of DocumentService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "getPaymentStatusesFault", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
public class GetPaymentStatusesFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GetPaymentStatusesFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public GetPaymentStatusesFault_Exception(String message, GetPaymentStatusesFault faultInfo) {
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
    public GetPaymentStatusesFault_Exception(String message, GetPaymentStatusesFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.GetPaymentStatusesFault
     */
    public GetPaymentStatusesFault getFaultInfo() {
        return faultInfo;
    }

}
