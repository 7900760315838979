/*
 * Mutable holder for the identifiers of one transferred charge: document id, guid, payment guid
 * and originator id, plus the source text with its signature and a flag for sending to GisGmp. It
 * has only getters and setters and performs no checks, so any field may be null until it is set.
 */
package com.valritix.ebpp.doctransfer;

public class ChargeTransferId {
    private String docId;
    private String guid;
    private String paymentGuid;
    /**
     * Primitive boolean, so it reads false until setNeedSendToGisGmp is called. Its accessors drop
     * the "is" prefix of the field name, following bean naming for booleans.
     */
    private boolean isNeedSendToGisGmp;
    private String srcWithSignature;
    private String originatorID;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean isNeedSendToGisGmp() {
        return isNeedSendToGisGmp;
    }

    public void setNeedSendToGisGmp(boolean needSendToGisGmp) {
        isNeedSendToGisGmp = needSendToGisGmp;
    }

    public String getSrcWithSignature() {
        return srcWithSignature;
    }

    public void setSrcWithSignature(String srcWithSignature) {
        this.srcWithSignature = srcWithSignature;
    }

    public String getOriginatorID() {
        return originatorID;
    }

    public void setOriginatorID(String originatorID) {
        this.originatorID = originatorID;
    }

    public String getPaymentGuid() {
        return paymentGuid;
    }

    public void setPaymentGuid(String paymentGuid) {
        this.paymentGuid = paymentGuid;
    }
}
