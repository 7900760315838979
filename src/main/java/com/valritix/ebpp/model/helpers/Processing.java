/*
 * Payment state for a payment being processed. A PROCESSING message refreshes the document, the
 * amount and, when present, the CPP document id while keeping the state. EXECUTED records the
 * execution date from the message and moves the helper to Executed. NOT_ACCEPTED and CANCELING
 * switch to those states, and any other status is rejected with EBPP0004.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.PAYMENT_STATUS;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;
import com.valritix.ebpp.doc.catalog.client.PaymentType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Состояние "Платеж обрабатывается"
 */
public class Processing extends PaymentState {

    @Override
    public void handle(PaymentHelper context, PaymentMsgRq paymentMsgRq) throws EBPPException {


        // The status is taken from the payment detail when present, otherwise from the recall.
        PaymentType newStatus = paymentMsgRq.getPaymentDetail() == null
                ? paymentMsgRq.getPaymentRecall()
                : paymentMsgRq.getPaymentDetail();

        //Сохраняем/обновляем информацию о документе в БД
        //Если новый статус (из сообщения) совпадает с текущим, статус не меняем
        if (newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.PROCESSING.value())) == 0) {
            try {
                context.setSrcDoc(paymentMsgRq.getPaymentDetail());
                // The amount is stored as the raw Money value without applying its exponent.
                context.setAmount(BigDecimal.valueOf(newStatus.getAmount().getValue()));
            } catch (JAXBException e) {
                // Both serialization errors are reported as EBPP1000.
                throw new EBPPException(ErrorsCodes.EBPP1000, ErrorsMsg.SEVERITY.FATAL);
            } catch (UnsupportedEncodingException e) {
                throw new EBPPException(ErrorsCodes.EBPP1000, ErrorsMsg.SEVERITY.FATAL);
            }
            // The CPP document id is overwritten only when the message carries one, so an earlier
            // id survives a message without it.
            if(newStatus.getPaymentIdentification().getCPPDocId()!=null){
          	  context.getPersistentPayment().setCppDocId(
              			newStatus.getPaymentIdentification().getCPPDocId());            	  
            }
            return;

        } else if (newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.EXECUTED.value())) == 0) {

            XMLGregorianCalendar paymentDate = newStatus.getPaymentDate();

            // An executed status without a payment date is rejected with EBPP0010 before anything
            // on the entity changes.
            if (paymentDate == null)
                throw new EBPPException(ErrorsCodes.EBPP0010, ErrorsMsg.SEVERITY.FATAL);

            // The execution date is set before the state change, so the entity already holds it
            // when its status becomes EXECUTED.
            context.getPersistentPayment().setExecutionDate(
                    paymentDate.toGregorianCalendar().getTime());
            super.changeState(context, PAYMENT_STATUS.EXECUTED);
            return;
        } else if (newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.NOT_ACCEPTED.value())) == 0) {

            //Сменить статус .
            super.changeState(context, PAYMENT_STATUS.NOT_ACCEPTED);
            return;

        } else if (newStatus.getStatus().compareTo(BigInteger.valueOf(PAYMENT_STATUS.CANCELING.value())) == 0) {
            //Сменить статус .
            super.changeState(context, PAYMENT_STATUS.CANCELING);
            return;
        } else {
            throw new EBPPException(ErrorsCodes.EBPP0004, ErrorsMsg.SEVERITY.FATAL);
        }
    }
}
