package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The getQuittancesFault SOAP fault of QuittancesService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "getQuittancesFault", targetNamespace = "http://www.valritix.com/ebpp/QuittancesService/")
public class GetQuittancesFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GetQuittancesFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public GetQuittancesFault_Exception(String message, GetQuittancesFault faultInfo) {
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
    public GetQuittancesFault_Exception(String message, GetQuittancesFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.GetQuittancesFault
     */
    public GetQuittancesFault getFaultInfo() {
        return faultInfo;
    }

}
