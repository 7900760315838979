/*
 * Binds the message header type used by the InquireMsgRs and IntRateInq classes. It holds a Sender
 * element, an optional receiver string, and attributes for message id, request id, message time
 * and protocol version. The type's own annotation names no namespace, while both child elements
 * name ebpp/055 explicitly.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MsgHdr_Type", propOrder = {
    "sender",
    "receiver"
})
public class MsgHdrType {

    @XmlElement(name = "Sender", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected Sender sender;
    @XmlElement(name = "Receiver", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected String receiver;
    // msgId and rqId are plain strings with no format check.
    @XmlAttribute(name = "msgId")
    protected String msgId;
    @XmlAttribute(name = "rqId")
    protected String rqId;
    // The only required attribute. As a dateTime it is written with the XMLGregorianCalendar's
    // timezone when one is set. Nothing here fills it in when it is null.
    @XmlAttribute(name = "msgDt", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar msgDt;
    @XmlAttribute(name = "protocolVersion")
    protected String protocolVersion;

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender value) {
        this.sender = value;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String value) {
        this.receiver = value;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String value) {
        this.msgId = value;
    }

    public String getRqId() {
        return rqId;
    }

    public void setRqId(String value) {
        this.rqId = value;
    }

    public XMLGregorianCalendar getMsgDt() {
        return msgDt;
    }

    public void setMsgDt(XMLGregorianCalendar value) {
        this.msgDt = value;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String value) {
        this.protocolVersion = value;
    }

}
