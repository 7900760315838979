/*
 * A lazily created singleton that holds settings read from ebpp.properties in the directory named
 * by the system property rnip.properties.path. getInstance builds it on the first call. If the
 * file cannot be read, the exception reaches the caller and instance stays null, so a later call
 * tries again.
 */
package com.valritix.ebpp.catalogservice;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class PropertyUtil 
{
    protected Properties props = null; 
    
    private static PropertyUtil instance = null; 

    public static synchronized PropertyUtil getInstance()
        throws FileNotFoundException, IOException 
    {
        if(instance == null) 
        	instance = new PropertyUtil(); 
        		
        return instance; 
    }

    protected PropertyUtil() throws FileNotFoundException, IOException 
    {
    	// If the system property is unset, string concatenation produces the path
    	// "null/ebpp.properties".
    	String config = System.getProperty("rnip.properties.path")+"/ebpp.properties";
        props = new Properties();
        try (FileInputStream in = new FileInputStream(config)) {
            props.load(in);
        }
    }
    
    public String getProperty(String propertyName) {
    	// Absent keys return an empty string, so callers get "" rather than null.
    	return props.getProperty(propertyName, "");
    }

}
