package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Error_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Error_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ErrorStack" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="errorMessage" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="status" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Error_Type", propOrder = {
    "errorStack"
})
@XmlSeeAlso({
    // Listing the subclass here lets a JAXBContext built from ErrorType alone also bind
    // TransferError. Without it, such a context may not know that subclass.
    ErrorTransferMsgRsType.TransferError.class
})
public class ErrorType {

    // ErrorStack is the only child element and it is optional. code, errorMessage and status are
    // attributes, so propOrder lists just errorStack.
    @XmlElement(name = "ErrorStack")
    protected String errorStack;
    // The three attributes are required by the schema, but JAXB does not enforce that without a
    // schema, so any of them can be null.
    @XmlAttribute(name = "code", required = true)
    protected String code;
    @XmlAttribute(name = "errorMessage", required = true)
    protected String errorMessage;
    // status is xs:integer mapped to BigInteger, so values beyond the long range survive a round
    // trip.
    @XmlAttribute(name = "status", required = true)
    protected BigInteger status;

    /**
     * Gets the value of the errorStack property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorStack() {
        return errorStack;
    }

    /**
     * Sets the value of the errorStack property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorStack(String value) {
        this.errorStack = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setStatus(BigInteger value) {
        this.status = value;
    }

}
