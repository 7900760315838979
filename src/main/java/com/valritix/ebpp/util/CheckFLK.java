/*
 * Validates incoming charge, payment, charge-creation and inquiry objects, and throws
 * EBPPException with FATAL severity and an error code at the first rule they break. Each public
 * check overload pulls identifiers, account numbers and sums out of its object and passes them to
 * private rule methods. Each rule first calls isCheckEnabled with its own settings key, built as a
 * rule prefix plus an entity suffix, so every rule can be switched on or off separately for
 * charges, payments and export. The only shared state is the injected SystemSettings, which is
 * read on each rule call.
 */
package com.valritix.ebpp.util;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.AccountType;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.PayerIdentificationType;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import ru.mirono.gisgmp.xsd._116.chargecreationrequest.ChargeCreationRequestType;
import ru.mirono.gisgmp.xsd._116.chargecreationrequest.ChargeTemplateType;

@SuppressWarnings("ALL")
@Component
public class CheckFLK {

    /**
     * Entity suffixes that are appended to the rule prefixes below, so one rule is toggled per
     * entity kind; for example "flk.sumzero." plus this value gives "flk.sumzero.import.charges".
     */
    private static final String SS_KEY_CHARGES = "import.charges";
    private static final String SS_KEY_PAYMENTS = "import.payments";
    private static final String SS_KEY_EXPORT = "export";

    /**
     * Rule prefixes. A prefix never works alone: isCheckEnabled always receives it concatenated
     * with one of the entity suffixes above.
     */
    private static final String CHECK_UIN_URN = "flk.format.uin.";
    private static final String CHECK_UIN_CRC = "flk.checksum.uin.";
    private static final String CHECK_UIP_CRC = "flk.format.uip.";
    private static final String CHECK_SUM_ZERO = "flk.sumzero.";
    private static final String CHECK_OKATO_ACCOUNT = "flk.check.oktmo40101.";
    private static final String CHECK_KBK_ACCOUNT = "flk.check.kbk40101.";
    private static final String CHECK_NONDEGEN_IDPAYER = "flk.nondegen.idpayer.";
    private static final String CHECK_NONDEGEN_UIN = "flk.nondegen.uin.";

	/**
	 * Source of the on/off flags that isCheckEnabled looks up before every rule runs.
	 */
	@Autowired
    private SystemSettings ejbSystemSettings;

    /**
     * Проверка начисления
     * @param entity начисление
     * @throws com.valritix.ebpp.EBPPException - в случае нарушения условий проверки выбрасывается исключение
     *         с соответствующим сообщением
     */
    @SuppressWarnings("unchecked")
    public void check(ChargeTransferData entity) throws EBPPException {

        // The bill number is read without a null check, so a missing bill identification throws
        // NullPointerException before any rule runs.
        String supplierBillNum = entity.getBillIdentification().getSupplierBillNum();

        // The status is parsed as an int, so a non-numeric status throws NumberFormatException.
        // String.matches has to match the whole string, so the UIN rules are skipped only when the
        // bill number is exactly one letter. The final true turns on the URN prefix comparison for
        // 25-character numbers.
        if(Integer.parseInt(entity.getChangeStatus()) == 1 && !supplierBillNum.matches("[A-Za-zА-Яа-я]")) {
            checkUIN(SS_KEY_CHARGES, entity.getOriginatorId(), Collections.singletonList(supplierBillNum), true);
        }

        if (entity.getPayee() != null) {
            // Only the first listed account is checked, and an empty account list throws
            // IndexOutOfBoundsException.
            AccountType accountType = entity.getPayee().getAccounts().getAccount().get(0);
            checkAccountAndOKATO(SS_KEY_CHARGES, accountType.getAccountNumber(), entity.getPayee().getOKATO());
            checkAccountAndKBK(SS_KEY_CHARGES, accountType.getAccountNumber(), entity.getSupplierServiceCode());
        }

        // The zero-sum rule applies only when getOrigin is null. Its code is UNIFO40 here, because
        // the key is the charges suffix.
        if (entity.getOrigin() == null)
            checkZeroSum(SS_KEY_CHARGES, entity.getTotalAmount().getValue());

        // An empty string from findIdPayer has length 0, so it matches none of the lengths
        // checkIdPayer inspects and passes.
        String id = findIdPayer(entity.getPaymentParamters().getSimpleParameterOrComplexParameter());
        checkIdPayer(SS_KEY_CHARGES, Collections.singletonList(id));
    }

