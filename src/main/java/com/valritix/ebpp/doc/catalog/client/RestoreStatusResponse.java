package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Response wrapper of PaymentsServicePort.restoreStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="restoreStatusResponse">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="Restored" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "restored"
})
@XmlRootElement(name = "restoreStatusResponse", namespace = "http://www.valritix.com/ebpp/DocumentService/")
public class RestoreStatusResponse {

    @XmlElement(name = "Restored", namespace = "http://www.valritix.com/ebpp/DocumentService/", required = true)
    protected boolean restored;

    /**
     * Gets the value of the restored property.
     * 
     * @return
     *     possible object is
     *     boolean
     *     
     */
    public boolean isRestored() {
        return restored;
    }

    /**
     * Sets the value of the restored property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     *     
     */
    public void setRestored(boolean value) {
        this.restored = value;
    }

}
