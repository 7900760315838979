package com.valritix.unp.common.util;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Date conversions for XML messages.
 */
public final class DateUtils {

    private static final DatatypeFactory DATATYPE_FACTORY;

    static {
        try {
            DATATYPE_FACTORY = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DateUtils() {
    }

    /**
     * The date as an xs:dateTime value in the default time zone, with milliseconds and the zone
     * offset, e.g. 2024-05-01T12:30:15.123+03:00. Returns null for null.
     */
    public static XMLGregorianCalendar toXMLCalendar(Date date) {
        if (date == null) {
            return null;
        }
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return DATATYPE_FACTORY.newXMLGregorianCalendar(calendar);
    }
}
