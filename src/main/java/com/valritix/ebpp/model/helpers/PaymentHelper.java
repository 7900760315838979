/*
 * Holds one payment while a message about it is processed: a Payment entity to be saved, plus the
 * PaymentState object that decides how the next message changes it. A new payment goes through
 * initHelper, which fills the entity from the incoming PaymentType and resolves services by
 * looking beans up in the current web application context. initHelper also stores parameter values
 * and, when no commission was sent, adds a computed payer commission to the message. An existing
 * payment is loaded by find, which builds a fresh helper whose state matches the stored status.
 * handle delegates to the current state, which may replace itself through changeState, and persist
 * saves the entity inside an already running transaction.
 */
package com.valritix.ebpp.model.helpers;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.PAYMENT_STATUS;
import com.valritix.ebpp.ParameterHasNoValue;
import com.valritix.ebpp.doc.catalog.client.ComplexParameterType;
import com.valritix.ebpp.doc.catalog.client.FieldType;
import com.valritix.ebpp.doc.catalog.client.Money;
import com.valritix.ebpp._055.organization.OrganizationType;
import com.valritix.ebpp.doc.catalog.client.ParameterType;
import com.valritix.ebpp.doc.catalog.client.ParametersType;
import com.valritix.ebpp.doc.catalog.client.PaymentComissionType;
import com.valritix.ebpp.doc.catalog.client.PaymentDetail;
import com.valritix.ebpp.doc.catalog.client.PaymentMsgRq;
import com.valritix.ebpp.doc.catalog.client.PaymentType;
import com.valritix.ebpp.doc.catalog.client.SettlementDocIdentificationType;
import com.valritix.ebpp.doc.catalog.client.SimpleParameterType;
import com.valritix.ebpp.model.Commission;
import com.valritix.ebpp.model.ParameterField;
import com.valritix.ebpp.model.ParametersDefinition;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.PmntElementsValue;
import com.valritix.ebpp.service.CurrencyService;
import com.valritix.ebpp.service.ParameterDefinitionService;
import com.valritix.ebpp.service.ParameterFieldService;
import com.valritix.ebpp.service.PaymentService;
import com.valritix.ebpp.service.ServiceDaoService;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.zip.DataFormatException;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.xml.bind.JAXBException;

import org.springframework.context.annotation.Scope;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ContextLoader;

/**
 * Класс для хранения платежа при обработке
 * 
 */
@Service
@Scope("prototype")
public class PaymentHelper {

	// Экземпляр класса, отражающего текущее состояние платежа
	private PaymentState state;
	// Экземпляр платежа в БД
	private Payment persistentPayment = new Payment();    
	/**
	 * Value written to isActive for every payment built by initHelper.
	 */
	private static final Integer IS_ACTIVE = 1;
	
	/**
	 * Конструктор класса
	 */
    private PaymentHelper() {
    }
    
    public final PaymentState getState() {
		return state;
	}

	public final void setState(PaymentState state) {
		this.state = state;
	}

	public final Integer getStatus() {
		return persistentPayment.getStatus();
	}

	public final void setStatus(Integer status) {
		this.persistentPayment.setStatus(status);
	}

	public final Integer getPreviousStatus() {
		return persistentPayment.getPreviousStatus();
	}

	public final void setPreviousStatus(Integer previousStatus) {
		this.persistentPayment.setPreviousStatus(previousStatus);
	}

	public String getPaymentId() {
		return persistentPayment.getPaymentId();
	}

	public void setPaymentId(String paymentId) {
		this.persistentPayment.setPaymentId(paymentId);
	}

	/**
	 * Returns the entity itself, so state classes change its fields directly, as
	 * PaymentState.changeState and Processing do.
	 */
	public final Payment getPersistentPayment() {
		return persistentPayment;
	}	
	
	public String getStatusDescr() {
		return persistentPayment.getStatusDescr();
	}

	public void setStatusDescr(String statusDescr) {
		this.persistentPayment.setStatusDescr(statusDescr);
	}

	/**
	 * Replacing the entity discards every value set earlier through the setters of this helper.
	 */
	public final void setPersistentPayment(Payment persistentPayment) {
		this.persistentPayment = persistentPayment;
	}	

	public void setSrcDoc(PaymentDetail payment) 
		throws JAXBException, UnsupportedEncodingException {
		this.persistentPayment.setSrcDoc(payment);
	}

