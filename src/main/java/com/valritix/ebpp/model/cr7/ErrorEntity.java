/*
 * JPA entity for one row of ERROR_CODES, keyed by a string guid and holding a code, a user
 * message, a message template and a status, each capped by its column length. The accessors
 * plainly get and set fields, and toString appends guid and message to the default object text.
 */
package com.valritix.ebpp.model.cr7;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ERROR_CODES")
public class ErrorEntity {

    /**
     * No generator is declared, so the guid must be set before persisting.
     */
    private @Id
    String guid;
    private @Column(name = "CODE", length = 36)
    String code;
    /**
     * Сообщение пользователю
     */
    private @Column(name = "MESSAGE", length = 1024)
    String message;
    /**
     * Шаблон сообщения
     */
    private @Column(name = "TEMPLATE", length = 1024)
    String template;
    /**
     * Статус кода ошибки
     */
    private @Column(name = "STATUS", length = 20)
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return super.toString() +
                "@" + getGuid() +
                "@" + getMessage();
    }

}
