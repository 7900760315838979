/*
 * Checked exception that carries a message plus a RegistrationBSPServicesFault bean as SOAP fault
 * detail, which getFaultInfo returns to the catching code.
 */
package com.valritix.ebpp._055.registrationservice;

import javax.xml.ws.WebFault;

@WebFault(name = "registrationBSPServicesFault", targetNamespace = "http://www.valritix.com/ebpp/055/RegistrationService/")
public class RegistrationBSPServicesFault_Exception
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RegistrationBSPServicesFault faultInfo;

    /**
     * faultInfo is stored exactly as passed, with no null check, so getFaultInfo returns null when
     * a null bean was given.
     */
    public RegistrationBSPServicesFault_Exception(String message, RegistrationBSPServicesFault faultInfo) 
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RegistrationBSPServicesFault_Exception(String message, RegistrationBSPServicesFault faultInfo, Throwable cause) 
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: RegistrationBSPServicesFault
     */
    public RegistrationBSPServicesFault getFaultInfo() 
    {
        return faultInfo;
    }

}
