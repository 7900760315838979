package com.valritix.ebpp._055.organization;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonalIdentityType complex type.
 *
 * <p>A person's identity document. No content of it is read by the code yet, so none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonalIdentityType")
public class PersonalIdentityType
    implements Serializable
{


}
