/*
 * Builds the OriginalDocs response for an inquiry. The factory picks a payment finder from the
 * request, and that finder returns one page of Payment entities while recording on the paging
 * whether more follow. Each payment becomes an OriginalDocType carrying its source document and,
 * when present, its signature. When the requested object matches one of the three payment request
 * kinds, updateStatus also attaches attributes for the service flag and for the bill id of an
 * active charge link. Without a finder, an empty OriginalDocs is returned with hasMore left unset.
 */
package com.valritix.ebpp.model.helpers.finders;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.OriginalDocType;
import com.valritix.ebpp.doc.catalog.client.OriginalDocs;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.PaymentsToCharge;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OriginalPaymentsStrategy implements GetPaymentsStrategy {
    private static final Logger logger = LoggerFactory.getLogger(OriginalPaymentsStrategy.class);

    private static final Integer SRV_FLAG = 1;
    private static final String CHARGE_PAID = "Сквитировано с начислением";
    private static final String OTHER_STATUS = "Услуга предоставлена";

    /**
     * The ^ and $ around the group make find() act as a whole-string match, so the requested
     * object must equal one of the three codes rather than merely contain one.
     */
    private static final Pattern ATTRIBUTE_PATTERN =  Pattern.compile(
            "^(".concat(GisGmpConstants.DataRequestKind.PAYMENT.code())
                    .concat("|")
                    .concat(GisGmpConstants.DataRequestKind.PAYMENTUNMATCHED.code())
                    .concat("|")
                    .concat(GisGmpConstants.DataRequestKind.PAYMENTMODIFIED.code())
                    .concat(")$")
    );


    @Autowired
    private PaymentsFindStrategyFactory paymentsFindStrategyFactory;

    @Override
    public Object constructPaymentList(InquireMsgRq inquireMsgRq) throws EBPPException {
        logger.debug("Start construct list");

        OriginalDocs res = new OriginalDocs();

        PaymentsFindStrategy paymentsFindStrategy = paymentsFindStrategyFactory.createStrategy(inquireMsgRq);

        String requestType = inquireMsgRq.getCondition().getRecquestedObject();

        if (paymentsFindStrategy != null){
            // hasMore is read only after find(), because the paging object passed in is where a
            // finder built on Pagination.getPage records it.
            ExtendedPaging paging = new ExtendedPaging(inquireMsgRq.getCondition().getPaging());

            List<Payment> payments = paymentsFindStrategy.find(inquireMsgRq, paging);
            boolean hasMore = paging.isHasMore();

            for (Payment each : payments) {
                OriginalDocType originalDocType = new OriginalDocType();
                originalDocType.setData(each.getSrcDoc());
                // A payment without a source signature leaves the document's signature unset.
                byte[] signature = each.getSrcSignature();
                if (signature != null){
                    originalDocType.setSignature(signature);
                }

                // requestType is the same for every payment, so either every document in the page
                // gets status attributes or none does.
                if (ATTRIBUTE_PATTERN.matcher(requestType).find()) {
                    updateStatus(originalDocType, each);
                }
                res.getOriginalPaymentDoc().add(originalDocType);
            }

            res.setHasMore(hasMore);
        }

        logger.debug("End construct list");

        return res;
    }

    /**
     * Adds up to two attributes: OTHER_STATUS with value "1" when the service flag equals
     * SRV_FLAG, and CHARGE_PAID with the bill id of an active charge link. When neither applies,
     * DocAttributes stays null.
     */
    private void updateStatus(OriginalDocType o ,final Payment each) {
        Integer pFlag = each.getServiceFlag();
        // Calling equals on the constant keeps a null service flag from throwing; only a flag of
        // exactly 1 adds the attribute.
        if (SRV_FLAG.equals(pFlag)) {
            o.setDocAttributes(new OriginalDocType.DocAttributes());
            OriginalDocType.DocAttributes.Attribute attr =
                    new OriginalDocType.DocAttributes.Attribute();
            attr.setName(OTHER_STATUS);
            attr.setValue(pFlag.toString());
            o.getDocAttributes().getAttribute().add(attr);
        }

        Set<PaymentsToCharge> quittances = each.getPaymentsToCharges();
        final Predicate isActive = new Predicate() {
            @Override
            public boolean evaluate(final Object element) {
                return ((PaymentsToCharge)element).getIsActive();
            }
        };
        // exists() and then find() scan the set twice with the same predicate. find() returns the
        // first active link in the set's iteration order, so with several active links the
        // reported bill id depends on that order.
        if (!quittances.isEmpty() &&
                CollectionUtils.exists(quittances, isActive)) {
            // The service-flag branch may already have created DocAttributes; reusing it keeps
            // both attributes in one list.
            if (o.getDocAttributes() == null) {
                o.setDocAttributes(new OriginalDocType.DocAttributes());
            }
            OriginalDocType.DocAttributes.Attribute attr =
                    new OriginalDocType.DocAttributes.Attribute();
            attr.setName(CHARGE_PAID);
            attr.setValue(((PaymentsToCharge) CollectionUtils.find(quittances, isActive))
                    .getCharge().getBillId());
            o.getDocAttributes().getAttribute().add(attr);
        }
    }
}
