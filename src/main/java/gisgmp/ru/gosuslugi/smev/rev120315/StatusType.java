package gisgmp.ru.gosuslugi.smev.rev120315;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StatusType: the status of a SMEV message. The constant names are the XML
 * values.
 */
@XmlType(name = "StatusType")
@XmlEnum
public enum StatusType {

    REQUEST,
    RESULT,
    REJECT,
    INVALID,
    ACCEPT,
    PING,
    PROCESS,
    NOTIFY,
    FAILURE,
    CANCEL,
    STATE,
    PACKET;

}
