/*
 * Binds the IntRateInqRq request root element: a message header, an optional customer, the
 * transfer details and an optional XML signature, written in that order. Fields are bound directly
 * and the setters do no validation.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "msgHdr",
    "custId",
    "xferInfo",
    "signature"
})
@XmlRootElement(name = "IntRateInqRq")
public class IntRateInqRq {

    @XmlElement(name = "MsgHdr", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected MsgHdrType msgHdr;
    // Optional; a null value omits the CustId element.
    @XmlElement(name = "CustId", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Contractor custId;
    // Marked required like MsgHdr, yet nothing here enforces it. If it is left null, the
    // marshalled request simply lacks XferInfo.
    @XmlElement(name = "XferInfo", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected XferInfoType xferInfo;
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public MsgHdrType getMsgHdr() {
        return msgHdr;
    }

    public void setMsgHdr(MsgHdrType value) {
        this.msgHdr = value;
    }

    public Contractor getCustId() {
        return custId;
    }

    public void setCustId(Contractor value) {
        this.custId = value;
    }

    public XferInfoType getXferInfo() {
        return xferInfo;
    }

    public void setXferInfo(XferInfoType value) {
        this.xferInfo = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

}
