/*
 * JAXB-mapped holder for the BillTransferMsgRq_Type XML element: Signature and TransferData child
 * elements are read into one list in document order and reached through a getter.
 */
package com.valritix.ebpp.doc.catalog.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB fills the field directly when unmarshalling, without calling the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "BillTransferMsgRq_Type", propOrder = "transferDataAndSignature")
public class BillTransferMsgRqType {
	
	/**
	 * Both element kinds share one list, so each entry is a JAXBElement whose name tells them
	 * apart.
	 */
	@XmlElementRefs({
        @XmlElementRef(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", type = JAXBElement.class), 
        @XmlElementRef(name = "TransferData", namespace = "http://www.valritix.com/xsd/ebpp/055", type = JAXBElement.class)})
    protected List<JAXBElement<?>> transferDataAndSignature;
	
	  public List<JAXBElement<?>> getTransferDataAndSignature() {
		        // Lazy creation means the getter never returns null; with no setter, callers add
		        // to the returned list.
		        if (transferDataAndSignature == null) {
		            transferDataAndSignature = new ArrayList<>();
		        }
		        return this.transferDataAndSignature;
		    }

}
