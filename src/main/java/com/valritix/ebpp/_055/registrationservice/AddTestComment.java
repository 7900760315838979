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
 *         &lt;element ref="testComment"/&gt;
 *         &lt;element ref="type"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"testComment", "type"})
@XmlRootElement(name = "addTestComment")
public class AddTestComment implements Serializable
{
    // Marked required to match the schema, but JAXB does not enforce this without validation.
    // testComment may be null after unmarshalling, and a null field is omitted when writing.
    @XmlElement(required = true)
    protected TestCommentsType testComment;
    // type is free text here; this class enforces no set of allowed values.
    @XmlElement(required = true)
    protected String type;

    /**
     * Gets the value of the testComment property.
     *
     * @return possible object is {@link TestCommentsType }
     *
     */
    public TestCommentsType getTestComment()
    {
        return testComment;
    }

    /**
     * Sets the value of the testComment property.
     *
     * @param value allowed object is {@link TestCommentsType }
     *
     */
    public void setTestComment(TestCommentsType value)
    {
        this.testComment = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setType(String value)
    {
        this.type = value;
    }

}
