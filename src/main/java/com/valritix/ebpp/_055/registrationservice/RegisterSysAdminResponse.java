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
@XmlRootElement(name = "registerSysAdminResponse")
public class RegisterSysAdminResponse implements Serializable
{

    // Defaults to false when the result element is absent, so a missing result and a false result
    // look the same to callers.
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
