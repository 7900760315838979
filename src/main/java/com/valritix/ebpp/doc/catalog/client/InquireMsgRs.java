/*
 * Maps the InquireMsgRs XML root element to a plain JAXB bean, so a JAXBContext can read and write
 * it. With field access, JAXB reads and writes the protected fields directly. The getters and
 * setters serve only Java callers and add no checks. On output the children follow propOrder,
 * header first and XML signature last, and any child left null is not written.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field exactly. If a field is renamed without updating this list,
 * JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "msgHdr",
    "originalDocs",
    "quittances",
    "paymentsStatuses",
    "payments",
    "bills",
    "asyncTransferResult",
    "error",
    "signature"
})
@XmlRootElement(name = "InquireMsgRs")
public class InquireMsgRs {

    // required = true only shapes a generated schema. setMsgHdr accepts null and nothing here
    // checks it, so a caller must set the header before marshalling or the message goes out
    // without one.
    @XmlElement(name = "MsgHdr", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)
    protected MsgHdrType msgHdr;
    @XmlElement(name = "OriginalDocs", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected OriginalDocs originalDocs;
    @XmlElement(name = "Quittances", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Quittances quittances;
    @XmlElement(name = "PaymentsStatuses", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected PaymentsStatusesType paymentsStatuses;
    @XmlElement(name = "Payments", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Payments payments;
    @XmlElement(name = "Bills", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected Bills bills;
    // Unlike its siblings, this element has no explicit namespace, so it takes the package's
    // default namespace setting rather than ebpp/055. Check that before moving the class to
    // another package.
    @XmlElement(name = "AsyncTransferResult")
    protected ErrorTransferMsgRsType asyncTransferResult;
    @XmlElement(name = "Error", namespace = "http://www.valritix.com/xsd/ebpp/055")
    protected ErrorType error;
    // The signature belongs to the W3C XML-DSig namespace; this bean only holds it and neither
    // creates nor verifies it.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public MsgHdrType getMsgHdr() {
        return msgHdr;
    }

    public void setMsgHdr(MsgHdrType value) {
        this.msgHdr = value;
    }

    public OriginalDocs getOriginalDocs() {
        return originalDocs;
    }

    public void setOriginalDocs(OriginalDocs value) {
        this.originalDocs = value;
    }

    public Quittances getQuittances() {
        return quittances;
    }

    public void setQuittances(Quittances value) {
        this.quittances = value;
    }

    public PaymentsStatusesType getPaymentsStatuses() {
        return paymentsStatuses;
    }

    public void setPaymentsStatuses(PaymentsStatusesType value) {
        this.paymentsStatuses = value;
    }

    public Payments getPayments() {
        return payments;
    }

    public void setPayments(Payments value) {
        this.payments = value;
    }

    public Bills getBills() {
        return bills;
    }

    public void setBills(Bills value) {
        this.bills = value;
    }

    public ErrorTransferMsgRsType getAsyncTransferResult() {
        return asyncTransferResult;
    }

    public void setAsyncTransferResult(ErrorTransferMsgRsType value) {
        this.asyncTransferResult = value;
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
