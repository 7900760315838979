package gisgmp.ru.mirono.gisgmp.xsd._116.message;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for RequestMessageType complex type: a request to GIS GMP, its sender and the
 * request data.
 *
 * <pre>
 * &lt;complexType name="RequestMessageType">
 *   &lt;sequence>
 *     &lt;element ref="{http://mirono.ru/gisgmp/xsd/116/MessageData}RequestMessageData"/>
 *   &lt;/sequence>
 *   &lt;attribute name="Id" use="required" type="{http://www.w3.org/2001/XMLSchema}ID"/>
 *   &lt;attribute name="timestamp" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *   &lt;attribute name="senderIdentifier" use="required" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   &lt;attribute name="senderRole" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestMessageType", propOrder = {
    "requestMessageData"
})
// The request data elements (ImportRequest, ...) substitute RequestMessageData; they are declared
// in the MessageData ObjectFactory, which must be in the JAXB context for the reference to resolve.
@XmlSeeAlso({gisgmp.ru.mirono.gisgmp.xsd._116.messagedata.ObjectFactory.class})
public class RequestMessageType {

    @XmlElementRef(name = "RequestMessageData", namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", type = JAXBElement.class)
    protected JAXBElement<?> requestMessageData;
    @XmlAttribute(name = "Id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    @XmlAttribute(name = "timestamp", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    @XmlAttribute(name = "senderIdentifier", required = true)
    protected String senderIdentifier;
    @XmlAttribute(name = "senderRole")
    protected String senderRole;

    public JAXBElement<?> getRequestMessageData() {
        return requestMessageData;
    }

    public void setRequestMessageData(JAXBElement<?> value) {
        this.requestMessageData = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    public String getSenderIdentifier() {
        return senderIdentifier;
    }

    public void setSenderIdentifier(String value) {
        this.senderIdentifier = value;
    }

    public String getSenderRole() {
        return senderRole;
    }

    public void setSenderRole(String value) {
        this.senderRole = value;
    }

}
