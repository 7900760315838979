package gisgmp.ru.gosuslugi.smev.rev120315;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for orgExternalType complex type: a system taking part in the exchange, by its
 * SMEV code and its name.
 *
 * <pre>
 * &lt;complexType name="orgExternalType">
 *   &lt;sequence>
 *     &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orgExternalType", propOrder = {
    "code",
    "name"
})
public class OrgExternalType {

    @XmlElement(name = "Code", required = true)
    protected String code;
    @XmlElement(name = "Name", required = true)
    protected String name;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
