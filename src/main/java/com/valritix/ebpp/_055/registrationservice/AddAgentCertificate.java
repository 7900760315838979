package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p> Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="agent"/&gt;
 *         &lt;element ref="certificate"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"agent", "certificate"})
@XmlRootElement(name = "addAgentCertificate")
public class AddAgentCertificate implements Serializable
{
    // required = true only affects schema generation and validation. JAXB does not reject a
    // missing agent or certificate on its own, so either field may still be null, and a null field
    // is left out when writing.
    @XmlElement(required = true)
    protected AgentsType agent;
    // The certificate stays plain text; nothing here decodes or checks it.
    @XmlElement(required = true)
    protected String certificate;

    /**
     * Gets the value of the agent property.
     *
     * @return possible object is {@link AgentsType }
     *
     */
    public AgentsType getAgent()
    {
        return agent;
    }

    /**
     * Sets the value of the agent property.
     *
     * @param value allowed object is {@link AgentsType }
     *
     */
    public void setAgent(AgentsType value)
    {
        this.agent = value;
    }

    /**
     * Gets the value of the certificate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCertificate()
    {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCertificate(String value)
    {
        this.certificate = value;
    }

}
