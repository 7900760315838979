package com.valritix.ebpp.service;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Properties;

import org.apache.commons.codec.binary.Hex;

public class CertificateUtils {

    /**
     * Returns the value for name from a comma-separated DN, or null if absent; with duplicate keys
     * the last wins. E.g. "CN=A, O=B" with "O" gives "B", since load drops the leading space.
     */
    public static String getNameValue(String text, String name) throws IOException {
        // each comma-separated part of the DN becomes one properties line
        text = text.replace(",", "\r");
        Properties prop = new Properties();
        prop.load(new StringReader(text));
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        prop.list(writer);
        return prop.getProperty(name);
    }
    
    public static String getInn (X509Certificate x509Certificate) {
    	Principal p = x509Certificate.getSubjectDN();
   		try {
   			String vo = getNameValue(p.getName(), "OID.1.2.643.3.131.1.1");
   			// value is "#" followed by hex-encoded DER; the first two decoded chars are the tag and length
   			return new String (Hex.decodeHex(vo.substring(1).toCharArray()), "UTF-8").substring(2);
    	} catch (Exception e) {
    		// Any failure, including a missing OID or bad hex, yields an empty string.
    		return "";
    	}
    }
}