    /**
     * Проверка платежа
     * @param entity платеж
     * @throws com.valritix.ebpp.EBPPException - в случае нарушения условий проверки выбрасывается исключение
     *         с соответствующим сообщением
     */    
    @SuppressWarnings("unchecked")
	public void check(PaymetTransferMsgRqType.TransferData entity) throws EBPPException {

        // UIP format check
        SettlementDocIdentificationType paymentIdentification = entity.getPaymentIdentification();
        // The GUID takes precedence, and the document number is used only when the GUID is null.
        // The drawer BIK and the originator id are passed on for the prefix comparison in
        // checkUIP.
        String UIP = paymentIdentification.getSettlementDocGUID();
        if (UIP == null)
            UIP = paymentIdentification.getSettlementDocNum();
        checkUIP(UIP, paymentIdentification.getDrawer().getBIK(), entity.getOriginatorId());

        // IdPayer non-degenerated check
        String id = findIdPayer(
                entity.getPaymentParameters().getSimpleParameterOrComplexParameter());
        // The rules run in a fixed order: UIP, payer id, zero sum, then UIN. The first failing
        // rule decides which error code is reported.
        checkIdPayer(SS_KEY_PAYMENTS, Collections.singletonList(id));

        //Сумма документа не равна 0
        checkZeroSum(SS_KEY_PAYMENTS, entity.getAmount().getValue());

        // UIN check
        checkUIN(
                SS_KEY_PAYMENTS,
                entity.getOriginatorId(),
                Collections.singletonList(entity.getBillIdentification().getSupplierBillNum()),
                true
        );

    }    

	/**
	 * Validates a charge-creation request. The UIN rules are skipped when there is no supplier
	 * bill id. The account rules use the OKTMO and KBK from the template.
	 */
	public void check(ChargeCreationRequestType entity) throws EBPPException {
		ChargeTemplateType precharge = entity.getChargeTemplate();
				        
        if (precharge.getSupplierBillID() != null)
            checkUIN(SS_KEY_CHARGES, entity.getOriginatorID(), Collections.singletonList(precharge.getSupplierBillID()), true);

        ru.mirono.gisgmp.xsd._116.organization.AccountType account = precharge.getSupplierOrgInfo().getAccount();
        checkAccountAndOKATO(SS_KEY_CHARGES, account.getAccountNumber(), precharge.getOKTMO());
        checkAccountAndKBK(SS_KEY_CHARGES, account.getAccountNumber(), precharge.getKBK());

        // The unified identifier takes precedence over the alternative one, which is the reverse
        // of the order used in findIdPayer. If both are null, checkIdPayer throws
        // NullPointerException from id.length() whenever its rule is enabled.
        String payerId = precharge.getUnifiedPayerIdentifier() != null ?
        		precharge.getUnifiedPayerIdentifier() :
        		precharge.getAltPayerIdentifier();
        checkIdPayer(SS_KEY_CHARGES, Collections.singletonList(payerId));
	}
	
