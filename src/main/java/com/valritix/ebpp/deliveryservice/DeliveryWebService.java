package com.valritix.ebpp.deliveryservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Port interface of the delivery service: it takes a message for later sending to its recipient
 * and retries it on its own schedule (delay, maximum count), so the caller does not wait for the
 * recipient.
 */
@WebService(targetNamespace = "http://www.valritix.com/ebpp/DeliveryService/", name = "DeliveryWebService")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
public interface DeliveryWebService {

    // Bare style makes the DeliveryData the whole SOAP body element, addMessageRequest. The
    // response body is empty; a refused message comes back as a SOAP fault.
    @WebMethod(action = "http://www.valritix.com/ebpp/DeliveryService/addMessage")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public void addMessage(
        @WebParam(partName = "parameters", name = "addMessageRequest", targetNamespace = "http://www.valritix.com/ebpp/DeliveryService/")
        DeliveryData parameters
    );
}
