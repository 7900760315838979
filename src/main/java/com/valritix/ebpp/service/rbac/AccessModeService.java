package com.valritix.ebpp.service.rbac;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.model.rbac.AccessMode;
import com.valritix.ebpp.repositories.rbac.AccessModeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccessModeService {
	@Autowired
	private AccessModeRepository accessModeRepository;

	public AccessModeService() {
	}

	/**
	 * Получение сущности <code>AccessMode</code>
	 * по участнику мпровайдеру услуг/участнику - владельцу КБС услуги и коду операции
	 * @param  ebppId код участника - мпровайдера услуг, участника - мсобственника КБС
	 * @param  operationCode код операции
	 * @param  senderRole код роли пользователя
	 * @return  сущность <code>AccessMode</code> или null если не найдено
	 *
	 */
	public AccessMode findFor(String ebppId, String operationCode, String senderRole) throws EBPPException {
		try{
			// A null senderRole selects the two-argument repository method instead of passing a
			// null role.
			AccessMode result = (senderRole == null) ?
					accessModeRepository.findByBsEbppIdAndOperationCodeAndRole(ebppId, operationCode):
					accessModeRepository.findByBsEbppIdAndOperationCodeAndRole(ebppId, operationCode, senderRole);
			// The provider-side record wins. The owner-side lookup runs only when it is missing,
			// and its result, null included, is returned as is.
			if (result != null){
				return result;
			}
			//если не нашли запись для кода операции выданную для УБ мпровайдера услуг,
			//ищем запись для кода операции уже для участника владельца КБС

			return (senderRole == null) ?
					accessModeRepository.findByCppEbppIdAndOperationCodeAndRole(ebppId, operationCode):
					accessModeRepository.findByCppEbppIdAndOperationCodeAndRole(ebppId, operationCode, senderRole);
		} catch (IncorrectResultSizeDataAccessException e){
			// Several rows matching either lookup are reported as UNIFO14 with FATAL severity
			// instead of picking one.
			throw new EBPPException(ErrorsCodes.UNIFO14, ErrorsMsg.SEVERITY.FATAL, e);
		}
	}

	/**
	 * MANDATORY: the caller must already hold a transaction, or Spring throws. Any exception marks
	 * that transaction for rollback.
	 */
	@Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
	public AccessMode save(AccessMode accessMode){
		return accessModeRepository.save(accessMode);
	}

	@Transactional(propagation = Propagation.MANDATORY, rollbackFor = Exception.class)
	public void delete(AccessMode accessMode){
		accessModeRepository.delete(accessMode);
	}

	// тела методов save/delete, вызываемые из замыканий AjcClosure
	static final AccessMode save_aroundBody0(AccessModeService service, AccessMode accessMode){
		// Same repository call as save(), without the transactional wrapper; AjcClosure1 passes
		// the service in because this method is static.
		return service.accessModeRepository.save(accessMode);
	}

	static final void delete_aroundBody2(AccessModeService service, AccessMode accessMode){
		service.accessModeRepository.delete(accessMode);
	}
}
