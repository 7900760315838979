/*
 * Checked exception that pairs a message with a RegisterExternalSystemFault bean, the SOAP fault
 * detail; getFaultInfo hands that same bean back to whoever catches the exception.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the service's WSDL, or JAX-WS cannot map
 * a returned SOAP fault to this class.
 */
@WebFault(name = "registerExternalSystemFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class RegisterExternalSystemFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RegisterExternalSystemFault faultInfo;

    public RegisterExternalSystemFault_Exception(String message, RegisterExternalSystemFault faultInfo) 
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RegisterExternalSystemFault_Exception(String message, RegisterExternalSystemFault faultInfo, Throwable cause) 
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: RegisterExternalSystemFault
     */
    public RegisterExternalSystemFault getFaultInfo() 
    {
        return faultInfo;
    }

}
