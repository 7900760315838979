package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

/**
 * The uploadIncomesFault SOAP fault of DocTransfer. The fault detail travels in faultInfo
 * and is read through getFaultInfo.
 */
@WebFault(name = "uploadIncomesFault", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
public class UploadIncomesFault_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private UploadIncomesFault faultInfo;

    /**
     * 
     * @param faultInfo
     *     the value for the faultInfo property
     * @param message
     *     the detail message
     */
    public UploadIncomesFault_Exception(String message, UploadIncomesFault faultInfo) {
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
    public UploadIncomesFault_Exception(String message, UploadIncomesFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp.doc.catalog.client.UploadIncomesFault
     */
    public UploadIncomesFault getFaultInfo() {
        return faultInfo;
    }

}
