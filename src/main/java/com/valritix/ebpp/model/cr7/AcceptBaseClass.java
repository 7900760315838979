package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.eclipse.persistence.internal.descriptors.PersistenceObject;

/**
 * Описывает базовую сущность для реализации обработки документов подтверждения.
 */

@MappedSuperclass
@SuppressWarnings("serial")
public class AcceptBaseClass extends DeliveredEntityContainer{

    /**
     *  Название организации-отправителя
     */
    @Column(name = "SENDER_ID")
    private String senderidentifier;

    /**
     * Название организации - агента плательщика
     */
    @Column(name = "AGENT_ID")
    private String agentIdentifier;

    /**
     * Название организации - получателя/плательщика
     */
    @Column(name = "RECIPIENT_ID")
    private String recipientIdentifier;

    /**
     * Дата-время создания документа
     */
    @Column(name = "CREATION_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;

    /**
     * Содержимое документа
     */
    @Lob
    @Column(name = "SRC")
    private byte[] src;

    /**
     *  Статус документа
     */
    @Column(name = "STATUS")
    private Integer status;

    public AcceptBaseClass() {
    }

    public AcceptBaseClass(PersistenceObject object) {
        super(object);
    }

    /**
     * Возвращает содержимое документа
     * @return Содержимое документа
     */
    public byte[] getSrc() {
        // Returns the stored array itself, not a copy, so changing its bytes changes the document
        // content held by the entity.
        return src;
    }

    /**
     * Заполняет поле через аргумент содержимым документа
     * @param src
     */
    public void setSrc(byte[] src) {
        // Keeps the caller's array reference; later writes to that array also change this entity's
        // content. Null is accepted.
        this.src = src;
    }

    /**
     * Возвращает дату создания документа
     */
    public Date getCreationDate() {
        // Returns the same mutable Date; mapped as TIMESTAMP, so both date and time of day are
        // stored.
        return creationDate;
    }

    /**
     * Устанавливает дату создания документа
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Возвращает название организации-отправителя.
     */
    public String getSenderidentifier() {
        // The lower-case "i" in the accessor names follows the field; the column name comes from
        // @Column alone.
        return senderidentifier;
    }

    /**
     * Устанавливает название организации-отправителя.
     */
    public void setSenderidentifier(String senderidentifier) {
        this.senderidentifier = senderidentifier;
    }

    /**
     * Возвращает название организации - агента плательщика
     */
    public String getAgentIdentifier() {
        return agentIdentifier;
    }

    /**
     * Устанавливает название организации - агента плательщика
     */
    public void setAgentIdentifier(String agentIdentifier) {
        this.agentIdentifier = agentIdentifier;
    }

    /**
     * Возвращает название организации-получателя или организации-плательщика
     */
    public String getRecipientIdentifier() {
        return recipientIdentifier;
    }

    /**
     * Устанавливает название организации-получателя или организации-плательщика
     */
    public void setRecipientIdentifier(String recipientIdentifier) {
        this.recipientIdentifier = recipientIdentifier;
    }

    /**
     * Возвращает статус документа
     */
    public Integer getStatus() {
        // Null until set; unboxing a null status to int throws NullPointerException.
        return status;
    }

    /**
     * Устанавливает статус документа
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

}
