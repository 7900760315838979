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
    "result"
})
@XmlRootElement(name = "registerServiceProviderResponse")
public class RegisterServiceProviderResponse implements Serializable
{

    // Primitive field: if the response lacks a result element, isResult returns false, the same as
    // an explicit false.
    protected boolean result;

    /**
     * Gets the value of the result property.
     * 
     */
    public boolean isResult()
    {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     */
    public void setResult(boolean value)
    {
        this.result = value;
    }

}
