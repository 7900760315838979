/*
 * Binds the header of an exchange message to XML through JAXB field access, so the fields, not the
 * accessors, decide the mapping and the accessors only hold state. The children are written in
 * propOrder: sender, recipient, optional service name, type code, status, date and exchange type,
 * all qualified with the package's namespace.
 */
package gisgmp.ru.gosuslugi.smev.rev120315;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for MessageType complex type: the SMEV header of a message.
 *
 * <pre>
 * &lt;complexType name="MessageType">
 *   &lt;sequence>
 *     &lt;element name="Sender" type="{http://smev.gosuslugi.ru/rev120315}orgExternalType"/>
 *     &lt;element name="Recipient" type="{http://smev.gosuslugi.ru/rev120315}orgExternalType"/>
 *     &lt;element name="ServiceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="TypeCode" type="{http://smev.gosuslugi.ru/rev120315}TypeCodeType"/>
 *     &lt;element name="Status" type="{http://smev.gosuslugi.ru/rev120315}StatusType"/>
 *     &lt;element name="Date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *     &lt;element name="ExchangeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageType", propOrder = {
    "sender",
    "recipient",
    "serviceName",
    "typeCode",
    "status",
    "date",
    "exchangeType"
})
public class MessageType {

    // JAXB leaves out a null field when marshalling, and required only marks the element as
    // mandatory in a generated schema or under schema validation. A caller must therefore set
    // sender, recipient, type code, status, date and exchange type itself.
    @XmlElement(name = "Sender", required = true)
    protected OrgExternalType sender;
    @XmlElement(name = "Recipient", required = true)
    protected OrgExternalType recipient;
    // This is the only optional child; when it is null, no ServiceName element is written.
    @XmlElement(name = "ServiceName")
    protected String serviceName;
    // Written as the enum constant's name, e.g. GSRV, which is also the XML value.
    @XmlElement(name = "TypeCode", required = true)
    protected TypeCodeType typeCode;
    @XmlElement(name = "Status", required = true)
    protected StatusType status;
    // Written in xs:dateTime form; an offset appears only if the calendar carries a timezone.
    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;
    @XmlElement(name = "ExchangeType", required = true)
    protected String exchangeType;

    public OrgExternalType getSender() {
        return sender;
    }

    public void setSender(OrgExternalType value) {
        this.sender = value;
    }

    public OrgExternalType getRecipient() {
        return recipient;
    }

    public void setRecipient(OrgExternalType value) {
        this.recipient = value;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        this.serviceName = value;
    }

    public TypeCodeType getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(TypeCodeType value) {
        this.typeCode = value;
    }

    public StatusType getStatus() {
        return status;
    }

    public void setStatus(StatusType value) {
        this.status = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    // Stores the caller's mutable calendar itself, not a copy, so later changes to it show up in
    // the header.
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(String value) {
        this.exchangeType = value;
    }

}
