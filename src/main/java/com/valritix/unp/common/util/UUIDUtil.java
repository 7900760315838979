package com.valritix.unp.common.util;

import java.util.UUID;

/**
 * Random identifiers.
 */
public final class UUIDUtil {

    private UUIDUtil() {
    }

    /**
     * A new value for an xs:ID attribute: the prefix followed by a random UUID. An xs:ID must not
     * start with a digit, as a UUID may, so the prefix should start with a letter or '_'.
     */
    public static String generateXmlID(String prefix) {
        return (prefix == null ? "" : prefix) + UUID.randomUUID().toString();
    }
}
