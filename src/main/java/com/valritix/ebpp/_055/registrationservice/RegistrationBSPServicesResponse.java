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
@XmlRootElement(name = "registrationBSPServicesResponse")
public class RegistrationBSPServicesResponse implements Serializable
{

    // A primitive boolean, so an absent out element unmarshals to false and cannot be told apart
    // from an explicit false.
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
