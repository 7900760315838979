/*
 * Message body for an income transfer: one list mixing TransferData entries with xmldsig Signature
 * elements, where TransferData extends IncomeType with a change status, source bytes, an
 * originator id and signature bytes. Marshalling walks the list in order and picks each element
 * name from the entry's runtime class, so callers build the message by adding to the list the
 * getter returns.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeTransferMsgRq_Type",
        propOrder = {"transferDataAndSignature"})
public class IncomeTransferMsgRqType {
    // Each entry must be a TransferData or a SignatureType; the list [TransferData, SignatureType]
    // marshals as a TransferData element then a Signature element, and an entry of any other class
    // cannot be written.
    @XmlElements({
            @XmlElement(name = "TransferData", type = TransferData.class, required = true),
            @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", type = SignatureType.class, required = true)
    })
    protected List<Object> transferDataAndSignature;
    // Creates the list on first call and returns the live list, not a copy, so there is no setter
    // and every addition goes through this reference.
    public List<Object> getTransferDataAndSignature() {
        if (transferDataAndSignature == null) {
            transferDataAndSignature = new ArrayList<Object>();
        }
        return this.transferDataAndSignature;
    }

    // These four elements are written after all inherited IncomeType elements, because JAXB places
    // superclass properties first.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "",
            propOrder = {
                    "changeStatus",
                    "src",
                    "originatorId",
                    "signature"
            })
    public static class TransferData
            extends IncomeType {
        @XmlElement(name = "ChangeStatus", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)

        protected String changeStatus;
        // byte[] binds to base64Binary; the getter returns the stored array itself, so changes the
        // caller makes to it show in this object.
        @XmlElement(name = "Src")

        protected byte[] src;
        @XmlElement(name = "OriginatorId")

        protected String originatorId;
        // This Signature holds base64 content in the local namespace and is separate from the
        // xmldsig Signature entries in the outer list.
        @XmlElement(name = "Signature")

        protected byte[] signature;

        public String getChangeStatus() {
            return changeStatus;
        }
        public void setChangeStatus(String value) {
            this.changeStatus = value;
        }
        public byte[] getSrc() {
            return src;
        }
        public void setSrc(byte[] value) {
            this.src = value;
        }
        public String getOriginatorId() {
            return originatorId;
        }
        public void setOriginatorId(String value) {
            this.originatorId = value;
        }
        public byte[] getSignature() {
            return signature;
        }
        public void setSignature(byte[] value) {
            this.signature = value;
        }

    }

}
