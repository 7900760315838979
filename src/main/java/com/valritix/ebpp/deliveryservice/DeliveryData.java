package com.valritix.ebpp.deliveryservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeliveryData complex type.
 *
 * <pre>
 * &lt;complexType name="DeliveryData">
 *   &lt;sequence>
 *     &lt;element name="EncodedMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="MessageType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="SOAP" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *     &lt;element name="Recipient" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="Delay" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *     &lt;element name="MaxCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *     &lt;element name="EntityId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;element name="EntityGuid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;element name="ParentGuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryData", propOrder = {
    "encodedMessage",
    "messageType",
    "soap",
    "recipient",
    "delay",
    "maxCount",
    "entityId",
    "entityGuid",
    "parentGuid"
})
public class DeliveryData {

    // The message to deliver, base64 of its bytes.
    @XmlElement(name = "EncodedMessage", required = true)
    protected String encodedMessage;
    @XmlElement(name = "MessageType", required = true)
    protected String messageType;
    // true: the message is a whole SOAP envelope; false: it is the body content only.
    @XmlElement(name = "SOAP")
    protected boolean soap;
    // The endpoint address the message is delivered to.
    @XmlElement(name = "Recipient", required = true)
    protected String recipient;
    // Pause between delivery tries and the number of tries.
    @XmlElement(name = "Delay")
    protected int delay;
    @XmlElement(name = "MaxCount")
    protected int maxCount;
    @XmlElement(name = "EntityId")
    protected List<String> entityId;
    @XmlElement(name = "EntityGuid")
    protected List<String> entityGuid;
    @XmlElement(name = "ParentGuid")
    protected String parentGuid;

    public String getEncodedMessage() {
        return encodedMessage;
    }

    public void setEncodedMessage(String value) {
        this.encodedMessage = value;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String value) {
        this.messageType = value;
    }

    public boolean isSOAP() {
        return soap;
    }

    public void setSOAP(boolean value) {
        this.soap = value;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String value) {
        this.recipient = value;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int value) {
        this.delay = value;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int value) {
        this.maxCount = value;
    }

    /**
     * Gets the value of the entityId property: the live list, created on first use.
     */
    public List<String> getEntityId() {
        if (entityId == null) {
            entityId = new ArrayList<String>();
        }
        return this.entityId;
    }

    /**
     * Gets the value of the entityGuid property: the live list, created on first use.
     */
    public List<String> getEntityGuid() {
        if (entityGuid == null) {
            entityGuid = new ArrayList<String>();
        }
        return this.entityGuid;
    }

    public String getParentGuid() {
        return parentGuid;
    }

    public void setParentGuid(String value) {
        this.parentGuid = value;
    }

}
