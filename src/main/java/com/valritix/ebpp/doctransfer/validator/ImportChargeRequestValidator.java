/*
 * Checks a charge import request. validateBsp decides whether the sending provider may import
 * charges at all, and validate checks each charge's date, change status, originator and bill
 * number before the FLK check. Access decisions come from the RBAC authorization service, keyed by
 * the provider's ebpp id and the role id. Failures are fatal EBPPExceptions carrying a specific
 * error code, except a missing bill number, which raises IllegalArgumentException.
 */
package com.valritix.ebpp.doctransfer.validator;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.BillIdentificationType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.PayeeType;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.ebpp.service.ServiceProviderService;
import com.valritix.ebpp.util.CheckFLK;
import com.valritix.gisgmp.GisGmpConstants;

import java.util.regex.Pattern;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import ru.mirono.gisgmp.rbac.RBACAuthorization;

/**
 * Прием и оброботка импорта начислений
 */
@Component("importChargeRequestValidator")
public class ImportChargeRequestValidator {

    @Autowired
    private ServiceProviderService serviceProviderService;

    //Сервис для вызова контроля прав доступа
    @Autowired
    RBACAuthorization rbacAuthorizationService;

    @Autowired
    private CheckFLK checkFLK;

    /**
     * Used with matches(), so the whole bill number must be exactly 20 or exactly 25 digits; for
     * example, 20 digits pass and 21 fail.
     */
    private static final Pattern pattern = Pattern.compile("^\\d{20}|\\d{25}$");


    /**
     * Валидация входных данных
     *
     * @param bsp
     * @param chargeTransferData
     * @throws EBPPException
     */

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public final void validate(BsProvider bsp, ChargeTransferData chargeTransferData,String roleId) throws EBPPException {
        XMLGregorianCalendar billDate;

        BillIdentificationType billIdentification = chargeTransferData.getBillIdentification();
        billDate = (billIdentification.getBillDate()!=null)?billIdentification.getBillDate():null;
        // The change status arrives as text and is parsed here; a non-numeric value throws
        // NumberFormatException rather than EBPPException.
        int changeStatus = Integer.parseInt(chargeTransferData.getChangeStatus());
        // Statuses 1, 2 and 4 reject a bill dated before 2013, so a year of 2012 fails and 2013
        // passes; a missing date passes this check.
        if((changeStatus == 2 || changeStatus == 1 || changeStatus == 4) && billDate != null && billDate.getYear()<2013){
            throw new EBPPException(ErrorsCodes.UNIFO30,ErrorsMsg.SEVERITY.FATAL);
        }

        String changeReason = chargeTransferData.getChangeStatusReason();
        // Status 3 needs a non-empty change reason, otherwise UNIFO39 is raised.
        if (changeStatus == 3 && (changeReason == null || changeReason.isEmpty())) {
            throw new EBPPException(ErrorsCodes.UNIFO39,ErrorsMsg.SEVERITY.FATAL);
        }

        // The originator check runs only when the role's access mode for charge import is OWN;
        // other access modes skip it.
        if(rbacAuthorizationService.operationAccessMode(bsp.getEbppId(),
                GisGmpConstants.AvailableOperations.IMPCHRG,roleId).equals(GisGmpConstants.AccessMode.OWN.code())){
            checkOriginatorId(bsp,chargeTransferData);
        }
        // A bill number is required for every status, but its format is checked only for status 1.
        checkSupplierBillIdByChangeStatus(billIdentification.getSupplierBillNum(),changeStatus);
        checkFLK.check(chargeTransferData);

    }


    /*Валидация поставщика услуг, отправившего запрос на прием начислений*/
    public final void validateBsp(BsProvider bsp,String roleId) throws EBPPException {
        // The checks run in order: a null participant status gives UNIFO21, a status other than
        // active gives UNIFO23, and lacking the import right gives UNIFO8.
        Integer part_status = rbacAuthorizationService.participantStatus(bsp.getEbppId(), roleId);
        if (part_status == null) {
            throw new EBPPException(ErrorsCodes.UNIFO21, ErrorsMsg.SEVERITY.FATAL);
        }
        if (part_status != GisGmpConstants.ParticipantStatus.ACTIVE.code()) {
            throw new EBPPException(ErrorsCodes.UNIFO23, ErrorsMsg.SEVERITY.FATAL);
        }
        //Проверка прав выполнения операции
        if(!rbacAuthorizationService.authorize(bsp.getEbppId(), GisGmpConstants.AvailableOperations.IMPCHRG.code(),roleId)){
            throw new EBPPException(ErrorsCodes.UNIFO8,ErrorsMsg.SEVERITY.FATAL);
        }
    }


    /*Провера того, что импортируемое начисление имеет тот же OriginatorId, что и БСП*/
    private void checkOriginatorId(BsProvider bsp,ChargeTransferData chargeTransferData) throws EBPPException{
        // A null originator id passes. Otherwise the originator passes if it equals the sender's
        // ebpp id, or if its service provider belongs to a bank provider with the same guid; a
        // lookup raising EmptyResultDataAccessException gives UNIFO12.
        String originatorId = chargeTransferData.getOriginatorId();
        BsProvider originator;
        try {
            if(originatorId!=null) {
                ServicesProvider servicesProvider = serviceProviderService.findByEbppId(originatorId);
                originator = servicesProvider.getBsProvider();
                if(!StringUtils.equals(originatorId,bsp.getEbppId()) && (originator == null || !originator.getGuid().equals(bsp.getGuid()))) {
                    throw new EBPPException(ErrorsCodes.UNIFO302,ErrorsMsg.SEVERITY.FATAL);
                }
            }
        } catch (EmptyResultDataAccessException exc) {
            throw new EBPPException(ErrorsCodes.UNIFO12,ErrorsMsg.SEVERITY.FATAL,exc);
        }
    }

    /**
     * Looks up the payee by INN and KPP: an inactive provider gives UNIFO23, and a lookup raising
     * EmptyResultDataAccessException gives UNIFO22.
     */
    private void validateServiceProvider(ChargeTransferData chargeTransferData) throws EBPPException {
        PayeeType payee = chargeTransferData.getPayee();
        try {
            if (!serviceProviderService.isActiveProvider(payee.getINN(),payee.getKPP())){
                throw new EBPPException(ErrorsCodes.UNIFO23, ErrorsMsg.SEVERITY.FATAL);
            }
        } catch (EmptyResultDataAccessException exc) {
            throw new EBPPException(ErrorsCodes.UNIFO22, ErrorsMsg.SEVERITY.FATAL, exc);
        }
    }


    /*При статусе изменения 1 номер счета должен состоять из 20 или 25 цифр*/
    private void checkSupplierBillIdByChangeStatus(String supplierBillID,int changeStatus) throws EBPPException{
        if(supplierBillID!=null){
            if(changeStatus==1&&!pattern.matcher(supplierBillID).matches()){
                throw new EBPPException(ErrorsCodes.UNIFO238, ErrorsMsg.SEVERITY.FATAL);
            }
        }else{
            throw new IllegalArgumentException("supplierBillID is null");
        }
    }

}
