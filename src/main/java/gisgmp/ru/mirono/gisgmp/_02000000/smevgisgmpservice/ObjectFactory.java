package gisgmp.ru.mirono.gisgmp._02000000.smevgisgmpservice;

import gisgmp.ru.gosuslugi.smev.rev120315.BaseMessageType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Element declarations of the GIS GMP SMEV service.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GISGMPTransferMsg_QNAME = new QName("http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", "GISGMPTransferMsg");

    public ObjectFactory() {
    }

    /**
     * The message sent to GIS GMP: a SMEV envelope around the request.
     */
    @XmlElementDecl(namespace = "http://mirono.ru/gisgmp/02000000/SmevGISGMPService/", name = "GISGMPTransferMsg")
    public JAXBElement<BaseMessageType> createGISGMPTransferMsg(BaseMessageType value) {
        return new JAXBElement<BaseMessageType>(_GISGMPTransferMsg_QNAME, BaseMessageType.class, null, value);
    }

}
