/*
 * Raises the getCPProvidersListFault SOAP fault as a checked exception carrying a
 * GetCPProvidersListFault bean; each constructor stores that bean unchanged, even when it is null,
 * and getFaultInfo returns that same reference as the fault detail.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

@WebFault(name = "getCPProvidersListFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class GetCPProvidersListFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GetCPProvidersListFault faultInfo;

    public GetCPProvidersListFault_Exception(String message, GetCPProvidersListFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also records the underlying Throwable as the cause.
     */
    public GetCPProvidersListFault_Exception(String message, GetCPProvidersListFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp._055.registrationservice.GetCPProvidersListFault
     */
    public GetCPProvidersListFault getFaultInfo() {
        return faultInfo;
    }

}
