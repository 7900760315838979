/*
 * Finds income-to-charge quittances whose charge carries one of the payer identifiers named in an
 * inquiry, and turns them into quittance messages a page at a time. doFind collects the identifier
 * values through payerIdValues and chooses the JPQL text by two things: whether a time slot is
 * given and whether the request kind is ALLQUITTANCE. It then appends the classifier conditions
 * and the sort, and runs the query through getList. find calls doFind repeatedly, advancing the
 * page number in the shared ExtendedPaging until enough converted results are collected or no rows
 * remain.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.StringUtils;
import com.valritix.ebpp.doc.catalog.client.ComplexParameterType;
import com.valritix.ebpp.doc.catalog.client.FieldType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.supplement.KBKClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.OKATOClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.SubordinateIdQueryCondition;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.beans.factory.annotation.Autowired;

public class FindChargeToIncomeQuittanceByPayersIds
        extends BasicFindQuittance<IncomeToCharge>
{

    /**
     * Joins each row to its charge's element values, so a row matches when a value stored under
     * any of the three listed parameter names equals one of the bound ids. By default only rows
     * with isActive=1 qualify.
     */
    private static final String QUITTANCE_QUERY = "select o from IncomeToCharge o, in(o.charge.elementsValues) e"
            + " where o.isActive=1 and e.elmValue in :ids "
            + " and e.parametersDefinition.name in ('UnifiedPayerIdentifier','AltPayerIdentifier','ApplicationID')";

    private static final String QUITTANCE_QUERY_WITH_DATE = QUITTANCE_QUERY.concat(" and o.creationDate between :sd and :ed");

    /**
     * Groups results by bill id, newest creation date first within each bill.
     */
    private static final String SORT = " order by o.charge.billId, o.creationDate desc";

    /**
     * These names must match the :ed, :sd and :ids placeholders in the query text above.
     */
    private static final String END_DATE = "ed";

    private static final String START_DATE = "sd";

    private static final String PAYER_IDS = "ids";

    @Autowired
    private SystemSettings systemSettings;

    @Override
    protected List<IncomeToCharge> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException
    {
        final InquireConditionType condition = inquireMsgRq.getCondition();
        List<IncomeToCharge> quittances = new ArrayList<IncomeToCharge>();

        // формируем условие по идентификаторам
        final List<PayerIdentificationType> payerIdentification =
                condition.getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification();

        //получаем условие по классификаторам.
        String supplementaryConditions = new SubordinateIdQueryCondition(
                new KBKClassifierQueryCondition(
                        new OKATOClassifierQueryCondition()))
                .build(inquireMsgRq.getCondition());

        // With no payer identifiers no query runs, and the empty list created above is returned.
        if (!payerIdentification.isEmpty()) {
            Query quittanceQuery;
            List<String> payerIds = payerIdValues(payerIdentification);
            // Only the ALLQUITTANCE request kind widens the search to inactive rows; every other
            // requested object keeps active rows only.
            boolean isALLQuittanceRq = GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(inquireMsgRq.getCondition().getRecquestedObject());
            final InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
            // Непосредственно сам запрос
            if (timeSlot != null) {
                String jpql = QUITTANCE_QUERY_WITH_DATE;
                // The replacement needs the exact text "o.isActive=1" from QUITTANCE_QUERY; if
                // that text is reformatted, replace matches nothing and ALLQUITTANCE requests get
                // active rows only.
                jpql = isALLQuittanceRq ? jpql.replace("o.isActive=1", "o.isActive in (0, 1)") : jpql;
                final XMLGregorianCalendar startDate = timeSlot.getStartDate();
                final XMLGregorianCalendar endDate = timeSlot.getEndDate();
                // The classifier conditions land between the where clause and SORT, so they extend
                // the where clause; SORT begins with a space so the concatenation stays valid.
                quittanceQuery = em.createQuery(
                        jpql.concat(supplementaryConditions).concat(SORT),
                        IncomeToCharge.class);
                // Both bounds are converted to java.util.Date before binding, and between includes
                // both ends. A given time slot therefore needs both a start and an end date.
                quittanceQuery.setParameter(START_DATE, startDate.toGregorianCalendar().getTime()).setParameter(END_DATE,
                        endDate.toGregorianCalendar().getTime());
                quittanceQuery.setParameter(PAYER_IDS, payerIds);
            } else {
                String jpql = QUITTANCE_QUERY;
                jpql = isALLQuittanceRq ? jpql.replace("o.isActive=1", "o.isActive in (0, 1)") : jpql;
                quittanceQuery = em.createQuery(
                        jpql.concat(supplementaryConditions).concat(SORT), IncomeToCharge.class);
                quittanceQuery.setParameter(PAYER_IDS, payerIds);
            }

            quittances = getList(quittanceQuery, requestPaging);
        }

        return quittances;
    }

    @Override
    public final List<QuittanceType> find(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException
    {
        List<QuittanceType> res = new ArrayList<QuittanceType>();
        List<IncomeToCharge> quittanceOnPaymentList;
        boolean doSearch = true;
        // Each pass fetches the page currently named in requestPaging and appends its converted
        // quittances to res, so one answer can gather rows from several pages.
        do {
            quittanceOnPaymentList = doFind(inquireMsgRq, requestPaging);
            res.addAll(convertIncomes(inquireMsgRq, quittanceOnPaymentList));
            // Example: with page length 10, a first pass giving 6 results while hasMore is true
            // moves to the next page; if that pass adds 5, res holds 11 and the loop stops, so res
            // can exceed the page length.
            if (res.size() < requestPaging.getPageLength() && requestPaging.isHasMore()) {
                requestPaging.setPageNumber(requestPaging.getPageNumber() + 1);
            } else {
                doSearch = false;
                // On exit hasMore stays true only when the page filled while more rows
                // remained.
                requestPaging.setHasMore(res.size() >= requestPaging.getPageLength() && requestPaging.isHasMore());
            }
        } while (doSearch);
        return res;
    }

    private String constructInCondition(List<PayerIdentificationType> payerIdentification)
    {
        return StringUtils.constructInCondition(payerIdValues(payerIdentification));
    }

    /**
     * Produces one string per simple parameter (its first value) and one per field of a complex
     * parameter (each field's first value), in request order. Duplicates are kept, and other
     * ParameterType subtypes add nothing.
     */
    private List<String> payerIdValues(List<PayerIdentificationType> payerIdentification)
    {
        List<String> list = new ArrayList<String>();
        for (final PayerIdentificationType aPayerIdentification : payerIdentification) {
            for (final ParameterType simpleOrComplex : aPayerIdentification.getSimpleParameterOrComplexParameter()) {
                if (simpleOrComplex instanceof SimpleParameterType) {
                    SimpleParameterType simpleParameterSType = (SimpleParameterType) simpleOrComplex;
                    if (simpleParameterSType != null) {
                        String paramValue = simpleParameterSType.getValue().get(0).getData();
                        // When Converter.hasRuAlfa is true the value is upper-cased and then
                        // passed through Converter.identifierNormalizer; other values are bound
                        // unchanged.
                        paramValue = Converter.hasRuAlfa(paramValue) ? Converter.identifierNormalizer(paramValue
                                .toUpperCase()) : paramValue;
                        list.add(paramValue);
                    }
                } else if (simpleOrComplex instanceof ComplexParameterType) {
                    ComplexParameterType complexParameterSType = (ComplexParameterType) simpleOrComplex;
                    if (complexParameterSType != null) {
                        for (final FieldType field : complexParameterSType.getField()) {
                            String paramValue = field.getValue().get(0).getData();
                            paramValue = Converter.hasRuAlfa(paramValue) ? Converter.identifierNormalizer(paramValue
                                    .toUpperCase()) : paramValue;
                            list.add(paramValue);
                        }
                    }
                }
            }
        }
        return list;
    }


}
