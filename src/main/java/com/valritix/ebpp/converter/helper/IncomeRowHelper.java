/*
 * Builds an IncomeRow entity from one PaymentType of an income message. It copies amount,
 * currency, drawer BIK, payment id, date and purpose, and links the row to the matching charge
 * when a bill number is given. Each known simple payment parameter is turned into an
 * IncElementsValue through ValueCopier. A found charge is marked for pre-reconciliation, and a row
 * with no recognised parameter values is rejected with ParameterHasNoValue.
 */
package com.valritix.ebpp.converter.helper;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.IncElementsValue;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.model.IncomeRow;
import com.valritix.ebpp.model.ParametersDefinition;
import com.valritix.ebpp.model.Service;
import com.valritix.ebpp.model.helpers.Converter;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;

@Component
public class IncomeRowHelper {

    private static final String SRV_ID = "srvId";
    private static final String BILL_ID = "billId";
    private static final String CHARGE_UNIFO_FIND = "Charge.UNIFOfind";
    private static final String ALT_PAYER_IDENTIFIER = "AltPayerIdentifier";
    /**
     * Status written to a charge's reconcile-incomes field when an income row is linked to it.
     */
    private static final int PRE_RECONCILE = 2;

    @PersistenceContext
    private EntityManager em;
    @Autowired
    private ValueCopier valueCopier;

    /**
     * Each call gives the row a fresh random GUID; the service's parameter definitions decide
     * which incoming parameters are kept.
     */
    public IncomeRow getPersistentRow(Income income, PaymentType incomeRow, Service service) throws ParameterHasNoValue {
        IncomeRow persistentRow = new IncomeRow();
        persistentRow.setGuid(UUID.randomUUID().toString());
        persistentRow.setAmount(BigDecimal.valueOf(incomeRow.getAmount().getValue()));
        persistentRow.setCurrencyCode(incomeRow.getAmount().getCurrency().value());
        persistentRow.setBikBankPayment(incomeRow.getPaymentIdentification().getDrawer().getBIK());

        String settlementDocGUID = incomeRow.getPaymentIdentification().getSettlementDocGUID();
        // A non-empty settlement document GUID takes precedence; otherwise the document number
        // becomes the payment id, even if it is null.
        if (settlementDocGUID != null && !settlementDocGUID.isEmpty()) {
            persistentRow.setPaymentId(settlementDocGUID);
        } else {
            persistentRow.setPaymentId(incomeRow.getPaymentIdentification().getSettlementDocNum());
        }
        persistentRow.setPmntDocDate(incomeRow.getPaymentDate().toGregorianCalendar().getTime());
        persistentRow.setService(service);
        persistentRow.setIncome(income);
        if (incomeRow.getPurpose() != null) {
            persistentRow.setPurpose(incomeRow.getPurpose());
        }

        // BillIdentificationType может отсутствовать.
        BillIdentificationType billIdentification = incomeRow.getBillIdentification();
        if (billIdentification != null) {
            String supplierBillNum = billIdentification.getSupplierBillNum();
            persistentRow.setSupplierBillNum(supplierBillNum);
            try {
                // The charge is searched by bill number within the row's service; no match,
                // reported as either the Spring or the JPA exception, leaves the row without a
                // charge while the bill number stays stored.
                Charge charge = (Charge) em.createNamedQuery(CHARGE_UNIFO_FIND)
                        .setParameter(BILL_ID, supplierBillNum).setParameter(SRV_ID, service.getGuid())
                        .getSingleResult();
                persistentRow.setCharge(charge);
                // This changes the found charge itself, not only the row.
                charge.setReconcileIncomesStatus(PRE_RECONCILE);
            } catch (EmptyResultDataAccessException ignore) {
            } catch (NoResultException ignore) {
            }
        }
        Set<IncElementsValue> elementValueSet = new HashSet<IncElementsValue>();
        for (final ParameterType each : incomeRow.getPaymentParameters().getSimpleParameterOrComplexParameter()) {
            if (each instanceof SimpleParameterType) {
                // Incoming parameters are matched to the service's definitions by exact name;
                // unknown names and complex parameters are skipped without error.
                ParametersDefinition pd = (ParametersDefinition) CollectionUtils
                        .find(service.getParametersDefinitions(), new Predicate() {
                            @Override public boolean evaluate(Object o) {
                                return ((ParametersDefinition) o).getName().equals(each.getName());
                            }
                        });
                if (pd == null) {
                    continue;
                }
                // Every value is normalized, so the copied one (the only or the selected value) is;
                // the values are changed in the incoming request object itself before being copied.
                if (ALT_PAYER_IDENTIFIER.equals(pd.getName())) {
                    // Альтернативный идентификатор плательщика приводим к верхнему регистру и нормализуем
                    if (((SimpleParameterType) each).getValue().isEmpty()
                            || ((SimpleParameterType) each).getValue().get(0).getData() == null) {
                        throw new ParameterHasNoValue(pd.getName());
                    }
                    for (ParamValueType value : ((SimpleParameterType) each).getValue()) {
                        if (value.getData() != null) {
                            value.setData(Converter.identifierNormalizer(value.getData().toUpperCase()));
                        }
                    }
                }
                elementValueSet.add(valueCopier.getInc((SimpleParameterType) each, pd, persistentRow));
            }
        }
        // With no kept parameter the row is rejected, and the exception names the settlement
        // document number.
        if (elementValueSet.isEmpty()) {
            throw new ParameterHasNoValue(incomeRow.getPaymentIdentification().getSettlementDocNum());
        }
        persistentRow.setElementsValues(elementValueSet);

        return persistentRow;
    }


}
