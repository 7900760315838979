/*
 * Raises the getAllExtSystemsFault SOAP fault as a checked exception carrying a
 * GetAllExtSystemsFault bean; each constructor stores that bean unchanged, even when it is null,
 * and getFaultInfo returns that same reference as the fault detail.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

@WebFault(name = "getAllExtSystemsFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class GetAllExtSystemsFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GetAllExtSystemsFault faultInfo;

    public GetAllExtSystemsFault_Exception(String message, GetAllExtSystemsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also records the underlying Throwable as the cause.
     */
    public GetAllExtSystemsFault_Exception(String message, GetAllExtSystemsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp._055.registrationservice.GetAllExtSystemsFault
     */
    public GetAllExtSystemsFault getFaultInfo() {
        return faultInfo;
    }

}