	public BigDecimal getAmount() {
		return persistentPayment.getAmount();
	}

	public void setAmount(BigDecimal amount) {
		this.persistentPayment.setAmount(amount);
	}	    
	
	/**
	 * Метод заполнения помещаемых в БД данных
	 * @param payment - принятый платеж
	 */
	public PaymentHelper initHelper(PaymentType payment) throws EBPPException{
		// Each call assigns a new random GUID and the current time as registration date, so a
		// second call on the same helper overwrites both.
		this.persistentPayment.setGuid(UUID.randomUUID().toString());
		this.persistentPayment.setIsActive(IS_ACTIVE); // всегда
		this.persistentPayment.setRegisterDate(Calendar.getInstance().getTime());
		// The payment date comes from the settlement document date of the identification block.
		this.persistentPayment.setPaymentDate(
				payment.getPaymentIdentification().
						getSettlementDocDate().
						toGregorianCalendar().
						getTime());
		// The settlement document GUID is preferred as payment id, and the document number is used
		// only when no GUID is sent.
		if(payment.getPaymentIdentification().getSettlementDocGUID() == null){
			this.persistentPayment.setPaymentId(
					payment.getPaymentIdentification().getSettlementDocNum()
			);
		}else{			
			this.persistentPayment.setPaymentId(
					payment.getPaymentIdentification().getSettlementDocGUID()
			);
		}
		this.persistentPayment.setAmount(BigDecimal.valueOf(payment.getAmount().getValue()));
		// Services are fetched from the current web application context rather than injected, so
		// this method needs a running web application context.
		CurrencyService cService = ContextLoader.getCurrentWebApplicationContext()
        							.getBean(CurrencyService.class);
		this.persistentPayment.setCurrenciesCode(cService.getEntity(payment.getAmount().getCurrency().value()));
		this.persistentPayment.setBikBankPayment(payment.getPaymentIdentification().getDrawer().getBIK());

		String purpose = payment.getPurpose();
		// A null or empty purpose leaves the purpose of the entity untouched.
		if (purpose != null && !purpose.isEmpty()) {
			this.persistentPayment.setPurpose(purpose);
		}
		// A missing service code fails with EBPP0011 before any lookup is made.
		if (payment.getServiceCode() == null) 
			throw new EBPPException(ErrorsCodes.EBPP0011, ErrorsMsg.SEVERITY.FATAL);
        
        try {
  			ServiceDaoService serviceDao = ContextLoader.getCurrentWebApplicationContext()
        									.getBean(ServiceDaoService.class);
			
			// An unknown service code gives no service (findBySrvCode returns null): EBPP0002.
			this.persistentPayment.setService(
					serviceDao.findBySrvCode(payment.getServiceCode()));
			if (this.persistentPayment.getService() == null)
				throw new EBPPException(ErrorsCodes.EBPP0002, ErrorsMsg.SEVERITY.FATAL);
		
			// A new payment always starts as CHECKED with a Checked state object, while the status
			// sent in the message is kept as the previous status.
			this.persistentPayment.setStatus(PAYMENT_STATUS.CHECKED.value());
			this.state = PaymentState.stateFactory(this.persistentPayment.getStatus());
			this.persistentPayment.setPreviousStatus(payment.getStatus().intValue());
			
			// если имеется информация о банке-поставщике услуг то устанавливаем 
			if (this.persistentPayment.getService().getCatalog().getBsProvider() != null)
				this.persistentPayment.setBsProvider(
						this.persistentPayment.getService().getCatalog().getBsProvider());
			// The content provider GUID of the catalog is copied for every payment, whereas the
			// bank provider above is set only when present.
			this.persistentPayment.setCppGuid(this.persistentPayment.getService().getCatalog().getCpProvider().getGuid());
		
			// Parameters are stored after the service is set, because their definitions are looked
			// up by the service GUID.
			setElementsValues(payment.getPaymentParameters());

			// если по выполняемому платежу не определен объем удерживаемой комиссии выполним его расчет
			if (payment.getPaymentComission() == null) {
				// рассчитываем комиссию в разрезе всех начисляемых на данный сервис комиссий
				BigDecimal commissionAmount = BigDecimal.ZERO;
				// Only commissions of kind COMMISSION_FROM_PAYER are summed, each computed from
				// the full payment amount; two such commissions yielding 150 and 50 give 200.
				for (Commission commission : this.persistentPayment.getService().getCommissions()) {
					// учитываем только комиссии, удерживаемые с плательщика
					if (commission.getKind().intValue() == Commission.COMMISSION_KIND.COMMISSION_FROM_PAYER.value().intValue()) {
						commissionAmount = commissionAmount.add(commission.calculateAmountFrom(
																	BigDecimal.valueOf(payment.getAmount().getValue())));
					}
				}
				// если комиссия начисляется то определяем структуру для ее хранения
				// в обрабатываемом объекте платежа
				if (commissionAmount.compareTo(BigDecimal.ZERO) == 1) {
					// The commission is written back into the incoming message, not into the
					// entity, and a total of zero adds nothing.
					PaymentComissionType paymentCommissonType = new PaymentComissionType();
					Money money = new Money();
					// The commission money gets exponent 2 and the payment currency; longValue
					// drops any fractional part of the sum.
					money.setExponent(BigInteger.valueOf(2));
					money.setCurrency(payment.getAmount().getCurrency());
					money.setValue(commissionAmount.longValue());
					paymentCommissonType.setAmount(money);
					payment.setPaymentComission(paymentCommissonType);
				}
			}
			return this;
		} catch (NoResultException ne) {
				// A NoResultException thrown anywhere in this block is reported as an unknown
				// service, EBPP0002, the same code as a null service.
				throw new EBPPException(ErrorsCodes.EBPP0002, ErrorsMsg.SEVERITY.FATAL);
		}
	}	
	
