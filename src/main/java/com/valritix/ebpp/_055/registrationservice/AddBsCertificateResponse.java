package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of BS IT Certificate adding
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="operationResult"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"operationResult"})
@XmlRootElement(name = "addBsCertificateResponse")
public class AddBsCertificateResponse implements Serializable
{

    /** Operation result */
    protected boolean operationResult;

    /**
     * Get Operation result
     *
     */
    public boolean isOperationResult()
    {
        // Primitive boolean: if the operationResult element is absent, this reads false, the same
        // as a reported failure. The field name is the element name and must stay in step with
        // propOrder.
        return operationResult;
    }

    /**
     * Set Operation result
     *
     */
    public void setOperationResult(boolean value)
    {
        this.operationResult = value;
    }

}
