package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB fills these lists without calling the getters; a list stays
 * null when none of its elements were present in the input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalDocs_Type", propOrder = {
    "originalPaymentDoc",
    "originalChargeDoc",
    "originalIncomeDoc"
})
@XmlSeeAlso({
    // Makes the subclass known to a JAXBContext built from this type alone.
    OriginalDocs.class
})
public class OriginalDocsType {

    // Payment and income entries share OriginalDocType, and only the element name tells them
    // apart. Moving an item from one list to the other changes its meaning in the output.
    @XmlElement(name = "OriginalPaymentDoc")
    protected List<OriginalDocType> originalPaymentDoc;
    @XmlElement(name = "OriginalChargeDoc")
    protected List<OriginalChargeDocType> originalChargeDoc;
    @XmlElement(name = "OriginalIncomeDoc")
    protected List<OriginalDocType> originalIncomeDoc;

    /**
     * Gets the value of the originalPaymentDoc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the originalPaymentDoc property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOriginalPaymentDoc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OriginalDocType }
     * 
     * 
     */
    public List<OriginalDocType> getOriginalPaymentDoc() {
        // The getter never returns null: an absent list is created empty on first access, and an
        // empty list writes no elements.
        if (originalPaymentDoc == null) {
            originalPaymentDoc = new ArrayList<OriginalDocType>();
        }
        return this.originalPaymentDoc;
    }

    /**
     * Gets the value of the originalChargeDoc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the originalChargeDoc property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOriginalChargeDoc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OriginalChargeDocType }
     * 
     * 
     */
    public List<OriginalChargeDocType> getOriginalChargeDoc() {
        if (originalChargeDoc == null) {
            originalChargeDoc = new ArrayList<OriginalChargeDocType>();
        }
        return this.originalChargeDoc;
    }

    /**
     * Gets the value of the originalIncomeDoc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the originalIncomeDoc property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOriginalIncomeDoc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OriginalDocType }
     * 
     * 
     */
    public List<OriginalDocType> getOriginalIncomeDoc() {
        if (originalIncomeDoc == null) {
            originalIncomeDoc = new ArrayList<OriginalDocType>();
        }
        return this.originalIncomeDoc;
    }

}
