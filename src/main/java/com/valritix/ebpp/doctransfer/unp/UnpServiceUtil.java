/*
 * Records the outcome of a package transfer in a transaction of its own. It loads the package,
 * then either writes one entity row per returned transfer error and decides whether the package is
 * finished, or, for packages without entities, marks the package as failed using the first error.
 * Entity rows are enriched from the caller's map of charge transfer ids keyed by document id. Any
 * exception is logged and only this new transaction is rolled back, so nothing is propagated to
 * the caller.
 */
package com.valritix.ebpp.doctransfer.unp;

import com.valritix.ebpp.doc.catalog.client.ErrorTransferMsgRsType;
import com.valritix.ebpp.doctransfer.ChargeTransferId;
import com.valritix.ebpp.model.unp.PackageEntities;
import com.valritix.ebpp.model.unp.Packages;
import com.valritix.ebpp.unp.service.PackageEntitiesService;
import com.valritix.ebpp.unp.service.PackagesService;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Component
public class UnpServiceUtil {

    private static final Logger LOG = LoggerFactory.getLogger(UnpServiceUtil.class);

    @Autowired
    private PackagesService packagesService;

    @Autowired
    private PackageEntitiesService packageEntitiesService;

    /**
     * REQUIRES_NEW suspends any caller transaction, so the rows written here commit or roll back
     * on their own. A non-null gisgmpResponseError marks every matched entity row and, where a
     * send was needed, lets the package finish with that text.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
    public void updatePackage(ErrorTransferMsgRsType res, String packageId, boolean withEntities,
                              Map<String, ChargeTransferId> transferIds, String gisgmpResponseError) {

        try {

            Packages packageAsync = packagesService.findById(packageId);
            List<ErrorTransferMsgRsType.TransferError> results = res.getTransferError();

            if (withEntities) {
                // Becomes true when at least one matched document both needs sending and carries a
                // signed source; it decides below whether the package can be finished now.
                boolean isNeedSendToGisGmp = false;
                for (ErrorTransferMsgRsType.TransferError result : results) {
                    PackageEntities entityResult = new PackageEntities();
                    // Each entity row gets a new random guid; the document id taken from the error
                    // links the row back to the request.
                    entityResult.setGuid(UUID.randomUUID().toString());
                    entityResult.setPackages(packageAsync);
                    entityResult.setEntityId(result.getDocID());
                    if (transferIds.containsKey(result.getDocID())) {
                        ChargeTransferId chargeTransferId = transferIds.get(result.getDocID());
                        entityResult.setIsSendGisgmp(chargeTransferId.isNeedSendToGisGmp());
                        // A missing signed source flags the row with the XADES code, but a
                        // non-null gisgmpResponseError further down overwrites that code and
                        // description.
                        if (chargeTransferId.getSrcWithSignature() == null) {
                            entityResult.setGisgmpCode("GISGMP_XADES_T_REQ");
                            entityResult.setGisgmpDesc("ЭЦП не является XADES-T.");
                        }
                        entityResult.setResultCode(result.getCode());
                        entityResult.setResultDesc(result.getErrorMessage());
                        if (chargeTransferId.isNeedSendToGisGmp()) {
                            if (chargeTransferId.getSrcWithSignature() != null) {
                                isNeedSendToGisGmp = true;
                            }
                        }
                        entityResult.setChargeGuid(chargeTransferId.getGuid());
                        entityResult.setPaymentGuid(chargeTransferId.getPaymentGuid());
                        // Example: the value GIS_GMP_SENDER_ID_EMPTY is stored as that code, while
                        // any other non-null value is stored as GISGMP_ASYNC_ERR, both with the
                        // same description.
                        if (gisgmpResponseError != null) {
                            if ("GIS_GMP_SENDER_ID_EMPTY".equals(gisgmpResponseError)) {
                                entityResult.setGisgmpCode("GIS_GMP_SENDER_ID_EMPTY");
                                entityResult.setGisgmpDesc("Ошибка при отправке начисления в ГИС ГМП (внутренняя).");
                            } else {
                                entityResult.setGisgmpCode("GISGMP_ASYNC_ERR");
                                entityResult.setGisgmpDesc("Ошибка при отправке начисления в ГИС ГМП (внутренняя).");
                            }
                        }

                    } else {
                        // Documents absent from the map are saved as not to be sent, with only the
                        // result code and message and no charge or payment guids.
                        entityResult.setIsSendGisgmp(false);
                        entityResult.setResultCode(result.getCode());
                        entityResult.setResultDesc(result.getErrorMessage());
                    }
                    packageEntitiesService.save(entityResult);
                }
                // With nothing to send the package finishes now. With something to send it
                // finishes only if gisgmpResponseError is set, keeping that text; otherwise its
                // status is left as it was loaded.
                if (!isNeedSendToGisGmp) {
                    packageAsync.setStatus(Packages.PackageStatusCode.FINISHED.name());
                    packageAsync.setUpdateDate(new Date());
                    packagesService.update(packageAsync);
                } else {
                    if (gisgmpResponseError != null) {
                        packageAsync.setGisgmpErrorText(gisgmpResponseError);
                        packageAsync.setStatus(Packages.PackageStatusCode.FINISHED.name());
                        packageAsync.setUpdateDate(new Date());
                        packagesService.update(packageAsync);
                    }
                }
                // Returning here keeps the error-status branch below from running for entity
                // packages.
                return;
            }

            // Expects at least one transfer error. On an empty list this throws; the exception is
            // logged below and this transaction rolled back.
            ErrorTransferMsgRsType.TransferError result = results.get(0);

            // Packages without entities take status ERROR and copy the code, message and stack of
            // the first error only; any further errors in the list are ignored.
            packageAsync.setStatus(Packages.PackageStatusCode.ERROR.name());
            packageAsync.setUpdateDate(new Date());

            packageAsync.setErrorCode(result.getCode());
            packageAsync.setErrorDesc(result.getErrorMessage());
            packageAsync.setErrorText(result.getErrorStack());

            packagesService.update(packageAsync);
        } catch (Exception ex) {
            // Exceptions are logged and not rethrown, as the callers answer the request anyway;
            // this transaction is rolled back, so no partial entity rows or package changes commit.
            LOG.error(ex.getMessage(),ex);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
    }

}
