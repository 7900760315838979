/*
 * Replaces the mapping of the msg_content attribute with one that stores it in the MSG_CONTENT
 * column as Oracle sys.XMLTYPE. The old mapping is removed first, so the attribute is not mapped
 * twice.
 */
package com.valritix.ebpp.cr7.jms;

import org.eclipse.persistence.config.DescriptorCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.mappings.xdb.DirectToXMLTypeMapping;

public class XMLTypeAttributeCustomizer implements DescriptorCustomizer {  
   
    @Override  
    public void customize(final ClassDescriptor descriptor) throws Exception {  
        descriptor.removeMappingForAttributeName("msg_content");
        DirectToXMLTypeMapping mapping = new DirectToXMLTypeMapping();
        mapping.setAttributeName("msg_content");
        mapping.setFieldName("MSG_CONTENT");
        mapping.getField().setColumnDefinition("sys.XMLTYPE");
        descriptor.addMapping(mapping);
    }  
}
