/*
 * Maps one SUBSCRIPTIONS row: a subscriber id and an update timestamp, keyed by a caller-assigned
 * guid.
 */
package com.valritix.ebpp.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Подписка участника (subscriberId) на изменения.
 */
@Entity
@Table(name = "SUBSCRIPTIONS")
public class Subscription implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String guid;

    /**
     * The mapping declares no unique constraint, so several rows may share one subscriberId.
     */
    @Column(name = "SUBSCRIBER_ID")
    private String subscriberId;

    /**
     * TIMESTAMP keeps the time of day, unlike the DATE columns elsewhere in the model.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
