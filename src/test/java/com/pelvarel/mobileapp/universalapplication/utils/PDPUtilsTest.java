/*
 * Plain JUnit checks of the PDPUtils top-level functions: the reservation price choice, the error
 * text built from a service error, and the store-division prefix.
 */
package com.pelvarel.mobileapp.universalapplication.utils;

import static org.junit.Assert.assertEquals;

import com.pelvarel.mobileapp.webservice.models.PriceWS;
import com.pelvarel.mobileapp.webservice.services.WebServiceError;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PDPUtilsTest {

    @Test
    public void reservationPriceIsTheLastMatchAndHidesZero() {
        // Entries whose country is not "US" are skipped, including the one with a null country; of
        // the two US prices the later one wins, so "$ 120.00" beats "$ 110.00".
        assertEquals("$ 120.00", PDPUtilsKt.getFormattedPriceForReservation(Arrays.asList(
                new PriceWS("US", "$ 110.00", 110.0),
                new PriceWS(null, "$ 1.00", 1.0),
                new PriceWS("CA", "$ 150.00", 150.0),
                new PriceWS("US", "$ 120.00", 120.0)), "US"));
        // A null list, a zero amount and a null amount all give an empty string.
        assertEquals("", PDPUtilsKt.getFormattedPriceForReservation(null, "US"));
        assertEquals("", PDPUtilsKt.getFormattedPriceForReservation(
                Collections.singletonList(new PriceWS("GB", "\u00a3 0.00", 0.0)), "GB"));
        assertEquals("", PDPUtilsKt.getFormattedPriceForReservation(
                Collections.singletonList(new PriceWS("GB", null, null)), "GB"));
    }

    @Test
    public void errorTextReadsTheFirstEntry() {
        WebServiceError error = new WebServiceError(Arrays.asList(
                new WebServiceError.Error(500, "ERR"), new WebServiceError.Error(404, "NF")));
        // The text is the message, a newline, then the first error's code and message joined by a
        // dot; with no error, or an empty list, both parts print as null.
        assertEquals("Oops\n500.ERR", PDPUtilsKt.buildErrorWithCode("Oops", error));
        assertEquals("Oops\nnull.null", PDPUtilsKt.buildErrorWithCode("Oops", null));
        assertEquals("Oops\nnull.null", PDPUtilsKt.buildErrorWithCode("Oops",
                new WebServiceError(Collections.emptyList())));
    }

    @Test
    public void storeDivisionPrefixesFiveCharacterCodes() {
        // A five-character code gets "81" prefixed, while a four-character code is returned
        // unchanged.
        assertEquals("8112345", PDPUtilsKt.setStoreDivision("12345"));
        assertEquals("1234", PDPUtilsKt.setStoreDivision("1234"));
    }
}
