/*
 * Provides shared machinery for quittance finders: subclasses supply doFind, and find converts
 * each returned entity to QuittanceType through the injected ConversionService. getList runs a JPA
 * query as an EclipseLink scrollable cursor, taking its limit from getCount, its start row from
 * getOffset and its timeout from getTimeOut. It also records on the paging whether more rows
 * exist. convertIncomes turns payment-to-charge links into quittances, keeping one per bill unless
 * all quittances were requested.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.Paging;
import com.valritix.ebpp.doc.catalog.client.QuittanceType;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.IncomeToCharge;
import com.valritix.ebpp.model.helpers.paging.ExtendedPaging;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.gisgmp.GisGmpConstants;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.collections.Closure;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.ScrollableCursor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.convert.ConversionService;

abstract class BasicFindQuittance<T> implements FindQuittances {

    protected static final Logger logger = LoggerFactory.getLogger(BasicFindQuittance.class);

    @PersistenceContext
    protected EntityManager em;

    @Autowired
    protected BsProviderService bsProviderService;

    @Autowired
    @Qualifier("conversionService")
    protected ConversionService conversionService;
    
    @Autowired
    private SystemSettings systemSettings;
    
    /**
     * Page number 0 means no paging and page 1 starts at the top, so both give offset 0; page 3
     * with length 20 gives (3-1)*20 = 40.
     */
    protected final int getOffset(Paging paging) {
        boolean offsetPresent = paging.getPageNumber() != 0;
        Integer pageNumber = null;
        Integer pageLength = null;
        if(offsetPresent) {
            pageNumber = paging.getPageNumber();
            pageLength = paging.getPageLength();
        }
        return offsetPresent && pageNumber != 1 ? (pageNumber - 1) * pageLength : 0;
    }

    /**
     * Asks for one row beyond the limit so that a surplus can be seen: with limit 20 and 21 rows
     * the size exceeds the batch, hasMore becomes true and only 20 rows are returned. Any failure
     * is rethrown as a RuntimeException, and the cursor is closed in every case.
     */
    protected final <T> List<T> getList(Query query, ExtendedPaging requestPaging) {
        ScrollableCursor resultStream = null;
        try {
            int maxCountChargesInQueryResult = getCount(requestPaging);
            JpaHelper.getDatabaseQuery(query.setMaxResults(maxCountChargesInQueryResult+1)).setQueryTimeout(getTimeOut());
            query.setFirstResult(getOffset(requestPaging));
            // The hint makes getSingleResult return a ScrollableCursor instead of an entity, so it
            // must be set before that call.
            query.setHint("eclipselink.cursor.scrollable", true);
            resultStream = (ScrollableCursor) query.getSingleResult();
            int resultSize = resultStream.size();
            int batchSize = Math.min(maxCountChargesInQueryResult, resultSize);         
            if (resultSize <= batchSize){
            	requestPaging.setHasMore(false);
            }
            else{
            	requestPaging.setHasMore(true);
            }
            final List<T> outList = new ArrayList<>(batchSize);
            CollectionUtils.forAllDo(resultStream.next(batchSize), new Closure() {
                public void execute(Object input) {
                    outList.add((T) input);
                }
            });
            return outList;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (resultStream != null) {
                resultStream.close();
            }
        }
    }
	
    /**
     * MaxLenghPage caps every page and is 3100 when unset: pageLength 50 gives 50, pageLength 5000
     * gives 3100, and page number 0 (no paging) gives the cap.
     */
    protected final int getCount(ExtendedPaging requestPaging) {
        String property = systemSettings.getProperty("MaxLenghPage");        
        int maxCountQuittancesInQueryResult = property.isEmpty() ? 3100 : Integer.parseInt(property);   
        return Math.min(maxCountQuittancesInQueryResult, requestPaging.getPageNumber()
                != 0 ? requestPaging.getPageLength() : maxCountQuittancesInQueryResult);
    }
    
    /**
     * An unset setting gives 50; getList applies this value as the database query timeout.
     */
    protected final int getTimeOut() { 
        String property = systemSettings.getProperty("max.quittance.query.timeout");
        return property.isEmpty() ? 50 : Integer.parseInt(property);
    }
    
    /**
     * The default returns no rows, so a subclass that does not override this makes find return an
     * empty list.
     */
    protected <T> List<T> doFind(InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException{
    	return Collections.<T>emptyList();
    }

    @Override
    public List<QuittanceType> find(final InquireMsgRq inquireMsgRq, ExtendedPaging requestPaging) throws EBPPException{
    	// CollectionUtils.collect builds a new list, so the result is separate from the list
    	// doFind returned.
    	return (List<QuittanceType>)CollectionUtils.collect(doFind(inquireMsgRq, requestPaging), new Transformer() {
    		 
            public Object transform(Object input) {
                return conversionService.convert(input, QuittanceType.class);
                }
        });
    }
    
    protected List<QuittanceType> convertIncomes(InquireMsgRq inquireMsgRq, List<IncomeToCharge> quittanceOnPaymentList) {
        List<QuittanceType> res = new ArrayList<>();
        boolean isALLQuittanceRq = GisGmpConstants.DataRequestKind.ALLQUITTANCE.code().equals(inquireMsgRq.getCondition().getRecquestedObject());
        bsProviderService.findByEbppId(inquireMsgRq.getMsgHdr().getSender().getSenderId());
        if (!quittanceOnPaymentList.isEmpty()) {
            // Starting from a single space makes the first item count as a new bill unless its
            // bill id is exactly that space.
            String billId = " ";
            for (IncomeToCharge item : quittanceOnPaymentList) {
                Charge charge = item.getCharge();
                boolean f = false;
                String currentBillId = charge.getBillId();
                if (isALLQuittanceRq || !billId.equals(currentBillId)) {                        
                    //добавляем первую попавшуюся квитанцию. Это позволит уменьшить 
                    //обЪем выборки.
                    billId = currentBillId;
                    f = true;
                } 
                // For ALLQUITTANCE every item is converted; otherwise only the first of each run
                // of equal consecutive bill ids is kept. For example A, A, B, A yields A, B, A, so
                // the input must be grouped by bill id to get one quittance per bill.
                if (isALLQuittanceRq || f) {
                    QuittanceType quittance = conversionService.convert(item, QuittanceType.class);
                    res.add(quittance);
                }
            }
        }
        return res;
    }

}
