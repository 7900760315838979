/*
 * Root inquiry message bundling a MsgHdrType header, an InquireConditionType condition and an
 * optional xmldsig SignatureType, written in that order by propOrder. Callers set the header and
 * condition before marshalling; the accessors only store references and check nothing.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "InquireMsgRq")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {
                "msgHdr",
                "condition",
                "signature"
        })
public class InquireMsgRq {
    // Header and condition are required and use the xsd namespace, while the signature alone uses
    // the xmldsig namespace and can stay null, which leaves the Signature element out.
    @XmlElement(name = "MsgHdr", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)

    protected MsgHdrType msgHdr;
    @XmlElement(name = "Condition", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)

    protected InquireConditionType condition;
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")

    protected SignatureType signature;

    public MsgHdrType getMsgHdr() {
        return msgHdr;
    }
    public void setMsgHdr(MsgHdrType value) {
        this.msgHdr = value;
    }
    public InquireConditionType getCondition() {
        return condition;
    }
    public void setCondition(InquireConditionType value) {
        this.condition = value;
    }
    public SignatureType getSignature() {
        return signature;
    }
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

}
