/*
 * Raises the getBSProvidersListFault SOAP fault as a checked exception carrying a
 * GetBSProvidersListFault bean; each constructor stores that bean unchanged, even when it is null,
 * and getFaultInfo returns that same reference as the fault detail.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

@WebFault(name = "getBSProvidersListFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class GetBSProvidersListFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GetBSProvidersListFault faultInfo;

    public GetBSProvidersListFault_Exception(String message, GetBSProvidersListFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also records the underlying Throwable as the cause.
     */
    public GetBSProvidersListFault_Exception(String message, GetBSProvidersListFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp._055.registrationservice.GetBSProvidersListFault
     */
    public GetBSProvidersListFault getFaultInfo() {
        return faultInfo;
    }

}
