/*
 * Complex type describing an income: an identification block, payee and classifier codes, a
 * wrapped list of PaymentType rows, and an Id attribute usable as an XML ID. propOrder fixes the
 * element sequence, and @XmlSeeAlso makes a JAXBContext built for this class also know
 * TransferData, which inherits all of these fields. Rows are reached through
 * getIncomeRows().getIncomeRow(); getIncomeRows returns null until setIncomeRows is called, so the
 * wrapper must be set before rows are added.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeType",
        namespace = "http://www.valritix.com/ebpp/055/PaymentInfo",
        propOrder = {
                "incomeIdentification",
                "payeeINN",
                "payeeKPP",
                "kbk",
                "okato",
                "incomeRows"
        })
@XmlSeeAlso({
        IncomeTransferMsgRqType.TransferData.class
})
public class IncomeType {

    @XmlElement(name = "IncomeIdentification", required = true)

    protected IncomeIdentificationType incomeIdentification;

    // No annotation, so field access binds it to an element named payeeINN after the Java field,
    // whereas kbk and okato are renamed to KBK and OKATO; payeeKPP below works the same way.
    protected String payeeINN;

    protected String payeeKPP;
    @XmlElement(name = "KBK")

    protected String kbk;
    @XmlElement(name = "OKATO")

    protected String okato;
    // The IncomeRows wrapper nests between this element and each IncomeRow, giving
    // IncomeRows/IncomeRow, and unlike the row list it is not created lazily.
    @XmlElement(name = "IncomeRows", required = true)

    protected IncomeType.IncomeRows incomeRows;
    // CollapsedStringAdapter trims and collapses inner whitespace, so " a  b " becomes "a b";
    // @XmlID makes that collapsed value the target of IDREF references, so it must be unique
    // within one document.
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID

    protected String id;

    public IncomeIdentificationType getIncomeIdentification() {
        return incomeIdentification;
    }
    public void setIncomeIdentification(IncomeIdentificationType value) {
        this.incomeIdentification = value;
    }
    public String getPayeeINN() {
        return payeeINN;
    }
    public void setPayeeINN(String value) {
        this.payeeINN = value;
    }
    public String getPayeeKPP() {
        return payeeKPP;
    }
    public void setPayeeKPP(String value) {
        this.payeeKPP = value;
    }
    public String getKBK() {
        return kbk;
    }
    public void setKBK(String value) {
        this.kbk = value;
    }
    public String getOKATO() {
        return okato;
    }
    public void setOKATO(String value) {
        this.okato = value;
    }
    public IncomeType.IncomeRows getIncomeRows() {
        return incomeRows;
    }
    public void setIncomeRows(IncomeType.IncomeRows value) {
        this.incomeRows = value;
    }
    public String getId() {
        return id;
    }
    public void setId(String value) {
        this.id = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "",
            propOrder = {
                    "incomeRow"
            })
    public static class IncomeRows {
        // Each PaymentType in the list becomes one IncomeRow element, in list order.
        @XmlElement(name = "IncomeRow", required = true)

        protected List<PaymentType> incomeRow;
        // Lazily creates and returns the live list, so rows are added to it rather than swapped
        // for a new list.
        public List<PaymentType> getIncomeRow() {
            if (incomeRow == null) {
                incomeRow = new ArrayList<PaymentType>();
            }
            return this.incomeRow;
        }

    }

}
