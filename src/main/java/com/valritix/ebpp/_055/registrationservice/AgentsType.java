package com.valritix.ebpp._055.registrationservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ИС-Агент ЕПП
 *
 * <p>Java class for AgentsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AgentsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="guid" type="RequestGUIDType"/&gt;
 *         &lt;element name="descriptor" type="String100NonEmpty"/&gt;
 *         &lt;element name="inn" type="String10"/&gt;
 *         &lt;element name="kpp" type="String10"/&gt;
 *         &lt;element name="bik" type="BIKType"/&gt;
 *         &lt;element name="id" type="String20"/&gt;
 *         &lt;element name="uri" type="String100NonEmpty"/&gt;
 *         &lt;element name="smevMnemonic" type="SmevMnemonicType"/&gt;
 *         &lt;element name="smevName" type="String160"/&gt;
 *         &lt;element name="creationDate" type="DateType13"/&gt;
 *         &lt;element name="sertificates" type="SertificatesType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentsType", propOrder = {"guid", "descriptor", "inn", "kpp", "bik", "id", "uri", "smevMnemonic", "smevName", "creationDate", "sertificates"})
public class AgentsType implements Serializable
{
    // All ten scalar fields are marked required, matching the schema. JAXB does not enforce this
    // without schema validation, so any of them may be null after unmarshalling, and a null one is
    // left out when writing. Their field names are the element names and must stay in step with
    // propOrder, whose order fixes the output sequence.
    @XmlElement(required = true)
    protected String guid;
    /** Наименование */
    @XmlElement(required = true)
    protected String descriptor;
    /** ИНН */
    @XmlElement(required = true)
    protected String inn;
    /** КПП */
    @XmlElement(required = true)
    protected String kpp;
    // The schema type BIKType is bound as a plain String, so its format is not checked here.
    @XmlElement(required = true)
    protected String bik;
    /** Идентификатор */
    @XmlElement(required = true)
    protected String id;
    // uri is plain text; no syntax check is made on it.
    @XmlElement(required = true)
    protected String uri;
    /** Мнемоника в СМЭВ */
    @XmlElement(required = true)
    protected String smevMnemonic;
    /** Наименование в СМЭВ */
    @XmlElement(required = true)
    protected String smevName;
    // The schema type DateType13 is carried as raw text. No parsing or date check happens in this
    // class, so callers decide how to read it.
    @XmlElement(required = true)
    protected String creationDate;
    // Stays null until the first call to getSertificates. The schema allows zero or more entries,
    // and a null or empty list produces no sertificates elements.
    protected List<SertificatesType> sertificates;

    /**
     * Gets the value of the guid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGuid()
    {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGuid(String value)
    {
        this.guid = value;
    }

    /**
     * Gets the value of the descriptor property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescriptor()
    {
        return descriptor;
    }

    /**
     * Sets the value of the descriptor property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescriptor(String value)
    {
        this.descriptor = value;
    }

    /**
     * Gets the value of the inn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInn()
    {
        return inn;
    }

    /**
     * Sets the value of the inn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInn(String value)
    {
        this.inn = value;
    }

    /**
     * Gets the value of the kpp property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKpp()
    {
        return kpp;
    }

    /**
     * Sets the value of the kpp property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKpp(String value)
    {
        this.kpp = value;
    }

    /**
     * Gets the value of the bik property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBik()
    {
        return bik;
    }

    /**
     * Sets the value of the bik property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBik(String value)
    {
        this.bik = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setId(String value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the uri property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUri()
    {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUri(String value)
    {
        this.uri = value;
    }

    /**
     * Gets the value of the smevMnemonic property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSmevMnemonic()
    {
        return smevMnemonic;
    }

    /**
     * Sets the value of the smevMnemonic property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSmevMnemonic(String value)
    {
        this.smevMnemonic = value;
    }

    /**
     * Gets the value of the smevName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSmevName()
    {
        return smevName;
    }

    /**
     * Sets the value of the smevName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSmevName(String value)
    {
        this.smevName = value;
    }

    /**
     * Gets the value of the creationDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCreationDate()
    {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCreationDate(String value)
    {
        this.creationDate = value;
    }

    /**
     * Gets the value of the sertificates property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sertificates property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getSertificates().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link SertificatesType }
     *
     *
     */
    public List<SertificatesType> getSertificates()
    {
        // Creates the list on demand so callers never see null. The returned list is the live
        // field, so adding to it changes what gets marshalled, and there is no setter to replace
        // it.
        if (sertificates == null)
        {
            sertificates = new ArrayList<>();
        }
        return this.sertificates;
    }

}
