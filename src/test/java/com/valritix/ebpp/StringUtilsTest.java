/*
 * Checks that constructInCondition skips null ids, quotes each remaining id and doubles any quote
 * inside an id.
 */
package com.valritix.ebpp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void inConditionQuotesEachIdAndDoublesQuotesInside() {
        // For example, O'Brien becomes 'O''Brien'.
        assertEquals(" in ('1','O''Brien') ", StringUtils.constructInCondition(Arrays.asList("1", null, "O'Brien")));
        assertEquals(" in ('1') ", StringUtils.constructInCondition(Arrays.asList(null, "1")));
    }
}
