/*
 * JPA entity for one row of AGENT_CERTIFICATES. It holds a certificate text, its creation
 * timestamp and a lazily loaded link to the owning Agent through the AGENT_GUID column, keyed by a
 * string guid. All state is plain fields exposed through getters and setters.
 */
package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "AGENT_CERTIFICATES")
public class AgentCertificate implements Cloneable {

    static final long serialVersionUID = 7744025449867134426L;

    /**
     * No generation strategy is declared, so the guid is application-assigned and must be set
     * before the entity is persisted.
     */
    @Id
    private String guid;

    /**
     * With lazy fetching, the Agent may load only on first access, so reading it outside an open
     * persistence context can fail.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "AGENT_GUID")
    private Agent agentProvider;

    /**
     * The text is limited to 2048 characters in generated schema.
     */
    @Column(name = "SRC", length = 2048)
    private String certificate;

    @Column(name = "CREATION_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;

    public AgentCertificate() {
    }

    public String getCertificate() {
        return certificate;
    }
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getGuid() {
        return guid;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Agent getAgentProvider() {
        return agentProvider;
    }
    public void setAgentProvider(Agent agentProvider) {
        this.agentProvider = agentProvider;
    }

    public Date getCreationDate() {
        return creationDate;
    }
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
