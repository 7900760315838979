/*
 * Builds the outgoing ChargeType from a Charge entity. It fills the total amount as Money and the
 * bill identification with the payee INN, bill number and bill date. It adds one simple parameter
 * per stored element value, the optional validity date and a status that defaults to 1. Date
 * fields go through the injected conversion service.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ChargeType;
import com.valritix.ebpp.doc.catalog.client.CurrencyCodeType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp.doc.catalog.client.ParamValueType;
import com.valritix.ebpp.doc.catalog.client.ParametersType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.ChgElementsValue;
import com.valritix.ebpp.model.ParametersDefinition;

import java.math.BigInteger;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.converter.Converter;

public class ChargeToChargeTypeConverter implements Converter<Charge, ChargeType> {

    @Autowired
    @Qualifier("ebppConversionService")
    ConversionService conversionService;

    @Override
    public ChargeType convert(Charge charge) {
        ChargeType res = new ChargeType();
        res.setBillFor(charge.getPurpose());

        Money amount = new Money();
        // The stored amount is truncated to a long and paired with a fixed exponent of 2, so, for
        // example, 12345 is sent as value 12345 with exponent 2.
        amount.setValue(charge.getAmount().longValue());
        amount.setExponent(BigInteger.valueOf(2));
        // The stored currency code must match the name of a CurrencyCodeType constant, otherwise
        // valueOf throws.
        amount.setCurrency(CurrencyCodeType.valueOf(charge.getCurrencyCode()));
        res.setTotalAmount(amount);

        BillIdentificationType identification = new BillIdentificationType();
        identification.setSupplierINN(charge.getService().getPayee().getINN());

        if (com.valritix.ebpp.model.helpers.Converter.isGUID(charge.getBillId())) {
            identification.setSupplierBillNum(charge.getBillId());
        } else {
            identification.setSupplierBillNum(charge.getBillId());
        }
        // Date fields rely on the conversion service having a converter from Date to
        // XMLGregorianCalendar.
        identification.setBillDate(conversionService.convert(charge.getBillDate(), XMLGregorianCalendar.class));
        res.setBillIdentification(identification);

        res.setPayee(charge.getService().getPayee());

        // The parameter container is created first so that the loop below can append to its list.
        res.setPaymentParamters(new ParametersType());
        for (ChgElementsValue param : charge.getElementsValues()) {
            SimpleParameterType paramType = new SimpleParameterType();
            // Each element value becomes a single-valued simple parameter, named and flagged from
            // its parameters definition.
            ParamValueType val = new ParamValueType();
            val.setData(param.getElmValue());
            paramType.getValue().add(val);
            ParametersDefinition parametersDefinition = param.getParametersDefinition();

            paramType.setName(parametersDefinition.getName());
            // The isId flag is widened to BigInteger, so every element value here needs a
            // definition with a non-null isId.
            paramType.setIsId(BigInteger.valueOf(parametersDefinition.getIsId().longValue()));

            res.getPaymentParamters().getSimpleParameterOrComplexParameter().add(paramType);
        }
        Date validUntil = charge.getValidUntil();
        if (validUntil != null) {
            res.setValidUntil(conversionService.convert(validUntil, XMLGregorianCalendar.class));
        }

        Integer status = charge.getStatus();
        if (status != null) {
            res.setStatus(BigInteger.valueOf(status.longValue()));
        } else {
            // A missing status is sent as 1.
            res.setStatus(BigInteger.ONE);
        }
        res.setPayerStatus(charge.getPayerStatus());
        res.setTaxDocNumber(charge.getTaxDocNumber());

        return res;
    }
}
