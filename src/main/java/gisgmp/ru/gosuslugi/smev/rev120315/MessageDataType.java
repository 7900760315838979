package gisgmp.ru.gosuslugi.smev.rev120315;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MessageDataType complex type: the content of a SMEV message.
 *
 * <pre>
 * &lt;complexType name="MessageDataType">
 *   &lt;sequence>
 *     &lt;element name="AppData" type="{http://smev.gosuslugi.ru/rev120315}AppDataType" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageDataType", propOrder = {
    "appData"
})
public class MessageDataType {

    @XmlElement(name = "AppData")
    protected AppDataType appData;

    public AppDataType getAppData() {
        return appData;
    }

    public void setAppData(AppDataType value) {
        this.appData = value;
    }

}
