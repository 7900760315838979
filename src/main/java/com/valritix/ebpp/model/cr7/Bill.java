/*
 * JPA entity for rows of BILLS. It adds to DocumentBaseClass a bill id, a document number, the sum
 * without NDS, the NDS sum, and the set of BillReference rows pointing at this bill.
 */
package com.valritix.ebpp.model.cr7;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BILLS")
public class Bill extends DocumentBaseClass {

    static final long serialVersionUID = 6335916856425393769L;

    @Column(name = "ID")
    private String billId;

    @Column(name = "DOC_NUMBER")
    private String billNumber;

    @Column(name = "NO_NDS_SUM")
    private BigDecimal noNdsSum;

    @Column(name = "SUM_NDS")
    private BigDecimal sumNds;

    /**
     * BillReference.bill owns this relation, so adding a reference to this set alone writes no
     * link, and the reference's bill field must also be set. Persist and merge cascade from the
     * bill to its references, but removal does not.
     */
    @OneToMany(mappedBy = "bill", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Set<BillReference> billReferences;

    public Bill() {
        super();
    }

    /**
     * Creates an empty HashSet on first call and stores it, so callers can add to the result
     * directly and later calls return the same set.
     */
    public Set<BillReference> getBillReferences() {
        if (this.billReferences == null) {
            this.billReferences = new HashSet<>();
        }
        return billReferences;
    }
    /**
     * Replaces the whole set; passing null makes the next getter call create a fresh empty one.
     */
    public void setBillReferences(Set<BillReference> billReferences) {
        this.billReferences = billReferences;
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

    public BigDecimal getNoNdsSum() {
        return noNdsSum;
    }
    public void setNoNdsSum(BigDecimal noNdsSum) {
        this.noNdsSum = noNdsSum;
    }

    public BigDecimal getSumNds() {
        return sumNds;
    }
    public void setSumNds(BigDecimal sumNds) {
        this.sumNds = sumNds;
    }
}
