package ru.mirono.gisgmp.xsd._116.chargecreationrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChargeCreationRequestType complex type: a request to create a charge from the
 * template, sent on behalf of the originator.
 *
 * <pre>
 * &lt;complexType name="ChargeCreationRequestType">
 *   &lt;sequence>
 *     &lt;element name="ChargeTemplate" type="{http://mirono.ru/gisgmp/xsd/116/ChargeCreationRequest}ChargeTemplateType"/>
 *   &lt;/sequence>
 *   &lt;attribute name="originatorID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeCreationRequestType", propOrder = {
    "chargeTemplate"
})
public class ChargeCreationRequestType {

    @XmlElement(name = "ChargeTemplate", required = true)
    protected ChargeTemplateType chargeTemplate;
    @XmlAttribute(name = "originatorID")
    protected String originatorID;

    public ChargeTemplateType getChargeTemplate() {
        return chargeTemplate;
    }

    public void setChargeTemplate(ChargeTemplateType value) {
        this.chargeTemplate = value;
    }

    public String getOriginatorID() {
        return originatorID;
    }

    public void setOriginatorID(String value) {
        this.originatorID = value;
    }

}
