/*
 * Checks relative labels for notification times. One test goes through
 * TimeDifferenceBindingAdapter with the real clock. The others build NotificationTimeFormatter
 * from fixed-locale formats and give TimeDifferenceCalculator a fixed now, so their results do not
 * depend on when they run. setUp fixes the default locale and the translation templates, whose
 * placeholders the formatter fills in.
 */
package com.dalrobex.common.timedifference;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.translation.Translations;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationTimeFormatterTest {

    private TranslationProvider translations;

    @Before
    public void setUp() {
        // Anything formatted with the default locale reads the same on every machine.
        Locale.setDefault(Locale.US);
        translations = Translations.of(
                "notificationCenter.timedifference.now", "Just now",
                "notificationCenter.timedifference.minutes_ago", "{MINUT} minutes ago",
                "notificationCenter.timedifference.hour_ago", "An hour ago",
                "notificationCenter.timedifference.hours_ago", "{HOUR} hours ago",
                "notificationCenter.timedifference.yesterday_at", "Yesterday at {TIME}");
    }

    @Test
    public void aNotificationJustReceivedReadsAsNow() {
        // init gives the adapter its translations and has to come before bindTextContent.
        TimeDifferenceBindingAdapter.init(translations);
        TextView label = new TextView(RuntimeEnvironment.getApplication());

        // The real clock gives a difference near zero, which reads as now.
        TimeDifferenceBindingAdapter.bindTextContent(label, DateTime.now());

        assertEquals("Just now", label.getText().toString());
    }

    @Test
    public void theLabelGrowsCoarserWithAge() {
        DateTime now = new DateTime(2026, 3, 10, 18, 30);

        // One minute still reads as now. 119 minutes still reads as one hour. Five days back
        // switches to the date and time built from the d, MMM, h:mm and a formats.
        assertEquals("Just now", label(now, now.minusMinutes(1)));
        assertEquals("5 minutes ago", label(now, now.minusMinutes(5)));
        assertEquals("An hour ago", label(now, now.minusMinutes(119)));
        assertEquals("3 hours ago", label(now, now.minusHours(3)));
        assertEquals("5 Mar, 9:15 AM", label(now, new DateTime(2026, 3, 5, 9, 15)));
    }

    @Test
    public void anEveningNotificationSeenAfterMidnightIsFromYesterday() {
        // A notification received 90 minutes earlier reads as yesterday, not as hours ago, because
        // the two times fall on different days.
        DateTime now = new DateTime(2026, 3, 10, 0, 30);

        assertEquals("Yesterday at 11:00 PM", label(now, new DateTime(2026, 3, 9, 23, 0)));
    }

    private String label(DateTime now, DateTime received) {
        NotificationTimeFormatter formatter = new NotificationTimeFormatter(new SimpleDateFormat("d", Locale.ENGLISH),
                new SimpleDateFormat("MMM", Locale.US), new SimpleDateFormat("h:mm", Locale.ENGLISH),
                new SimpleDateFormat("a", Locale.US), translations);
        // The calculator takes a supplier of now, so the difference is measured from the fixed
        // time.
        return formatter.format(new TimeDifferenceCalculator(() -> now).betweenNow(received));
    }
}
