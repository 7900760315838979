/*
 * Static string helpers: one builds a quoted SQL IN clause, the others test or filter collections
 * of identifiers for blankness, length and digits, and one builds a namespace-agnostic XPath from
 * element names. The methods share no state; most of the tests call isBlank, and returnNotDigit
 * builds on hasOnlyDigits.
 */
package com.valritix.ebpp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StringUtils {

    /**
     * Null entries are skipped, so ["A", null, "O'K"] gives " in ('A','O''K') ", and an empty
     * collection gives " in () ".
     */
    public static String constructInCondition(Collection<String> billsIdentifications) {

        StringBuilder inCondition = new StringBuilder(billsIdentifications.size()*10);

        inCondition.append(" in (");

        int count = 0;
        Iterator<String> itr = billsIdentifications.iterator();
        while (itr.hasNext()) {
            String supplierBillNum = itr.next();
            if (supplierBillNum != null) {
                // quotes inside a value are doubled so it stays one SQL literal
                String escaped = supplierBillNum.replace("'", "''");
                // The comma depends on count, not on the iterator position, so a skipped leading
                // null leaves no stray comma.
                if (count == 0) {
                    inCondition.append('\'').append(escaped).append('\'');
                }
                else {
                    inCondition.append(",'").append(escaped).append('\'');
                }
                count ++;
            }
        }

        inCondition.append(") ");

        return inCondition.toString();
    }

    public static boolean isBlank(String cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((Character.isWhitespace(cs.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    public static List<String> removeAllBlank(List<String> ids) {
        List<String> list = new ArrayList<String>();
        for (String item : ids) {
            if (!isBlank(item)) {
                list.add(item);
            }

        }
        return list;
    }

    /**
     * Returns true as soon as any item is blank or shorter than length, so ["12345","12"] with 5
     * gives true; an empty collection gives false.
     */
    public static boolean isLessThan(Collection<String> collection, int length) {

        for (String item : collection) {
            if (isBlank(item) || item.length() < length) {
                return true;
            }
        }

        return false;
    }

    /**
     * The LinkedHashSet keeps input order and merges items that become equal once the suffix is
     * appended.
     */
    public static Set<String> addStringToAll(Collection<String> collection, String string) {
        Set<String> set = new LinkedHashSet<String>();
        for (String item : collection) {
            String str = item.concat(string);
            set.add(str);
        }

        return set;
    }


    public static boolean hasOnlyDigits(String str) {
        if ( isBlank(str) ) {
            return false;
        }

        // Character.isDigit also accepts non-ASCII Unicode digits.
        for (char token : str.toCharArray()) {
            if (!Character.isDigit(token)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Blank strings are kept as not digits, since hasOnlyDigits rejects them.
     */
    public static Set<String> returnNotDigit(Collection<String> col) {

        Set<String> set = new LinkedHashSet<String>();
        for (String str : col) {
            if (!hasOnlyDigits(str)) {
                set.add(str);
            }
        }

        return set;
    }

    public static String getXpathByNames(List<String> path, String endToken) {

        String functionToken = "/*[local-name()=''{0}'']";

        StringBuilder builder = new StringBuilder();
        builder.append('/');
        for (String item : path) {
            builder.append(MessageFormat.format(functionToken, item));
        }
        builder.append('/').append(endToken);

        return builder.toString();
    }
}
