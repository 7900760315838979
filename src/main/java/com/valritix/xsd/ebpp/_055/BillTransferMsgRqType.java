/*
 * Holds a bill transfer request as one list of TransferData and XML signature elements, kept in
 * document order. JAXB fills the field directly, and callers read or edit it through the list the
 * getter returns.
 */
package com.valritix.xsd.ebpp._055;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BillTransferMsgRq_Type", propOrder = {
    "transferDataAndSignature"
})
public class BillTransferMsgRqType implements Serializable {

    // Both element kinds share one list, so their order and any repeats are kept.
    @XmlElementRefs({
        @XmlElementRef(name = "TransferData", namespace = "http://www.valritix.com/xsd/ebpp/055", type = JAXBElement.class),
        @XmlElementRef(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> transferDataAndSignature;

    public List<JAXBElement<? extends Serializable>> getTransferDataAndSignature() {
        // The list is created on first access, so the getter never returns null.
        if (transferDataAndSignature == null) {
            transferDataAndSignature = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        // Returns the field's own list, so edits made through it change this object.
        return this.transferDataAndSignature;
    }

}
