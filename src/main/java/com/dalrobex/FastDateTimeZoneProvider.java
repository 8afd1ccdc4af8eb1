/*
 * Maps time zone IDs to Joda DateTimeZone objects using java.util.TimeZone. For each ID it returns
 * a fixed offset taken at the moment of the call, and a null ID gives UTC.
 */
package com.dalrobex;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.Provider;

public class FastDateTimeZoneProvider implements Provider {

    private static final Set<String> AVAILABLE_IDS = new HashSet<String>();

    static {
        AVAILABLE_IDS.addAll(Arrays.asList(TimeZone.getAvailableIDs()));
    }

    @Override
    public DateTimeZone getZone(String id) {
        if (id == null) {
            return DateTimeZone.UTC;
        }
        final TimeZone timeZone = TimeZone.getTimeZone(id);
        if (timeZone == null) {
            return DateTimeZone.UTC;
        }

        // The offset is the raw offset plus the DST savings when the zone is in daylight time
        // right now. For a zone at +1 h raw with 1 h of DST, a call made in summer gives a fixed
        // +2 h.
        int offset = timeZone.getRawOffset();
        if (timeZone.inDaylightTime(new Date())) {
            offset += timeZone.getDSTSavings();
        }
        return DateTimeZone.forOffsetMillis(offset);
    }

    @Override
    public Set<String> getAvailableIDs() {
        return AVAILABLE_IDS;
    }
}
