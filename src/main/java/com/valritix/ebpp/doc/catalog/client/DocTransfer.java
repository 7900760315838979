/*
 * An endpoint interface with no logic: JAX-WS builds a client proxy from its annotations, turning
 * each call into a SOAP request whose action is the WebMethod action. For the three load
 * operations, JAX-WS packs the parameters into the named request wrapper bean and unpacks the
 * TransferResult element from the response wrapper. The listed ObjectFactory lets the JAXB context
 * bind the message types used here. Only uploadIncomes declares a checked fault,
 * UploadIncomesFault_Exception; the load calls declare none. Each load call carries senderID and
 * messageLogID, but only the charge and payment loads also carry senderRole and packageId.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of DocTransfer: takes charges, payments and incomes in, and hands
 * out the original documents of incomes. Document/literal; the load operations are wrapped, the
 * upload is bare.
 */
@WebService(targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", name = "DocTransfer")
@XmlSeeAlso({ObjectFactory.class})
public interface DocTransfer {

    // The result lists one entry per document, with code 0 for a document taken in; transfer
    // errors come back in it, not as a fault.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocTransfer/loadCharges")
    @WebResult(name = "TransferResult", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
    @RequestWrapper(localName = "loadCharges", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", className = "com.valritix.ebpp.doc.catalog.client.LoadCharges")
    @ResponseWrapper(localName = "loadChargesResponse", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", className = "com.valritix.ebpp.doc.catalog.client.LoadChargesResponse")
    public ErrorTransferMsgRsType loadCharges(
        @WebParam(name = "senderID", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String senderID,
        @WebParam(name = "senderRole", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String senderRole,
        @WebParam(name = "bills", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        BillTransferMsgRqType bills,
        @WebParam(name = "messageLogID", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String messageLogID,
        @WebParam(name = "packageId", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String packageId
    );

    // Takes the same five parts as loadCharges, in the same order, with the payments batch in
    // place of bills, and returns the same result type. Each WebParam name becomes an element name
    // inside the LoadPayments wrapper, so renaming one changes the XML sent.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocTransfer/loadPayments")
    @WebResult(name = "TransferResult", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
    @RequestWrapper(localName = "loadPayments", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", className = "com.valritix.ebpp.doc.catalog.client.LoadPayments")
    @ResponseWrapper(localName = "loadPaymentsResponse", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", className = "com.valritix.ebpp.doc.catalog.client.LoadPaymentsResponse")
    public ErrorTransferMsgRsType loadPayments(
        @WebParam(name = "senderID", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String senderID,
        @WebParam(name = "senderRole", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String senderRole,
        @WebParam(name = "payments", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        PaymetTransferMsgRqType payments,
        @WebParam(name = "messageLogID", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String messageLogID,
        @WebParam(name = "packageId", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String packageId
    );

    // Takes three parts: there is no senderRole and no packageId, so the LoadIncomes wrapper
    // carries only these three. The batch travels as the element incoms, spelled as written here.
    // Changing that name changes the element on the wire.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocTransfer/loadIncomes")
    @WebResult(name = "TransferResult", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
    @RequestWrapper(localName = "loadIncomes", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", className = "com.valritix.ebpp.doc.catalog.client.LoadIncomes")
    @ResponseWrapper(localName = "loadIncomesResponse", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/", className = "com.valritix.ebpp.doc.catalog.client.LoadIncomesResponse")
    public ErrorTransferMsgRsType loadIncomes(
        @WebParam(name = "senderID", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String senderID,
        @WebParam(name = "incoms", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        IncomeTransferMsgRqType incoms,
        @WebParam(name = "messageLogID", targetNamespace = "http://www.valritix.com/ebpp/DocTransfer/")
        java.lang.String messageLogID
    );

    // Bare: the inquiry itself is the body element, and so are the original documents returned.
    @WebMethod(action = "http://www.valritix.com/ebpp/DocTransfer/uploadIncomes")
    @WebResult(name = "OriginalDocs", targetNamespace = "http://www.valritix.com/xsd/ebpp/055", partName = "originalDocs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public OriginalDocs uploadIncomes(
        @WebParam(partName = "inquireMsgRq", name = "InquireMsgRq", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        InquireMsgRq inquireMsgRq
    ) throws UploadIncomesFault_Exception;
}