    /**
     * Проверка запроса об информации
     * @param entity запрос об информации
     * @throws com.valritix.ebpp.EBPPException - в случае нарушения условий проверки выбрасывается исключение
     *         с соответствующим сообщением
     */    
    public void check(InquireMsgRq entity) throws EBPPException {

        // Bill identifiers are examined first. The payer branch is reached only when the bill
        // identifier block is null, so a request never has both kinds checked.
        InquireConditionType.BasicIdentifiers basicIdent = entity.getCondition().getBasicIdentifiers();
        if(basicIdent != null) {
            InquireConditionType.BasicIdentifiers.BillIdentifiers billIdentifiers = basicIdent.getBillIdentifiers();
            if(billIdentifiers != null) {
                List<BillIdentificationType> billIdentificationList = billIdentifiers.getBillIdentification();
                if(billIdentificationList != null && !billIdentificationList.isEmpty()) {
                    List<String> Ids = new ArrayList<String>();
                    for(BillIdentificationType item : billIdentificationList) {
                        String billNum = item.getSupplierBillNum();
                        // Null and empty bill numbers are dropped, so checkUIN only ever sees
                        // non-empty strings from this path.
                        if(billNum != null && !billNum.isEmpty())
                            Ids.add(billNum);
                    }
                    // URN is passed as null, so the URN prefix comparison in checkUIN is skipped
                    // whatever the flag computes. The flag is false when the requested object
                    // equals the PAYMENTCANCELLED code.
                    if(!Ids.isEmpty())
                        checkUIN(SS_KEY_EXPORT, null, Ids,
                                !entity.getCondition().getRecquestedObject().equals(GisGmpConstants.DataRequestKind.PAYMENTCANCELLED.code()));
                }
            } else {
                InquireConditionType.BasicIdentifiers.PayerIdentifiers payerIdentifiers = basicIdent.getPayerIdentifiers();
                if(payerIdentifiers != null) {
                    List<PayerIdentificationType> payerIdents = payerIdentifiers.getPayerIdentification();
                    if(payerIdents != null && !payerIdents.isEmpty()) {
                        List<String> Ids = new ArrayList<String>();
                        for(PayerIdentificationType item : payerIdents) {
                            // payer identifiers are not collected, so the list stays empty
                        }
                        if(!Ids.isEmpty())
                            checkIdPayer(SS_KEY_EXPORT, Ids);
                    }
                }
            }
        }
    }

    /**
     * Проверка УИН:
     *  - невырожденность: для УИН длиной 20 символы 4-19, для УИН длиной 25
     *    символы 9-24 не должны состоять из одних нулей;
     *  - контрольная сумма;
     *  - начальные 8 цифр 25-значного УИН равны URN участника,
     *    переведённому из шестнадцатеричного вида в десятичный.
     */
    private void checkUIN(String entityKey, String URN, List<String> listUIN, Boolean flgCheckURN)
               throws EBPPException {

        // A null or empty list passes without reading any settings. The three rule groups run in
        // order, degeneracy, checksum, then URN prefix, and each covers the whole list before the
        // next group starts.
        if(listUIN != null && !listUIN.isEmpty()) {

            if(isCheckEnabled(CHECK_NONDEGEN_UIN.concat(entityKey))) {
                for(String UIN : listUIN) {
                    if(UIN.length() == 20) {
                        // substring(3, 19) keeps indices 3 to 18. After the zeros are removed an
                        // empty result means that span was all zeros: for example, "123" followed
                        // by sixteen zeros and "5" leaves "" and throws UNIFO237.
                        String replace3_19 = UIN.substring(3, 19).replace("0", "");
                         // nondegen uin(symbols 4--19, 1-based)
                        if(replace3_19 != null && replace3_19.isEmpty())
                            throw new EBPPException(ErrorsCodes.UNIFO237, ErrorsMsg.SEVERITY.FATAL);
                    } else if(UIN.length() == 25) {
                        // UINs whose length is neither 20 nor 25 skip the degeneracy rule but
                        // still go through the checksum rule below.
                        String replace8_24 = UIN.substring(8, 24).replace("0", "");
                        // nondegen uin(symbols 9--24, 1-based)
                        if(replace8_24 != null && replace8_24.isEmpty())
                            throw new EBPPException(ErrorsCodes.UNIFO237, ErrorsMsg.SEVERITY.FATAL);
                    }
                }
            }

            // Every UIN in the list must pass UINCRC. One failure throws UNIFO234 for the whole
            // list.
            if(isCheckEnabled(CHECK_UIN_CRC.concat(entityKey))) {
                for(String UIN : listUIN) {
                    // checksum
                    if(!UINCRC(UIN))
                        throw new EBPPException(ErrorsCodes.UNIFO234, ErrorsMsg.SEVERITY.FATAL);
                }
            }

            // Runs only for 25-character UINs and only when a URN is given. The URN is read as
            // hexadecimal and printed in decimal, padded to 8 digits. For example, URN "1a"
            // becomes 26 and then "00000026", which must equal the first 8 characters. A URN that
            // is not hexadecimal throws NumberFormatException, and a decimal value longer than 8
            // digits can never match.
            if(URN != null && flgCheckURN && isCheckEnabled(CHECK_UIN_URN.concat(entityKey))) {
                for(String UIN : listUIN) {
                    if ((UIN.length() == 25) &&
                            !String.format("%08d", Long.parseLong(URN.toUpperCase(),16)).equals(UIN.substring(0,8)))
                        throw new EBPPException(ErrorsCodes.UNIFO10, ErrorsMsg.SEVERITY.FATAL);
                }
            }

        }
    }

