/*
 * Binds the payment operations of the document service as a SOAP client interface, so JAX-WS
 * builds the proxy and callers invoke plain Java methods. Each call is marshalled into a request
 * wrapper element named after the operation, and the result is taken from the matching response
 * wrapper class named in the annotations. The message parameters are qualified in the xsd
 * namespace and the other parts in the service namespace, and each wrapper class has to use the
 * same names and namespaces. A SOAP fault from an operation is thrown as that operation's own
 * exception, whose getFaultInfo returns the fault detail bean. XmlSeeAlso on ObjectFactory makes
 * its types known to JAXB.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of DocumentService (payments). Document/literal wrapped: every
 * operation has its own request element, so acceptPayment, changePaymentStatus and restoreStatus
 * can all carry a PaymentMsgRq.
 */
@WebService(targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", name = "PaymentsServicePort")
@XmlSeeAlso({ObjectFactory.class})
public interface PaymentsServicePort {

    // The PaymentMsgRq is sent unchanged inside the acceptPayment wrapper. The returned
    // PaymentType is read from the Payment element of AcceptPaymentResponse. A fault for this
    // operation is thrown as AcceptPaymentFault_Exception rather than returned.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocumentService/acceptPayment")
    @WebResult(name = "Payment", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
    @RequestWrapper(localName = "acceptPayment", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.AcceptPayment")
    @ResponseWrapper(localName = "acceptPaymentResponse", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.AcceptPaymentResponse")
    public PaymentType acceptPayment(
        @WebParam(name = "PaymentMsgRq", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        PaymentMsgRq paymentMsgRq
    ) throws AcceptPaymentFault_Exception;

    // The optional Error carries the reason for the new status.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocumentService/changePaymentStatus")
    @WebResult(name = "Payment", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
    @RequestWrapper(localName = "changePaymentStatus", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.ChangePaymentStatus")
    @ResponseWrapper(localName = "changePaymentStatusResponse", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.ChangePaymentStatusResponse")
    public PaymentType changePaymentStatus(
        @WebParam(name = "PaymentMsgRq", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        PaymentMsgRq paymentMsgRq,
        @WebParam(name = "Error", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
        ErrorType error
    ) throws ChangePaymentStatusFault_Exception;

    // Each entry of the list is written as its own PaymentIdentification element inside the
    // getPaymentStatuses wrapper, in list order. Three identifications therefore make three
    // elements, and the result for all of them comes back together in one PaymentsStatusesType.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocumentService/getPaymentStatuses")
    @WebResult(name = "PaymentsStatuses", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
    @RequestWrapper(localName = "getPaymentStatuses", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.GetPaymentStatuses")
    @ResponseWrapper(localName = "getPaymentStatusesResponse", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.GetPaymentStatusesResponse")
    public PaymentsStatusesType getPaymentStatuses(
        @WebParam(name = "PaymentIdentification", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
        java.util.List<SettlementDocIdentificationType> paymentIdentification
    ) throws GetPaymentStatusesFault_Exception;

    // The result is the Restored element of RestoreStatusResponse, which is held there as a
    // primitive boolean. A response missing that element therefore reads as false instead of
    // failing. A fault is thrown as RestoreStatusFault_Exception, whose fault bean wraps an
    // ErrorType.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocumentService/restoreStatus")
    @WebResult(name = "Restored", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/")
    @RequestWrapper(localName = "restoreStatus", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.RestoreStatus")
    @ResponseWrapper(localName = "restoreStatusResponse", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.RestoreStatusResponse")
    public boolean restoreStatus(
        @WebParam(name = "PaymentMsgRq", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        PaymentMsgRq paymentMsgRq
    ) throws RestoreStatusFault_Exception;

    // Two out parts: the payments found or their original documents, at most one of them set.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocumentService/getPayments")
    @RequestWrapper(localName = "getPayments", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.GetPayments")
    @ResponseWrapper(localName = "getPaymentsResponse", targetNamespace = "http://www.valritix.com/ebpp/DocumentService/", className = "com.valritix.ebpp.doc.catalog.client.GetPaymentsResponse")
    public void getPayments(
        @WebParam(name = "InquireMsgRq", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        InquireMsgRq inquireMsgRq,
        @WebParam(mode = WebParam.Mode.OUT, name = "Payments", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        Holder<Payments> payments,
        @WebParam(mode = WebParam.Mode.OUT, name = "OriginalDocs", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        Holder<OriginalDocs> originalDocs
    ) throws GetPaymentsFault_Exception;
}
