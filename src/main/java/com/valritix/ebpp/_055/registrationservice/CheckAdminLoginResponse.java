package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element whose only content is the SysAdminsType result in check.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "check"
})
@XmlRootElement(name = "checkAdminLoginResponse")
public class CheckAdminLoginResponse
    implements Serializable
{

    // Marked required in the schema only. The setter accepts null and nothing here rejects it, so
    // readers of check should allow for null.
    @XmlElement(required = true)
    protected SysAdminsType check;

    /**
     * Gets the value of the check property.
     * 
     * @return
     *     possible object is
     *     {@link SysAdminsType }
     *     
     */
    public SysAdminsType getCheck() {
        return check;
    }

    /**
     * Sets the value of the check property.
     * 
     * @param value
     *     allowed object is
     *     {@link SysAdminsType }
     *     
     */
    public void setCheck(SysAdminsType value) {
        this.check = value;
    }

}
