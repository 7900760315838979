package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The restoreStatusFault SOAP fault of DocumentService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "restoreStatusFault", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
public class RestoreStatusFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RestoreStatusFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public RestoreStatusFault_Exception(String message, RestoreStatusFault faultInfo) {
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
    public RestoreStatusFault_Exception(String message, RestoreStatusFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.RestoreStatusFault
     */
    public RestoreStatusFault getFaultInfo() {
        return faultInfo;
    }

}
