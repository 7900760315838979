/*
 * JPA entity for rows of BILL_ACCEPT. It adds to AcceptBaseClass the accepted bill's id, number
 * and date plus the acceptance date, with both dates stored as full timestamps.
 */
package com.valritix.ebpp.model.cr7;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "BILL_ACCEPT")
public class BillAccept extends AcceptBaseClass {

    static final long serialVersionUID = 6744184542538595917L;

    /**
     * The bill is recorded by id and number as plain columns rather than a relation to Bill, so
     * nothing here loads or checks the matching Bill.
     */
    @Column(name = "BILL_ID")
    private String billId;

    @Column(name = "BILL_NUMBER")
    private String billNumber;

    @Column(name = "BILL_DATE")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date billDate;

    /**
     * The field is named accDate but maps to column ACCEPT_DATE; JPQL queries use the field name.
     */
    @Column(name = "ACCEPT_DATE")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date accDate;

    public BillAccept() {
        super();
    }

    public String getBillId() {
        return billId;
    }
    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillNumber() {
        return billNumber;
    }
    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public Date getBillDate() {
        return billDate;
    }
    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public Date getAccDate() {
        return accDate;
    }
    public void setAccDate(Date accDate) {
        this.accDate = accDate;
    }
}
