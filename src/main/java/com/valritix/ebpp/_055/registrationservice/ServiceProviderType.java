package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceProviderType complex type.
 *
 * <p>A service provider as registerServiceProvider takes it and getAllServiceProvider returns
 * it. No content of it is read by the code yet, so none is bound.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProviderType")
public class ServiceProviderType
    implements Serializable
{


}
