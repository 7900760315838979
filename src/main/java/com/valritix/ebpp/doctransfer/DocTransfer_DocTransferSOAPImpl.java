/*
 * Implements the DocTransfer SOAP endpoint that takes charge, payment and income packages from
 * providers and returns per-document results or original income documents. Each load method first
 * resolves and validates the sending provider. It then walks the package entries, passes each one
 * to a handler chosen by a factory, and records a success or error entry in one shared
 * ErrorTransferMsgRsType. For charges and payments, entries flagged as duplicates are sent as one
 * batch to GIS GMP, and the package is then updated through UnpServiceUtil. loadCharges and
 * loadPayments delegate to static methods that take the instance explicitly, so the closure
 * classes can run the same logic.
 */
package com.valritix.ebpp.doctransfer;

import com.valritix.ebpp.EBPPException;
import com.valritix.ebpp.ErrorsMsg;
import com.valritix.ebpp.ErrorsCodes;
import com.valritix.ebpp.doc.catalog.client.AdditionalDataType;
import com.valritix.ebpp.doc.catalog.client.BillTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.ChargeTransferData;
import com.valritix.ebpp.doc.catalog.client.DocTransfer;
import com.valritix.ebpp.doc.catalog.client.ErrorTransferMsgRsType;
import com.valritix.ebpp.doc.catalog.client.ErrorType;
import com.valritix.ebpp.doc.catalog.client.IncomeTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.IncomeType;
import com.valritix.ebpp.doc.catalog.client.InquireConditionType;
import com.valritix.ebpp.doc.catalog.client.InquireMsgRq;
import com.valritix.ebpp.doc.catalog.client.OriginalDocType;
import com.valritix.ebpp.doc.catalog.client.OriginalDocs;
import com.valritix.ebpp.doc.catalog.client.PaymetTransferMsgRqType;
import com.valritix.ebpp.doc.catalog.client.UploadIncomesFault;
import com.valritix.ebpp.doc.catalog.client.UploadIncomesFault_Exception;
import com.valritix.ebpp.doctransfer.unp.GisGmpServiceUtil;
import com.valritix.ebpp.doctransfer.unp.UnpServiceUtil;
import com.valritix.ebpp.doctransfer.validator.ExportIncomesRequestValidator;
import com.valritix.ebpp.doctransfer.validator.ImportChargeRequestValidator;
import com.valritix.ebpp.doctransfer.validator.ImportIncomesRequestValidator;
import com.valritix.ebpp.doctransfer.validator.ImportPaymentRequestValidator;
import com.valritix.ebpp.model.BsProvider;
import com.valritix.ebpp.model.Charge;
import com.valritix.ebpp.model.CpProvider;
import com.valritix.ebpp.model.Income;
import com.valritix.ebpp.model.Payment;
import com.valritix.ebpp.model.ServicesProvider;
import com.valritix.ebpp.model.helpers.finders.FindIncomesStrategy;
import com.valritix.ebpp.model.helpers.finders.FindIncomesStrategyFactory;
import com.valritix.ebpp.service.BsProviderService;
import com.valritix.ebpp.service.CpProviderService;
import com.valritix.ebpp.service.RnpSystemPropertiesService;
import com.valritix.gisgmp.configuration.SystemSettings;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;
import javax.xml.bind.JAXBElement;
import javax.xml.ws.BindingType;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.collections.Closure;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.functors.IfClosure;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jndi.JndiTemplate;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@WebService(portName = "DocTransferSOAP", serviceName = "DocTransfer", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", endpointInterface = "com.valritix.ebpp.doc.catalog.client.DocTransfer")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http")
public class DocTransfer_DocTransferSOAPImpl
        extends SpringBeanAutowiringSupport
        implements DocTransfer {
    private static final Logger LOG = LoggerFactory.getLogger(DocTransfer_DocTransferSOAPImpl.class);

    @Autowired
    private ImportPaymentRequestValidator importPaymentRequestValidator;
    @Autowired
    private ImportChargeRequestValidator importChargeRequestValidator;
    @Autowired
    private ExportIncomesRequestValidator exportIncomesRequestValidator;
    @Autowired
    private ImportIncomesRequestValidator importIncomesRequestValidator;

    @Autowired
    private BsProviderService bsProviderService;
    @Autowired
    private CpProviderService cpProviderService;
    @Autowired
    private ChargeHandlerFactory chargeHandlerFactory;
    @Autowired
    private PaymentHandlerFactory paymentHandlerFactory;
    @Autowired
    private IncomeHandlerFactory incomeHandlerFactory;
    @Autowired
    private FindIncomesStrategyFactory findIncomesStrategyFactory;

    @Autowired
    private SystemSettings systemSettings;

    @PersistenceContext
    private EntityManager em;

    /**
     * JNDI name that getDataSource looks up for the direct JDBC queries in individualCheckFor.
     */
    private static final String DATABASE_KEY = "jdbc.ebpp";

    private JndiTemplate jndiTemplate = new JndiTemplate();


    public DocTransfer_DocTransferSOAPImpl() {
    }

    /**
     * Nothing is cached, so the JNDI lookup runs on every call. NamingException is rethrown
     * unchecked, so callers need no throws clause.
     */
    private DataSource getDataSource(String jndiKey) {
        try {
            return jndiTemplate.lookup(jndiKey, DataSource.class);
        } catch (NamingException e) {
            throw new RuntimeException(e);
        }
    }

    private void checkSpCert(String IdOrigin, byte[]srcDocByte) throws EBPPException {
            // сертификат не проверяется
    }

    /**
     * Reads an integer column named paramName for the provider with this ebpp_id, first from
     * BS_PROVIDERS and then from CP_PROVIDERS. Returns null when neither table gives a value, true
     * only for 1, and false for any other number (for example 0 or 2). paramName is formatted into
     * the SQL as a column name, so it must exist in both tables or the query fails.
     */
    public final Boolean individualCheckFor(final String paramName, final String bspEbppId) {
        Object par[] = new Object[1];
        par[0] = bspEbppId;
        DataSource dataSourceEBPP = getDataSource(DATABASE_KEY);
        JdbcTemplate jt = new JdbcTemplate(dataSourceEBPP);
        Integer chkFlag = null;
        // If several rows share the ebpp_id, only the first row's value is used.
        List res = jt.queryForList(String.format(BS_INDIVIDUAL_DS_SETTING, paramName), par, Integer.class);
        if (res != null && res.size() > 0)
            chkFlag = (Integer) res.get(0);
            // This check is not nested under the previous if despite the indentation. It runs
            // whenever no BS value was found, including when the BS query returned no rows or a
            // null column.
            if (chkFlag == null) {
                res = jt.queryForList(String.format(CP_INDIVIDUAL_DS_SETTING, paramName), par, Integer.class);
                if (res != null && res.size() > 0)
                    chkFlag = (Integer) res.get(0);
            }
        if (chkFlag == null)
            return null;
        return chkFlag == 1 ? true : false;
    }

    private final String CHECK_EP_SP_KEY = "unifo.check.entity.epsp";
    private final String CHECK_CERTIFICATE_PROPERTY = "check.certificate.value";
    /**
     * XPath that selects child elements whose local name is Charge or FinalPayment, whatever their
     * namespace.
     */
    private final String IS_ENTITY_PATH = "./*[local-name()='Charge' or local-name()='FinalPayment']";
    /**
     * String.format replaces %s with the column name, while ebpp_id is bound as a JDBC parameter.
     */
    private static final String BS_INDIVIDUAL_DS_SETTING = "select %s from BS_PROVIDERS where ebpp_id = ?";
    private static final String CP_INDIVIDUAL_DS_SETTING = "select %s from CP_PROVIDERS where ebpp_id = ?";
    /**
     * Message placed in every success entry written by addOkProtocolResult.
     */
    private static final String OK_PROCESS_RESULT_MESSAGE = "успешно";

    /**
     * Each thread gets its own XPathFactory, because XPathFactory instances are not guaranteed to
     * be thread-safe.
     */
    private final ThreadLocal<XPathFactory> factory = new ThreadLocal<XPathFactory>() {
        @Override
        protected XPathFactory initialValue() {
            return XPathFactory.newInstance();
        }
    };

    @Autowired
    private GisGmpServiceUtil gisGmpServiceUtil;

    @Autowired
    private UnpServiceUtil unpServiceUtil;

    @Autowired
    private RnpSystemPropertiesService rnpSystemPropertiesService;

    /**
     * Runs the whole charge load in one Spring transaction. The work is done in the static
     * doLoadCharges, which receives this instance explicitly.
     */
    @Override
    @Transactional
    public final ErrorTransferMsgRsType loadCharges(
                                              final java.lang.String senderID,
                                              final java.lang.String senderRole,
                                              final BillTransferMsgRqType bills,
                                              final java.lang.String messageLogID,
                                              final java.lang.String packageId
                                              ) {
        return doLoadCharges(this, senderID, senderRole, bills, messageLogID, packageId);
    }

    /**
     * The three element overloads differ only in where the document id comes from. Each adds a
     * FATAL entry whose message is the catalogue text for the code.
     */
    private void setErrorTransfer(ErrorTransferMsgRsType res, ChargeTransferData element, String code) {
        createErrorTransfer(res, element.getId(), code);
    }

    private void setErrorTransfer(ErrorTransferMsgRsType res, IncomeType element, String code) {
        createErrorTransfer(res, element.getId(), code);
    }

    private void setErrorTransfer(ErrorTransferMsgRsType res, PaymetTransferMsgRqType.TransferData element, String code) {
        createErrorTransfer(res, element.getId(), code);
    }

    /**
     * Appends rather than replaces, so one response can carry results for many documents.
     */
    private void createErrorTransfer(ErrorTransferMsgRsType res, String entityId, String code) {
        ErrorTransferMsgRsType.TransferError error = new ErrorTransferMsgRsType.TransferError();
        error.setDocID(entityId);
        error.setStatus(BigInteger.valueOf(ErrorsMsg.SEVERITY.FATAL.value()));
        error.setCode(code);
        error.setErrorMessage(ErrorsMsg.createErrorsMsg().getMsg(code));
        res.getTransferError().add(error);
    }

    /**
     * Used for failures not tied to one document, such as sender validation. docID is N/A and the
     * message is the exception's own text, not the catalogue text.
     */
    private void setErrorTransfer(ErrorTransferMsgRsType res, EBPPException e) {
        ErrorTransferMsgRsType.TransferError error = new ErrorTransferMsgRsType.TransferError();
        error.setStatus(BigInteger.valueOf(ErrorsMsg.SEVERITY.FATAL.value()));
        String code = e.getFaultInfo().getCode();
        error.setCode(code);
        error.setDocID("N/A");
        error.setErrorMessage(e.getMessage());
        res.getTransferError().add(error);
    }

    /**
     * Like the EBPPException overload, except that the message is looked up by code in the
     * ErrorsMsg catalogue.
     */
    private void setErrorTransfer(ErrorTransferMsgRsType res, ErrorsCodes code) {
        ErrorTransferMsgRsType.TransferError error = new ErrorTransferMsgRsType.TransferError();
        error.setDocID("N/A");
        error.setStatus(BigInteger.valueOf(ErrorsMsg.SEVERITY.FATAL.value()));
        error.setCode(code.value());
        error.setErrorMessage(ErrorsMsg.createErrorsMsg().getMsg(code.value()));
        res.getTransferError().add(error);
    }

    /**
     * Same transactional delegation as loadCharges, to the static doLoadPayments.
     */
    @Override
    @Transactional
    public final ErrorTransferMsgRsType loadPayments(java.lang.String senderID,
                                               java.lang.String senderRole,
                                               PaymetTransferMsgRqType payments,
                                               java.lang.String messageLogID,
                                               java.lang.String packageId) {
        return doLoadPayments(this, senderID, senderRole, payments, messageLogID, packageId);
    }

    /**
     * Unlike charges and payments, incomes run without a transaction annotation here, without GIS
     * GMP forwarding and without a package update. List items that are not
     * IncomeTransferMsgRqType.TransferData are skipped without adding any entry.
     */
    @Override
    public final ErrorTransferMsgRsType loadIncomes(String senderID,
                                              IncomeTransferMsgRqType incoms,
                                              String messageLogID) {
        LOG.debug("Start loading incomes");

        ErrorTransferMsgRsType res = new ErrorTransferMsgRsType();
        List transferData = incoms.getTransferDataAndSignature();

        try {
            // If this lookup throws EmptyResultDataAccessException the response carries UNIFO21.
            // IncorrectResultSizeDataAccessException gives EBPP5000 instead.
            CpProvider cpp = cpProviderService.findAsSystemMember(senderID);
            importIncomesRequestValidator.validate(cpp);
            for (Object each : transferData) {
                if (each instanceof IncomeTransferMsgRqType.TransferData) {
                    IncomeTransferMsgRqType.TransferData item = (IncomeTransferMsgRqType.TransferData)each;
                    // Only EBPPException is caught per item. A data access exception from a
                    // handler ends the loop and returns the entries gathered so far plus one N/A
                    // error. Other runtime exceptions leave the method.
                    try {
                        String originatorId = item.getOriginatorId();
                        IncomeHandler handler = incomeHandlerFactory.createHandler(item);
                        LOG.debug("Income handler received {}", handler.getClass().getName());
                        handler.process(cpp, item, messageLogID);
                        addProtocolResult(res, item);
                    } catch (EBPPException e) {
                        LOG.error(ExceptionUtils.getFullStackTrace(e));
                        setErrorTransfer(res, item, e.getFaultInfo().getCode());
                    }
                }
            }
            LOG.debug("End loading incomes");
            // Each processed item adds a success or error entry, so null is returned only when the
            // package held no TransferData item.
            return res.getTransferError().isEmpty() ? null : res;

        } catch (EBPPException e) {
            LOG.error(e.getMessage());
            setErrorTransfer(res, e);
            return res;
        } catch (EmptyResultDataAccessException e) {
            LOG.error(ExceptionUtils.getFullStackTrace(e));
            setErrorTransfer(res, ErrorsCodes.UNIFO21);
            return res;
        } catch (IncorrectResultSizeDataAccessException e) {
            LOG.error(ExceptionUtils.getFullStackTrace(e));
            setErrorTransfer(res, ErrorsCodes.EBPP5000);
            return res;
        }
    }


    /**
     * Returns an empty OriginalDocs, not a fault, when the request is not an original INCOME
     * request, when no finder is chosen, or when nothing is found. Every exception raised inside
     * the try becomes UploadIncomesFault_Exception: EBPPException keeps its code, a missing record
     * maps to UNIFO21, and anything else maps to EBPP4015.
     */
    @Override
    public final OriginalDocs uploadIncomes(InquireMsgRq inquireMsgRq) throws UploadIncomesFault_Exception {
        final OriginalDocs res = new OriginalDocs();
        // The sender id is read before the try, so a failure here is not converted into a fault.
        String senderId = inquireMsgRq.getMsgHdr().getSender().getSenderId();
        try {
            exportIncomesRequestValidator.validate(inquireMsgRq);
            InquireConditionType condition = inquireMsgRq.getCondition();
            // A null requested object makes equals throw inside the try, so it is reported as
            // EBPP4015.
            if (condition.getRecquestedObject().equals("INCOME") && condition.isOriginal()) {
                FindIncomesStrategy incomesFinder = findIncomesStrategyFactory.create(inquireMsgRq);
                if (incomesFinder != null) {
                    List incomes = incomesFinder.find(inquireMsgRq);
                    if (incomes != null && !incomes.isEmpty()) {
                        // The provider is looked up only when there are incomes to filter. A
                        // missing provider raises EmptyResultDataAccessException, which maps to
                        // UNIFO21.
                        final BsProvider bsp = bsProviderService.findByEbppId(senderId);
                        // IfClosure runs the copying closure only for incomes the predicate
                        // accepts. Rejected incomes are dropped without any error.
                        CollectionUtils.forAllDo(incomes, new IfClosure(new Predicate() {
                            public boolean evaluate(Object o) {
                                final ServicesProvider servicesProvider = ((Income) o).getService().getServicesProvider();
                                // An income is returned when any of these hold: the provider's ПГУ
                                // flag is 1; the income's services provider has the same guid; it
                                // has the same INN and the same KPP; or its guid appears among the
                                // provider's linked services providers. For example, a matching
                                // INN with a different KPP and no guid match excludes the income.
                                // StringUtils.equals treats two nulls as equal, so null values on
                                // both sides count as a match.
                                if (bsp.getIsActive("ПГУ") == 1 ||
                                        StringUtils.equals(servicesProvider.getGuid(), bsp.getGuid()) ||
                                        (StringUtils.equals(bsp.getInn(), servicesProvider.getInn()) && StringUtils.equals(bsp.getKpp(), servicesProvider.getKpp())) ||
                                        (CollectionUtils.exists(bsp.getServicesProviders(), new Predicate() {
                                            @Override
                                            public boolean evaluate(Object o) {
                                                    return StringUtils.equals(((ServicesProvider) o).getGuid(), servicesProvider.getGuid());
                                                }
                                            }))) {
                                    return true;
                                }
                                return false;
                            }
                        }, new Closure() {
                            @Override
                            public void execute(final Object o) {
                                // Copies the stored source and signature of each accepted income,
                                // in the order the finder returned them.
                                OriginalDocType originalDoc = new OriginalDocType();
                                originalDoc.setData(((Income) o).getSrcDoc());
                                originalDoc.setSignature(((Income) o).getSrcSignature());
                                res.getOriginalIncomeDoc().add(originalDoc);
                            }
                        }));
                    }
                }
            }
        } catch (EBPPException e) {
            LOG.error(ExceptionUtils.getFullStackTrace(e));
            throw createFault(e, senderId);
        } catch (EmptyResultDataAccessException e) {
            LOG.error(ExceptionUtils.getFullStackTrace(e));
            throw createFault(ErrorsMsg.SEVERITY.FATAL, ErrorsCodes.UNIFO21);
        } catch (Exception e) {
            LOG.error(ExceptionUtils.getFullStackTrace(e));
            throw createFault(ErrorsMsg.SEVERITY.FATAL, ErrorsCodes.EBPP4015);
        }
        return res;
    }

    /**
     * Builds the fault body from the catalogue error for the code, and uses the same message as
     * the exception text.
     */
    private UploadIncomesFault_Exception createFault(ErrorsMsg.SEVERITY severity, ErrorsCodes errorCode) {
        UploadIncomesFault fault = new UploadIncomesFault();
        ErrorType error = ErrorsMsg.createErrorsMsg().ebppError(severity, errorCode.value());
        fault.setUploadIncomesFault(error);
        return new UploadIncomesFault_Exception(error.getErrorMessage(), fault);
    }

    /**
     * Keeps the exception's code and status. For UNIFO303 the message is used as a MessageFormat
     * pattern whose {0} is filled with the sender id; any other message is used as it is.
     */
    private UploadIncomesFault_Exception createFault(EBPPException exc, String senderId) {
        UploadIncomesFault fault = new UploadIncomesFault();
        ErrorType error = new ErrorType();
        error.setCode(exc.getFaultInfo().getCode());
        error.setStatus(exc.getFaultInfo().getStatus());
        if (ErrorsCodes.UNIFO303.value().equals(exc.getFaultInfo().getCode())) {
            error.setErrorMessage(MessageFormat.format(exc.getMessage(), senderId));
        } else {
            error.setErrorMessage(exc.getMessage());
        }
        fault.setUploadIncomesFault(error);
        return new UploadIncomesFault_Exception(error.getErrorMessage(), fault);
    }

    /**
     * Success entries reuse the TransferError type with code 0, so the response lists every
     * processed document, not only failures.
     */
    private void addProtocolResult(ErrorTransferMsgRsType res, ChargeTransferData element) {
        addOkProtocolResult(element.getId(), res);
    }

    private void addProtocolResult(ErrorTransferMsgRsType res, IncomeType element) {
        addOkProtocolResult(element.getId(), res);
    }

    private void addProtocolResult(ErrorTransferMsgRsType res, PaymetTransferMsgRqType.TransferData element) {
        addOkProtocolResult(element.getId(), res);
    }

    private void addOkProtocolResult(String idEntity, ErrorTransferMsgRsType res) {
        ErrorTransferMsgRsType.TransferError error = new ErrorTransferMsgRsType.TransferError();
        error.setDocID(idEntity);
        error.setCode("0");
        error.setErrorMessage(OK_PROCESS_RESULT_MESSAGE);
        res.getTransferError().add(error);
    }

    /**
     * Static, so both loadCharges and LoadChargesClosure can reach it; it reads the instance's
     * private fields through docTransfer. The sender must be a BS provider that validateBsp
     * accepts for senderRole. A failure on one charge adds an error entry and the loop continues.
     * A failure in sender resolution, or in the later GIS GMP or package steps, appends one N/A
     * error to the entries already gathered and updates the package with no entities.
     */
    static final ErrorTransferMsgRsType doLoadCharges(DocTransfer_DocTransferSOAPImpl docTransfer,
                                                      final java.lang.String senderID,
                                                      final java.lang.String senderRole,
                                                      final BillTransferMsgRqType bills,
                                                      final java.lang.String messageLogID,
                                                      final java.lang.String packageId
    ) {
        LOG.debug("Start loading charges");
        ErrorTransferMsgRsType res = new ErrorTransferMsgRsType();

        List transferData = bills.getTransferDataAndSignature();
        boolean withEntities = false;
        try {
            BsProvider bsp = docTransfer.bsProviderService.findByEbppId(senderID);
            docTransfer.importChargeRequestValidator.validateBsp(bsp, senderRole);
            // entities maps each document id to the transfer id of its processed charge.
            // entitiesToGisGmp holds only the charges whose getIsDuplicate returned true.
            Map<String, ChargeTransferId> entities = new HashMap<>();
            Set<ChargeTransferId> entitiesToGisGmp = new HashSet<>();
            // The property is read once per package. Only the value 1 switches the source
            // selection further down.
            String checkXadesT = docTransfer.rnpSystemPropertiesService.findByCode("rnip.charges.xades.t.check").getValue();
            // Entries arrive wrapped in JAXBElement. A value that is not ChargeTransferData adds
            // UNIFO14 with docID N/A and leaves withEntities unchanged.
            for (JAXBElement each : (List<JAXBElement>) transferData) {
                if (each.getValue() instanceof ChargeTransferData) {
                    ChargeTransferData element = (ChargeTransferData)each.getValue();
                    try {
                        String originatorId = element.getOriginatorId();
                        // A missing originator defaults to the sender's ebpp id, and the value is
                        // written back into the element so the validator and the handler see it.
                        if (originatorId == null) {
                            originatorId = bsp.getEbppId();
                            element.setOriginatorId(originatorId);
                        }
                        // Each charge gets a TraitGroup named with the sender's ebpp id, and the
                        // container is created first if absent. This happens before validation, so
                        // the trait is added even to charges that then fail.
                        AdditionalDataType.TraitGroup bspEbppId = new AdditionalDataType.TraitGroup();
                        bspEbppId.setName(bsp.getEbppId());

                        AdditionalDataType addData = element.getAdditionalData();
                        if (addData == null) {
                            addData = new AdditionalDataType();
                            element.setAdditionalData(addData);
                        }
                        element.getAdditionalData().getTraitGroup().add(bspEbppId);
                        // проверяем данные
                        docTransfer.importChargeRequestValidator.validate(bsp, element, senderRole);
                        ChargeHandler handler = docTransfer.chargeHandlerFactory.createHandler(element);
                        LOG.debug("ChargeHandler {}", handler.getClass().getName());
                        // The returned Charge supplies the guid and the duplicate flag used below.
                        Charge chargeNew = handler.process(bsp, element, messageLogID);
                        final ChargeTransferId chargeId = new ChargeTransferId();
                        chargeId.setDocId(element.getId());
                        chargeId.setGuid(chargeNew.getGuid());
                        chargeId.setNeedSendToGisGmp(chargeNew.getIsDuplicate());
                        // With the property at 1, only srcT is kept, and a missing srcT gives
                        // null. With any other value srcT is preferred and src is the fallback.
                        // For example, property 0 with srcT null keeps src decoded as UTF-8. If
                        // src is also null, the String constructor throws and the charge is
                        // reported as EBPP5000.
                        if ("1".equals(checkXadesT))
                            chargeId.setSrcWithSignature(element.getSrcT() != null ? new String(element.getSrcT(), "UTF-8") : null);
                        else
                            chargeId.setSrcWithSignature(element.getSrcT() == null ? new String(element.getSrc(), "UTF-8") : new String(element.getSrcT(), "UTF-8"));
                        chargeId.setOriginatorID(originatorId);
                        if(chargeNew.getIsDuplicate())
                            entitiesToGisGmp.add(chargeId);
                        // Keyed by document id, so when an id repeats only the last charge is
                        // kept.
                        entities.put(element.getId(), chargeId);
                        // Set on success and on per-charge failure alike, so it stays false only
                        // when no ChargeTransferData entry was seen.
                        withEntities = true;
                        docTransfer.addProtocolResult(res, element);
                    } catch (EBPPException e) {
                        LOG.error(e.getMessage(), e);
                        docTransfer.setErrorTransfer(res, element, e.getFaultInfo().getCode());
                        withEntities = true;
                    } catch (Exception ex) {
                        LOG.error(ex.getMessage(), ex);
                        docTransfer.setErrorTransfer(res, element, ErrorsCodes.EBPP5000.value());
                        withEntities = true;
                    }
                } else {
                    docTransfer.setErrorTransfer(res, ErrorsCodes.UNIFO14);
                }
            }
            LOG.debug("End loading charges");
            // Every entry adds a success or error, so this is empty only for a package with no
            // entries at all. In that case neither GIS GMP nor the package update is called.
            if (res.getTransferError().isEmpty()) {
                return null;
            }

            String gisgmpResponseError = null;
            // GIS GMP is called only when at least one charge was flagged. The error text it
            // returns, or null, is passed on to the package update.
            if(!org.springframework.util.CollectionUtils.isEmpty(entitiesToGisGmp))
                gisgmpResponseError = docTransfer.gisGmpServiceUtil.importPackageToGis(entitiesToGisGmp, bsp
                        .getUnifoSenderId(), bsp.getUnifoSenderRole(), bsp.getEbppId(), packageId);
            docTransfer.unpServiceUtil.updatePackage(res, packageId, withEntities, entities, gisgmpResponseError);
            return res;

        } catch (EBPPException e) {
            LOG.error(e.getMessage(), e);
            docTransfer.setErrorTransfer(res, e);
            docTransfer.unpServiceUtil.updatePackage(res, packageId, false, new HashMap<String, ChargeTransferId>(), null);
            return res;
        } catch (EmptyResultDataAccessException ex) {
            LOG.error(ex.getMessage(), ex);
            try {
                docTransfer.cpProviderService.findByEbppId(senderID);
                docTransfer.setErrorTransfer(res, ErrorsCodes.UNIFO8);
            } catch (EmptyResultDataAccessException e) {
                docTransfer.setErrorTransfer(res, ErrorsCodes.UNIFO21);
            }
            docTransfer.unpServiceUtil.updatePackage(res, packageId, false, new HashMap<String, ChargeTransferId>(), null);
            return res;
        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
            docTransfer.setErrorTransfer(res, ErrorsCodes.EBPP5000);
            LOG.debug("End loading charges");
            docTransfer.unpServiceUtil.updatePackage(res, packageId, false, new HashMap<String, ChargeTransferId>(), null);
            return res;
        }
    }

    /**
     * Mirrors doLoadCharges with the roles swapped. The sender must be a CP provider found as a
     * system member and accepted by validateCpp. Each PaymetTransferMsgRqType.TransferData goes to
     * a payment handler, and the payment guid is stored in place of a charge guid. The source
     * switch is read from rnip.payments.xades.t.check. After a missing record, existing as a BS
     * provider gives UNIFO8.
     */
    static final ErrorTransferMsgRsType doLoadPayments(DocTransfer_DocTransferSOAPImpl docTransfer,
                                                       final java.lang.String senderID,
                                                       final java.lang.String senderRole,
                                                       final PaymetTransferMsgRqType payments,
                                                       final java.lang.String messageLogID,
                                                       final java.lang.String packageId
    ) {
        LOG.debug("Start loading payments");
        ErrorTransferMsgRsType res = new ErrorTransferMsgRsType();

        List transferData = payments.getTransferDataAndSignature();
        boolean withEntities = false;
        try {
            Map<String, ChargeTransferId> entities = new HashMap<>();
            CpProvider cpp = docTransfer.cpProviderService.findAsSystemMember(senderID);
            docTransfer.importPaymentRequestValidator.validateCpp(cpp, senderRole);
            Set<ChargeTransferId> entitiesToGisGmp = new HashSet<>();
            String checkXadesT = docTransfer.rnpSystemPropertiesService.findByCode("rnip.payments.xades.t.check").getValue();
            // Items are tested directly with instanceof, unlike charges, which are unwrapped from
            // JAXBElement. Anything else adds UNIFO14 with docID N/A.
            for (Object each : transferData) {
                if (each instanceof PaymetTransferMsgRqType.TransferData) {
                    PaymetTransferMsgRqType.TransferData payment= (PaymetTransferMsgRqType.TransferData)each;
                    try {
                        String originatorId = payment.getOriginatorId();
                        // The same originator default and trait stamping as for charges, using the
                        // CP provider's ebpp id.
                        if (originatorId == null) {
                            originatorId = cpp.getEbppId();
                            payment.setOriginatorId(originatorId);
                        }
                        AdditionalDataType.TraitGroup cppEbppId = new AdditionalDataType.TraitGroup();
                        cppEbppId.setName(cpp.getEbppId());
                        AdditionalDataType addData = payment.getAdditionalData();
                        if (addData == null) {
                            addData = new AdditionalDataType();
                            payment.setAdditionalData(addData);
                        }
                        payment.getAdditionalData().getTraitGroup().add(cppEbppId);

                        // проверяем данные
                        docTransfer.importPaymentRequestValidator.validate(cpp, payment, senderRole);
                        PaymentHandler handler = docTransfer.paymentHandlerFactory.createHandler(payment);
                        LOG.debug("Handler created {}", handler.getClass().getName());

                        Payment paymentNew = handler.process(cpp, payment, messageLogID);
                        final ChargeTransferId chargeId = new ChargeTransferId();
                        chargeId.setDocId(payment.getId());
                        // Payments fill the payment guid field of ChargeTransferId and leave the
                        // charge guid unset.
                        chargeId.setPaymentGuid(paymentNew.getGuid());
                        chargeId.setNeedSendToGisGmp(paymentNew.getIsDuplicate());
                        // Same source rule as for charges: with the property at 1 only srcT is
                        // used, otherwise srcT is preferred and src is the fallback.
                        if ("1".equals(checkXadesT))
                            chargeId.setSrcWithSignature(payment.getSrcT() != null ? new String(payment.getSrcT(), "UTF-8") : null);
                        else
                            chargeId.setSrcWithSignature(payment.getSrcT() == null ? new String(payment.getSrc(), "UTF-8") : new String(payment.getSrcT(), "UTF-8"));
                        chargeId.setOriginatorID(originatorId);
                        if(paymentNew.getIsDuplicate())
                            entitiesToGisGmp.add(chargeId);
                        entities.put(payment.getId(), chargeId);
                        withEntities = true;
                        docTransfer.addProtocolResult(res, payment);
                    } catch (EBPPException e) {
                        LOG.error(e.getMessage(), e);
                        docTransfer.setErrorTransfer(res, payment, e.getFaultInfo().getCode());
                        withEntities = true;
                    } catch (Exception ex) {
                        LOG.error(ex.getMessage(), ex);
                        docTransfer.setErrorTransfer(res, payment, ErrorsCodes.EBPP5000.value());
                        withEntities = true;
                    }
                } else {
                    docTransfer.setErrorTransfer(res, ErrorsCodes.UNIFO14);
                }
            }
            LOG.debug("End loading payments");
            // Reached with an empty list only for a package with no entries, which skips GIS GMP
            // and the package update.
            if (res.getTransferError().isEmpty()) {
                return null;
            }

            String gisgmpResponseError = null;
            if(!org.springframework.util.CollectionUtils.isEmpty(entitiesToGisGmp))
                gisgmpResponseError = docTransfer.gisGmpServiceUtil.importPackageToGis(entitiesToGisGmp, cpp
                        .getUnifoSenderId(), cpp.getUnifoSenderRole(), cpp.getEbppId(), packageId);
            docTransfer.unpServiceUtil.updatePackage(res, packageId, withEntities, entities, gisgmpResponseError);
            return res;

        } catch (EBPPException e) {
            LOG.error(e.getMessage(), e);
            docTransfer.setErrorTransfer(res, e);
            docTransfer.unpServiceUtil.updatePackage(res, packageId, false, new HashMap<String, ChargeTransferId>(), null);
            return res;
        } catch (EmptyResultDataAccessException e) {
            LOG.error(e.getMessage(), e);
            try {
                docTransfer.bsProviderService.findByEbppId(senderID);
                docTransfer.setErrorTransfer(res, ErrorsCodes.UNIFO8);
            } catch (EmptyResultDataAccessException e1) {
                docTransfer.setErrorTransfer(res, ErrorsCodes.UNIFO21);
            }
            docTransfer.unpServiceUtil.updatePackage(res, packageId, false, new HashMap<String, ChargeTransferId>(), null);
            return res;
        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
            docTransfer.setErrorTransfer(res, ErrorsCodes.EBPP5000);
            LOG.debug("End loading payments");
            docTransfer.unpServiceUtil.updatePackage(res, packageId, false, new HashMap<String, ChargeTransferId>(), null);
            return res;
        }
    }

}
