/*
 * Checks the birth-date limits that DatePickerBoundsHelperFromConfig offers per passenger type,
 * from master-data settings and a departure time. MapConfig implements ITripsMetaDataHelper over a
 * plain map, and day formats each returned Calendar as a date, so bounds compare by day only. Per
 * the assertions, the age ranges count back from the departure day: a younger type starts the day
 * after its range's years before departure, and the next older type ends on that date.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.newmytrips.common.PassengerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerBoundsHelperFromConfigTest {

    /**
     * The time of day is present, but only the date matters below; 15 June is the anchor for every
     * year count.
     */
    private static final String DEPARTURE = "2026-06-15T10:00:00";

    @Test
    public void birthDateBoundsFollowTheConfiguredAgeRangesBeforeDeparture() {
        // CAL_START_YEAR sets the oldest selectable year, while the two ranges are years counted
        // back from departure.
        Map<String, String> config = new HashMap<>();
        config.put("CAL_START_YEAR", "1920");
        config.put("BIRTH_YEAR_RANGE_INF", "2");
        config.put("BIRTH_YEAR_RANGE_CNN", "12");
        DatePickerBoundsHelper helper = new DatePickerBoundsHelperFromConfig(new MapConfig(config), DEPARTURE);

        // Worked: 2026-06-15 minus 2 years is 2024-06-15, so an infant's earliest date is the next
        // day, 2024-06-16, while a child's latest is 2024-06-15 itself, and the two types never
        // share a day.
        assertEquals("2024-06-16", day(helper.getStartDate(PassengerType.INFANT)));
        assertEquals("2014-06-16", day(helper.getStartDate(PassengerType.CHILD)));
        assertEquals("2024-06-15", day(helper.getEndDate(PassengerType.CHILD)));
        // Adults start on 1 January of CAL_START_YEAR and end 12 years before departure, the day
        // before a child's range starts.
        assertEquals("1920-01-01", day(helper.getStartDate(PassengerType.ADULT)));
        assertEquals("2014-06-15", day(helper.getEndDate(PassengerType.ADULT)));
    }

    @Test
    public void missingSettingsFallBackToTwoAndTwelveYears() {
        // An empty map makes every lookup return null, and the helper then falls back to two and
        // twelve years.
        DatePickerBoundsHelper helper = new DatePickerBoundsHelperFromConfig(new MapConfig(new HashMap<>()), DEPARTURE);

        assertEquals("2024-06-15", day(helper.getEndDate(PassengerType.CHILD)));
        // A teenager's latest date is also 12 years back, the same as an adult's in the first
        // test.
        assertEquals("2014-06-15", day(helper.getEndDate(PassengerType.TEENAGER)));
    }

    private static String day(Calendar calendar) {
        // Locale.US fixes the digits and the pattern drops the time, so only the calendar day is
        // compared.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** Master-data settings read from a map; a key the map lacks reads as null, as in the app. */
    private static final class MapConfig implements ITripsMetaDataHelper {
        private final Map<String, String> values;

        MapConfig(Map<String, String> values) {
            this.values = values;
        }

        @Override
        public String getConfigParameterFromTripMasterData(String configKey) {
            // Map.get returns null for a missing key, which is the case the second test relies on.
            return values.get(configKey);
        }

        /**
         * The remaining members return null or empty collections, or do nothing.
         */
        @Override
        public TripsMasterData getTripsMasterData() {
            return null;
        }

        @Override
        public Map<String, Locale> getSupportedLanguage() {
            return Collections.emptyMap();
        }

        @Override
        public Map<String, Locale> getBundledLanguagesMap() {
            return Collections.emptyMap();
        }

        @Override
        public List<String> getMealsCabinExceptionForClass(String cabin) {
            return Collections.emptyList();
        }

        @Override
        public void prepareConfigMapFromTripMasterData() {
        }
    }
}
