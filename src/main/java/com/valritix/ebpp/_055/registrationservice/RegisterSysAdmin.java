package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sysAdmin"
})
@XmlRootElement(name = "registerSysAdmin")
public class RegisterSysAdmin implements Serializable
{

    // The single required sysAdmin element. The requirement comes from the schema and is not
    // enforced by setSysAdmin, which stores null too.
    @XmlElement(required = true)
    protected SysAdminsType sysAdmin;

    /**
     * Gets the value of the sysAdmin property.
     * 
     * @return
     *     possible object is
     *     {@link SysAdminsType }
     *     
     */
    public SysAdminsType getSysAdmin()
    {
        return sysAdmin;
    }

    /**
     * Sets the value of the sysAdmin property.
     * 
     * @param value
     *     allowed object is
     *     {@link SysAdminsType }
     *     
     */
    public void setSysAdmin(SysAdminsType value)
    {
        this.sysAdmin = value;
    }

}
