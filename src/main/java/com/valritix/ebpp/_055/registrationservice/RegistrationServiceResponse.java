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
    "check"
})
@XmlRootElement(name = "registrationServiceResponse")
public class RegistrationServiceResponse implements Serializable
{

    // check is primitive; when the element is missing, isCheck returns false, just as if the
    // service had sent false.
    protected boolean check;

    /**
     * Gets the value of the check property.
     * 
     */
    public boolean isCheck()
    {
        return check;
    }

    /**
     * Sets the value of the check property.
     * 
     */
    public void setCheck(boolean value)
    {
        this.check = value;
    }

}
