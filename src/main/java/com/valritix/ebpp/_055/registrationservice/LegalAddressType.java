package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LegalAddressType complex type.
 *
 * <p>Legal address of a contragent (ContragentsType). No content of it is read by the code yet, so
 * none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegalAddressType")
public class LegalAddressType
    implements Serializable
{


}
