/*
 * JPA entity for one row of PACKAGE_ENTITIES, recording one entity id within a parent Packages
 * row. Each row also holds optional charge and payment references, a result code and description,
 * and a GISGMP send flag with its own code and description.
 */
package com.valritix.ebpp.model.unp;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PACKAGE_ENTITIES")
public class PackageEntities implements Serializable {

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    private String guid;

    /**
     * The parent package is required by the column definition and is loaded lazily. getPackages
     * may therefore return a proxy that only works while the persistence context is still open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PACKAGE_ID", nullable = false)
    private Packages packages;

    @Column(name = "ENTITY_ID", nullable = false, length = 50)
    private String entityId;

    /**
     * This is a plain string reference, not a mapped relation, so the database does not resolve or
     * check it here.
     */
    @Column(name = "CHARGE_GUID", length = 36)
    private String chargeGuid;

    @Column(name="PAYMENT_GUID", length = 36)
    private String paymentGuid;

    @Column(name = "RESULT_CODE", length = 32)
    private String resultCode;

    @Column(name = "RESULT_DESC")
    private String resultDesc;

    /**
     * The field is a primitive, so a new instance defaults to false. Precision and scale only
     * shape generated DDL, as a one-digit numeric column.
     */
    @Column(name = "IS_SEND_GISGMP", nullable = false, precision = 1, scale = 0)
    private boolean isSendGisgmp;

    @Column(name = "GISGMP_CODE", length = 32)
    private String gisgmpCode;

    @Column(name = "GISGMP_DESC")
    private String gisgmpDesc;

    /**
     * JPA needs this no-argument constructor to instantiate rows it loads.
     */
    public PackageEntities() {
    }

    public PackageEntities(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Packages getPackages() {
        return this.packages;
    }

    public void setPackages(Packages packages) {
        this.packages = packages;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getChargeGuid() {
        return chargeGuid;
    }

    public void setChargeGuid(String chargeGuid) {
        this.chargeGuid = chargeGuid;
    }

    public String getPaymentGuid() {
        return paymentGuid;
    }

    public void setPaymentGuid(String paymentGuid) {
        this.paymentGuid = paymentGuid;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * Because the field itself is named isSendGisgmp, bean tools read this property as
     * isSendGisgmp.
     */
    public boolean isIsSendGisgmp() {
        return isSendGisgmp;
    }

    public void setIsSendGisgmp(boolean isSendGisgmp) {
        this.isSendGisgmp = isSendGisgmp;
    }

    public String getGisgmpCode() {
        return gisgmpCode;
    }

    public void setGisgmpCode(String gisgmpCode) {
        this.gisgmpCode = gisgmpCode;
    }

    public String getGisgmpDesc() {
        return gisgmpDesc;
    }

    public void setGisgmpDesc(String gisgmpDesc) {
        this.gisgmpDesc = gisgmpDesc;
    }
}
