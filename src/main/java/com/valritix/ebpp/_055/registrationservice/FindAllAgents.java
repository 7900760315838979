/*
 * Maps the root element findAllAgents. The class declares no fields, so an instance marshals to an
 * empty element with no content.
 */
package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "findAllAgents")
public class FindAllAgents
    implements Serializable
{


}