    /**
     * Enabled only by the payments key, because UIPs occur only in payments. A null UIP passes
     * without any comparison.
     */
    private void checkUIP(String UIP, String marker, String originatorId)
            throws EBPPException {
        // marker is the drawer BIK taken from the payment.
        if(isCheckEnabled(CHECK_UIP_CRC.concat(SS_KEY_PAYMENTS))) {
            if(UIP != null) {
                char charType = UIP.charAt(0);
                String substring = null;

                // The first char selects the rule: chars 2-10 ('1') or 2-5 ('2') must equal the
                // drawer BIK, chars 2-7 ('3') must equal originatorId. Any other first char is
                // rejected. An empty UIP throws from charAt, and one shorter than its prefix throws
                // from substring.
                switch (charType) {
                    case '1':
                        if (!UIP.substring(1, 10).equals(marker))
                            throw new EBPPException(ErrorsCodes.UNIFO235, ErrorsMsg.SEVERITY.FATAL);
                        break;
                    case '2':
                        substring = UIP.substring(1, 5);
                        if (!substring.equals(marker))
                            throw new EBPPException(ErrorsCodes.UNIFO235, ErrorsMsg.SEVERITY.FATAL);
                        break;
                    case '3':
                        substring = UIP.substring(1, 7);
                        // A type-3 UIP fails when chars 2-7 differ from originatorId; the drawer
                        // BIK is not compared for this type. The originator match is required in
                        // either case.
                        if (!substring.equals(originatorId))
                            throw new EBPPException(ErrorsCodes.UNIFO235, ErrorsMsg.SEVERITY.FATAL);
                        if (marker==null) {
                            if (!substring.equals(originatorId))
                                throw new EBPPException(ErrorsCodes.UNIFO235, ErrorsMsg.SEVERITY.FATAL);
                        }
                        break;
                    default:
                        throw new EBPPException(ErrorsCodes.UNIFO235, ErrorsMsg.SEVERITY.FATAL);
                }
            }
        }
    }

    // Проверка значения ОКТМО для счёта 40101
    private void checkAccountAndOKATO(String entityKey, String AccountNumber, String OKATO)
            throws EBPPException {
        if(isCheckEnabled(CHECK_OKATO_ACCOUNT.concat(entityKey))) {
            // Only an OKTMO of exactly "0" is rejected. A null or empty value passes, as does any
            // account number that does not start with the 40101 account prefix constant.
            if("0".equals(OKATO) && AccountNumber!=null && AccountNumber.startsWith(GisGmpConstants.Accounts.NUM40101.value()))
                throw new EBPPException(ErrorsCodes.UNIFO232, ErrorsMsg.SEVERITY.FATAL);
        }
    }
    // Проверка значения КБК для счёта 40101
    private void checkAccountAndKBK(String entityKey, String accountNumber, String kbk)
            throws EBPPException {
        if(isCheckEnabled(CHECK_KBK_ACCOUNT.concat(entityKey))) {
            // Unlike the OKTMO rule, an empty KBK is rejected too, and kbk.isEmpty() throws
            // NullPointerException when the KBK is null and the rule is enabled.
            if (("0".equals(kbk) || kbk.isEmpty()) && accountNumber != null && accountNumber.startsWith(GisGmpConstants.Accounts.NUM40101.value())) {
                throw new EBPPException(ErrorsCodes.UNIFO233, ErrorsMsg.SEVERITY.FATAL);
            }
        }
    }

    // Контроль «Сумма документа не равна 0»
    // with own reason for breach
    private void checkZeroSum(String entityKey, Long sum)
            throws EBPPException {
        if (isCheckEnabled(CHECK_SUM_ZERO.concat(entityKey))) {
            // The Long is unboxed, so a null amount throws NullPointerException while the rule is
            // enabled. The error code depends on the key: UNIFO40 for charges and UNIFO32 for
            // every other key.
            if (sum == 0)
                throw new EBPPException(SS_KEY_CHARGES.equals(entityKey) ?
                        ErrorsCodes.UNIFO40 : ErrorsCodes.UNIFO32, ErrorsMsg.SEVERITY.FATAL);
        }
    }

