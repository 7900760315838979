package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The getBillsFault SOAP fault of BillsService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "getBillsFault", targetNamespace = "http://www.valritix.com/ebpp/BillsService/")
public class GetBillsFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GetBillsFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public GetBillsFault_Exception(String message, GetBillsFault faultInfo) {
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
    public GetBillsFault_Exception(String message, GetBillsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.GetBillsFault
     */
    public GetBillsFault getFaultInfo() {
        return faultInfo;
    }

}
