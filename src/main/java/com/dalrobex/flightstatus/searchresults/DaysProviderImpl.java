/*
 * Turns a fixed reference calendar into localized weekday names for the day before, the day itself
 * and the day after. Each public method reads DAY_OF_WEEK, first from a shifted clone where
 * needed, and maps that number to a translation key resolved through the translation provider. The
 * reference is set once in the constructor, so every call answers for that same moment rather than
 * the current time.
 */
package com.dalrobex.flightstatus.searchresults;

import com.dalrobex.base.translation.TranslationProvider;

import java.util.Calendar;

class DaysProviderImpl implements DaysProvider {
    private final TranslationProvider translationProvider;
    /**
     * This reference is never changed, because the shifting methods work on clones, so repeated
     * calls give the same answers.
     */
    private final Calendar now;

    DaysProviderImpl(TranslationProvider translationProvider, Calendar now) {
        this.translationProvider = translationProvider;
        this.now = now;
    }

    @Override
    public String getTodaysDayOfWeek() {
        return getDayOfWeekName(getDayOfWeek(now));
    }

    @Override
    public String getYesterdaysDayOfWeek() {
        // Cloning leaves now unchanged; calling add on it directly would move the reference day
        // for every later call.
        Calendar yesterdayDate = (Calendar) now.clone();
        // Calendar.add rolls over month and year borders, so the first day of a month steps back
        // to the last day of the previous month. A Sunday reference gives Saturday here.
        yesterdayDate.add(Calendar.DATE, -1);
        return getDayOfWeekName(getDayOfWeek(yesterdayDate));
    }

    @Override
    public String getTomorrowsDayOfWeek() {
        Calendar tomorrowDate = (Calendar) now.clone();
        // Adds one day on a copy in the same way. A Saturday reference gives Sunday, since
        // DAY_OF_WEEK wraps from 7 back to 1.
        tomorrowDate.add(Calendar.DATE, 1);
        return getDayOfWeekName(getDayOfWeek(tomorrowDate));
    }

    private int getDayOfWeek(Calendar date) {
        return date.get(Calendar.DAY_OF_WEEK);
    }

    private String getDayOfWeekName(int dayOfWeek) {
        String dayOfWeekName;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                dayOfWeekName = translationProvider.getValueForTridionKey("flightstatusRewrite.day.sunday");
                break;
            case Calendar.MONDAY:
                dayOfWeekName = translationProvider.getValueForTridionKey("flightstatusRewrite.day.monday");
                break;
            case Calendar.TUESDAY:
                dayOfWeekName = translationProvider.getValueForTridionKey("flightstatusRewrite.day.tuesday");
                break;
            case Calendar.WEDNESDAY:
                dayOfWeekName = translationProvider.getValueForTridionKey("flightstatusRewrite.day.wednesday");
                break;
            case Calendar.THURSDAY:
                dayOfWeekName = translationProvider.getValueForTridionKey("flightstatusRewrite.day.thursday");
                break;
            case Calendar.FRIDAY:
                dayOfWeekName = translationProvider.getValueForTridionKey("flightstatusRewrite.day.friday");
                break;
            // Saturday falls to the default branch, so any value outside Sunday through Friday
            // also yields the Saturday text.
            default:
                dayOfWeekName = translationProvider.getValueForTridionKey("flightstatusRewrite.day.saturday");
                break;
        }
        return dayOfWeekName;
    }
}
