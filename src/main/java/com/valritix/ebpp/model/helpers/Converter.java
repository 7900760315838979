/*
 * Static helpers convert dates between text, java.util.Date and XMLGregorianCalendar, check GUID
 * syntax, and normalize identifiers by replacing Cyrillic letters that look like Latin ones.
 * Formatting and parsing build a fresh SimpleDateFormat on every call, so no formatter instance is
 * shared between calls. An instance only remembers a pattern for its own parse method.
 */
package com.valritix.ebpp.model.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class Converter {

	/**
	 * Character class of the twelve Cyrillic capitals with Latin look-alikes; the normalizer
	 * compiles it case-insensitively so lowercase forms match too.
	 */
	private static final String SYMBOLS = "[АВЕКМНОРСТУХ]";
	/**
	 * Maps each capital in that class to its Latin twin; filled once in the static block and only
	 * read afterwards.
	 */
	private static final Map<String, String> REPLACEMENT_TABLE = new HashMap<String, String>();
	/**
	 * Anchored so the whole string must be an 8-4-4-4-12 hex GUID, e.g.
	 * 123e4567-e89b-12d3-a456-426614174000; braces or surrounding spaces fail.
	 */
	private static final String GUID_PATTERN = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$";

	public static final String DATE_FORMAT_DD_MM_YYYY_HH_MM_SS = "dd.MM.yyyy HH:mm:ss";
    
    public static final String DATE_FORMAT_DD_MM_YYYY = "dd.MM.yyyy";
    
    public static final String DATE_FORMAT_DD_MM_YY = "dd.MM.yy";
    
    public static final String DATE_FORMAT_DD_MM = "dd.MM";
    
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    
    public static final String DATE_FORMAT_YYYY_DD_MM_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

	private static final String RU_ALFA = "[а-яА-Я]";

	static {
		REPLACEMENT_TABLE.put("А", "A");
		REPLACEMENT_TABLE.put("В", "B");
		REPLACEMENT_TABLE.put("Е", "E");
		REPLACEMENT_TABLE.put("К", "K");
		REPLACEMENT_TABLE.put("М", "M");
		REPLACEMENT_TABLE.put("Н", "H");
		REPLACEMENT_TABLE.put("О", "O");
		REPLACEMENT_TABLE.put("Р", "P");
		REPLACEMENT_TABLE.put("С", "C");
		REPLACEMENT_TABLE.put("Т", "T");
		REPLACEMENT_TABLE.put("У", "Y");
		REPLACEMENT_TABLE.put("Х", "X");
	}

    private String dateFormat;
    private SimpleDateFormat simpleDateFormat;

    public Converter(String dateFormat) {
        this.dateFormat = dateFormat;
        this.simpleDateFormat = new SimpleDateFormat(dateFormat);
    }

    public static String format(Date date, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }

    public Date parse(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.parse(date);
    }

    public static Date parse(String date, String dateFormat) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.parse(date);
    }

	/**
	 * Returns null both for a null date and when no DatatypeFactory can be created; the result
	 * carries the time zone offset of the default calendar.
	 */
	public static XMLGregorianCalendar dateConverter(Date date) {
        XMLGregorianCalendar res = null;
        if (date != null) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            DatatypeFactory dataTypeFactory;
            try {
                dataTypeFactory = DatatypeFactory.newInstance();
                res = dataTypeFactory.newXMLGregorianCalendar(calendar);
            } catch (DatatypeConfigurationException e) {
                return null;
            }
        }
        return res;
	}
	
	/**
	 * Inverse of dateConverter, tolerating null in the same way.
	 */
	public static Date asDate(XMLGregorianCalendar xgc) {
        if (xgc == null) {
            return null;
        } else {
            return xgc.toGregorianCalendar().getTime();
        }
    }

    /**
     * Проверка строки на соответствие формату GUID
     * @param identificator идентификатор для проверки
     * @return succes - true
     * unsucces - false
     */
    public static boolean isGUID(String identificator) {    
		Pattern guid = Pattern.compile(GUID_PATTERN);
		Matcher m = guid.matcher(identificator);
		return m.matches();
    }
    
    /**
     * Нормализатор идентификаторов 
     * (преобразует кириллические символы, в идентификаторах, к виду:
     * А=A, В=B, Е=E, К=K, М=M, Н=H, О=O, Р=P, С=C, Т=T, У=Y, Х=X)
     * @param identifier строка для обработки
     * @return преобразованная строка
     */
	public static String identifierNormalizer(String identifier) {
		StringBuffer res = new StringBuffer();
		// UNICODE_CASE is needed alongside CASE_INSENSITIVE, otherwise only ASCII letters fold
		// case and lowercase Cyrillic would be skipped.
		Pattern idf = Pattern.compile(SYMBOLS, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Matcher matcher = idf.matcher(identifier);

		while (matcher.find()) {
			// The match is uppercased to find its key, so lowercase input also becomes uppercase
			// Latin: "ав-12" yields "AB-12". Replacements are plain letters, so appendReplacement
			// needs no escaping.
			matcher.appendReplacement(res, REPLACEMENT_TABLE.get(matcher.group().toUpperCase()));
		}
		matcher.appendTail(res);
		return res.toString();
	}

    /**
     * Проверка кириллического алфавита в строке
     */
	public static boolean hasRuAlfa(String str) {
        // Matches anywhere in the string; the ranges а-я and А-Я leave out ё and Ё, so a string
        // whose only Cyrillic letter is ё returns false.
        Pattern ruAlfa = Pattern.compile(RU_ALFA);
        Matcher m = ruAlfa.matcher(str);
        return m.find();
    }

}