    private void checkIdPayer(String entityKey, List<String> Ids)
            throws EBPPException {
        // Only identifiers of length 13, 20 or 25 are inspected. Every other length, including the
        // empty string, passes.
        if(isCheckEnabled(CHECK_NONDEGEN_IDPAYER.concat(entityKey))) {
            for(String id : Ids) {
                //проверка короткого идентификатора плательщика
                int idLength = id.length();
                if(idLength == 13 || idLength == 20) {
                    // For lengths 13 and 20, everything after the first two characters must not be
                    // all zeros. For example, "01" followed by eleven zeros is rejected.
                    if (id.substring(2, idLength).replace("0", "").isEmpty()) {
                        throw new EBPPException(ErrorsCodes.UNIFO236, ErrorsMsg.SEVERITY.FATAL);
                    }
                }
                //проверка длинного идентификатора плательщика
                if(idLength == 25) {
                    // For length 25, indices 3 to 21 are examined, so the first three and the last
                    // three characters do not count toward degeneracy.
                    if (id.substring(3, 22).replace("0", "").isEmpty()) {
                        throw new EBPPException(ErrorsCodes.UNIFO236, ErrorsMsg.SEVERITY.FATAL);
                    }
                }
            }
        }
    }

    // checksum calc for uin
    private Boolean UINCRC(String UIN) {
        // getNumericValue returns value for digits and for alphabet chars
        long mod = calcSumMod(UIN, 1);
        // The first pass uses weights starting at 1. A remainder below 10 is the expected last
        // digit: for example, "1230" gives 1*1+2*2+3*3 = 14, and 14 mod 11 = 3, which does not
        // equal the final "0", so the check fails.
        if (mod < 10) {
            // Проверочный код - остаток от деления на 11 < 10
            return Long.toString(mod).equals(UIN.substring(UIN.length() - 1));
        } else {
            // A remainder of 10 triggers a second pass with weights starting at 3. If that pass
            // also gives 10, the expected digit becomes 0.
            mod = calcSumMod(UIN, 3);
            if (mod == 10) {
                // Проверочный код - остаток от деления на 11 = 10
                mod = 0;
            }
            return Long.toString(mod).equals(UIN.substring(UIN.length() - 1));
        }
    }

    /**
     * The last character is excluded because it holds the check digit. Weights rise by one per
     * character and wrap from 10 back to 1. Letters count as 10 to 35 through getNumericValue.
     * Characters with no numeric value count as -1, which can make the Java remainder negative,
     * and a negative remainder such as "-1" never equals a single final character.
     */
    private long calcSumMod(String UIN, int startWeight ) {
        long sum = 0;
        for (int i = 0; i < UIN.length() - 1; i++) {
            sum += Character.getNumericValue(UIN.charAt(i)) * startWeight;
            startWeight++;
            if (startWeight > 10)
                startWeight=1;
        }
        return sum % 11;
    }

    /**
     * Returns the data of the first value of the first simple parameter named AltPayerIdentifier,
     * and falls back to UnifiedPayerIdentifier only when no such parameter exists. It returns ""
     * when the list is null or neither name is found.
     */
    private String findIdPayer(List<ParameterType> paramList){
       SimpleParameterType param = null;
       if(paramList != null){
           param = (SimpleParameterType) CollectionUtils.find(paramList, new Predicate() {
               public boolean evaluate(Object o) {
                   return o instanceof SimpleParameterType &&
                   ((ParameterType) o).getName().equals("AltPayerIdentifier");
               }
           });
           if(param == null)
               param = (SimpleParameterType) CollectionUtils.find(paramList, new Predicate() {
               public boolean evaluate(Object o) {
                   return o instanceof SimpleParameterType &&
                   ((ParameterType) o).getName().equals("UnifiedPayerIdentifier");
               }
           });

       }
        return param == null ? "" : param.getValue().get(0).getData();
    }

    // ---------------------- common routines

    private Boolean isCheckEnabled(String key){
        String prop = ejbSystemSettings.getProperty(key);
        // A null or empty property falls back to "false". Boolean.valueOf ignores case, so "TRUE"
        // enables a rule, while any text other than "true" leaves it disabled.
        return Boolean.valueOf(StringUtils.defaultIfEmpty(StringUtils.defaultString(prop, "false"), "false"));
    }
}
