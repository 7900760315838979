package com.valritix.ebpp.converter.helper;

/**
 * Thrown by the converters when no catalog service matches the service code, payee and KBK of an
 * incoming charge or payment. It is unchecked because Spring's Converter.convert declares no
 * checked exceptions; the ConversionService hands it on as the cause of its
 * ConversionFailedException, which is where the doc transfer handlers look for it.
 */
public class ServiceNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ServiceNotFoundException() {
        super("Service not found");
    }
}
