/*
 * Checked exception bundling a message with a RegistrationCPPServicesFault bean, the SOAP fault
 * detail, which getFaultInfo returns unchanged to the catching code.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

/**
 * JAX-WS uses this name and namespace to match an incoming fault element to this exception, so
 * both must agree with the WSDL.
 */
@WebFault(name = "registrationCPPServicesFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class RegistrationCPPServicesFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RegistrationCPPServicesFault faultInfo;

    public RegistrationCPPServicesFault_Exception(String message, RegistrationCPPServicesFault faultInfo) 
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RegistrationCPPServicesFault_Exception(String message, RegistrationCPPServicesFault faultInfo, Throwable cause) 
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: RegistrationCPPServicesFault
     */
    public RegistrationCPPServicesFault getFaultInfo() 
    {
        return faultInfo;
    }

}
