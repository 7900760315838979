/*
 * Packs signed charge documents into one GIS GMP import request and queues it for sending through
 * a delivery web service. init runs once after injection: it prepares a namespace-aware DOM
 * factory and sets receive and connection timeouts on the delivery client. importPackageToGis
 * wraps each charge's signed XML in a Document element and joins them into a Package string. It
 * marshals an SMEV message with an empty Package element, finds the prefix JAXB gave that element,
 * and swaps the empty element for the prebuilt package by string replacement. The result is
 * Base64-encoded and handed to the delivery service with a retry delay and a maximum count.
 */
package com.valritix.ebpp.doctransfer.unp;

import com.valritix.ebpp.deliveryservice.DeliveryData;
import com.valritix.ebpp.deliveryservice.DeliveryWebService;
import com.valritix.ebpp.doctransfer.ChargeTransferId;
import com.valritix.unp.common.util.DateUtils;
import com.valritix.unp.common.util.JAXBUtil;
import com.valritix.unp.common.util.UUIDUtil;

import gisgmp.ru.gosuslugi.smev.rev120315.AppDataType;
import gisgmp.ru.gosuslugi.smev.rev120315.BaseMessageType;
import gisgmp.ru.gosuslugi.smev.rev120315.MessageDataType;
import gisgmp.ru.gosuslugi.smev.rev120315.MessageType;
import gisgmp.ru.gosuslugi.smev.rev120315.OrgExternalType;
import gisgmp.ru.gosuslugi.smev.rev120315.StatusType;
import gisgmp.ru.gosuslugi.smev.rev120315.TypeCodeType;
import gisgmp.ru.mirono.gisgmp.xsd._116.message.RequestMessageType;
import gisgmp.ru.mirono.gisgmp.xsd._116.messagedata.ObjectFactory;
import gisgmp.ru.mirono.gisgmp.xsd._116.pgu_importrequest.ImportRequestType;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Holder;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.transport.http.HTTPConduit;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Component
public class GisGmpServiceUtil {

    private static final org.slf4j.Logger LOG = LoggerFactory.getLogger(GisGmpServiceUtil.class);

    private ObjectFactory objectFactoryMessageData = new ObjectFactory();

    private gisgmp.ru.mirono.gisgmp._02000000.smevgisgmpservice.ObjectFactory objectFactoryUnifoService
            = new gisgmp.ru.mirono.gisgmp._02000000.smevgisgmpservice.ObjectFactory();

    /**
     * Sender, recipient, service name and exchange type are copied into the message header by
     * createMessageType.
     */
    @Value("${rnip.gisgmp.service.sender.code}")
    public String GISGMP_SENDER_CODE;

    @Value("${rnip.gisgmp.service.sender.name}")
    public String GISGMP_SENDER_NAME;

    @Value("${rnip.gisgmp.service.recipient.code}")
    public String GISGMP_RECIPIENT_CODE;

    @Value("${rnip.gisgmp.service.recipient.name}")
    public String GISGMP_RECIPIENT_NAME;

    @Value("${rnip.gisgmp.service.service.name}")
    public String GISGMP_SERVICE_NAME;

    @Value("${rnip.gisgmp.service.exchange.type}")
    public String GISGMP_MESSAGE_EXCHANGE_TYPE;

    /**
     * Must equal a TypeCodeType constant name, or TypeCodeType.valueOf throws in
     * createMessageType; the status property has the same rule for StatusType.
     */
    @Value("${rnip.gisgmp.service.type.code}")
    public String GISGMP_MESSAGE_TYPE_CODE;

    @Value("${rnip.gisgmp.service.status}")
    public String GISGMP_MESSAGE_STATUS;

    @Value("${rnip.xsd.id.prefix}")
    public String UNP_XSD_ID_PREFIX;

    @Value("${rnip.gisgmp.service.endpoint.url}")
    public String GISGMP_SERVICE_ENDPOINT_URL;

    /**
     * Passed as the delivery delay; the count below is passed as the maximum count.
     */
    @Value("${rnip.gisgmp.service.delivery.service.delay}")
    public int GISGMP_SERVICE_DELIVERY_SERVICE_DELAY;

    @Value("${rnip.gisgmp.service.delivery.service.count}")
    public int GISGMP_SERVICE_DELIVERY_SERVICE_COUNT;

    @Autowired
    protected DeliveryWebService deliveryServiceClient;

    /**
     * Both timeouts are in milliseconds and are applied to the delivery client's HTTP policy in
     * init.
     */
    @Value("${delivery.service.receive.timeout.milliseconds}")
    protected int deliveryServiceReceiveTimeout;

