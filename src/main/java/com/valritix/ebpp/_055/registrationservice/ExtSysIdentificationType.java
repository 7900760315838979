package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtSysIdentificationType complex type.
 *
 * <p>Identification of an external system in getExternalSystems. No content of it is read by the
 * code yet, so none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtSysIdentificationType")
public class ExtSysIdentificationType
    implements Serializable
{


}
