/*
 * Decides whether a tracked flight can be dropped by comparing its actual arrival time with the
 * current time. Each time string is parsed in the device's default zone and then shifted back by
 * its own zone offset, the arrival by the airport's offset and the current time by the device's
 * offset, so both end up on one basis. The method answers true once more than two hours have
 * passed since arrival.
 */
package com.dalrobex.flightstatus.search;

import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class FlightStatusSearchUtils {

    /**
     * Kept as a float so that dividing an int millisecond offset by it gives fractional hours such
     * as 5.5 instead of truncating them.
     */
    private static final float ONE_HOUR_IN_MILLISECONDS = TimeUnit.HOURS.toMillis(1);
    /**
     * Doubled here so the comparison in shouldAutoRemoveTrackedFlight widens the long times to
     * double before adding the two hours.
     */
    private static final double TWO_HOURS_IN_MILLISECONDS = 2 * ONE_HOUR_IN_MILLISECONDS;
    private final TridionTripsUtils mTridionTripsUtils;

    @Inject
    public FlightStatusSearchUtils(TridionTripsUtils mTridionTripsUtils) {
        this.mTridionTripsUtils = mTridionTripsUtils;
    }

    /**
     * Returns false when no actual arrival time is set. Example: arrival 10:00 at an airport with
     * offset -5 becomes 15:00; now 18:30 with a local offset of +1 becomes 17:30; 17:30 is later
     * than 15:00 plus two hours, so the result is true.
     */
    public boolean shouldAutoRemoveTrackedFlight(FlightStatus model) {
        String dateTime = model.getArrActualTime();
        if (dateTime != null) {
            //arrivalTimeZone into local timezone offset and reduce by offset
            float arrivalTZOffSet = mTridionTripsUtils.getTimeZoneFromAirport(model.getArrAirportCode());

            //Get current time in local timezone
            String localDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
            // ZONE_OFFSET plus DST_OFFSET is in milliseconds, so dividing by one hour gives hours:
            // 14,400,000 becomes 4.0.
            Calendar localCalendar = Calendar.getInstance();
            float localTZOffSet = (localCalendar.get(Calendar.ZONE_OFFSET) + localCalendar.get(Calendar.DST_OFFSET)) / ONE_HOUR_IN_MILLISECONDS;

            DateTime arrivalDate = reduceArrivalTimeByTimezoneOffset(dateTime, arrivalTZOffSet);
            DateTime localDate = reduceArrivalTimeByTimezoneOffset(localDateTime, localTZOffSet);

            long convertedArrivalTime = arrivalDate.getMillis();
            long currentTime = localDate.getMillis();
            //checking if current date is greater than actual arrival time plus two hours
            if (currentTime > convertedArrivalTime + TWO_HOURS_IN_MILLISECONDS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared by both times in shouldAutoRemoveTrackedFlight. A string that does not match the
     * pattern is only logged and does not stop the method.
     */
    private DateTime reduceArrivalTimeByTimezoneOffset(String actualArrivalTime, float arrivalTZOffSet) {
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = utcFormat.parse(actualArrivalTime);
        } catch (ParseException e) {
            Timber.e(e, "reduceArrivalTimeByTimezoneOffset: ");
        }
        // The offset is turned into whole minutes before subtracting, so 5.5 hours becomes 330
        // minutes, and a negative offset moves the time later.
        return new DateTime(date).minusMinutes(Math.round(arrivalTZOffSet * 60));
    }
}
