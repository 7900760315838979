package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SenderId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CredentialMac">
 *           &lt;simpleContent>
 *             &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *               &lt;attribute name="creationDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *               &lt;attribute name="expirationDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *             &lt;/extension>
 *           &lt;/simpleContent>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "senderId",
    "credentialMac"
})
@XmlRootElement(name = "Credential")
public class Credential {

    // SenderId names a namespace explicitly while CredentialMac does not, so the two children can
    // sit in different namespaces. Changing either annotation changes the XML the other side sees.
    // The required flag shapes the schema but is not checked on unmarshal unless a schema is set
    // on the unmarshaller, so both fields can still be null.
    @XmlElement(name = "SenderId", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected String senderId;
    @XmlElement(name = "CredentialMac", required = true)
    protected Credential.CredentialMac credentialMac;

    /**
     * Gets the value of the senderId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderId() {
        return senderId;
    }

    /**
     * Sets the value of the senderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderId(String value) {
        this.senderId = value;
    }

    /**
     * Gets the value of the credentialMac property.
     * 
     * @return
     *     possible object is
     *     {@link Credential.CredentialMac }
     *     
     */
    public Credential.CredentialMac getCredentialMac() {
        return credentialMac;
    }

    /**
     * Sets the value of the credentialMac property.
     * 
     * @param value
     *     allowed object is
     *     {@link Credential.CredentialMac }
     *     
     */
    public void setCredentialMac(Credential.CredentialMac value) {
        this.credentialMac = value;
    }


    /**
     * <p>Java class anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *       &lt;attribute name="creationDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
     *       &lt;attribute name="expirationDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class CredentialMac {

        // The MAC string is the element's text. Because this class uses XmlValue, it can carry
        // attributes but no child elements.
        @XmlValue
        protected String content;
        // Both dates are required attributes marshalled as xs:dateTime. If the XML gives no time
        // zone, the calendar's timezone field is undefined, which matters when comparing the two
        // values.
        @XmlAttribute(name = "creationDate", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar creationDate;
        // Nothing here checks that expirationDate falls after creationDate or that the credential
        // has not yet expired; callers must do that.
        @XmlAttribute(name = "expirationDate", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar expirationDate;

        /**
         * Gets the value of the content property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getContent() {
            return content;
        }

        /**
         * Sets the value of the content property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setContent(String value) {
            this.content = value;
        }

        /**
         * Gets the value of the creationDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getCreationDate() {
            return creationDate;
        }

        /**
         * Sets the value of the creationDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setCreationDate(XMLGregorianCalendar value) {
            this.creationDate = value;
        }

        /**
         * Gets the value of the expirationDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getExpirationDate() {
            return expirationDate;
        }

        /**
         * Sets the value of the expirationDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *
         */
        public void setExpirationDate(XMLGregorianCalendar value) {
            this.expirationDate = value;
        }

    }

}
