/*
 * Wraps a Charge's source document, and its signature when present, into OriginalChargeDocType and
 * computes the amount still to pay. The inner ProvenAmountPayments takes the smaller of two
 * bounds, one from the linked payments and one from the linked incomes. Each bound is the smallest
 * balance among active links, with every inactive link, or an empty set, contributing the full
 * charge amount instead.
 */
package com.valritix.ebpp.converter;

import com.valritix.ebpp.doc.catalog.client.OriginalChargeDocType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.model.PaymentsToCharge;

import java.util.Set;

import org.springframework.core.convert.converter.Converter;

public class ChargeToOriginalChargeDocTypeConverter implements Converter<Charge, OriginalChargeDocType> {

    @Override
    public OriginalChargeDocType convert(final Charge charge) {
        OriginalChargeDocType res = new OriginalChargeDocType();
        res.setData(charge.getSrcDoc());
        byte[] signature = charge.getSrcSignature();
        if (signature != null) {
            res.setSignature(signature);
        }
        // Worked example: a charge of 1000 with one active payment of balance 400 and no incomes
        // gives min(400, 1000) = 400.
        res.setAmountToPay(new ProvenAmountPayments().evaluate(charge));
        return res;
    }

    
    private class ProvenAmountPayments {
        
        public long evaluate(Charge charge) {
            // The result can exceed the charge amount only when every link in both sets is active
            // with balances above it.
            return Math.min(provenAmountPaymentByPayments(charge), provenAmountPaymentByIncomes(charge));
        }
        
        private long provenAmountPaymentByPayments(Charge charge) {
            // The bound starts at Long.MAX_VALUE so the first candidate always wins, and both
            // branches apply at least one min, so MAX_VALUE is never returned.
            long amountToPay = Long.MAX_VALUE;
            long amount = charge.getAmount().longValue();        
            Set<PaymentsToCharge> quittanceList = charge.getPaymentsToCharges();
            if (!quittanceList.isEmpty()) {
                for (PaymentsToCharge eachQuittance : quittanceList) {
                    if (eachQuittance.getIsActive()) { 
                        amountToPay = Math.min(amountToPay, eachQuittance.getBalance().longValue());
                    } else {
                        // An inactive payment falls back to the full charge amount, capping this
                        // bound at that amount.
                        amountToPay = Math.min(amountToPay, amount);
                    }
                }
            } else {
                amountToPay = Math.min(amountToPay, amount);
            }

            return amountToPay;
        }
        
        /**
         * Mirrors the payment bound over the income links, with the same fallback for inactive or
         * absent links.
         */
        private long provenAmountPaymentByIncomes(Charge charge) {
            long amount = charge.getAmount().longValue(); 
            long amountToPay = Long.MAX_VALUE;
            Set<IncomeToCharge> quittanceList = charge.getIncomeToCharges();
            if (!quittanceList.isEmpty()) {
                for (IncomeToCharge eachQuittance : quittanceList) {
                    if (eachQuittance.getIsActive()) {
                        amountToPay = Math.min(amountToPay, eachQuittance.getBalance().longValue());
                    } else {
                        amountToPay = Math.min(amountToPay, amount);
                    }
                }
            } else {
                amountToPay = Math.min(amountToPay, amount);
            }

            return amountToPay;
        }
        
    }
}
