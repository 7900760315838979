package com.valritix.ebpp.doc.catalog.client;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.valritix.ebpp.doc.catalog.client package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * <p>It also declares the root elements that have no class of their own: the SEIs and
 * BillTransferMsgRqType refer to them through JAXBElement.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Signature_QNAME = new QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
    private final static QName _BillTransferMsgRqTypeTransferData_QNAME = new QName("http://www.valritix.com/xsd/ebpp/055", "TransferData");
    private final static QName _CatalogErrorMsg_QNAME = new QName("http://www.valritix.com/ebpp/055/CatalogService/", "CatalogErrorMsg");
    private final static QName _GetCatalogRequest_QNAME = new QName("http://www.valritix.com/ebpp/055/CatalogService/", "getCatalogRequest");
    private final static QName _GetCatalogResponce_QNAME = new QName("http://www.valritix.com/ebpp/055/CatalogService/", "getCatalogResponce");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.valritix.ebpp.doc.catalog.client
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AcceptBill }
     * 
     */
    public AcceptBill createAcceptBill() {
        return new AcceptBill();
    }

    /**
     * Create an instance of {@link AcceptBillFault }
     * 
     */
    public AcceptBillFault createAcceptBillFault() {
        return new AcceptBillFault();
    }

    /**
     * Create an instance of {@link AcceptBillResponse }
     * 
     */
    public AcceptBillResponse createAcceptBillResponse() {
        return new AcceptBillResponse();
    }

    /**
     * Create an instance of {@link AcceptPayment }
     * 
     */
    public AcceptPayment createAcceptPayment() {
        return new AcceptPayment();
    }

    /**
     * Create an instance of {@link AcceptPaymentFault }
     * 
     */
    public AcceptPaymentFault createAcceptPaymentFault() {
        return new AcceptPaymentFault();
    }

    /**
     * Create an instance of {@link AcceptPaymentResponse }
     * 
     */
    public AcceptPaymentResponse createAcceptPaymentResponse() {
        return new AcceptPaymentResponse();
    }

    /**
     * Create an instance of {@link AccountType }
     * 
     */
    public AccountType createAccountType() {
        return new AccountType();
    }

    /**
     * Create an instance of {@link AccountType.Bank }
     * 
     */
    public AccountType.Bank createAccountTypeBank() {
        return new AccountType.Bank();
    }

    /**
     * Create an instance of {@link AccountsType }
     * 
     */
    public AccountsType createAccountsType() {
        return new AccountsType();
    }

    /**
     * Create an instance of {@link AdditionalDataType }
     * 
     */
    public AdditionalDataType createAdditionalDataType() {
        return new AdditionalDataType();
    }

    /**
     * Create an instance of {@link AdditionalDataType.TraitGroup }
     * 
     */
    public AdditionalDataType.TraitGroup createAdditionalDataTypeTraitGroup() {
        return new AdditionalDataType.TraitGroup();
    }

    /**
     * Create an instance of {@link AddressType }
     * 
     */
    public AddressType createAddressType() {
        return new AddressType();
    }

    /**
     * Create an instance of {@link AddressType.AddressField }
     * 
     */
    public AddressType.AddressField createAddressTypeAddressField() {
        return new AddressType.AddressField();
    }

    /**
     * Create an instance of {@link AddressesType }
     * 
     */
    public AddressesType createAddressesType() {
        return new AddressesType();
    }

    /**
     * Create an instance of {@link AllowedValuesType }
     * 
     */
    public AllowedValuesType createAllowedValuesType() {
        return new AllowedValuesType();
    }

    /**
     * Create an instance of {@link BSPCategoryType }
     * 
     */
    public BSPCategoryType createBSPCategoryType() {
        return new BSPCategoryType();
    }

    /**
     * Create an instance of {@link BSPServiceType }
     * 
     */
    public BSPServiceType createBSPServiceType() {
        return new BSPServiceType();
    }

    /**
     * Create an instance of {@link Bill }
     * 
     */
    public Bill createBill() {
        return new Bill();
    }

    /**
     * Create an instance of {@link BillIdentificationType }
     * 
     */
    public BillIdentificationType createBillIdentificationType() {
        return new BillIdentificationType();
    }

    /**
     * Create an instance of {@link BillTransferMsgRqType }
     * 
     */
    public BillTransferMsgRqType createBillTransferMsgRqType() {
        return new BillTransferMsgRqType();
    }

    /**
     * Create an instance of {@link Bills }
     * 
     */
    public Bills createBills() {
        return new Bills();
    }

    /**
     * Create an instance of {@link BillsType }
     * 
     */
    public BillsType createBillsType() {
        return new BillsType();
    }

    /**
     * Create an instance of {@link CPPServiceType }
     * 
     */
    public CPPServiceType createCPPServiceType() {
        return new CPPServiceType();
    }

    /**
     * Create an instance of {@link CatalogDeltaInqMsgRqType }
     * 
     */
    public CatalogDeltaInqMsgRqType createCatalogDeltaInqMsgRqType() {
        return new CatalogDeltaInqMsgRqType();
    }

    /**
     * Create an instance of {@link CatalogDeltaInqMsgRsType }
     * 
     */
    public CatalogDeltaInqMsgRsType createCatalogDeltaInqMsgRsType() {
        return new CatalogDeltaInqMsgRsType();
    }

    /**
     * Create an instance of {@link CatalogFullInqMsgRs }
     * 
     */
    public CatalogFullInqMsgRs createCatalogFullInqMsgRs() {
        return new CatalogFullInqMsgRs();
    }

    /**
     * Create an instance of {@link CatalogMsgRq }
     * 
     */
    public CatalogMsgRq createCatalogMsgRq() {
        return new CatalogMsgRq();
    }

    /**
     * Create an instance of {@link CatalogMsgRs }
     * 
     */
    public CatalogMsgRs createCatalogMsgRs() {
        return new CatalogMsgRs();
    }

    /**
     * Create an instance of {@link CatalogSubordinateIds }
     * 
     */
    public CatalogSubordinateIds createCatalogSubordinateIds() {
        return new CatalogSubordinateIds();
    }

    /**
     * Create an instance of {@link CatalogTaxpayerIdentification }
     * 
     */
    public CatalogTaxpayerIdentification createCatalogTaxpayerIdentification() {
        return new CatalogTaxpayerIdentification();
    }

    /**
     * Create an instance of {@link ChangePaymentStatus }
     * 
     */
    public ChangePaymentStatus createChangePaymentStatus() {
        return new ChangePaymentStatus();
    }

    /**
     * Create an instance of {@link ChangePaymentStatusFault }
     * 
     */
    public ChangePaymentStatusFault createChangePaymentStatusFault() {
        return new ChangePaymentStatusFault();
    }

    /**
     * Create an instance of {@link ChangePaymentStatusResponse }
     * 
     */
    public ChangePaymentStatusResponse createChangePaymentStatusResponse() {
        return new ChangePaymentStatusResponse();
    }

    /**
     * Create an instance of {@link ChargeData }
     * 
     */
    public ChargeData createChargeData() {
        return new ChargeData();
    }

    /**
     * Create an instance of {@link ChargeTransferData }
     * 
     */
    public ChargeTransferData createChargeTransferData() {
        return new ChargeTransferData();
    }

    /**
     * Create an instance of {@link ChargeType }
     * 
     */
    public ChargeType createChargeType() {
        return new ChargeType();
    }

    /**
     * Create an instance of {@link CommissionType }
     * 
     */
    public CommissionType createCommissionType() {
        return new CommissionType();
    }

    /**
     * Create an instance of {@link CommissionsType }
     * 
     */
    public CommissionsType createCommissionsType() {
        return new CommissionsType();
    }

    /**
     * Create an instance of {@link ComplexParameterType }
     * 
     */
    public ComplexParameterType createComplexParameterType() {
        return new ComplexParameterType();
    }

    /**
     * Create an instance of {@link ContactInfoType }
     * 
     */
    public ContactInfoType createContactInfoType() {
        return new ContactInfoType();
    }

    /**
     * Create an instance of {@link ContactsType }
     * 
     */
    public ContactsType createContactsType() {
        return new ContactsType();
    }

    /**
     * Create an instance of {@link Contractor }
     * 
     */
    public Contractor createContractor() {
        return new Contractor();
    }

    /**
     * Create an instance of {@link Credential }
     * 
     */
    public Credential createCredential() {
        return new Credential();
    }

    /**
     * Create an instance of {@link Credential.CredentialMac }
     * 
     */
    public Credential.CredentialMac createCredentialCredentialMac() {
        return new Credential.CredentialMac();
    }

    /**
     * Create an instance of {@link DateIntervalType }
     * 
     */
    public DateIntervalType createDateIntervalType() {
        return new DateIntervalType();
    }

    /**
     * Create an instance of {@link DescriptionComplexParameter }
     * 
     */
    public DescriptionComplexParameter createDescriptionComplexParameter() {
        return new DescriptionComplexParameter();
    }

    /**
     * Create an instance of {@link DescriptionFieldType }
     * 
     */
    public DescriptionFieldType createDescriptionFieldType() {
        return new DescriptionFieldType();
    }

    /**
     * Create an instance of {@link DescriptionParameterType }
     * 
     */
    public DescriptionParameterType createDescriptionParameterType() {
        return new DescriptionParameterType();
    }

    /**
     * Create an instance of {@link DescriptionParametersType }
     * 
     */
    public DescriptionParametersType createDescriptionParametersType() {
        return new DescriptionParametersType();
    }

    /**
     * Create an instance of {@link DescriptionSimpleParameter }
     * 
     */
    public DescriptionSimpleParameter createDescriptionSimpleParameter() {
        return new DescriptionSimpleParameter();
    }

    /**
     * Create an instance of {@link ErrorTransferMsgRsType }
     * 
     */
    public ErrorTransferMsgRsType createErrorTransferMsgRsType() {
        return new ErrorTransferMsgRsType();
    }

    /**
     * Create an instance of {@link ErrorTransferMsgRsType.TransferError }
     * 
     */
    public ErrorTransferMsgRsType.TransferError createErrorTransferMsgRsTypeTransferError() {
        return new ErrorTransferMsgRsType.TransferError();
    }

    /**
     * Create an instance of {@link ErrorType }
     * 
     */
    public ErrorType createErrorType() {
        return new ErrorType();
    }

    /**
     * Create an instance of {@link FeeType }
     * 
     */
    public FeeType createFeeType() {
        return new FeeType();
    }

    /**
     * Create an instance of {@link FieldType }
     * 
     */
    public FieldType createFieldType() {
        return new FieldType();
    }

    /**
     * Create an instance of {@link ForExRateInfoType }
     * 
     */
    public ForExRateInfoType createForExRateInfoType() {
        return new ForExRateInfoType();
    }

    /**
     * Create an instance of {@link GetBills }
     * 
     */
    public GetBills createGetBills() {
        return new GetBills();
    }

    /**
     * Create an instance of {@link GetBillsFault }
     * 
     */
    public GetBillsFault createGetBillsFault() {
        return new GetBillsFault();
    }

    /**
     * Create an instance of {@link GetBillsResponse }
     * 
     */
    public GetBillsResponse createGetBillsResponse() {
        return new GetBillsResponse();
    }

    /**
     * Create an instance of {@link GetCommonCatalogRequest }
     * 
     */
    public GetCommonCatalogRequest createGetCommonCatalogRequest() {
        return new GetCommonCatalogRequest();
    }

    /**
     * Create an instance of {@link GetCommonCatalogRequest.Paging }
     * 
     */
    public GetCommonCatalogRequest.Paging createGetCommonCatalogRequestPaging() {
        return new GetCommonCatalogRequest.Paging();
    }

    /**
     * Create an instance of {@link GetCommonCatalogRequest.SubordinateIdList }
     * 
     */
    public GetCommonCatalogRequest.SubordinateIdList createGetCommonCatalogRequestSubordinateIdList() {
        return new GetCommonCatalogRequest.SubordinateIdList();
    }

    /**
     * Create an instance of {@link GetCommonCatalogResponse }
     * 
     */
    public GetCommonCatalogResponse createGetCommonCatalogResponse() {
        return new GetCommonCatalogResponse();
    }

    /**
     * Create an instance of {@link GetPaymentStatuses }
     * 
     */
    public GetPaymentStatuses createGetPaymentStatuses() {
        return new GetPaymentStatuses();
    }

    /**
     * Create an instance of {@link GetPaymentStatusesFault }
     * 
     */
    public GetPaymentStatusesFault createGetPaymentStatusesFault() {
        return new GetPaymentStatusesFault();
    }

    /**
     * Create an instance of {@link GetPaymentStatusesResponse }
     * 
     */
    public GetPaymentStatusesResponse createGetPaymentStatusesResponse() {
        return new GetPaymentStatusesResponse();
    }

    /**
     * Create an instance of {@link GetPayments }
     * 
     */
    public GetPayments createGetPayments() {
        return new GetPayments();
    }

    /**
     * Create an instance of {@link GetPaymentsFault }
     * 
     */
    public GetPaymentsFault createGetPaymentsFault() {
        return new GetPaymentsFault();
    }

    /**
     * Create an instance of {@link GetPaymentsResponse }
     * 
     */
    public GetPaymentsResponse createGetPaymentsResponse() {
        return new GetPaymentsResponse();
    }

    /**
     * Create an instance of {@link GetQuittancesFault }
     * 
     */
    public GetQuittancesFault createGetQuittancesFault() {
        return new GetQuittancesFault();
    }

    /**
     * Create an instance of {@link GetServiceByBspServiceCode }
     * 
     */
    public GetServiceByBspServiceCode createGetServiceByBspServiceCode() {
        return new GetServiceByBspServiceCode();
    }

    /**
     * Create an instance of {@link GetServiceByBspServiceCodeResponse }
     * 
     */
    public GetServiceByBspServiceCodeResponse createGetServiceByBspServiceCodeResponse() {
        return new GetServiceByBspServiceCodeResponse();
    }

    /**
     * Create an instance of {@link GetServiceRequest }
     * 
     */
    public GetServiceRequest createGetServiceRequest() {
        return new GetServiceRequest();
    }

    /**
     * Create an instance of {@link GetServiceResponse }
     * 
     */
    public GetServiceResponse createGetServiceResponse() {
        return new GetServiceResponse();
    }

    /**
     * Create an instance of {@link IncomeIdentificationType }
     * 
     */
    public IncomeIdentificationType createIncomeIdentificationType() {
        return new IncomeIdentificationType();
    }

    /**
     * Create an instance of {@link IncomeTransferMsgRqType }
     * 
     */
    public IncomeTransferMsgRqType createIncomeTransferMsgRqType() {
        return new IncomeTransferMsgRqType();
    }

    /**
     * Create an instance of {@link IncomeTransferMsgRqType.TransferData }
     * 
     */
    public IncomeTransferMsgRqType.TransferData createIncomeTransferMsgRqTypeTransferData() {
        return new IncomeTransferMsgRqType.TransferData();
    }

    /**
     * Create an instance of {@link IncomeType }
     * 
     */
    public IncomeType createIncomeType() {
        return new IncomeType();
    }

    /**
     * Create an instance of {@link IncomeType.IncomeRows }
     * 
     */
    public IncomeType.IncomeRows createIncomeTypeIncomeRows() {
        return new IncomeType.IncomeRows();
    }

    /**
     * Create an instance of {@link InquireConditionType }
     * 
     */
    public InquireConditionType createInquireConditionType() {
        return new InquireConditionType();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers }
     * 
     */
    public InquireConditionType.BasicIdentifiers createInquireConditionTypeBasicIdentifiers() {
        return new InquireConditionType.BasicIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers.BillIdentifiers }
     * 
     */
    public InquireConditionType.BasicIdentifiers.BillIdentifiers createInquireConditionTypeBasicIdentifiersBillIdentifiers() {
        return new InquireConditionType.BasicIdentifiers.BillIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers.PayerIdentifiers }
     * 
     */
    public InquireConditionType.BasicIdentifiers.PayerIdentifiers createInquireConditionTypeBasicIdentifiersPayerIdentifiers() {
        return new InquireConditionType.BasicIdentifiers.PayerIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.BasicIdentifiers.PaymentIdentifiers }
     * 
     */
    public InquireConditionType.BasicIdentifiers.PaymentIdentifiers createInquireConditionTypeBasicIdentifiersPaymentIdentifiers() {
        return new InquireConditionType.BasicIdentifiers.PaymentIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.ServicesCodesList }
     * 
     */
    public InquireConditionType.ServicesCodesList createInquireConditionTypeServicesCodesList() {
        return new InquireConditionType.ServicesCodesList();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers }
     * 
     */
    public InquireConditionType.SupplementaryIdentifiers createInquireConditionTypeSupplementaryIdentifiers() {
        return new InquireConditionType.SupplementaryIdentifiers();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.KBKClassifier }
     * 
     */
    public InquireConditionType.SupplementaryIdentifiers.KBKClassifier createInquireConditionTypeSupplementaryIdentifiersKBKClassifier() {
        return new InquireConditionType.SupplementaryIdentifiers.KBKClassifier();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.OKATOClassifier }
     * 
     */
    public InquireConditionType.SupplementaryIdentifiers.OKATOClassifier createInquireConditionTypeSupplementaryIdentifiersOKATOClassifier() {
        return new InquireConditionType.SupplementaryIdentifiers.OKATOClassifier();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.SubordinateIdList }
     * 
     */
    public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList createInquireConditionTypeSupplementaryIdentifiersSubordinateIdList() {
        return new InquireConditionType.SupplementaryIdentifiers.SubordinateIdList();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds }
     * 
     */
    public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds createInquireConditionTypeSupplementaryIdentifiersSubordinateIdListSubordinateIds() {
        return new InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds();
    }

    /**
     * Create an instance of {@link InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification }
     * 
     */
    public InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification createInquireConditionTypeSupplementaryIdentifiersSubordinateIdListSubordinateIdsTaxpayerIdentification() {
        return new InquireConditionType.SupplementaryIdentifiers.SubordinateIdList.SubordinateIds.TaxpayerIdentification();
    }

    /**
     * Create an instance of {@link InquireConditionType.TimeSlot }
     * 
     */
    public InquireConditionType.TimeSlot createInquireConditionTypeTimeSlot() {
        return new InquireConditionType.TimeSlot();
    }

    /**
     * Create an instance of {@link InquireMsgRq }
     * 
     */
    public InquireMsgRq createInquireMsgRq() {
        return new InquireMsgRq();
    }

    /**
     * Create an instance of {@link InquireMsgRs }
     * 
     */
    public InquireMsgRs createInquireMsgRs() {
        return new InquireMsgRs();
    }

    /**
     * Create an instance of {@link IntRateInqRq }
     * 
     */
    public IntRateInqRq createIntRateInqRq() {
        return new IntRateInqRq();
    }

    /**
     * Create an instance of {@link IntRateInqRs }
     * 
     */
    public IntRateInqRs createIntRateInqRs() {
        return new IntRateInqRs();
    }

    /**
     * Create an instance of {@link Invoice }
     * 
     */
    public Invoice createInvoice() {
        return new Invoice();
    }

    /**
     * Create an instance of {@link InvoiceData }
     * 
     */
    public InvoiceData createInvoiceData() {
        return new InvoiceData();
    }

    /**
     * Create an instance of {@link InvoicePositionType }
     * 
     */
    public InvoicePositionType createInvoicePositionType() {
        return new InvoicePositionType();
    }

    /**
     * Create an instance of {@link InvoicePositionsType }
     * 
     */
    public InvoicePositionsType createInvoicePositionsType() {
        return new InvoicePositionsType();
    }

    /**
     * Create an instance of {@link LoadCatalogRequest }
     * 
     */
    public LoadCatalogRequest createLoadCatalogRequest() {
        return new LoadCatalogRequest();
    }

    /**
     * Create an instance of {@link LoadCharges }
     * 
     */
    public LoadCharges createLoadCharges() {
        return new LoadCharges();
    }

    /**
     * Create an instance of {@link LoadChargesResponse }
     * 
     */
    public LoadChargesResponse createLoadChargesResponse() {
        return new LoadChargesResponse();
    }

    /**
     * Create an instance of {@link LoadIncomes }
     * 
     */
    public LoadIncomes createLoadIncomes() {
        return new LoadIncomes();
    }

    /**
     * Create an instance of {@link LoadIncomesResponse }
     * 
     */
    public LoadIncomesResponse createLoadIncomesResponse() {
        return new LoadIncomesResponse();
    }

    /**
     * Create an instance of {@link LoadPayments }
     * 
     */
    public LoadPayments createLoadPayments() {
        return new LoadPayments();
    }

    /**
     * Create an instance of {@link LoadPaymentsResponse }
     * 
     */
    public LoadPaymentsResponse createLoadPaymentsResponse() {
        return new LoadPaymentsResponse();
    }

    /**
     * Create an instance of {@link Money }
     * 
     */
    public Money createMoney() {
        return new Money();
    }

    /**
     * Create an instance of {@link MsgHdrType }
     * 
     */
    public MsgHdrType createMsgHdrType() {
        return new MsgHdrType();
    }

    /**
     * Create an instance of {@link OriginalChargeDocType }
     * 
     */
    public OriginalChargeDocType createOriginalChargeDocType() {
        return new OriginalChargeDocType();
    }

    /**
     * Create an instance of {@link OriginalChargeDocType.IsRevoked }
     * 
     */
    public OriginalChargeDocType.IsRevoked createOriginalChargeDocTypeIsRevoked() {
        return new OriginalChargeDocType.IsRevoked();
    }

    /**
     * Create an instance of {@link OriginalDocType }
     * 
     */
    public OriginalDocType createOriginalDocType() {
        return new OriginalDocType();
    }

    /**
     * Create an instance of {@link OriginalDocType.DocAttributes }
     * 
     */
    public OriginalDocType.DocAttributes createOriginalDocTypeDocAttributes() {
        return new OriginalDocType.DocAttributes();
    }

    /**
     * Create an instance of {@link OriginalDocType.DocAttributes.Attribute }
     * 
     */
    public OriginalDocType.DocAttributes.Attribute createOriginalDocTypeDocAttributesAttribute() {
        return new OriginalDocType.DocAttributes.Attribute();
    }

    /**
     * Create an instance of {@link OriginalDocs }
     * 
     */
    public OriginalDocs createOriginalDocs() {
        return new OriginalDocs();
    }

    /**
     * Create an instance of {@link OriginalDocsType }
     * 
     */
    public OriginalDocsType createOriginalDocsType() {
        return new OriginalDocsType();
    }

    /**
     * Create an instance of {@link Paging }
     * 
     */
    public Paging createPaging() {
        return new Paging();
    }

    /**
     * Create an instance of {@link ParamValueType }
     * 
     */
    public ParamValueType createParamValueType() {
        return new ParamValueType();
    }

    /**
     * Create an instance of {@link ParameterType }
     * 
     */
    public ParameterType createParameterType() {
        return new ParameterType();
    }

    /**
     * Create an instance of {@link ParametersType }
     * 
     */
    public ParametersType createParametersType() {
        return new ParametersType();
    }

    /**
     * Create an instance of {@link PayeeType }
     * 
     */
    public PayeeType createPayeeType() {
        return new PayeeType();
    }

    /**
     * Create an instance of {@link PayerIdentificationType }
     * 
     */
    public PayerIdentificationType createPayerIdentificationType() {
        return new PayerIdentificationType();
    }

    /**
     * Create an instance of {@link PaymentComissionType }
     * 
     */
    public PaymentComissionType createPaymentComissionType() {
        return new PaymentComissionType();
    }

    /**
     * Create an instance of {@link PaymentDetail }
     * 
     */
    public PaymentDetail createPaymentDetail() {
        return new PaymentDetail();
    }

    /**
     * Create an instance of {@link PaymentMsgRq }
     * 
     */
    public PaymentMsgRq createPaymentMsgRq() {
        return new PaymentMsgRq();
    }

    /**
     * Create an instance of {@link PaymentMsgRs }
     * 
     */
    public PaymentMsgRs createPaymentMsgRs() {
        return new PaymentMsgRs();
    }

    /**
     * Create an instance of {@link PaymentRecall }
     * 
     */
    public PaymentRecall createPaymentRecall() {
        return new PaymentRecall();
    }

    /**
     * Create an instance of {@link PaymentStatusMsgRqType }
     * 
     */
    public PaymentStatusMsgRqType createPaymentStatusMsgRqType() {
        return new PaymentStatusMsgRqType();
    }

    /**
     * Create an instance of {@link PaymentStatusType }
     * 
     */
    public PaymentStatusType createPaymentStatusType() {
        return new PaymentStatusType();
    }

    /**
     * Create an instance of {@link PaymentType }
     * 
     */
    public PaymentType createPaymentType() {
        return new PaymentType();
    }

    /**
     * Create an instance of {@link Payments }
     * 
     */
    public Payments createPayments() {
        return new Payments();
    }

    /**
     * Create an instance of {@link PaymentsStatusesType }
     * 
     */
    public PaymentsStatusesType createPaymentsStatusesType() {
        return new PaymentsStatusesType();
    }

    /**
     * Create an instance of {@link PaymentsType }
     * 
     */
    public PaymentsType createPaymentsType() {
        return new PaymentsType();
    }

    /**
     * Create an instance of {@link PaymetTransferMsgRqType }
     * 
     */
    public PaymetTransferMsgRqType createPaymetTransferMsgRqType() {
        return new PaymetTransferMsgRqType();
    }

    /**
     * Create an instance of {@link PaymetTransferMsgRqType.TransferData }
     * 
     */
    public PaymetTransferMsgRqType.TransferData createPaymetTransferMsgRqTypeTransferData() {
        return new PaymetTransferMsgRqType.TransferData();
    }

    /**
     * Create an instance of {@link PeriodType }
     * 
     */
    public PeriodType createPeriodType() {
        return new PeriodType();
    }

    /**
     * Create an instance of {@link PersonType }
     * 
     */
    public PersonType createPersonType() {
        return new PersonType();
    }

    /**
     * Create an instance of {@link PersonType.PlaceOfEmployment }
     * 
     */
    public PersonType.PlaceOfEmployment createPersonTypePlaceOfEmployment() {
        return new PersonType.PlaceOfEmployment();
    }

    /**
     * Create an instance of {@link QuittanceType }
     * 
     */
    public QuittanceType createQuittanceType() {
        return new QuittanceType();
    }

    /**
     * Create an instance of {@link Quittances }
     * 
     */
    public Quittances createQuittances() {
        return new Quittances();
    }

    /**
     * Create an instance of {@link RegionType }
     * 
     */
    public RegionType createRegionType() {
        return new RegionType();
    }

    /**
     * Create an instance of {@link RestoreStatus }
     * 
     */
    public RestoreStatus createRestoreStatus() {
        return new RestoreStatus();
    }

    /**
     * Create an instance of {@link RestoreStatusFault }
     * 
     */
    public RestoreStatusFault createRestoreStatusFault() {
        return new RestoreStatusFault();
    }

    /**
     * Create an instance of {@link RestoreStatusResponse }
     * 
     */
    public RestoreStatusResponse createRestoreStatusResponse() {
        return new RestoreStatusResponse();
    }

    /**
     * Create an instance of {@link Sender }
     * 
     */
    public Sender createSender() {
        return new Sender();
    }

    /**
     * Create an instance of {@link ServiceCatalogType }
     * 
     */
    public ServiceCatalogType createServiceCatalogType() {
        return new ServiceCatalogType();
    }

    /**
     * Create an instance of {@link ServiceCategoryType }
     * 
     */
    public ServiceCategoryType createServiceCategoryType() {
        return new ServiceCategoryType();
    }

    /**
     * Create an instance of {@link ServiceType }
     * 
     */
    public ServiceType createServiceType() {
        return new ServiceType();
    }

    /**
     * Create an instance of {@link ServiceType.CurrenciesServices }
     * 
     */
    public ServiceType.CurrenciesServices createServiceTypeCurrenciesServices() {
        return new ServiceType.CurrenciesServices();
    }

    /**
     * Create an instance of {@link ServiceType.Regions }
     * 
     */
    public ServiceType.Regions createServiceTypeRegions() {
        return new ServiceType.Regions();
    }

    /**
     * Create an instance of {@link ServiceType.Subservices }
     * 
     */
    public ServiceType.Subservices createServiceTypeSubservices() {
        return new ServiceType.Subservices();
    }

    /**
     * Create an instance of {@link SettlementDocIdentificationType }
     * 
     */
    public SettlementDocIdentificationType createSettlementDocIdentificationType() {
        return new SettlementDocIdentificationType();
    }

    /**
     * Create an instance of {@link SettlementDocIdentificationType.Drawer }
     * 
     */
    public SettlementDocIdentificationType.Drawer createSettlementDocIdentificationTypeDrawer() {
        return new SettlementDocIdentificationType.Drawer();
    }

    /**
     * Create an instance of {@link SignatureType }
     * 
     */
    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    /**
     * Create an instance of {@link SimpleParameterType }
     * 
     */
    public SimpleParameterType createSimpleParameterType() {
        return new SimpleParameterType();
    }

    /**
     * Create an instance of {@link TaxType }
     * 
     */
    public TaxType createTaxType() {
        return new TaxType();
    }

    /**
     * Create an instance of {@link TraitType }
     * 
     */
    public TraitType createTraitType() {
        return new TraitType();
    }

    /**
     * Create an instance of {@link UploadIncomesFault }
     * 
     */
    public UploadIncomesFault createUploadIncomesFault() {
        return new UploadIncomesFault();
    }

    /**
     * Create an instance of {@link XferInfoType }
     * 
     */
    public XferInfoType createXferInfoType() {
        return new XferInfoType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SignatureType }{@code >}}
     * 
     * The XML-DSig signature element, referenced by BillTransferMsgRqType.
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2000/09/xmldsig#", name = "Signature")
    public JAXBElement<SignatureType> createSignature(SignatureType value) {
        return new JAXBElement<SignatureType>(_Signature_QNAME, SignatureType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChargeTransferData }{@code >}}
     * 
     * A charge inside BillTransferMsgRqType; the declaration holds only within that type.
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/xsd/ebpp/055", name = "TransferData", scope = BillTransferMsgRqType.class)
    public JAXBElement<ChargeTransferData> createBillTransferMsgRqTypeTransferData(ChargeTransferData value) {
        return new JAXBElement<ChargeTransferData>(_BillTransferMsgRqTypeTransferData_QNAME, ChargeTransferData.class, BillTransferMsgRqType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorType }{@code >}}
     * 
     * Result of CatalogService.loadCatalog and detail of its ErrorResponce fault.
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", name = "CatalogErrorMsg")
    public JAXBElement<ErrorType> createCatalogErrorMsg(ErrorType value) {
        return new JAXBElement<ErrorType>(_CatalogErrorMsg_QNAME, ErrorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * Request body of CatalogService.getCatalog: the CPP code.
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", name = "getCatalogRequest")
    public JAXBElement<String> createGetCatalogRequest(String value) {
        return new JAXBElement<String>(_GetCatalogRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceCatalogType }{@code >}}
     * 
     * Response body of CatalogService.getCatalog.
     */
    @XmlElementDecl(namespace = "http://www.valritix.com/ebpp/055/CatalogService/", name = "getCatalogResponce")
    public JAXBElement<ServiceCatalogType> createGetCatalogResponce(ServiceCatalogType value) {
        return new JAXBElement<ServiceCatalogType>(_GetCatalogResponce_QNAME, ServiceCatalogType.class, null, value);
    }

}
