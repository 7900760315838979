/*
 * Declares the two SOAP operations of the bills service as a JAX-WS endpoint interface that a
 * client proxy implements: one submits a bill and one queries bills. The XmlSeeAlso on
 * ObjectFactory brings the package's message types into the JAXB context, so the request and
 * response classes bind without being listed here. For getBills the caller passes an InquireMsgRq
 * and two empty Holders, and the runtime sets their values from the response wrapper. Service
 * faults reach the caller as the declared checked exceptions.
 */
package com.valritix.ebpp.doc.catalog.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of BillsService. Document/literal: acceptBill is bare, getBills is
 * wrapped with two out parts.
 */
@WebService(targetNamespace = "http://www.valritix.com/ebpp/BillsService/", name = "BillsService")
@XmlSeeAlso({ObjectFactory.class})
public interface BillsService {

    // Bare style sends the AcceptBill object itself as the acceptBill body element and returns
    // that body as AcceptBillResponse, with the action URI sent as SOAPAction.
    @WebMethod(action = "http://www.valritix.com/ebpp/BillsService/acceptBill")
    @WebResult(name = "acceptBillResponse", targetNamespace = "http://www.valritix.com/ebpp/BillsService/", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public AcceptBillResponse acceptBill(
        @WebParam(partName = "parameters", name = "acceptBill", targetNamespace = "http://www.valritix.com/ebpp/BillsService/")
        AcceptBill parameters
    ) throws AcceptBillFault_Exception;

    // The bills found or the original documents of the charges, at most one of them set.
    @WebMethod(action = "http://www.valritix.com/ebpp/BillsService/getBills")
    @RequestWrapper(localName = "getBills", targetNamespace = "http://www.valritix.com/ebpp/BillsService/", className = "com.valritix.ebpp.doc.catalog.client.GetBills")
    @ResponseWrapper(localName = "getBillsResponse", targetNamespace = "http://www.valritix.com/ebpp/BillsService/", className = "com.valritix.ebpp.doc.catalog.client.GetBillsResponse")
    public void getBills(
        @WebParam(name = "InquireMsgRq", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        InquireMsgRq inquireMsgRq,
        @WebParam(mode = WebParam.Mode.OUT, name = "Bills", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        Holder<Bills> bills,
        @WebParam(mode = WebParam.Mode.OUT, name = "OriginalDocs", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        Holder<OriginalDocs> originalDocs
    ) throws GetBillsFault_Exception;
}
