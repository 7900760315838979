/*
 * Maps the XML root element changeAdminPasswordResponse to one boolean, change. JAXB reads and
 * writes the field directly, and the accessors only expose it.
 */
package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "change"
})
@XmlRootElement(name = "changeAdminPasswordResponse")
public class ChangeAdminPasswordResponse
    implements Serializable
{

    // A primitive, so a response without the change element unmarshals as false, never null.
    protected boolean change;

    /**
     * Gets the value of the change property.
     * 
     */
    public boolean isChange() {
        return change;
    }

    /**
     * Sets the value of the change property.
     * 
     */
    public void setChange(boolean value) {
        this.change = value;
    }

}
