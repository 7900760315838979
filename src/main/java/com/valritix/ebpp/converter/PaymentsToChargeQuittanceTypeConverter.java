/*
 * Turns a PaymentsToCharge link between a payment and a charge into a QuittanceType message.
 * convert reads every AcknowledgmentOptions switch from SystemSettings in one call and fills the
 * common fields. It then hands the same settings map, charge, payment and quittance to each
 * difference helper, which writes a payment value onto the quittance when its switch is on and the
 * value differs from, or is absent among, the charge's values. When no payment is linked and the
 * charge was force-reconciled, a separate placeholder quittance is built instead and no settings
 * are read.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.ChgElementsValue;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.ebpp.model.PmntElementsValue;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.gisgmp.GisGmpConstants.AcknowledgmentOptions;
import com.valritix.gisgmp.GisGmpConstants.QuittanceKind;
import com.valritix.gisgmp.GisGmpConstants.ReconcileStatus;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;

public class PaymentsToChargeQuittanceTypeConverter implements Converter<PaymentsToCharge, QuittanceType> {
    /**
     * Fallback text for a missing or empty switch value, so that Boolean.valueOf yields false and
     * the check is skipped.
     */
    private static final String FALSE = "false";
    /**
     * Value of getIsId that marks a parameter as identifying; it is compared with equals, so a
     * null flag simply does not match.
     */
    private static final Integer IS_ID = 1;
    /**
     * Nine '0' characters, used as the drawer BIK on the forced-reconcile placeholder where no
     * payment is loaded.
     */
    private static final String NULL_BIK = StringUtils.rightPad("", 9, '0');

    @Autowired
    private SystemSettings systemSettings;

    private DateToXMLGregorianCalendarConverter converter = new DateToXMLGregorianCalendarConverter();

    @Override
    public final QuittanceType convert(PaymentsToCharge paymentsToCharge) {

        List<String> keys = new ArrayList<String>();
        for (AcknowledgmentOptions key: AcknowledgmentOptions.values()) {
            keys.add(key.value());
        }
        XMLGregorianCalendar currentDate = converter.convert(paymentsToCharge.getCreationDate());
        Charge charge = paymentsToCharge.getCharge();
        Payment payment = paymentsToCharge.getPayment();
        // A force-reconciled charge without a payment gets a placeholder quittance; if a payment
        // exists, the normal path below runs even for forced reconciliation.
        if (payment == null && charge.getReconcilePaymentsStatus() == ReconcileStatus.FORCED_RECONCILE.value()) {
            return createQuittanceForForcedReconcile(currentDate, charge);
        }
        Map<String, String> acknowledgmentOptions = systemSettings.getSettings(keys);
        QuittanceType quittance = new QuittanceType();
        quittance.setCreationDate(currentDate);
        quittance.setIsRevoked(!paymentsToCharge.getIsActive());
        quittance.setKind(BigInteger.valueOf(QuittanceKind.PAYMENT_TO_CHARGE.value()));
        Money money = new Money();
        money.setCurrency(CurrencyCodeType.valueOf(charge.getCurrencyCode()));
        money.setValue(paymentsToCharge.getBalance().longValue());
        quittance.setBalance(money);
        quittance.setSupplierBillID(charge.getBillId());
        quittance.setBillStatus(Integer.toString(paymentsToCharge.getStatus()));
        // Filled even without a payment, in which case only the date is set and the document id
        // and drawer BIK are null.
        quittance.setPaymentIdentification(getSettlementDocIdentificationType(paymentsToCharge, payment));

        // A switch counts as on only when its stored text is "true" in any letter case; missing,
        // empty or other text such as "yes" leaves the field unset. The helpers write separate
        // quittance fields, so their order does not matter.
        setKbkDifference(acknowledgmentOptions, charge, payment, quittance);
        setInnKppDifference(acknowledgmentOptions, quittance, charge, payment);
        setOKATODifference(acknowledgmentOptions, charge, payment, quittance);
        setPayerIDDifference(acknowledgmentOptions, quittance, charge, payment);

        // Like the checks above, this one tolerates a missing payment; the BIK and account
        // comparison is then skipped.
        setBikAndAccountDifference(quittance, charge, payment, acknowledgmentOptions);

        return quittance;
    }

    private void setBikAndAccountDifference(QuittanceType quittance, Charge charge, Payment payment,
                                            Map<String, String> acknowledgmentOptions) {
        // Both the BIK and account checks need a payment and the BIK switch; the account switch is
        // only consulted inside, so with BIK off the account is never compared.
        if (payment != null && Boolean.valueOf(StringUtils.defaultIfEmpty(acknowledgmentOptions.get(AcknowledgmentOptions.BIK.value()), FALSE)) ) {
            String bikBankPayment = payment.getBikBankPayment();
            // ObjectUtils.equals is null-safe: two null BIKs count as equal, while a null on one
            // side counts as a difference and the payment's value, possibly null, is written.
            if (!ObjectUtils.equals(charge.getBik(), bikBankPayment)) {
                quittance.setBIK(bikBankPayment);
        }
            if( Boolean.valueOf(StringUtils.defaultIfEmpty(acknowledgmentOptions.get(AcknowledgmentOptions.ACCOUNT.value()), FALSE)) &&
                    !ObjectUtils.equals(charge.getAccountNumber(), payment.getAccountNumber())) {
            quittance.setAccountNumber(payment.getAccountNumber());
        }
    }
    }

    private void setKbkDifference(Map<String, String> acknowledgmentOptions, Charge charge, Payment payment,
                                  QuittanceType quittance) {
        // KBK is reported only when the charge has one and the payment has a non-empty, different
        // one; e.g. charge "A1" with payment "A2" writes "A2", while payment "" writes nothing.
        if ( Boolean.valueOf(StringUtils.defaultIfEmpty(acknowledgmentOptions.get(AcknowledgmentOptions.KBK.value()), FALSE)) ){
            String kbk = charge.getKbk();
            if ( kbk != null ) {
                String pmntKbk = payment != null ? payment.getKbk() : null;
                if (pmntKbk != null && !pmntKbk.isEmpty() && !kbk.equals(pmntKbk)) {
                    quittance.setKBK(pmntKbk);
                }
            }
        }
    }

    /**
     * Placeholder for a force-reconciled charge with no payment: kind 1, not revoked, zero balance
     * without currency, the fixed document number "PaymentNotLoaded" and NULL_BIK as drawer.
     */
    private QuittanceType createQuittanceForForcedReconcile(XMLGregorianCalendar currentDate, Charge charge) {
        QuittanceType quittanceType = new QuittanceType();
        quittanceType.setPaymentIdentification(new SettlementDocIdentificationType());
        quittanceType.setKind(BigInteger.ONE);
        quittanceType.setSupplierBillID(charge.getBillId());
        quittanceType.setIsRevoked(false);

        // Takes the first linked PaymentsToCharge whose status is FORCED_RECONCILE for the
        // creation date; if none matches, or the collection is null, find returns null and the
        // passed current date is used.
        PaymentsToCharge status4Quittance = (PaymentsToCharge) CollectionUtils.find(charge.getPaymentsToCharges(),
                new Predicate() {
                    @Override public boolean evaluate(Object object) {
                        PaymentsToCharge quittance = (PaymentsToCharge) object;
                        return quittance.getStatus() == ReconcileStatus.FORCED_RECONCILE.value();
                    }
                });
        quittanceType.setCreationDate(status4Quittance == null ? currentDate :
                converter.convert(status4Quittance.getCreationDate()));
        Money balance = new Money();
        balance.setValue(0);
        quittanceType.setBalance(balance);
        quittanceType.getPaymentIdentification().setSettlementDocDate(currentDate);
        quittanceType.getPaymentIdentification().setDrawer(new SettlementDocIdentificationType.Drawer());
        quittanceType.getPaymentIdentification().getDrawer().setBIK(NULL_BIK);
        quittanceType.getPaymentIdentification().setSettlementDocNum("PaymentNotLoaded");
        quittanceType.setBillStatus(String.valueOf(ReconcileStatus.FORCED_RECONCILE.value()));
        return quittanceType;
    }

    // Сравнивает значения полей типа "Идентификатор плательщика" платежа
    // со значениями идентифицирующих полей начисления.
    // Если значение не найдено среди значений начисления,
    // то заполняет этими данными поле типа PayerIdentification.
    private void setPayerIDDifference(final Map<String, String> acknowledgmentOptions,
                                      final QuittanceType quittance, final Charge charge, final Payment payment) {

        // Only identifying payment parameters (isId equal to 1) other than ApplicationID are
        // checked; without a payment the loop runs over an empty set.
        if( Boolean.valueOf(StringUtils.defaultIfEmpty(acknowledgmentOptions.get(AcknowledgmentOptions.PAYER_ID.value()), FALSE)) ) {
            Set<PmntElementsValue> elementValueList = payment != null ? payment.getElementsValues() : new HashSet<PmntElementsValue>();
            for (PmntElementsValue each: elementValueList) {
                String paramName = each.getParametersDefinition().getName();
                if( !"ApplicationID".equals(paramName)
                        && IS_ID.equals(each.getParametersDefinition().getIsId())
                        && !compareWithChargeParameter(each.getElmValue(), charge)) {
                        // Each call replaces the whole PayerIdentification, so when several values
                        // are unmatched only the last one visited in the set's iteration order
                        // remains.
                        setPayerIdentification(quittance, paramName, each);
                }
            }
        }
    }

    /**
     * The link's creation date becomes the document date; the payment id goes to the GUID field
     * when Converter.isGUID accepts it and to the document number otherwise.
     */
    private SettlementDocIdentificationType getSettlementDocIdentificationType(PaymentsToCharge paymentsToCharge,
                                                                               Payment payment) {
       SettlementDocIdentificationType paymentID = new SettlementDocIdentificationType();
        paymentID.setSettlementDocDate(new DateToXMLGregorianCalendarConverter().convert(paymentsToCharge.getCreationDate()));
        String docID = payment != null ? payment.getPaymentId() : null;
        if (com.valritix.ebpp.model.helpers.Converter.isGUID(docID)) {
            paymentID.setSettlementDocGUID(docID);
        } else {
            paymentID.setSettlementDocNum(docID);
        }
        SettlementDocIdentificationType.Drawer drawer = new SettlementDocIdentificationType.Drawer();
        drawer.setBIK(payment != null ? payment.getBikBankPayment() : null);
        paymentID.setDrawer(drawer);
        return paymentID;
    }

    // Сравнивает ИНН и КПП поставщика из справочника услуг и из платежа.
    // Если отличаются ИНН—записываем ИНН из платежа.
    // Если отличается КПП—записываем КПП из платежа.
    private void setInnKppDifference(Map<String, String> acknowledgmentOptions, QuittanceType res, Charge charge, Payment payment) {
        if( Boolean.valueOf(StringUtils.defaultIfEmpty(acknowledgmentOptions.get(AcknowledgmentOptions.INNKPP.value()), FALSE)) ) {
            ServicesProvider sp = charge.getService().getServicesProvider();
            ServicesProvider pmntSp = payment != null ? payment.getService().getServicesProvider() : null;
            String spINN = pmntSp != null ? pmntSp.getInn() : null;
            // With no payment spINN is null, the comparison fails, and PayeeINN is set to null.
            if ( !sp.getInn().equals(spINN) ) {
                res.setPayeeINN(spINN);
            }
            String pmntKPP = pmntSp != null ? pmntSp.getKpp() : null;
            // KPP, unlike INN, is written only when the payment's provider has one.
            if ( pmntKPP != null && !sp.getKpp().equals(pmntSp.getKpp())) {
                res.setPayeeKPP(pmntSp.getKpp());
            }
        }
    }

    private void setOKATODifference(Map<String, String> acknowledgmentOptions, Charge charge, Payment payment, QuittanceType quittance) {
        // Guarded by the OKTMO switch, but compares and writes the OKATO fields with the same
        // rules as the KBK check: charge value present, payment value non-empty and different.
        if( Boolean.valueOf(StringUtils.defaultIfEmpty(acknowledgmentOptions.get(AcknowledgmentOptions.OKTMO.value()), FALSE)) ) {
            String okato = charge.getOkato();
            if ( okato != null) {
                String pmntOkato = payment != null ? payment.getOkato() : null;
                if (pmntOkato != null && !pmntOkato.isEmpty() && !okato.equals(pmntOkato)) {
                    quittance.setOKATO(pmntOkato);
    }
    }
    }
    }

    /**
     * True when any identifying charge parameter has a non-empty value equal to the given one
     * after trimming both, e.g. charge " 7701 " matches payment "7701"; a null collection gives
     * false, so the value counts as unmatched.
     */
    private boolean compareWithChargeParameter(final String value, Charge charge) {
        return CollectionUtils.exists(charge.getElementsValues(), new Predicate() {
            @Override
            public boolean evaluate(Object o) {
                if (IS_ID.equals(((ChgElementsValue)o).
                        getParametersDefinition().getIsId())) {
                    String elmValue = ((ChgElementsValue)o).getElmValue();
                    if(!elmValue.isEmpty() && elmValue.trim().equals(value.trim())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void setPayerIdentification(QuittanceType quittance, String elementName, PmntElementsValue each) {
        PayerIdentificationType payer = new PayerIdentificationType();
        SimpleParameterType param = new SimpleParameterType();
        param.setName(elementName);
        param.setIsId(BigInteger.valueOf(each.getParametersDefinition().getIsId()));
        ParamValueType paramValueType = new ParamValueType();
        paramValueType.setData(each.getElmValue());

        String label = each.getLabel();
        if (label != null && !label.isEmpty()) {
            paramValueType.setLabel(label);
        }

        param.getValue().add(paramValueType);
        payer.getSimpleParameterOrComplexParameter().add(param);
        quittance.setPayerIdentification(payer);
    }
}
