package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * Fault detail of DocTransfer.uploadIncomes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="uploadIncomesFault">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="uploadIncomesFault" type="{http://www.valritix.com/xsd/ebpp/055}Error_Type"/>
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
    "uploadIncomesFault"
})
@XmlRootElement(name = "uploadIncomesFault", namespace = "http://www.valritix.com/ebpp/DocTransfer/")
public class UploadIncomesFault {

    @XmlElement(name = "uploadIncomesFault", namespace = "http://www.valritix.com/ebpp/DocTransfer/", required = true)
    protected ErrorType uploadIncomesFault;

    /**
     * Gets the value of the uploadIncomesFault property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getUploadIncomesFault() {
        return uploadIncomesFault;
    }

    /**
     * Sets the value of the uploadIncomesFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setUploadIncomesFault(ErrorType value) {
        this.uploadIncomesFault = value;
    }

}
