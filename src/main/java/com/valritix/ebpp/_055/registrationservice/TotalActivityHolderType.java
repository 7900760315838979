package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TotalActivityHolderType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalActivityHolderType")
public class TotalActivityHolderType
    implements Serializable
{

    /**
     * Each count is an XML attribute of this element, not a child element, so attribute order in
     * the document does not matter and each name occurs at most once. Access is by field: JAXB
     * reads and writes these fields directly and does not call the getters or setters, so logic
     * added to an accessor has no effect on marshalling or unmarshalling. The type has no root
     * element, so it is only read or written nested inside another element.
     */
    @XmlAttribute(name = "po_Chg_Matched_Payments")
    protected Integer poChgMatchedPayments;
    /**
     * Only the name in the annotation has to match the XML, with its exact case and underscores.
     * The Java field can be renamed without changing the document.
     */
    @XmlAttribute(name = "po_Chg_Matched_Incomes")
    protected Integer poChgMatchedIncomes;
    @XmlAttribute(name = "po_Chg_Prematched_Payments")
    protected Integer poChgPrematchedPayments;
    @XmlAttribute(name = "po_Chg_Prematched_Incomes")
    protected Integer poChgPrematchedIncomes;
    @XmlAttribute(name = "po_Chg_Nonmatched")
    protected Integer poChgNonmatched;
    @XmlAttribute(name = "po_Chg_Refined")
    protected Integer poChgRefined;
    @XmlAttribute(name = "po_Chg_Cancelled")
    protected Integer poChgCancelled;
    /**
     * This total is stored like any other count. Nothing in this class adds up the charge counts
     * above, so changing them never updates it, and a received total may disagree with its parts.
     */
    @XmlAttribute(name = "po_Chg_Total")
    protected Integer poChgTotal;
    @XmlAttribute(name = "po_Pmnt_Matched")
    protected Integer poPmntMatched;
    @XmlAttribute(name = "po_Pmnt_Nonmatched")
    protected Integer poPmntNonmatched;
    @XmlAttribute(name = "po_Pmnt_Advance")
    protected Integer poPmntAdvance;
    @XmlAttribute(name = "po_Pmnt_Charge")
    protected Integer poPmntCharge;
    @XmlAttribute(name = "po_Pmnt_Refined")
    protected Integer poPmntRefined;
    @XmlAttribute(name = "po_IncR_Matched")
    protected Integer poIncRMatched;
    @XmlAttribute(name = "po_IncR_Nonmatched")
    protected Integer poIncRNonmatched;
    @XmlAttribute(name = "po_IncR_Advance")
    protected Integer poIncRAdvance;
    @XmlAttribute(name = "po_IncR_Charge")
    protected Integer poIncRCharge;
    @XmlAttribute(name = "po_IncR_Refined")
    protected Integer poIncRRefined;
    /**
     * This total is also stored rather than derived from the income counts before it. It holds
     * whatever the attribute carried.
     */
    @XmlAttribute(name = "po_IncR_Total")
    protected Integer poIncRTotal;
    @XmlAttribute(name = "po_ADB_Number")
    protected Integer poADBNumber;
    @XmlAttribute(name = "po_KO_Number")
    protected Integer poKONumber;
    @XmlAttribute(name = "po_PGU_Number")
    protected Integer poPGUNumber;
    @XmlAttribute(name = "po_UFK_Number")
    protected Integer poUFKNumber;
    /**
     * This total is stored, not computed from the payment counts, even though it is declared last.
     */
    @XmlAttribute(name = "po_Pmnt_Total")
    protected Integer poPmntTotal;

    /**
     * Gets the value of the poChgMatchedPayments property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgMatchedPayments() {
        // Returns null when the attribute was missing from the input. Unboxing it into an int
        // without a check throws NullPointerException, and null is not the same as a count of
        // zero.
        return poChgMatchedPayments;
    }

    /**
     * Sets the value of the poChgMatchedPayments property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgMatchedPayments(Integer value) {
        // Null drops the attribute from the marshalled output instead of writing zero. Any int is
        // stored, negative ones included; no range is checked here.
        this.poChgMatchedPayments = value;
    }

    /**
     * Gets the value of the poChgMatchedIncomes property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgMatchedIncomes() {
        return poChgMatchedIncomes;
    }

    /**
     * Sets the value of the poChgMatchedIncomes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgMatchedIncomes(Integer value) {
        this.poChgMatchedIncomes = value;
    }

    /**
     * Gets the value of the poChgPrematchedPayments property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgPrematchedPayments() {
        return poChgPrematchedPayments;
    }

    /**
     * Sets the value of the poChgPrematchedPayments property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgPrematchedPayments(Integer value) {
        this.poChgPrematchedPayments = value;
    }

    /**
     * Gets the value of the poChgPrematchedIncomes property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgPrematchedIncomes() {
        return poChgPrematchedIncomes;
    }

    /**
     * Sets the value of the poChgPrematchedIncomes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgPrematchedIncomes(Integer value) {
        this.poChgPrematchedIncomes = value;
    }

    /**
     * Gets the value of the poChgNonmatched property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgNonmatched() {
        return poChgNonmatched;
    }

    /**
     * Sets the value of the poChgNonmatched property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgNonmatched(Integer value) {
        this.poChgNonmatched = value;
    }

    /**
     * Gets the value of the poChgRefined property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgRefined() {
        return poChgRefined;
    }

    /**
     * Sets the value of the poChgRefined property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgRefined(Integer value) {
        this.poChgRefined = value;
    }

    /**
     * Gets the value of the poChgCancelled property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgCancelled() {
        return poChgCancelled;
    }

    /**
     * Sets the value of the poChgCancelled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgCancelled(Integer value) {
        this.poChgCancelled = value;
    }

    /**
     * Gets the value of the poChgTotal property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoChgTotal() {
        // Null means no total was sent, which is different from a total of zero. Nothing here
        // falls back to summing the parts.
        return poChgTotal;
    }

    /**
     * Sets the value of the poChgTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoChgTotal(Integer value) {
        // Changes only the total. The individual charge counts keep their values and are not
        // checked against it.
        this.poChgTotal = value;
    }

    /**
     * Gets the value of the poPmntMatched property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoPmntMatched() {
        // Like every getter in this class, this may return null for an absent attribute.
        return poPmntMatched;
    }

    /**
     * Sets the value of the poPmntMatched property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoPmntMatched(Integer value) {
        // Storing the caller's Integer is enough, because an Integer value cannot be modified
        // afterwards.
        this.poPmntMatched = value;
    }

    /**
     * Gets the value of the poPmntNonmatched property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoPmntNonmatched() {
        return poPmntNonmatched;
    }

    /**
     * Sets the value of the poPmntNonmatched property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoPmntNonmatched(Integer value) {
        this.poPmntNonmatched = value;
    }

    /**
     * Gets the value of the poPmntAdvance property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoPmntAdvance() {
        return poPmntAdvance;
    }

    /**
     * Sets the value of the poPmntAdvance property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoPmntAdvance(Integer value) {
        this.poPmntAdvance = value;
    }

    /**
     * Gets the value of the poPmntCharge property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoPmntCharge() {
        return poPmntCharge;
    }

    /**
     * Sets the value of the poPmntCharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoPmntCharge(Integer value) {
        this.poPmntCharge = value;
    }

    /**
     * Gets the value of the poPmntRefined property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoPmntRefined() {
        return poPmntRefined;
    }

    /**
     * Sets the value of the poPmntRefined property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoPmntRefined(Integer value) {
        this.poPmntRefined = value;
    }

    /**
     * Gets the value of the poIncRMatched property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoIncRMatched() {
        // Null if the attribute was absent. Callers that sum income counts must handle each null
        // separately.
        return poIncRMatched;
    }

    /**
     * Sets the value of the poIncRMatched property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoIncRMatched(Integer value) {
        this.poIncRMatched = value;
    }

    /**
     * Gets the value of the poIncRNonmatched property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoIncRNonmatched() {
        return poIncRNonmatched;
    }

    /**
     * Sets the value of the poIncRNonmatched property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoIncRNonmatched(Integer value) {
        this.poIncRNonmatched = value;
    }

    /**
     * Gets the value of the poIncRAdvance property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoIncRAdvance() {
        return poIncRAdvance;
    }

    /**
     * Sets the value of the poIncRAdvance property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoIncRAdvance(Integer value) {
        this.poIncRAdvance = value;
    }

    /**
     * Gets the value of the poIncRCharge property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoIncRCharge() {
        return poIncRCharge;
    }

    /**
     * Sets the value of the poIncRCharge property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoIncRCharge(Integer value) {
        this.poIncRCharge = value;
    }

    /**
     * Gets the value of the poIncRRefined property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoIncRRefined() {
        return poIncRRefined;
    }

    /**
     * Sets the value of the poIncRRefined property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoIncRRefined(Integer value) {
        this.poIncRRefined = value;
    }

    /**
     * Gets the value of the poIncRTotal property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoIncRTotal() {
        // Null when the total attribute was not sent. It is not recomputed from the income counts.
        return poIncRTotal;
    }

    /**
     * Sets the value of the poIncRTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoIncRTotal(Integer value) {
        // Does not touch the income counts, which are independent fields.
        this.poIncRTotal = value;
    }

    /**
     * Gets the value of the poADBNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoADBNumber() {
        // Like the other counts, this is returned as received and may be null.
        return poADBNumber;
    }

    /**
     * Sets the value of the poADBNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoADBNumber(Integer value) {
        this.poADBNumber = value;
    }

    /**
     * Gets the value of the poKONumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoKONumber() {
        return poKONumber;
    }

    /**
     * Sets the value of the poKONumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoKONumber(Integer value) {
        this.poKONumber = value;
    }

    /**
     * Gets the value of the poPGUNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoPGUNumber() {
        return poPGUNumber;
    }

    /**
     * Sets the value of the poPGUNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoPGUNumber(Integer value) {
        this.poPGUNumber = value;
    }

    /**
     * Gets the value of the poUFKNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoUFKNumber() {
        return poUFKNumber;
    }

    /**
     * Sets the value of the poUFKNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoUFKNumber(Integer value) {
        this.poUFKNumber = value;
    }

    /**
     * Gets the value of the poPmntTotal property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPoPmntTotal() {
        // May be null independently of the payment counts. A present total with absent parts, or
        // the reverse, is accepted.
        return poPmntTotal;
    }

    /**
     * Sets the value of the poPmntTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPoPmntTotal(Integer value) {
        // Changes only this field. The payment counts and the other totals stay as they were.
        this.poPmntTotal = value;
    }

}
