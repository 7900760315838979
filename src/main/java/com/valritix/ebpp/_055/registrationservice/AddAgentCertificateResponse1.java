package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="result"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"result"})
@XmlRootElement(name = "addAgentCertificateResponse1")
public class AddAgentCertificateResponse1 implements Serializable
{
    // A primitive boolean, so a missing result element reads as false, the same as an explicit
    // false. The element name comes from the field name, so renaming the field changes the XML and
    // requires a matching propOrder update.
    protected boolean result;

    /**
     * Gets the value of the result property.
     *
     */
    public boolean isResult()
    {
        return result;
    }

    /**
     * Sets the value of the result property.
     *
     */
    public void setResult(boolean value)
    {
        this.result = value;
    }

}
