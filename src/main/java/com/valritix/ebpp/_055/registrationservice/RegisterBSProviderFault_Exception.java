/*
 * Checked exception that carries a RegisterBSProviderFault bean as the SOAP fault detail; the
 * @WebFault name and namespace tie it to the registerBSProviderFault element, and getFaultInfo
 * returns whichever bean a constructor stored, with no null check.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

@WebFault(name = "registerBSProviderFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class RegisterBSProviderFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RegisterBSProviderFault faultInfo;

    public RegisterBSProviderFault_Exception(String message, RegisterBSProviderFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Like the two-argument constructor, but it also keeps the underlying cause, which getCause
     * then returns.
     */
    public RegisterBSProviderFault_Exception(String message, RegisterBSProviderFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.valritix.ebpp._055.registrationservice.RegisterBSProviderFault
     */
    public RegisterBSProviderFault getFaultInfo() {
        return faultInfo;
    }

}
