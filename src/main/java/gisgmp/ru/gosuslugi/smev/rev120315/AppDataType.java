package gisgmp.ru.gosuslugi.smev.rev120315;

import gisgmp.ru.mirono.gisgmp.xsd._116.message.RequestMessageType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AppDataType complex type: the application's data, here the GIS GMP request
 * message.
 *
 * <pre>
 * &lt;complexType name="AppDataType">
 *   &lt;sequence>
 *     &lt;element name="RequestMessage" type="{http://mirono.ru/gisgmp/xsd/116/Message}RequestMessageType"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppDataType", propOrder = {
    "requestMessage"
})
public class AppDataType {

    @XmlElement(name = "RequestMessage", namespace = "http://mirono.ru/gisgmp/xsd/116/Message", required = true)
    protected RequestMessageType requestMessage;

    public RequestMessageType getRequestMessage() {
        return requestMessage;
    }

    public void setRequestMessage(RequestMessageType value) {
        this.requestMessage = value;
    }

}