	/**
	 * Метод заполнения параметров услуги. Применяется в процедуре заполнения
	 * атрибутов нового платежа
	 * 
	 * @param parameters - параметры, полученные в платеже
	 */
	private void setElementsValues(ParametersType parameters) 
		throws EBPPException {

		// A null parameter list leaves the element values of the payment unset.
		if(parameters!=null){
			// Values are collected in a HashSet, so duplicates collapse according to how
			// PmntElementsValue defines equality.
			Set<PmntElementsValue> elementValueSet = new HashSet<PmntElementsValue>();
			List<ParameterType> parameterList = parameters.getSimpleParameterOrComplexParameter();
			
			for(ParameterType eachParameter : parameterList){
				try {
					ParameterDefinitionService defService = 
							ContextLoader.getCurrentWebApplicationContext().getBean(ParameterDefinitionService.class);
					
					// A parameter name unknown to the service raises NoResultException (translated
					// to EmptyResultDataAccessException) and is skipped by the outer catch. An unknown field of a known complex parameter
					// fails with EBPP0006 instead.
					ParametersDefinition pd = defService.find(eachParameter.getName(), this.persistentPayment.getService().getGuid());
					
					// A simple parameter yields one value; a complex parameter yields one value
					// per field, each matched to its field definition by field name and definition
					// GUID.
					if( eachParameter instanceof SimpleParameterType){						
						elementValueSet.add(new PmntElementsValue((SimpleParameterType)eachParameter, pd, this.persistentPayment));
						
					}else if(eachParameter instanceof ComplexParameterType){
						
						List<FieldType> fieldList = ((ComplexParameterType)eachParameter).getField();
						
						for(FieldType eachField : fieldList){
							try {
								String fName = eachField.getName();
								String pdGuid = pd.getGuid();
								
								ParameterFieldService pService = 
										ContextLoader.getCurrentWebApplicationContext().getBean(ParameterFieldService.class);
								ParameterField fieldFound  = pService.find(fName, pdGuid);

								elementValueSet.add(new PmntElementsValue(fieldFound, eachField, pd, this.persistentPayment));
							} catch (NoResultException | EmptyResultDataAccessException ne) {
								throw new EBPPException(ErrorsCodes.EBPP0006, ErrorsMsg.SEVERITY.FATAL);
							}
						}
					}									
				} catch (ParameterHasNoValue e){
					// A ParameterHasNoValue from building any value aborts the whole payment with
					// EBPP0012, carrying the exception message.
					throw new EBPPException(ErrorsCodes.EBPP0012 ,e.getMessage() ,ErrorsMsg.SEVERITY.FATAL);
				}catch (NoResultException | EmptyResultDataAccessException ne) {
					//если параметр не найден, продолжаем
					// т.к. некоторые параметры могут в сервисе отсутствовать, но прийти в запросе - это неважно
				}
			}
			// Values are attached only when at least one parameter matched, so a payment whose
			// parameters are all unknown gets no set.
			if(!elementValueSet.isEmpty()){
				this.persistentPayment.setElementsValues(elementValueSet);
			}			
		}
		 
	}
	
