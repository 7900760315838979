/*
 * Search condition for an inquiry: a required recquestedObject plus optional filters grouped into
 * nested wrapper classes for bill, payment and payer identifiers, subordinate ids and classifier
 * code lists, a time window, service codes, a numeric object status and paging, with original and
 * isDuplicate flags as attributes. Callers fill it top-down, creating each wrapper through its
 * setter and then adding to the lazily created lists it exposes. Wrappers left null are not
 * written, and each class's propOrder fixes its element sequence.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InquireCondition_Type",
        propOrder = {
                "recquestedObject",
                "basicIdentifiers",
                "supplementaryIdentifiers",
                "timeSlot",
                "servicesCodesList",
                "objectStatus",
                "paging"
        })
public class InquireConditionType {
    // Required by the binding, yet the setter accepts null and nothing here checks it before
    // marshalling.
    @XmlElement(name = "RecquestedObject", required = true)

    protected String recquestedObject;
    // Each filter group is optional and stays null until set, so readers must null-check every
    // level, for example getBasicIdentifiers() before getBillIdentifiers().
    @XmlElement(name = "BasicIdentifiers")

    protected InquireConditionType.BasicIdentifiers basicIdentifiers;
    @XmlElement(name = "SupplementaryIdentifiers")

    protected InquireConditionType.SupplementaryIdentifiers supplementaryIdentifiers;
    @XmlElement(name = "TimeSlot")

    protected InquireConditionType.TimeSlot timeSlot;
    @XmlElement(name = "ServicesCodesList")

    protected InquireConditionType.ServicesCodesList servicesCodesList;
    // BigInteger maps xsd integer with no fixed bound, so any status value unmarshals without
    // overflow; nothing here limits its range.
    @XmlElement(name = "ObjectStatus")

    protected BigInteger objectStatus;
    // Paging uses the xsd namespace explicitly, so an incoming Paging element must carry that URI
    // to bind.
    @XmlElement(name = "Paging", namespace = "http://www.valritix.com/xsd/ebpp/055")

    protected Paging paging;
    // Both flags are attributes on the element holding this type, not child elements, so they take
    // no part in propOrder.
    @XmlAttribute(name = "original")

    protected Boolean original;
    // Optional attribute; null means it is absent, and readers then treat it as false.
    @XmlAttribute(name = "isDuplicate")
    protected Boolean isDuplicate;

    public String getRecquestedObject() {
        return recquestedObject;
    }
    public void setRecquestedObject(String value) {
        this.recquestedObject = value;
    }
    // Returns null until setBasicIdentifiers is called; the wrapper is not created on demand like
    // the lists inside it.
    public InquireConditionType.BasicIdentifiers getBasicIdentifiers() {
        return basicIdentifiers;
    }
    public void setBasicIdentifiers(InquireConditionType.BasicIdentifiers value) {
        this.basicIdentifiers = value;
    }
    public InquireConditionType.SupplementaryIdentifiers getSupplementaryIdentifiers() {
        return supplementaryIdentifiers;
    }
    public void setSupplementaryIdentifiers(InquireConditionType.SupplementaryIdentifiers value) {
        this.supplementaryIdentifiers = value;
    }
    // Returns null when no window was set, in which case no TimeSlot element is written.
    public InquireConditionType.TimeSlot getTimeSlot() {
        return timeSlot;
    }
    public void setTimeSlot(InquireConditionType.TimeSlot value) {
        this.timeSlot = value;
    }
    public InquireConditionType.ServicesCodesList getServicesCodesList() {
        return servicesCodesList;
    }
    public void setServicesCodesList(InquireConditionType.ServicesCodesList value) {
        this.servicesCodesList = value;
    }
    public BigInteger getObjectStatus() {
        return objectStatus;
    }
    public void setObjectStatus(BigInteger value) {
        this.objectStatus = value;
    }
    public Paging getPaging() {
        return paging;
    }
    public void setPaging(Paging value) {
        this.paging = value;
    }
    // Maps an absent attribute to false, so callers cannot tell an omitted attribute from
    // original="false"; the field itself keeps null, and an unset object writes no original
    // attribute.
    public boolean isOriginal() {
        if (original == null) {
            return false;
        } else {
            return original;
        }
    }
    public void setOriginal(Boolean value) {
        this.original = value;
    }
    // Returns the wrapper as stored with no default, so unboxing it into a boolean throws
    // NullPointerException when the attribute was absent.
    public Boolean isIsDuplicate() {
        return isDuplicate;
    }
    public void setIsDuplicate(Boolean value) {
        this.isDuplicate = value;
    }


    // Groups up to three identifier lists; each inner wrapper is optional, and one set but left
    // empty is written as an element with no children.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "",
            propOrder = {
                    "billIdentifiers",
                    "paymentIdentifiers",
                    "payerIdentifiers"
            })
    public static class BasicIdentifiers {
        @XmlElement(name = "BillIdentifiers")

        protected InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers;
        @XmlElement(name = "PaymentIdentifiers")

        protected InquireConditionType.BasicIdentifiers.PaymentIdentifiers paymentIdentifiers;
        @XmlElement(name = "PayerIdentifiers")

        protected InquireConditionType.BasicIdentifiers.PayerIdentifiers payerIdentifiers;

        public InquireConditionType.BasicIdentifiers.BillIdentifiers getBillIdentifiers() {
            return billIdentifiers;
        }
        public void setBillIdentifiers(InquireConditionType.BasicIdentifiers.BillIdentifiers value) {
            this.billIdentifiers = value;
        }
        public InquireConditionType.BasicIdentifiers.PaymentIdentifiers getPaymentIdentifiers() {
            return paymentIdentifiers;
        }
        public void setPaymentIdentifiers(InquireConditionType.BasicIdentifiers.PaymentIdentifiers value) {
            this.paymentIdentifiers = value;
        }
        public InquireConditionType.BasicIdentifiers.PayerIdentifiers getPayerIdentifiers() {
            return payerIdentifiers;
        }
        public void setPayerIdentifiers(InquireConditionType.BasicIdentifiers.PayerIdentifiers value) {
            this.payerIdentifiers = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "",
                propOrder = {
                        "billIdentification"
                })
        public static class BillIdentifiers {
            @XmlElement(name = "BillIdentification", namespace = "http://www.valritix.com/ebpp/055/Bill", required = true)

            protected List<BillIdentificationType> billIdentification;
            // Lazily creates and returns the live list; adding two BillIdentificationType objects
            // yields two BillIdentification elements in the Bill namespace, in insertion order.
            public List<BillIdentificationType> getBillIdentification() {
                if (billIdentification == null) {
                    billIdentification = new ArrayList<BillIdentificationType>();
                }
                return this.billIdentification;
            }

        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "",
                propOrder = {
                        "payerIdentification"
                })
        public static class PayerIdentifiers {
            // Entries bind in the Common namespace, while the bill and payment lists use the Bill
            // and PaymentInfo namespaces.
            @XmlElement(name = "PayerIdentification", namespace = "http://www.valritix.com/ebpp/055/Common", required = true)

            protected List<PayerIdentificationType> payerIdentification;
            // Never returns null, and with no setter, replacing the entries means clearing and
            // refilling this list.
            public List<PayerIdentificationType> getPayerIdentification() {
                if (payerIdentification == null) {
                    payerIdentification = new ArrayList<PayerIdentificationType>();
                }
                return this.payerIdentification;
            }

        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "",
                propOrder = {
                        "paymentIdentification"
                })
        public static class PaymentIdentifiers {

            // Each SettlementDocIdentificationType entry is written as one PaymentIdentification
            // element in the PaymentInfo namespace.
            @XmlElement(name = "PaymentIdentification", namespace = "http://www.valritix.com/ebpp/055/PaymentInfo", required = true)

            protected List<SettlementDocIdentificationType> paymentIdentification;
            // Returns the same list on every call, so additions persist in this object.
            public List<SettlementDocIdentificationType> getPaymentIdentification() {
                if (paymentIdentification == null) {
                    paymentIdentification = new ArrayList<SettlementDocIdentificationType>();
                }
                return this.paymentIdentification;
            }

        }

    }


    // Wrapper that repeats ServiceCode once per entry, so codes "A" and "B" give two ServiceCode
    // elements under one ServicesCodesList.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "",
            propOrder = {
                    "serviceCode"
            })
    public static class ServicesCodesList {
        // Like Paging, the codes use the xsd namespace explicitly.
        @XmlElement(name = "ServiceCode", namespace = "http://www.valritix.com/xsd/ebpp/055", required = true)

        protected List<String> serviceCode;

        // Duplicates are kept as given; the list does no de-duplication or validation of the
        // codes.
        public List<String> getServiceCode() {
            if (serviceCode == null) {
                serviceCode = new ArrayList<String>();
            }
            return this.serviceCode;
        }

    }


    // Narrowing filters: a list of subordinate ids, KBK and OKATO code lists and an Exclude
    // string, each optional and written in that order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "",
            propOrder = {
                    "subordinateIdList",
                    "kbkClassifier",
                    "okatoClassifier",
                    "exclude"
            })
    public static class SupplementaryIdentifiers {
        @XmlElement(name = "SubordinateIdList")

        protected InquireConditionType.SupplementaryIdentifiers.SubordinateIdList subordinateIdList;
        @XmlElement(name = "KBKClassifier")

        protected InquireConditionType.SupplementaryIdentifiers.KBKClassifier kbkClassifier;
        @XmlElement(name = "OKATOClassifier")

        protected InquireConditionType.SupplementaryIdentifiers.OKATOClassifier okatoClassifier;
        // Passed through as text with no parsing or checks in this class.
        @XmlElement(name = "Exclude")

        protected String exclude;

        // Returns null until setSubordinateIdList is called, so the wrapper must be created before
        // entries are added through it.
        public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList getSubordinateIdList() {
            return subordinateIdList;
        }
        public void setSubordinateIdList(InquireConditionType.SupplementaryIdentifiers.SubordinateIdList value) {
            this.subordinateIdList = value;
        }
        public InquireConditionType.SupplementaryIdentifiers.KBKClassifier getKBKClassifier() {
            return kbkClassifier;
        }
        public void setKBKClassifier(InquireConditionType.SupplementaryIdentifiers.KBKClassifier value) {
            this.kbkClassifier = value;
        }
        public InquireConditionType.SupplementaryIdentifiers.OKATOClassifier getOKATOClassifier() {
            return okatoClassifier;
        }
        public void setOKATOClassifier(InquireConditionType.SupplementaryIdentifiers.OKATOClassifier value) {
            this.okatoClassifier = value;
        }
        public String getExclude() {
            return exclude;
        }
        public void setExclude(String value) {
            this.exclude = value;
        }


        // Holds repeatable KBK codes; the class only supplies their KBKClassifier wrapper element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "",
                propOrder = {
                        "kbk"
                })
        public static class KBKClassifier {
            @XmlElement(name = "KBK", required = true)

            protected List<String> kbk;
            // Lazy live list; one KBK element per entry, duplicates kept, order preserved.
            public List<String> getKBK() {
                if (kbk == null) {
                    kbk = new ArrayList<String>();
                }
                return this.kbk;
            }

        }


        // Holds repeatable OKATO codes inside an OKATOClassifier wrapper element, mirroring
        // KBKClassifier.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "",
                propOrder = {
                        "okato"
                })
        public static class OKATOClassifier {
            @XmlElement(name = "OKATO", required = true)

            protected List<String> okato;
            // Lazy live list; one OKATO element per entry, in insertion order.
            public List<String> getOKATO() {
                if (okato == null) {
                    okato = new ArrayList<String>();
                }
                return this.okato;
            }

        }


        // Wrapper for repeatable SubordinateIds entries; unlike the code lists its element is not
        // marked required, so an empty wrapper still matches the binding.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "",
                propOrder = {
                        "subordinateIds"
                })
        public static class SubordinateIdList {
            @XmlElement(name = "SubordinateIds")

            protected List<InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds> subordinateIds;
            // Lazily creates and returns the live list of entries, in the order they will be
            // written.
            public List<InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds> getSubordinateIds() {
                if (subordinateIds == null) {
                    subordinateIds = new ArrayList<InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds>();
                }
                return this.subordinateIds;
            }


            // One subordinate entry carrying a TaxpayerIdentification, a PayeeID, both or neither;
            // neither is marked required and nothing here checks that one is set.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "",
                    propOrder = {
                            "taxpayerIdentification",
                            "payeeID"
                    })
            public static class SubordinateIds {
                @XmlElement(name = "TaxpayerIdentification")

                protected InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification taxpayerIdentification;
                @XmlElement(name = "PayeeID")

                protected String payeeID;

                public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification getTaxpayerIdentification() {
                    return taxpayerIdentification;
                }
                public void setTaxpayerIdentification(InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification value) {
                    this.taxpayerIdentification = value;
                }
                public String getPayeeID() {
                    return payeeID;
                }
                public void setPayeeID(String value) {
                    this.payeeID = value;
                }


                // Holds its data only as attributes, so it marshals as an empty
                // TaxpayerIdentification element whose inn and kpp appear as attributes.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class TaxpayerIdentification {
                    /**
                     * inn is required in the binding and kpp optional; a null kpp is simply not
                     * written, while a null inn is not caught by this class.
                     */
                    @XmlAttribute(name = "inn", required = true)

                    protected String inn;
                    @XmlAttribute(name = "kpp")

                    protected String kpp;
                    public String getInn() {
                        return inn;
                    }
                    public void setInn(String value) {
                        this.inn = value;
                    }
                    public String getKpp() {
                        return kpp;
                    }
                    public void setKpp(String value) {
                        this.kpp = value;
                    }

                }

            }

        }

    }


    // Time window written as two attributes on one TimeSlot element; both bounds are required by
    // the binding, and nothing here checks that startDate precedes endDate.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TimeSlot {
        /**
         * Marshals in xsd:dateTime lexical form, keeping any timezone offset the calendar carries;
         * endDate below works the same way.
         */
        @XmlAttribute(name = "startDate", required = true)
        @XmlSchemaType(name = "dateTime")

        protected XMLGregorianCalendar startDate;
        @XmlAttribute(name = "endDate", required = true)
        @XmlSchemaType(name = "dateTime")

        protected XMLGregorianCalendar endDate;

        public XMLGregorianCalendar getStartDate() {
            return startDate;
        }
        public void setStartDate(XMLGregorianCalendar value) {
            this.startDate = value;
        }
        public XMLGregorianCalendar getEndDate() {
            return endDate;
        }
        public void setEndDate(XMLGregorianCalendar value) {
            this.endDate = value;
        }

    }

}
