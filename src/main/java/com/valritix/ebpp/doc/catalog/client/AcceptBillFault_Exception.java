package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The acceptBillFault SOAP fault of BillsService. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "acceptBillFault", targetNamespace = "http://www.valritix.com/ebpp/BillsService/")
public class AcceptBillFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AcceptBillFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public AcceptBillFault_Exception(String message, AcceptBillFault faultInfo) {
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
    public AcceptBillFault_Exception(String message, AcceptBillFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.AcceptBillFault
     */
    public AcceptBillFault getFaultInfo() {
        return faultInfo;
    }

}
