package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of CP IT Certificate adding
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
@XmlRootElement(name = "addCpCertificateResponse")
public class AddCpCertificateResponse implements Serializable
{

    /** Operation result */
    protected boolean operationResult;

    /**
     * Get Operation result
     *
     */
    public boolean isOperationResult()
    {
        // Primitive boolean: a missing operationResult element reads false and cannot be told
        // apart from an explicit false. The field name doubles as the element name and is listed
        // in propOrder.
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