    @Value("${delivery.service.connection.timeout.milliseconds}")
    protected int deliveryServiceConnectionTimeout;

    /**
     * The %s receives the concatenated Document elements, inserted verbatim without escaping, so
     * the signed XML keeps its exact text.
     */
    public static final String PACKAGE_TEMPLATE
            = "<pir123:Package xmlns:pir123=\"http://mirono.ru/gisgmp/xsd/116/PGU_ImportRequest\">%s</pir123:Package>";

    /**
     * Used when originatorId is non-null, which adds an originatorID attribute; otherwise the
     * template without an originator is used.
     */
    public static final String DOCUMENT_TEMPLATE_WITH_ORIGINATOR
            = "<pir123:Document originatorID=\"%s\">%s</pir123:Document>";
    public static final String DOCUMENT_TEMPLATE_WITHOUT_ORIGINATOR
            = "<pir123:Document>%s</pir123:Document>";

    @Autowired
    private JAXBUtil jaxbUtil;

    /**
     * Namespace awareness set in init is what lets getElementsByTagNameNS and getPrefix in
     * getNsPrefix work on the parsed message.
     */
    private DocumentBuilderFactory dbfDoc;


    @PostConstruct
    private void init() throws SAXException {

        dbfDoc = DocumentBuilderFactory.newInstance();
        dbfDoc.setNamespaceAware(true);

        // Gets the CXF client behind the injected proxy; the cast on the next line assumes its
        // conduit is HTTP.
        org.apache.cxf.endpoint.Client deliveryServiceClientC = org.apache.cxf.frontend.ClientProxy.getClient(deliveryServiceClient);

        HTTPConduit seliveryServiceHttp = (HTTPConduit) deliveryServiceClientC.getConduit();
        org.apache.cxf.transports.http.configuration.HTTPClientPolicy deliveryServiceHttpClientPolicy =
                new org.apache.cxf.transports.http.configuration.HTTPClientPolicy();
        deliveryServiceHttpClientPolicy.setReceiveTimeout(deliveryServiceReceiveTimeout);
        deliveryServiceHttpClientPolicy.setConnectionTimeout(deliveryServiceConnectionTimeout);
        // Replaces the conduit's client policy with one that has only these two timeouts set.
        seliveryServiceHttp.setClient(deliveryServiceHttpClientPolicy);

    }


    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public String importPackageToGis(final Set<ChargeTransferId> entitiesToGisGmp,
                                    String unifoSenderId,
                                    String unifoSenderRole,
                                    String originatorId,
                                    String packageId
                                    ) {

        try {

            StringBuffer documentsBuffer = new StringBuffer();
            List<String> entityIds = new ArrayList<String>();
            List<String> entityGuids = new ArrayList<String>();

            // Checked before any charge is read, so a blank sender ID or role returns this marker
            // and sends nothing.
            if (StringUtils.isBlank(unifoSenderId) || StringUtils.isBlank(unifoSenderRole))
                return "GIS_GMP_SENDER_ID_EMPTY";

            boolean hasCharges = false;
            for (ChargeTransferId charge : entitiesToGisGmp) {

                // Charges without a signed source are left out, and their IDs are not reported to
                // the delivery service.
                if (charge.getSrcWithSignature() == null)
                    continue;

                hasCharges = true;

                documentsBuffer.append(originatorId != null
                        ? String.format(DOCUMENT_TEMPLATE_WITH_ORIGINATOR, originatorId, charge.getSrcWithSignature())
                        : String.format(DOCUMENT_TEMPLATE_WITHOUT_ORIGINATOR, charge.getSrcWithSignature()));
                entityIds.add(charge.getDocId());
                // Only non-null GUIDs are collected, so entityGuids can be shorter than entityIds.
                if (charge.getGuid() != null) {
                    entityGuids.add(charge.getGuid());
                }

            }

            // An empty set, or one where every charge was skipped, returns null, the same value as
            // a successful send.
            if (!hasCharges)
                return null;


            StringBuffer packageBuffer = new StringBuffer();
            packageBuffer.append(String.format(PACKAGE_TEMPLATE, documentsBuffer.toString()));


            AppDataType appData = new AppDataType();

            RequestMessageType requestMessage = new RequestMessageType();
            requestMessage.setTimestamp(DateUtils.toXMLCalendar(new Date()));
            requestMessage.setSenderIdentifier(unifoSenderId);
            requestMessage.setSenderRole(unifoSenderRole);

            String id = UUIDUtil.generateXmlID(UNP_XSD_ID_PREFIX);
            requestMessage.setId(id);

            ImportRequestType importCharges = new ImportRequestType();
            // The Package is left empty so that JAXB writes it as a self-closing element, which is
            // then replaced.
            ImportRequestType.Package packageVal = new ImportRequestType.Package();

            importCharges.setPackage(packageVal);


            JAXBElement<ImportRequestType> body = objectFactoryMessageData.createImportRequest(importCharges);
            requestMessage.setRequestMessageData(body);

            appData.setRequestMessage(requestMessage);


            MessageDataType messageData = new MessageDataType();
            messageData.setAppData(appData);


            // Only the holder's value is used; it holds a new header dated now.
            Holder<MessageType> messageHolder = createMessageType();
            MessageType message = messageHolder.value;

            BaseMessageType unifoTransferMsg = new BaseMessageType();
            unifoTransferMsg.setMessageData(messageData);
            unifoTransferMsg.setMessage(message);

            JAXBElement<BaseMessageType> unifoTransferMsgEl =
                    objectFactoryUnifoService.createGISGMPTransferMsg(unifoTransferMsg);

            // Формируем тело запроса к ГИС ГМП
            String messageString = jaxbUtil.jaxbObjectToStr(unifoTransferMsgEl);

            // Определяем префикс пространства имен, выставленный JAXB
            DocumentBuilder builderPackage = dbfDoc.newDocumentBuilder();
            // The marshalled string is parsed only to read the prefix JAXB picked for the Package
            // element.
            Document document = builderPackage.parse(new ByteArrayInputStream(messageString.getBytes("UTF-8")));
            String nsPrefix = getNsPrefix(document,
                    "http://mirono.ru/gisgmp/xsd/116/PGU_ImportRequest", "Package");

            // Only the self-closing form is matched, and String.replace swaps every occurrence.
            // With prefix p the text <p:Package/> becomes the whole package with its own pir123
            // namespace declaration.
            messageString = messageString.replace("<" + nsPrefix + ":Package/>", packageBuffer.toString());

            DeliveryData deliveryData = new DeliveryData();
            // The finished message is sent as Base64 of its UTF-8 bytes, with the SOAP flag off.
            deliveryData.setEncodedMessage(Base64.encodeBase64String(messageString.getBytes("UTF-8")));
            deliveryData.setMessageType("Package");
            deliveryData.setSOAP(false);
            deliveryData.setRecipient(GISGMP_SERVICE_ENDPOINT_URL);
            deliveryData.setDelay(GISGMP_SERVICE_DELIVERY_SERVICE_DELAY);
            deliveryData.setMaxCount(GISGMP_SERVICE_DELIVERY_SERVICE_COUNT);
            deliveryData.getEntityId().addAll(entityIds);
            deliveryData.getEntityGuid().addAll(entityGuids);
            // Links this delivery to the caller's package ID as its parent GUID.
            deliveryData.setParentGuid(packageId);

            deliveryServiceClient.addMessage(deliveryData);

        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
            return ExceptionUtils.getFullStackTrace(ex);
        }

        return null;

    }


