package gisgmp.ru.gosuslugi.smev.rev120315;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TypeCodeType: the kind of exchange, a state service (GSRV), a state function
 * (GFNC) or other (OTHR). The constant names are the XML values.
 */
@XmlType(name = "TypeCodeType")
@XmlEnum
public enum TypeCodeType {

    GSRV,
    GFNC,
    OTHR;

}
