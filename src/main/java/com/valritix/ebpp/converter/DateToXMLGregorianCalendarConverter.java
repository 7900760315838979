/*
 * Converts a Date to an XMLGregorianCalendar through a GregorianCalendar in the JVM's default time
 * zone; a null date gives null.
 */
package com.valritix.ebpp.converter;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.core.convert.converter.Converter;

public class DateToXMLGregorianCalendarConverter implements Converter<Date, XMLGregorianCalendar> {

    @Override
    public final XMLGregorianCalendar convert(Date date) {
        XMLGregorianCalendar res = null;
        if( date != null ) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime( date );
            try {
                // A new DatatypeFactory is created on every call; a configuration failure reaches
                // the caller as ClassCastException without the original cause.
                res = DatatypeFactory.newInstance().newXMLGregorianCalendar( calendar );
            } catch (DatatypeConfigurationException e) {
                throw new ClassCastException();
            }
        }
        return res;
    }

}
