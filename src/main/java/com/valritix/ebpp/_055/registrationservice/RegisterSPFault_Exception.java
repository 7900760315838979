/*
 * Checked exception carrying a message and a RegisterSPFault bean as its SOAP fault detail; the
 * bean is kept by reference and returned unchanged by getFaultInfo.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

@WebFault(name = "registerSPFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class RegisterSPFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RegisterSPFault faultInfo;

    public RegisterSPFault_Exception(String message, RegisterSPFault faultInfo) 
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form but also records the underlying cause, which is then reachable
     * through getCause.
     */
    public RegisterSPFault_Exception(String message, RegisterSPFault faultInfo, Throwable cause) 
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: RegisterSPFault
     */
    public RegisterSPFault getFaultInfo() 
    {
        return faultInfo;
    }

}
