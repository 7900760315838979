package com.valritix.ebpp.doc.catalog.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface of QuittancesService. Document/literal bare: the inquiry is the body
 * element of the request and the quittances that of the response.
 */
@WebService(targetNamespace = "http://www.valritix.com/ebpp/QuittancesService/", name = "QuittancesService")
@XmlSeeAlso({ObjectFactory.class})
public interface QuittancesService {

    @WebMethod(action = "http://www.valritix.com/ebpp/QuittancesService/getQuittances")
    @WebResult(name = "Quittances", targetNamespace = "http://www.valritix.com/xsd/ebpp/055", partName = "quittances")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Quittances getQuittances(
        @WebParam(partName = "inquireMsgRq", name = "InquireMsgRq", targetNamespace = "http://www.valritix.com/xsd/ebpp/055")
        InquireMsgRq inquireMsgRq
    ) throws GetQuittancesFault_Exception;
}
