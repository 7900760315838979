package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONSIGNMENT_ACC")
public class ConsignmentAccept extends AcceptBaseClass{

    /**
     * Ordinary column holding the consignment id; it is not marked as the identifier in this
     * class.
     */
    @Column(name="CONS_ID")
    private String consId;
    
    @Column(name="CONS_NUMBER")
    private String consNumber;

    /**
     * Both dates use TemporalType.TIMESTAMP, so the date and the time of day of consDate and
     * consAccDate are kept on reload.
     */
    @Column(name="CONS_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date consDate;
    
    @Column(name="CONS_ACC_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date consAccDate;
    
    /**
     * Get document id 
     * @return doc id
     */
    public String getConsId() {
		return consId;
	}

	public void setConsId(String consId) {
		this.consId = consId;
	}

	public Date getConsDate() {
		return consDate;
	}

	public void setConsDate(Date consDate) {
		this.consDate = consDate;
	}

	public Date getConsAccDate() {
		return consAccDate;
	}

	public void setConsAccDate(Date consAccDate) {
		this.consAccDate = consAccDate;
	}

	public String getConsNumber() {
		return consNumber;
	}

	public void setConsNumber(String consNumber) {
		this.consNumber = consNumber;
	}

}
