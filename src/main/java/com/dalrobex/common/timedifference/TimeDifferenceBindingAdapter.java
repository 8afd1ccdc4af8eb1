/*
 * Static helpers that put a relative-time label for a notification DateTime into a TextView.
 * bindTextContent measures the gap from now with a lazily created calculator, then formats it with
 * a NotificationTimeFormatter. Call init first so the TranslationProvider is set. A formatter
 * built before init keeps the null it was given, because the constructor receives the field's
 * value at that moment.
 */
package com.dalrobex.common.timedifference;

import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class TimeDifferenceBindingAdapter {

    private static final String SHORT_DATE_PATTERN = "d MMM";
    private static final String NOTIFICATION_DAY_PATTERN = "d";
    private static final String NOTIFICATION_MONTH_PATTERN = "MMM";
    private static final String NOTIFICATION_TIME_PATTERN = "h:mm";
    private static final String NOTIFICATION_AM_PM_PATTERN = "a";
    /**
     * Shared static state: one instance serves every caller for the life of the class once
     * created.
     */
    private static TimeDifferenceCalculator timeDifferenceCalculator;
    private static TimeDifferenceFormatter timeDifferenceFormatter;
    private static TranslationProvider translationProvider;

    public static void bindTextContent(TextView tv, DateTime notificationDate) {
        // This local shadows the static field; it is filled through the lazy getter.
        TimeDifferenceCalculator timeDifferenceCalculator = getTimeDifferenceCalculator();
        TimeDifference timeDifference = timeDifferenceCalculator.betweenNow(notificationDate);
        // A fresh NotificationTimeFormatter is built on every bind, unlike the cached calculator
        // and formatter, so it always picks up the current translationProvider.
        NotificationTimeFormatter timeFormatter = getNotificationTimeFormatter();
        tv.setText(timeFormatter.format(timeDifference));
    }

    public static TimeDifferenceCalculator getTimeDifferenceCalculator() {
        if (timeDifferenceCalculator == null) {
            // DateTime::now is passed as the clock, so every betweenNow call measures against the
            // real current time.
            timeDifferenceCalculator = new TimeDifferenceCalculator(DateTime::now);
        }
        return timeDifferenceCalculator;
    }

    public static TimeDifferenceFormatter getTimeDifferenceFormatter() {
        if (timeDifferenceFormatter == null) {
            // Dates use "d MMM" and times use the locale's SHORT style, both in the default locale
            // at first creation. They are not rebuilt if the locale later changes.
            timeDifferenceFormatter = new TimeDifferenceFormatter(new SimpleDateFormat(SHORT_DATE_PATTERN, Locale.getDefault()),
                    SimpleDateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()),
                    translationProvider);
        }
        return timeDifferenceFormatter;
    }

    private static NotificationTimeFormatter getNotificationTimeFormatter() {
        // The day number and "h:mm" time use Locale.ENGLISH, which keeps their digits fixed. The
        // month name and AM/PM marker follow the default locale.
        return new NotificationTimeFormatter(new SimpleDateFormat(NOTIFICATION_DAY_PATTERN, Locale.ENGLISH),
                new SimpleDateFormat(NOTIFICATION_MONTH_PATTERN, Locale.getDefault()),
                new SimpleDateFormat(NOTIFICATION_TIME_PATTERN, Locale.ENGLISH),
                new SimpleDateFormat(NOTIFICATION_AM_PM_PATTERN, Locale.getDefault()),
                translationProvider);
    }

    public static void init(TranslationProvider translationProvider){
        TimeDifferenceBindingAdapter.translationProvider = translationProvider;
    }

}
