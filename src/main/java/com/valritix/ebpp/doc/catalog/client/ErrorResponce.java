/*
 * Checked exception for the CatalogErrorMsg fault named by @WebFault; it keeps the ErrorType
 * detail passed to either constructor and returns that same reference from getFaultInfo.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.ws.WebFault;

@WebFault(name = "CatalogErrorMsg", targetNamespace = "http://www.valritix.com/ebpp/055/CatalogService/")
public class ErrorResponce extends Exception {

    private ErrorType faultInfo;

    /**
     * @param message
     * @param faultInfo
     */
    public ErrorResponce (String message, ErrorType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param message
     * @param faultInfo
     * @param cause
     */
    public ErrorResponce (String message, ErrorType faultInfo, Throwable cause) {
        // Like the two-argument constructor, but also records the given Throwable as the cause, so
        // getCause returns it.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return com.valritix.ebpp.doc.catalog.client.ErrorType
     */
    public ErrorType getFaultInfo() {
        return faultInfo;
    }

}
