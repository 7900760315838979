/*
 * Converts a java.util.Date to an XMLGregorianCalendar through a GregorianCalendar, and maps a
 * null date to null.
 */
package com.valritix.ebpp.service;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.core.convert.converter.Converter;

/**
 * Converts Date (java.util) to XMLGregorianCalendar (javax.xml.datatype).
 */
class DateToXMLGregorianCalendarConverter implements Converter<Date, XMLGregorianCalendar> {

	@Override
	public final XMLGregorianCalendar convert(Date date) {
		XMLGregorianCalendar result = null;
		if (date != null) {
			// The calendar uses the default time zone and locale, so the XML value carries that
			// zone's offset.
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(date);
			try {
				// A new DatatypeFactory is obtained on every conversion.
				result =
						DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
			} catch (DatatypeConfigurationException e) {
                // convert cannot declare the checked configuration exception, so the failure
                // surfaces as an unchecked ClassCastException.
                throw new ClassCastException();
			}
		}		
		return result;
	}
	
}