    /**
     * Returns the prefix of the first element with this namespace and local name, or an empty
     * string if there is none.
     */
    private String getNsPrefix(Document doc, String namespaceNode, String nameNode) {

        NodeList nodeList = doc.getElementsByTagNameNS(namespaceNode, nameNode);
        if (nodeList.getLength() > 0) {
            Node node = nodeList.item(0);

            if (node != null) {
                return node.getPrefix();
            }
        }
        return "";

    }


    /**
     * Builds the SMEV message header from the configured sender, recipient, service name, exchange
     * type, type code and status, dated with the current time.
     */
    public Holder<MessageType> createMessageType() {

        MessageType message = new MessageType();

        OrgExternalType sender = new OrgExternalType();
        sender.setCode(GISGMP_SENDER_CODE);
        sender.setName(GISGMP_SENDER_NAME);

        message.setSender(sender);

        OrgExternalType recipient = new OrgExternalType();
        recipient.setCode(GISGMP_RECIPIENT_CODE);
        recipient.setName(GISGMP_RECIPIENT_NAME);

        message.setRecipient(recipient);

        message.setServiceName(GISGMP_SERVICE_NAME);
        message.setTypeCode(TypeCodeType.valueOf(GISGMP_MESSAGE_TYPE_CODE));
        message.setStatus(StatusType.valueOf(GISGMP_MESSAGE_STATUS));
        message.setDate(DateUtils.toXMLCalendar(new Date()));
        message.setExchangeType(GISGMP_MESSAGE_EXCHANGE_TYPE);

        return new Holder<MessageType>(message);
    }

}
