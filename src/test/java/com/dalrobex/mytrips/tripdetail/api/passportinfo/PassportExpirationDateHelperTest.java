/*
 * Checks how PassportExpirationDateHelper derives the earliest passport expiry a trip accepts, and
 * its hint text. Two small implementations feed the helper. Airports knows GB and IN as countries
 * and LHR as the only airport, in GB. TripsContent answers PASSPORT_EXPIRY_DAYS with the value
 * given and supplies the hint template. The tests show a margin of the configured days after
 * departure when the passenger's country differs from the destination's, none when they match, and
 * two days when the setting is null or not a number.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.newmytrips.translation.DestinationInfoProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class PassportExpirationDateHelperTest {

    /**
     * Departure is 10 June 2026 at 15:40 (GregorianCalendar months are zero-based, hence
     * Calendar.JUNE).
     */
    private static final Calendar DEPARTURE = new GregorianCalendar(2026, Calendar.JUNE, 10, 15, 40);

    @Test
    public void aForeignPassportMustOutlastTheTripByTheConfiguredDays() {
        PassportExpirationDateHelper helper = helper("30");

        // IN to LHR, and LHR is in GB: a foreign trip, so 10 June plus 30 days is 10 July.
        assertEquals("2026-07-10", day(helper.getStartDate(DEPARTURE, "IN", "LHR")));
        // The check compares whole days: 10 July at midnight is accepted although it is earlier
        // than 15:40, while 9 July at 23:00 is refused.
        assertTrue(helper.isValidMinimumDate(DEPARTURE, "IN", "LHR", new GregorianCalendar(2026, Calendar.JULY, 10)));
        assertFalse(helper.isValidMinimumDate(DEPARTURE, "IN", "LHR", new GregorianCalendar(2026, Calendar.JULY, 9, 23, 0)));
        // The template's {n} is filled with the configured 30.
        assertEquals("Valid for 30 days after your trip", helper.getExpirationHint("IN", "LHR"));
    }

    @Test
    public void aPassengerFlyingHomeNeedsNoMargin() {
        PassportExpirationDateHelper helper = helper("30");

        // LHR maps to GB, the passenger's own country, so the start date is the departure day
        // itself.
        assertEquals("2026-06-10", day(helper.getStartDate(DEPARTURE, "GB", "LHR")));
        assertTrue(helper.isValidMinimumDate(DEPARTURE, "GB", "LHR", new GregorianCalendar(2026, Calendar.JUNE, 10)));
        // The hint takes the two codes as given; "GB" is not an airport, and the mapping returns
        // it unchanged, so both sides are GB and the margin is 0.
        assertEquals("Valid for 0 days after your trip", helper.getExpirationHint("GB", "GB"));
    }

    @Test
    public void withoutAUsableSettingTheMarginIsTwoDays() {
        // A setting that is not a number ("thirty") and a null setting both give 10 June plus two
        // days, 12 June.
        assertEquals("2026-06-12", day(helper("thirty").getStartDate(DEPARTURE, null, "LHR")));
        assertEquals("2026-06-12", day(helper(null).getStartDate(DEPARTURE, "IN", "LHR")));
    }

    /**
     * Formats in the default time zone, the same one the calendars were built in, so the day shown
     * is the calendar's own day.
     */
    private static String day(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    private static PassportExpirationDateHelper helper(String expiryDays) {
        return new PassportExpirationDateHelper(new Airports(), new TripsContent(expiryDays));
    }

    /** Location data with one airport. */
    private static final class Airports implements DestinationInfoProvider {
        @Override
        public boolean isValidCountryCode(String value) {
            // Only GB and IN are valid country codes.
            return "GB".equals(value) || "IN".equals(value);
        }

        @Override
        public String convertDestinationCodeToCountryCode(String value) {
            // LHR becomes GB; any other value, such as a country code, comes back unchanged.
            return "LHR".equals(value) ? "GB" : value;
        }

        @Override
        public boolean isValidDestinationCode(String value) {
            return "LHR".equals(value);
        }
    }

    /** Trips settings and texts: the passport expiry setting and its message. */
    private static final class TripsContent implements TranslationContentProvider {
        private final String expiryDays;

        TripsContent(String expiryDays) {
            this.expiryDays = expiryDays;
        }

        @Override
        public String getApplicationConfigValue(String key) {
            // Every other configuration key answers null.
            return "PASSPORT_EXPIRY_DAYS".equals(key) ? expiryDays : null;
        }

        @Override
        public String getString(String key) {
            // Any key other than the hint's comes back as the key itself.
            return "olciRewrite.passport.info_passport_expiry".equals(key) ? "Valid for {n} days after your trip" : key;
        }

        @Override
        public List<Pair<String, Locale>> getSupportedLanguages() {
            return Collections.emptyList();
        }

        @Override
        public String getCityNameFromAirportCode(String airportCode) {
            return airportCode;
        }

        @Override
        public Locale getAppLocale() {
            return Locale.US;
        }

        @Override
        public String getEnglishString(String key) {
            return getString(key);
        }

        @Override
        public List<String> getMonthTridionList() {
            return Collections.emptyList();
        }
    }
}
