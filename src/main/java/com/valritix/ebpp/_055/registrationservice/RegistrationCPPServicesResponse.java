package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "registrationCPPServicesResponse")
public class RegistrationCPPServicesResponse implements Serializable
{

    // An absent out element leaves this at its default of false, so callers cannot tell a missing
    // value from false.
    protected boolean out;

    /**
     * Gets the value of the out property.
     * 
     */
    public boolean isOut()
    {
        return out;
    }

    /**
     * Sets the value of the out property.
     * 
     */
    public void setOut(boolean value)
    {
        this.out = value;
    }

}
