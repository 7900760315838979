/*
 * Binds the IntRateInqRs response root element. It repeats the request's header, customer and
 * transfer fields and adds a list of FeeType entries, an error block and a signature. Unlike the
 * request, XferInfo is not required here. Fields are bound directly, so JAXB fills them on
 * unmarshal and the accessors just expose them.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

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
    "forRateInfo",
    "error",
    "signature"
})
@XmlRootElement(name = "IntRateInqRs")
public class IntRateInqRs {

    @XmlElement(name = "MsgHdr", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected MsgHdrType msgHdr;
    @XmlElement(name = "CustId", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Contractor custId;
    @XmlElement(name = "XferInfo", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected XferInfoType xferInfo;
    // There is no setter. Callers add or remove entries through the list returned by
    // getForRateInfo, while JAXB fills this field directly when reading.
    @XmlElement(name = "ForRateInfo", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected List<FeeType> forRateInfo;
    @XmlElement(name = "Error", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected ErrorType error;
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

    // Creates the list on the first call, so the result is never null. It returns the live list
    // rather than a copy, so changes go straight into what is marshalled. An empty list writes no
    // ForRateInfo elements.
    public List<FeeType> getForRateInfo() {
        if (forRateInfo == null) {
            forRateInfo = new ArrayList<FeeType>();
        }
        return this.forRateInfo;
    }

    public ErrorType getError() {
        return error;
    }

    public void setError(ErrorType value) {
        this.error = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

}
