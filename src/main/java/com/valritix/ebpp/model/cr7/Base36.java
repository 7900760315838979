/*
 * Converts longs to and from base-36 text, for example 35 to "z" and back.
 */
package com.valritix.ebpp.model.cr7;

public class Base36 {

    public static long decode(String value) {
        return Long.parseLong(value, 36);
    }

    public static String encode(long value) {
        return Long.toString(value, 36);
    }
}
