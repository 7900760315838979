package com.miderel.sufd.cryptowebservice;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Port interface of the signing service, returned by {@link SignWebService#getSignWebServicePort()}.
 * No code of this project calls an operation of the signing service, so none is declared here;
 * an operation is added with its request and response types when a caller needs it.
 */
@WebService(targetNamespace = "http://www.miderel.com/sufd/cryptoWebService", name = "signWebServicePortType")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
public interface SignWebServicePortType {
}