	/**
	 * Возвращает Хелпер платежа в соответствии с данными из БД
	 */
	public PaymentHelper find(SettlementDocIdentificationType paymentIdentification) 
			throws EBPPException{
		try{
			// A new instance is made through the private constructor, so the returned helper is
			// not the bean this method runs on and shares no state with it.
			PaymentHelper res = new PaymentHelper();
			
			PaymentService paymentService = ContextLoader.getCurrentWebApplicationContext().getBean(PaymentService.class);
			res.persistentPayment = paymentService.find(paymentIdentification);
			// PaymentService.find returns null when no active payment matches.
			if (res.persistentPayment == null)
				throw new EBPPException(ErrorsCodes.EBPP0003, ErrorsMsg.SEVERITY.FATAL);
			
			// The state object is derived from the stored status; an unknown status fails with
			// EBPP0009 from stateFactory.
			res.changeState(
					(PaymentState.stateFactory(res.persistentPayment.getStatus())
					));		
			
			return res;
		} catch (DataFormatException e) {			
			// Lookup failures map to codes: a DataFormatException gives EBPP0007, no result gives
			// EBPP0003 and more than one match gives EBPP0010.
			throw new EBPPException(ErrorsCodes.EBPP0007, ErrorsMsg.SEVERITY.FATAL);
		} catch (NoResultException e) {			
			throw new EBPPException(ErrorsCodes.EBPP0003, ErrorsMsg.SEVERITY.FATAL);
		} catch (NonUniqueResultException e) {			
			throw new EBPPException(ErrorsCodes.EBPP0010, ErrorsMsg.SEVERITY.FATAL);
		}
	}
	
	/**
	 * Проверяет, существует ли платеж в БД
	 */
	public boolean paymentExists(PaymentMsgRq paymentMsgRq, EntityManager em) 
			throws EBPPException{
		try{
			PaymentService paymentService = ContextLoader.getCurrentWebApplicationContext().getBean(PaymentService.class);
			// Existence is judged by the identification in the payment detail; a null result and a
			// NoResultException both mean false.
			return paymentService.find(paymentMsgRq.getPaymentDetail().getPaymentIdentification()) != null;
		} catch (NoResultException e) {			
				return false;
		} catch (DataFormatException e) {			
			throw new EBPPException(ErrorsCodes.EBPP0007, ErrorsMsg.SEVERITY.FATAL);
		}
	}	
	
	/**
	 * Геттер для получения сведений о организации-агенте (не обязательно банке)
	 */
	public final OrganizationType getAgent(){

		//Если сервис не содержит информации о поставщике услуг
		if(this.persistentPayment.getBsProvider() == null){
			// Returns null when no bank provider was stored, so callers must handle a missing
			// agent.
			return null;
		}

		// A new OrganizationType is built on each call with only INN and name filled.
		OrganizationType res = new OrganizationType();
		res.setINN(this.persistentPayment.getBsProvider().getInn());
		res.setName(this.persistentPayment.getBsProvider().getName());
		return res;
	}
	
	/**
	 * Метод изменения состояния платежа
	 * @param state новое состояние
	 */
	public final void changeState(PaymentState state){
		// Only swaps the state object. PaymentState.changeState writes the stored status before it
		// calls this.
		this.state = state;
	}
	
	/**
	 * Обработчик сообщения
	 */
	public final void handle(PaymentMsgRq paymentMsgRq) throws EBPPException{
		// The state must already be set by initHelper or find; otherwise state is null here.
		state.handle(this, paymentMsgRq);
	}
	
	/**
	 * Сохраняет платеж из Хелпера в БД
	 */
	@Transactional(propagation=Propagation.MANDATORY,
			  	   rollbackFor=Exception.class)
	public final void persist(EntityManager em){
		// MANDATORY propagation makes the call fail when no transaction is active, and the caller
		// supplies the EntityManager that saves the entity.
		em.persist(this.persistentPayment);		
	}
}
