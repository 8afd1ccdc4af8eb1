/*
 * Turns a TimeDifference into display text by picking the largest elapsed unit. Relative wording
 * comes from the TranslationProvider by key, with placeholders filled in. Anything older than one
 * day is printed as a date and a time instead. The protected builders each handle one band.
 */
package com.dalrobex.common.timedifference;

import com.dalrobex.base.translation.TranslationProvider;

import java.text.DateFormat;

import org.joda.time.DateTime;

public class TimeDifferenceFormatter {

    private DateFormat dateFormat;
    private DateFormat timeFormat;
    private TranslationProvider translationProvider;

    public TimeDifferenceFormatter(DateFormat dateFormat, DateFormat timeFormat, TranslationProvider translationProvider) {
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.translationProvider = translationProvider;
    }

    public String format(TimeDifference timeDifference) {
        // The checks run in this order. More than one day gives the date; exactly one gives
        // "yesterday". Otherwise the hours decide, and finally the minutes. For example, days 0
        // and hours 3 yield hours_ago with {HOUR} set to 3.
        if (timeDifference.getDays() > 1) {
            return getOlderThenYesterday(timeDifference.getDate());
        } else if (timeDifference.getDays() == 1) {
            return getYesterday(timeDifference.getDate());
        } else if (timeDifference.getDays() < 1) {
            if (timeDifference.getHours() >= 2) {
                return getOlderThenTwoHours(timeDifference.getHours());
            } else if (timeDifference.getHours() < 2 && timeDifference.getHours() >= 1) {
                return getHourAgo();
            } else if (timeDifference.getHours() < 1) {
                if (timeDifference.getMinutes() > 1) {
                    return getMinutesAgo(timeDifference.getMinutes());
                }
            }
        }
        // Reached only when days < 1, hours < 1 and minutes <= 1. So 0 or 1 minute, and also
        // negative counts, show the "now" text.
        return getNow();
    }

    protected String getMinutesAgo(int minutes) {
        String tridionValue = translationProvider.getValueForTridionKey("notificationCenter.timedifference.minutes_ago");
        return replace(tridionValue, "{MINUT}", Integer.toString(minutes));
    }

    protected String getHourAgo() {
        return translationProvider.getValueForTridionKey("notificationCenter.timedifference.hour_ago");
    }

    protected String getOlderThenTwoHours(int hours) {
        String tridionValue = translationProvider.getValueForTridionKey("notificationCenter.timedifference.hours_ago");
        return replace(tridionValue, "{HOUR}", Integer.toString(hours));
    }

    protected String getNow() {
        return translationProvider.getValueForTridionKey("notificationCenter.timedifference.now");
    }

    protected String getYesterday(DateTime date) {
        String tridionValue = translationProvider.getValueForTridionKey("notificationCenter.timedifference.yesterday_at");
        // The time of day is formatted with timeFormat and placed into {TIME}.
        return replace(tridionValue, "{TIME}", timeFormat.format(date.toDate()));
    }

    protected String getOlderThenYesterday(DateTime date) {
        // Joins the two formats with a comma; with "d MMM" dates this reads like "5 Mar, 14:30".
        return String.format("%s, %s", dateFormat.format(date.toDate()), timeFormat.format(date.toDate()));
    }

    /**
     * A missing translation gives "" here. getHourAgo and getNow return the provider's value
     * unchanged, so they can still return null.
     */
    String replace(String tridionValue, String key, String s) {
        if (tridionValue == null) return "";
        return tridionValue.replace(key, s);
    }
}
