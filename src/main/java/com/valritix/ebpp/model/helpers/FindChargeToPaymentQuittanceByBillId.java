/*
 * Finds payment-to-charge quittances for the bill identifiers in an inquiry and limits them by the
 * sender's access rights. doFind gets the sender's access mode from AccessModeService and the
 * sender's INN, KPP and GUID from ParticipantIdentification. It then picks one of eight queries
 * from three choices: whether a time slot is given, whether the request kind is ALLQUITTANCE, and
 * whether the access mode is FULL. Other request kinds use native SQL that keeps only the newest
 * active quittance per charge, with the bill ids written into the query text. ALLQUITTANCE
 * requests use JPQL with bound ids, classifier conditions and a newest-first sort, and the chosen
 * query goes to getList with the request paging.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Sender;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.model.helpers.supplement.KBKClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.OKATOClassifierQueryCondition;
import com.valritix.ebpp.model.helpers.supplement.SubordinateIdQueryCondition;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.service.rbac.AccessModeService;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Query;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Реализация Поиска/возврата квитанций/извещений хранения (с привязкой к платежу)
 * по идентификаторам начислений
 */
@Component
public class FindChargeToPaymentQuittanceByBillId
        extends BasicFindQuittance<PaymentsToCharge>
{
    /**
     * These names are bound to :ed, :sd and :ids in the JPQL constants; the native queries use
     * positional ? parameters instead.
     */
    private static final String END_DATE_PARAM = "ed";
    private static final String START_DATE_PARAM = "sd";
    private static final String BILL_IDS_PARAM = "ids";

    /**
     * These names are bound to :bspGuid, :inn and :kpp in the two ALL_OWN JPQL constants.
     */
    private static final String BSP_GUID_PARAM = "bspGuid";
    private static final String BSP_INN = "inn";
    private static final String BSP_KPP = "kpp";

    /**
     * JPQL for ALLQUITTANCE requests. It has no isActive filter and lists every quittance of a
     * charge, not only the newest. Each of these constants ends with a space because the
     * classifier conditions and SORT are appended directly.
     */
    private static final String ALL_QUITTANCES = "select o from PaymentsToCharge o where o.charge.billId in :ids ";
    private static final String ALL_QUITTANCES_DATES_RANGE = "select o from PaymentsToCharge o"
            + " where o.charge.billId in :ids and o.creationDate between :sd and :ed ";
    /**
     * The OWN variants keep only charges whose service provider has both the sender's INN and KPP,
     * or whose provider's bsProvider has the sender's GUID.
     */
    private static final String ALL_OWN_QUITTANCES = "select o from PaymentsToCharge o"
            + " where o.charge.billId in :ids"
            + " and ((o.charge.service.servicesProvider.inn=:inn"
                    + " and o.charge.service.servicesProvider.kpp=:kpp)"
                               + " or (o.charge.service.servicesProvider.bsProvider.guid=:bspGuid)) ";
    private static final String ALL_OWN_QUITTANCES_DATES_RANGE = "select o from PaymentsToCharge o"
            + " where o.charge.billId in :ids"
            + " and ((o.charge.service.servicesProvider.inn=:inn"
                    + " and o.charge.service.servicesProvider.kpp=:kpp)"
                               + " or (o.charge.service.servicesProvider.bsProvider.guid=:bspGuid)) "
            + "and o.creationDate between :sd and :ed ";
    /**
     * Native SQL for the other request kinds. row_number() numbers each charge's active quittances
     * from newest to oldest, and rn = 1 keeps the newest one per charge. In MessageFormat a
     * doubled quote yields one literal quote, so ''{0}'' becomes the id list wrapped in quotes.
     * The classifier conditions are not applied here.
     */
    private static final String QUITTANCES_QUERY = "SELECT guid, creation_date, status, chg_guid, pmnt_guid, balance,"
                            + " is_active, change_date, is_reconcilable FROM (SELECT q.*, row_number()"
                            + " OVER (PARTITION BY q.chg_guid ORDER BY q.creation_date DESC) rn FROM payments_to_charge q, charges c"
                            + " WHERE q.chg_guid = c.guid AND c.bill_id in (''{0}'') AND q.is_active = 1) WHERE rn = 1 ORDER BY creation_date DESC";
    private static final String QUITTANCES_QUERY_DATES_RANGE = "SELECT guid, creation_date, status, chg_guid, pmnt_guid, balance,"
                            + " is_active, change_date, is_reconcilable FROM (SELECT q.*, row_number()"
                            + " OVER (PARTITION BY q.chg_guid ORDER BY q.creation_date DESC) rn FROM payments_to_charge q, charges c"
                            + " WHERE q.chg_guid = c.guid AND c.bill_id in (''{0}'') AND q.is_active = 1 AND q.creation_date BETWEEN ? AND ?) WHERE rn = 1 ORDER BY creation_date DESC";
    /**
     * The ? placeholders are bound by position: 1 is the INN, 2 the KPP and 3 the participant
     * GUID, and in the dates-range variant 4 and 5 are the start and end dates. Reordering the SQL
     * means reordering the setParameter calls in doFind.
     */
    private static final String OWN_QUITTANCES_QUERY = "SELECT guid, creation_date, status, chg_guid, pmnt_guid, balance,"
                            + "  is_active, change_date, is_reconcilable"
                            + "   FROM (SELECT q.*, row_number() OVER (PARTITION BY q.chg_guid " +
                            " ORDER BY q.creation_date DESC) rn FROM payments_to_charge q, charges c, services s, "
                            + " services_providers sp  WHERE q.chg_guid = c.guid AND c.bill_id IN (''{0}'') AND q.is_active = 1 AND c.srv_guid = s.guid AND s.sp_guid = sp.guid AND ((sp.inn = ?"
                            + " AND sp.kpp = ? ) OR (sp.bsp_guid = ?))) WHERE rn = 1 ORDER BY creation_date DESC";
    private static final String OWN_QUITTANCES_QUERY_DATES_RANGE = "SELECT guid, creation_date, status, chg_guid, pmnt_guid, balance,"
                            + "  is_active, change_date, is_reconcilable"
                            + "   FROM (SELECT q.*, row_number() OVER (PARTITION BY q.chg_guid " +
                            " ORDER BY q.creation_date DESC) rn FROM payments_to_charge q, charges c, services s, "
                            + " services_providers sp  WHERE q.chg_guid = c.guid AND c.bill_id IN (''{0}'') AND q.is_active = 1 AND c.srv_guid = s.guid AND s.sp_guid = sp.guid AND ((sp.inn = ?"
                            + " AND sp.kpp = ? ) OR (sp.bsp_guid = ?)) AND q.creation_date BETWEEN ? AND ?) WHERE rn = 1 ORDER BY creation_date DESC";
    /**
     * SORT has no leading space, so the text before it must end with whitespace.
     */
    private static final String SORT  = "order by o.creationDate desc";

    private static final Logger log = LoggerFactory.getLogger(FindChargeToPaymentQuittanceByBillId.class);

    /**
     * This separator closes one quoted id and opens the next, so the joined list fits between the
     * quotes already in ''{0}''.
     */
    private static final String DELIM = "','";

    @Autowired
    private CpProviderService cpProviderService;

    @Autowired
    private SystemSettings systemSettings;

    @Autowired
    private AccessModeService accessModeService;


    @Override
    protected List<PaymentsToCharge> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException
    {
      InquireConditionType condition = inquireMsgRq.getCondition();
      final List<BillIdentificationType> billsIdentifications = condition.getBasicIdentifiers().getBillIdentifiers().getBillIdentification();
      Sender sender = inquireMsgRq.getMsgHdr().getSender();
      final String senderId = sender.getSenderId();
      final String operationCode = condition.getRecquestedObject();
      boolean allQuittance = GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(operationCode);
      final String senderRole = sender.getSenderRole();
      // The access code depends on sender id, requested operation and sender role. Only the FULL
      // code selects the unrestricted queries; any other code leads to the OWN variants.
      final String accessMode = accessModeService.findFor(senderId, operationCode, senderRole).getCode();
      // invoke() supplies the GUID, INN and KPP that the OWN queries bind. They are resolved
      // before the access mode is checked.
      ParticipantIdentification participantIdentification = new ParticipantIdentification(senderId, bsProviderService, cpProviderService).invoke();
      String participantGuid =  participantIdentification.getParticipantGuid();
      String participantInn =  participantIdentification.getParticipantInn();
      String participantKpp =  participantIdentification.getParticipantKpp();

      
      //формируем условие по классификаторам.
      final String supplementaryConditions = new SubordinateIdQueryCondition(
                                                    new KBKClassifierQueryCondition(
                                                            new OKATOClassifierQueryCondition()))
                                                        .build(condition);



      List<PaymentsToCharge> quittances = null;

      // With no bill identifiers no query runs, and an immutable empty list is returned.
      if (!billsIdentifications.isEmpty()) {
          Query quittanceQueryFor = null;
          XMLGregorianCalendar startDate = null;
          XMLGregorianCalendar endDate = null;
          final InquireConditionType.TimeSlot timeSlot = condition.getTimeSlot();
          boolean fullAccess = accessMode.equals(GisGmpConstants.AccessMode.FULL.code());
          // The dates stay null without a time slot. They are bound only in the else branch below,
          // which runs only when timeSlot is non-null.
          if(timeSlot != null){
               startDate = timeSlot.getStartDate();
               endDate = timeSlot.getEndDate();
          }
          if (timeSlot == null) {
              if(!allQuittance) {
                  if(fullAccess) {
                      // With full access and no date range the native query has no positional
                      // parameters, so the formatted bill ids are its only restriction.
                      quittanceQueryFor =  em.createNativeQuery(MessageFormat.format(QUITTANCES_QUERY,
                                                                                    billIdsInList(billsIdentifications))
                                                                                    , PaymentsToCharge.class);
                  } else {
                      quittanceQueryFor =  em.createNativeQuery(MessageFormat.format(OWN_QUITTANCES_QUERY,
                                                                                     billIdsInList(billsIdentifications))
                              , PaymentsToCharge.class).setParameter(1 , participantInn)
                              .setParameter(2 , participantKpp).setParameter(3 ,  participantGuid);
                  }
              } else {
                  // The bill identifiers are converted to a list and bound to :ids; billIdsInList
                  // uses the same conversion for the native queries.
                  if(fullAccess)
                      quittanceQueryFor = em.createQuery(ALL_QUITTANCES.concat(supplementaryConditions).concat(SORT),
                              PaymentsToCharge.class).setParameter(BILL_IDS_PARAM, conversionService.convert(billsIdentifications, List.class));
                  else {
                      quittanceQueryFor = em.createQuery(ALL_OWN_QUITTANCES.concat(supplementaryConditions).concat(SORT),
                              PaymentsToCharge.class)
                              .setParameter(BILL_IDS_PARAM, conversionService.convert(billsIdentifications, List.class))
                              .setParameter(BSP_INN, participantInn).setParameter(BSP_KPP, participantKpp)
                              .setParameter(BSP_GUID_PARAM, participantGuid);                 
                  }
              }

          } else {
                if(!allQuittance) {
                      if(fullAccess) {
                          quittanceQueryFor =  em.createNativeQuery(MessageFormat.format(QUITTANCES_QUERY_DATES_RANGE,
                                          billIdsInList(billsIdentifications))
                                          , PaymentsToCharge.class).setParameter(1 , startDate)
                                          .setParameter(2 , endDate);
                      } else {
                          quittanceQueryFor =  em.createNativeQuery(MessageFormat.format(OWN_QUITTANCES_QUERY_DATES_RANGE,
                                          billIdsInList(billsIdentifications))
                                          , PaymentsToCharge.class).setParameter(1 , participantInn)
                                          .setParameter(2 , participantKpp).setParameter(3 ,  participantGuid)
                                          .setParameter(4 , startDate).setParameter(5 , endDate);
                      }
                } else {
                    if(fullAccess)
                      quittanceQueryFor = em.createQuery(ALL_QUITTANCES_DATES_RANGE.concat(supplementaryConditions).concat(SORT),
                              PaymentsToCharge.class)
                              .setParameter(BILL_IDS_PARAM, conversionService.convert(billsIdentifications, List.class))
                              .setParameter(START_DATE_PARAM, startDate).setParameter(END_DATE_PARAM, endDate);
                    else {
                        quittanceQueryFor = em.createQuery(ALL_OWN_QUITTANCES_DATES_RANGE.concat(supplementaryConditions).concat(SORT),
                                PaymentsToCharge.class)
                                .setParameter(BILL_IDS_PARAM, conversionService.convert(billsIdentifications, List.class))
                                .setParameter(BSP_INN, participantInn).setParameter(BSP_KPP, participantKpp)
                                .setParameter(BSP_GUID_PARAM, participantGuid)
                                .setParameter(START_DATE_PARAM, startDate).setParameter(END_DATE_PARAM, endDate);                   
                    }
                }
          }
          // getList runs the chosen query with requestPaging. Every branch above assigns
          // quittanceQueryFor before this call.
          quittances = getList(quittanceQueryFor, requestPaging);
      } else {
          quittances = Collections.emptyList();
      }

      return quittances;
    }

    // Список идентификаторов начислений для подстановки в IN ('...') с экранированием кавычек
    private String billIdsInList(List<BillIdentificationType> billsIdentifications)
    {
        List<String> billIds = new ArrayList<String>();
        for (Object billId : (List<?>) conversionService.convert(billsIdentifications, List.class)) {
            // Each single quote is doubled so that an id containing a quote stays inside its SQL
            // string literal instead of ending it.
            billIds.add(String.valueOf(billId).replace("'", "''"));
        }
        // Example: ids A1 and B'2 become A1','B''2, which ''{0}'' turns into 'A1','B''2' in the
        // SQL. An empty list would give an empty string, but doFind calls this only when
        // identifiers exist.
        return StringUtils.arrayToDelimitedString(billIds.toArray(), DELIM);
    }

}
