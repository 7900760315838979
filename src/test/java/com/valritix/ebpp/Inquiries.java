/*
 * Builds inquiry requests for tests. rq creates the header and an empty condition, and the other
 * helpers fill parts of that condition in place and return the same request, so calls nest, e.g.
 * bills(rq(id, kind), ids). basic and supplementary create their containers on first use, so bill
 * and payer identifiers can share one request. value, upi and document make the parameters that
 * payer takes.
 */
package com.valritix.ebpp;

import static java.util.Arrays.asList;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ComplexParameterType;
import com.valritix.ebpp.doc.catalog.client.FieldType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType.SupplementaryIdentifiers;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.MsgHdrType;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;

import javax.xml.datatype.DatatypeFactory;

/** Inquiries (InquireMsgRq) as getBills and getQuittances take them, built step by step. */
public final class Inquiries {

    private Inquiries() {
    }


    /**
     * The sender role is chosen from the id's first letter: "b00001" starts with "b" and gets AN,
     * and any other id gets KO. A null id fails with a NullPointerException at startsWith.
     */
    public static InquireMsgRq rq(String senderId, String kind) {
        InquireMsgRq rq = new InquireMsgRq();
        rq.setMsgHdr(new MsgHdrType());
        rq.getMsgHdr().setSender(new Sender());
        rq.getMsgHdr().getSender().setSenderId(senderId);
        rq.getMsgHdr().getSender().setSenderRole(senderId.startsWith("b") ? "AN" : "KO");
        rq.setCondition(new InquireConditionType());
        rq.getCondition().setRecquestedObject(kind);
        return rq;
    }

    /**
     * Creates the basic identifiers on the first call and returns that same object afterwards, so
     * bills and payer add to one container.
     */
    public static InquireConditionType.BasicIdentifiers basic(InquireMsgRq rq) {
        if (rq.getCondition().getBasicIdentifiers() == null) {
            rq.getCondition().setBasicIdentifiers(new InquireConditionType.BasicIdentifiers());
        }
        return rq.getCondition().getBasicIdentifiers();
    }

    public static InquireMsgRq bills(InquireMsgRq rq, String... billIds) {
        // Replaces any earlier bill list, so a second bills call drops the first call's ids; with
        // no ids the list stays empty.
        basic(rq).setBillIdentifiers(new InquireConditionType.BasicIdentifiers.BillIdentifiers());
        for (String billId : billIds) {
            BillIdentificationType bill = new BillIdentificationType();
            bill.setSupplierBillNum(billId);
            basic(rq).getBillIdentifiers().getBillIdentification().add(bill);
        }
        return rq;
    }

    public static InquireMsgRq payer(InquireMsgRq rq, String serviceCode, ParameterType... parameters) {
        // Unlike bills, this keeps an existing list and appends to it, so each call adds one more
        // payer identification.
        if (basic(rq).getPayerIdentifiers() == null) {
            basic(rq).setPayerIdentifiers(new InquireConditionType.BasicIdentifiers.PayerIdentifiers());
        }
        PayerIdentificationType payer = new PayerIdentificationType();
        payer.setServiceCode(serviceCode);
        // Parameters keep their argument order, e.g. upi(...) before document(...).
        payer.getSimpleParameterOrComplexParameter().addAll(asList(parameters));
        basic(rq).getPayerIdentifiers().getPayerIdentification().add(payer);
        return rq;
    }

    public static ParamValueType value(String data) {
        ParamValueType value = new ParamValueType();
        value.setData(data);
        return value;
    }

    /**
     * Makes a simple parameter named UnifiedPayerIdentifier with a single value.
     */
    public static SimpleParameterType upi(String value) {
        SimpleParameterType upi = new SimpleParameterType();
        upi.setName("UnifiedPayerIdentifier");
        upi.getValue().add(value(value));
        return upi;
    }

    public static ComplexParameterType document(String type, String number) {
        ComplexParameterType document = new ComplexParameterType();
        document.setName("Document");
        // Each pair is a field name and its value, giving exactly two fields, Type before Number.
        for (String[] field : new String[][] {{"Type", type}, {"Number", number}}) {
            FieldType each = new FieldType();
            each.setName(field[0]);
            each.getValue().add(value(field[1]));
            document.getField().add(each);
        }
        return document;
    }

    /** A time slot from one day to another, e.g. "2001-03-01" to "2001-03-31". */
    public static InquireMsgRq timeSlot(InquireMsgRq rq, String startDay, String endDay) throws Exception {
        rq.getCondition().setTimeSlot(new InquireConditionType.TimeSlot());
        // Each day gets T00:00:00 and no timezone, so "2001-03-01" to "2001-03-31" ends at
        // midnight at the start of the 31st. A malformed day makes newXMLGregorianCalendar throw
        // IllegalArgumentException.
        rq.getCondition().getTimeSlot().setStartDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(startDay + "T00:00:00"));
        rq.getCondition().getTimeSlot().setEndDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(endDay + "T00:00:00"));
        return rq;
    }

    /**
     * Created lazily like basic, and kept across calls.
     */
    public static SupplementaryIdentifiers supplementary(InquireMsgRq rq) {
        if (rq.getCondition().getSupplementaryIdentifiers() == null) {
            rq.getCondition().setSupplementaryIdentifiers(new SupplementaryIdentifiers());
        }
        return rq.getCondition().getSupplementaryIdentifiers();
    }

    /** Replaces the subordinate list with one entry: an INN (with a KPP) and/or a payee id. */
    public static InquireMsgRq subordinate(InquireMsgRq rq, String inn, String kpp, String payeeId) {
        SubordinateIds ids = new SubordinateIds();
        // With a null INN, no taxpayer element is made and the KPP is ignored; the payee id is set
        // either way, null included.
        if (inn != null) {
            ids.setTaxpayerIdentification(new SubordinateIds.TaxpayerIdentification());
            ids.getTaxpayerIdentification().setInn(inn);
            ids.getTaxpayerIdentification().setKpp(kpp);
        }
        ids.setPayeeID(payeeId);
        // Replaces any earlier list, so only this call's entry remains.
        supplementary(rq).setSubordinateIdList(new SupplementaryIdentifiers.SubordinateIdList());
        supplementary(rq).getSubordinateIdList().getSubordinateIds().add(ids);
        return rq;
    }
}
