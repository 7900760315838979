/*
 * Builds an Income entity from the TransferData held in an IncomeTransferDataParam, together with
 * the participant provider carried by the same param. The Service is looked up by KBK, payee INN
 * and KPP through ServiceDaoService. When that lookup throws EmptyResultDataAccessException, a new
 * service is created from a payee assembled out of the same transfer data. Each payment row is
 * then turned into an IncomeRow by IncomeRowHelper, which receives the already filled Income and
 * the resolved Service, and all rows get the drawer BIK taken from the first row.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.converter.helper.IncomeRowHelper;
import com.valritix.ebpp.converter.helper.IncomeTransferDataParam;
import com.valritix.ebpp.doc.catalog.client.IncomeIdentificationType;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.model.IncomeRow;
import com.valritix.ebpp.model.Service;
import com.valritix.ebpp.service.ServiceDaoService;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.dao.EmptyResultDataAccessException;

public class IncomeTransferDataToIncomeConverter implements Converter<IncomeTransferDataParam, Income> {

    @Autowired
    private ServiceDaoService daoService;
    @Autowired
    private IncomeRowHelper incomeRowHelper;

    @Override
    public Income convert(IncomeTransferDataParam transferDataParam) {
        //Сделать объект Income из DOM ветки TransferData
        Income income = new Income();

        IncomeTransferMsgRqType.TransferData transferData = transferDataParam.getTransferData();

        String kbk = transferData.getKBK();
        String payeeINN = transferData.getPayeeINN();
        String payeeKPP = transferData.getPayeeKPP();

        IncomeIdentificationType incomeIdentification = transferData.getIncomeIdentification();

        // The BIK is read only from the first income row and later copied onto every row. It stays
        // null when there are no rows, and a first row without payment identification or drawer
        // throws NullPointerException.
        String bik = null;
        if (transferData.getIncomeRows() != null && !transferData.getIncomeRows().getIncomeRow().isEmpty()) {
            bik = transferData.getIncomeRows().getIncomeRow().get(0).getPaymentIdentification()
                    .getDrawer().getBIK();
        }

        Service service;
        try {
            service = daoService.findBySPParameters(kbk, payeeINN, payeeKPP);
        } catch (EmptyResultDataAccessException e) {
            // The fallback payee carries only INN, KPP and OKATO from the transfer data.
            PayeeType payee = new PayeeType();
            payee.setINN(payeeINN);
            payee.setKPP(payeeKPP);
            payee.setOKATO(transferData.getOKATO());
            service = daoService.createUnifoServiceWith(payee, kbk);
        }
        income.setService(service);

        // A new random GUID is generated on each call, so converting the same data twice yields
        // two incomes with different GUIDs.
        income.setGuid(UUID.randomUUID().toString());
        income.setKbk(kbk);
        income.setPayeeInn(payeeINN);
        income.setCpProvider(transferDataParam.getCpProvider());
        income.setPayeeKpp(payeeKPP);

        income.setDocDate(incomeIdentification.getSettlementDocDate().toGregorianCalendar().getTime());
        income.setDocNumber(incomeIdentification.getSettlementDocNum());

        income.setOkato(transferData.getOKATO());

        income.setIsActive(1);
        income.setRegisterDate(Calendar.getInstance().getTime());


        // Rows are built only after every Income field is set, so the helper receives a fully
        // populated income and the resolved service.
        if (transferData.getIncomeRows() != null && !transferData.getIncomeRows().getIncomeRow().isEmpty()) {

            Set<IncomeRow> incomeRows = new HashSet<IncomeRow>();

            for (PaymentType each : transferData.getIncomeRows().getIncomeRow()) {

                IncomeRow inRow = null;
                try {
                    // When the helper throws ParameterHasNoValue, the conversion fails with an
                    // IllegalArgumentException.
                    inRow = incomeRowHelper.getPersistentRow(income, each, service);
                } catch (ParameterHasNoValue parameterHasNoValue) {
                    throw new IllegalArgumentException(parameterHasNoValue);
                }
                if (inRow != null && bik != null) {
                    inRow.setBikBankPayment(bik);
                }

                // The HashSet collapses rows that are equal by IncomeRow.equals, and a null row
                // from the helper is added as a null element.
                incomeRows.add(inRow);
            }
            income.setIncomeRows(incomeRows);
        }
        return income;
    }


}
