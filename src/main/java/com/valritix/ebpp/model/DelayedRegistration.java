/*
 * Maps one row of the DELAYED_REGISTRATIONS table: a stored request text with its kind,
 * registration time, region, optional error message and commentary, all reached through plain
 * getters and setters.
 */
package com.valritix.ebpp.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="DELAYED_REGISTRATIONS")
public class DelayedRegistration {
    
    static final long serialVersionUID = 4995001173376211212L;

    /**
     * The key is filled by the persistence provider through the generator named system-uuid when
     * the entity is persisted, so new instances can leave it unset.
     */
    @Id
    @GeneratedValue(generator="system-uuid")
    private String guid;

    @Column(name="KIND")
    private String kind;

    /**
     * Mapped as a large object whose column is declared NOT NULL, so a request must be set before
     * persisting or the database rejects the insert.
     */
    @Column(name="REQUEST",columnDefinition="CLOB NOT NULL")
    @Lob
    private String request;

    /**
     * Required column stored as a full timestamp, so both date and time are kept.
     */
    @Column(name="WHEN_REGISTER",nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date whenRegister;

    @Column(name="ERROR_MSG")
    private String errorMsg;

    @Column(name="REGION_ID")
    private String regionId;

    @Column(name="COMMENTARY")
    private String commentary;

    public String getGuid(){
        return guid;
    }

    public void setGuid(String guid){
        this.guid = guid;
    }

    public String getRequest(){
        return request;
    }

    public void setRequest(String request){
        this.request = request;
    }

    public String getKind(){
        return kind;
    }

    public void setKind(String kind){
        this.kind = kind;
    }

    public Date getWhenRegister(){
        return whenRegister;
    }

    public void setWhenRegister(Date whenRegister){
        this.whenRegister = whenRegister;
    }

    public String getErrorMsg(){
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg){
        this.errorMsg = errorMsg;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCommentary() {
        return commentary;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

}
