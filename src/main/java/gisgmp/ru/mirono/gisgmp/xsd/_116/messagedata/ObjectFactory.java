package gisgmp.ru.mirono.gisgmp.xsd._116.messagedata;

import gisgmp.ru.mirono.gisgmp.xsd._116.pgu_importrequest.ImportRequestType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Element declarations of the MessageData namespace: the head element RequestMessageData and the
 * request data that stands in its place.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _RequestMessageData_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "RequestMessageData");
    private final static QName _ImportRequest_QNAME = new QName("http://mirono.ru/gisgmp/xsd/116/MessageData", "ImportRequest");

    public ObjectFactory() {
    }

    /**
     * The head of the substitution group of request data; it is never written by itself.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "RequestMessageData")
    public JAXBElement<Object> createRequestMessageData(Object value) {
        return new JAXBElement<Object>(_RequestMessageData_QNAME, Object.class, null, value);
    }

    /**
     * An import request (a package of documents) as request data.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", name = "ImportRequest", substitutionHeadNamespace = "http://mirono.ru/gisgmp/xsd/116/MessageData", substitutionHeadName = "RequestMessageData")
    public JAXBElement<ImportRequestType> createImportRequest(ImportRequestType value) {
        return new JAXBElement<ImportRequestType>(_ImportRequest_QNAME, ImportRequestType.class, null, value);
    }

}
