/*
 * Finds payment-to-charge links whose charge carries one of the payer identifiers named in an
 * inquiry. doFind builds the JPQL from fixed parts chosen by the requested kind, the optional time
 * slot and the sender's access mode. It binds only the parameters those parts use, then hands the
 * query and paging to getList. payerIdValues turns the request's simple and complex parameters
 * into the value list bound to :ids. em, bsProviderService and getList are inherited from
 * BasicFindQuittance.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.ComplexParameterType;
import com.valritix.ebpp.doc.catalog.client.FieldType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.supplement.KBKClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.OKATOClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.SubordinateIdQueryCondition;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.service.rbac.AccessModeService;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Query;
import javax.persistence.TemporalType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Реализация поиска/возврата квитанций (с привязкой к платежу)
 * по идентификаторам плательщика, указанным в начислениях
 */
@Component
public class FindChargeToPaymentQuittanceByPayersIds
        extends BasicFindQuittance<PaymentsToCharge>
{
    /**
     * Names of the JPQL named parameters. Each must match its :name placeholder in the query
     * parts below.
     */
    private static final String END_DATE_PARAM = "ed";
    private static final String START_DATE_PARAM = "sd";
    private static final String PAYER_IDS_PARAM = "ids";
    private static final String PARAMETER_NAMES_PARAM = "names";
    private static final String BSP_GUID_PARAM = "bspGuid";
    private static final String BSP_INN = "inn";
    private static final String BSP_KPP = "kpp";

    /**
     * Charge parameters whose values identify the payer.
     */
    private static final List<String> PAYER_ID_PARAMETERS =
            Arrays.asList("UnifiedPayerIdentifier", "AltPayerIdentifier", "ApplicationID");

    /**
     * A link matches when its charge has an element value equal to one of the requested
     * identifiers under one of the payer parameters.
     */
    private static final String QUERY = "select o from PaymentsToCharge o"
            + " where exists (select e from ChgElementsValue e where e.charge = o.charge"
            + " and e.elmValue in :ids and e.parametersDefinition.name in :names)";
    /**
     * Ordinary requests get only the newest active link of each charge, as the native queries of
     * FindChargeToPaymentQuittanceByBillId do; all-quittances requests get every link.
     */
    private static final String ACTIVE = " and o.isActive = true";
    /**
     * doFind fills %s with NEWEST_DATES_RANGE or with an empty string. With a time slot, the
     * newest active link is chosen among the links created inside it, and the outer DATES_RANGE
     * holds the row to the same bounds.
     */
    private static final String NEWEST_OF_CHARGE = " and o.creationDate = (select max(q.creationDate)"
            + " from PaymentsToCharge q where q.charge = o.charge and q.isActive = true%s)";
    private static final String NEWEST_DATES_RANGE = " and q.creationDate between :sd and :ed";
    private static final String DATES_RANGE = " and o.creationDate between :sd and :ed";
    /**
     * INN and KPP must both match, or the guid must match; appended and bound only when the access
     * mode is not FULL.
     */
    private static final String OWN = " and ((o.charge.service.servicesProvider.inn = :inn"
            + " and o.charge.service.servicesProvider.kpp = :kpp)"
            + " or (o.charge.service.servicesProvider.bsProvider.guid = :bspGuid))";
    /**
     * Must stay last, after the classifier conditions; it groups rows by bill id with the newest
     * link first.
     */
    private static final String SORT = " order by o.charge.billId, o.creationDate desc";

    /**
     * Used only to resolve the sender's INN, KPP and guid for the OWN restriction.
     */
    @Autowired
    private CpProviderService cpProviderService;

    @Autowired
    private AccessModeService accessModeService;

    @Override
    protected List<PaymentsToCharge> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException
    {
        final InquireConditionType condition = inquireMsgRq.getCondition();
        // The inquiry must carry basic identifiers with a payer identifiers element; this chain is
        // not null-checked.
        final List<PayerIdentificationType> payerIdentification =
                condition.getBasicIdentifiers().getPayerIdentifiers().getPayerIdentification();
        // With no payer identifiers no query runs; this also keeps an empty IN list out of the
        // JPQL.
        if (payerIdentification.isEmpty()) {
            return Collections.emptyList();
        }

        Sender sender = inquireMsgRq.getMsgHdr().getSender();
        final String senderId = sender.getSenderId();
        final String operationCode = condition.getRecquestedObject();
        final boolean allQuittance = GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(operationCode);
        // Looked up by sender id, the requested object as the operation code, and the sender role;
        // only FULL drops the OWN restriction.
        final String accessMode = accessModeService.findFor(senderId, operationCode, sender.getSenderRole()).getCode();
        final boolean fullAccess = accessMode.equals(GisGmpConstants.AccessMode.FULL.code());

        //формируем условие по классификаторам.
        final String supplementaryConditions = new SubordinateIdQueryCondition(
                new KBKClassifierQueryCondition(
                        new OKATOClassifierQueryCondition()))
                .build(condition);

        final InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
        // Without a time slot no date bounds apply, neither on the outer row nor in the
        // newest-link subquery.
        final boolean withDates = timeSlot != null;

        StringBuilder jpql = new StringBuilder(QUERY);
        // Example: QUITTANCE with a time slot gives QUERY, ACTIVE, the max(creationDate) subquery
        // with q.creationDate between :sd and :ed, then DATES_RANGE. ALLQUITTANCE without a slot
        // keeps only QUERY plus any OWN and classifier parts.
        if (!allQuittance) {
            jpql.append(ACTIVE).append(String.format(NEWEST_OF_CHARGE, withDates ? NEWEST_DATES_RANGE : ""));
        }
        if (withDates) {
            jpql.append(DATES_RANGE);
        }
        if (!fullAccess) {
            jpql.append(OWN);
        }
        // Classifier conditions go after the fixed parts and before SORT, so the order by clause
        // closes the JPQL.
        jpql.append(supplementaryConditions).append(SORT);

        // :ids and :names are always present in QUERY, so they are bound unconditionally.
        Query quittanceQuery = em.createQuery(jpql.toString(), PaymentsToCharge.class)
                .setParameter(PAYER_IDS_PARAM, payerIdValues(payerIdentification))
                .setParameter(PARAMETER_NAMES_PARAM, PAYER_ID_PARAMETERS);
        if (withDates) {
            // When a time slot is given, both its start and end dates must be set.
            final Date startDate = timeSlot.getStartDate().toGregorianCalendar().getTime();
            final Date endDate = timeSlot.getEndDate().toGregorianCalendar().getTime();
            // BETWEEN includes both ends; one binding of :sd and :ed serves the subquery and the
            // outer condition alike.
            quittanceQuery.setParameter(START_DATE_PARAM, startDate, TemporalType.TIMESTAMP)
                    .setParameter(END_DATE_PARAM, endDate, TemporalType.TIMESTAMP);
        }
        // JPA rejects setParameter with a name the query lacks (IllegalArgumentException), so
        // these are bound only when OWN was appended.
        if (!fullAccess) {
            // INN, KPP and guid of the requesting participant.
            ParticipantIdentification participantIdentification =
                    new ParticipantIdentification(senderId, bsProviderService, cpProviderService).invoke();
            quittanceQuery.setParameter(BSP_INN, participantIdentification.getParticipantInn())
                    .setParameter(BSP_KPP, participantIdentification.getParticipantKpp())
                    .setParameter(BSP_GUID_PARAM, participantIdentification.getParticipantGuid());
        }
        return getList(quittanceQuery, requestPaging);
    }

    /**
     * Collects the first value of each simple parameter and of every field of each complex
     * parameter. Values containing Russian letters are upper-cased and passed through
     * identifierNormalizer before matching.
     */
    private List<String> payerIdValues(List<PayerIdentificationType> payerIdentification)
    {
        List<String> list = new ArrayList<String>();
        for (final PayerIdentificationType aPayerIdentification : payerIdentification) {
            // Parameters that are neither simple nor complex add nothing.
            for (final ParameterType simpleOrComplex : aPayerIdentification.getSimpleParameterOrComplexParameter()) {
                if (simpleOrComplex instanceof SimpleParameterType) {
                    SimpleParameterType simpleParameterSType = (SimpleParameterType) simpleOrComplex;
                    // Only the first value is read; a parameter with an empty value list throws
                    // IndexOutOfBoundsException.
                    String paramValue = simpleParameterSType.getValue().get(0).getData();
                    // Values with no Russian letters are kept as given, case included; otherwise
                    // the upper-cased value goes through identifierNormalizer.
                    paramValue = Converter.hasRuAlfa(paramValue) ? Converter.identifierNormalizer(paramValue
                            .toUpperCase()) : paramValue;
                    list.add(paramValue);
                } else if (simpleOrComplex instanceof ComplexParameterType) {
                    ComplexParameterType complexParameterSType = (ComplexParameterType) simpleOrComplex;
                    // Each field adds one value, so a complex parameter with three fields adds
                    // three identifiers.
                    for (final FieldType field : complexParameterSType.getField()) {
                        String paramValue = field.getValue().get(0).getData();
                        paramValue = Converter.hasRuAlfa(paramValue) ? Converter.identifierNormalizer(paramValue
                                .toUpperCase()) : paramValue;
                        list.add(paramValue);
                    }
                }
            }
        }
        // Duplicates and request order are kept; duplicates do not change the IN match.
        return list;
    }

}
