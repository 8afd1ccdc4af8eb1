/*
 * Static helpers that parse date strings with fixed patterns and format dates for display or for
 * requests. Most parsing uses SimpleDateFormat with Locale.US, while ISO strings and epoch millis
 * go through Joda DateTime with the default locale. The display methods add year and day markers
 * for some languages. Failures are logged through Timber and become null, an empty string, the
 * unchanged input or the current time, depending on the method, so callers must check each
 * method's failure value. Every call builds its own formatter, so no formatter is shared between
 * calls or threads.
 */
package com.dalrobex.newmytrips.tripdetail.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.internal.data.skywards.utils.SkywardsDateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DateUtils
{
    public static final String DATE_FORMAT_FLIGHT_STATUS_TO_SERVER = "yyyyMMdd";
    public static final String DATE_FORMAT_NEW_FLIGHT_STATUS_TO_SERVER = "yyyy-MM-dd";
    public static final String EMIRATES_BIRTH_DATE_FORMAT_FOR_APD = "ddMMMyyyy";
    /**
     * With Locale.US, 7 March 2024 formats as "07Mar24".
     */
    private static final String DD_MM_MYY = "ddMMMyy";
    private static final String HOURS_MINUTES_FORMAT = "HH:mm";
    /**
     * The time follows the two-digit year with no separator, for example "07Mar2414:30".
     */
    public static final String STOP_DETAILS_DATE_TIME_FORMAT = "ddMMMyyHH:mm";
    public static final String STATEMENT_PRESENTATION_TIME_FORMAT = "dd MMM yyyy";
    public static final String HOURS_TRIDION_KEY = "timeHelper.hourShortString";
    public static final String MINUTES_TRIDION_KEY = "timeHelper.minsShortString";
    public static final String SPACE_DASH_SPACE = " - ";
    /**
     * When SimpleDateFormat parses a two-digit "yy" year, it places the year within 80 years
     * before and 20 years after the moment the formatter was created.
     */
    public static final String EMIRATES_SERVER_IS_VISA_MANDATORY_TIME_FORMAT = "yy-MM-dd'T'HH:mm:ss.SSS";
    public static final String EMIRATES_BIRTH_DATE_FORMAT = "dd MMM yyyy";
    public static final String EMIRATES_DATE_FORMAT_LONG = "ddMMMyyyy";
    /**
     * Compared case-insensitively with Locale.getDefault().toString(), so only an exact zh_CN
     * default matches.
     */
    private static final String LOCALE_SIMPLE_CHINESE = "zh_CN";
    public static final String STATEMENT_HEADER_TIME_FORMAT = "MMMM yyyy";
    private static final String CHAUFFEUR_PICK_UP_TIME_FORMAT = "HH:mm";
    private static final String PRESENTATION_TIME_FORMAT_DEFAULT = "dd/MM/yyyy";
    /**
     * Minutes per hour, used to turn an hour of day into minutes since midnight.
     */
    private static final int MINUTES = 60;

    /**
     * Upper-casing changes only letters, so the "07/03/2024" default output is unaffected; it
     * applies to the Chinese long style.
     */
    public static String getDateInDeviceFormat(Date date)
    {
        return getLocaleFormatter().format(date).toUpperCase();
    }

    private static DateFormat getLocaleFormatter()
    {
        // Any other default locale, including other Chinese variants, falls back to "dd/MM/yyyy"
        // with US symbols.
        if(Locale.getDefault().toString().equalsIgnoreCase(LOCALE_SIMPLE_CHINESE))
        {
            return SimpleDateFormat.getDateInstance(DateFormat.LONG, Locale.SIMPLIFIED_CHINESE);
        }
        else
        {
            return new SimpleDateFormat(PRESENTATION_TIME_FORMAT_DEFAULT, Locale.US);
        }
    }


    /**
     * Builds plain text in a SpannableStringBuilder without adding any spans. For 7 March 2024
     * with Locale.US and the flag false, the result is "07 Mar 2024".
     */
    public static SpannableStringBuilder getDateWithSuperscript(Calendar calendar, Locale locale, boolean isReturnToDefaultLanguageRequired) {
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayString = String.valueOf(day).trim();

        // Pads single-digit days, so 7 becomes "07". The month is the calendar's short display
        // name in the given locale.
        if (day < 10) {
            dayString = "0" + dayString;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // The flag gates the per-language layouts. Without it the order is always day, month,
        // year, whatever the device locale is.
        if (isReturnToDefaultLanguageRequired) {
            if (LanguageUtil.isSpecialDateFormatApplicable()) {
                spannableString.append(year).append("\u5e74").append(" ").append(month).append(" ").append(dayString).append("\u65e5");
            } else if (Locale.getDefault().toString().equalsIgnoreCase(Locale.KOREA.toString())) {
                spannableString.append(year).append("\ub144").append(" ").append(month).append(" ").append(dayString).append("\uc77c");
            } else {
                spannableString.append(dayString).append(" ").append(month).append(" ").append(year);
            }
        } else {
            spannableString.append(dayString).append(" ").append(month).append(" ").append(year);
        }

        return spannableString;
    }

    /**
     * Joda parses the ISO string and converts it into the default time zone. An unparsable string,
     * or an invalid pattern, is logged and returned unchanged.
     */
    public static String getFormattedDate(String isoTime, String dateFormat) {
        try {
            DateTime dateTime = new DateTime(isoTime);
            return dateTime.toString(dateFormat, Locale.getDefault());
        } catch (IllegalArgumentException e) {
            Timber.d(e);
            return isoTime;
        }
    }

    /**
     * Only IllegalArgumentException is caught; in that case the raw input is returned.
     */
    public static String getFormattedDateWithFixedTimezone(String isoTime, String dateFormat) {
        try {
            return SkywardsDateUtil.INSTANCE.displayDateWithTimezone(isoTime, dateFormat, Locale.getDefault());
        } catch (IllegalArgumentException e) {
            Timber.d(e);
            return isoTime;
        }
    }

    /**
     * Treats the value as epoch milliseconds in the default zone, so 0 formats as 1 January 1970,
     * or 31 December 1969 west of UTC. Unlike the string overload, a failure returns "".
     */
    public static String getFormattedDate(long isoTime, String dateFormat) {
        try {
            DateTime dateTime = new DateTime(isoTime);
            return dateTime.toString(dateFormat, Locale.getDefault());
        } catch (IllegalArgumentException e) {
            Timber.d(e);
            return "";
        }
    }

    /**
     * Null input or a string that fails to parse gives null.
     */
    public static Calendar parseDateString(String dateString)
    {
        if (dateString == null)
        {
            return null;
        }
        // The pattern has no zone, so the text is read in the default time zone.
        // DateFormat.parse(String) stops once the pattern is matched, so trailing text such as "Z"
        // or milliseconds is ignored.
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        Calendar calendar = Calendar.getInstance();
        try
        {
            calendar.setTime(dateFormatter.parse(dateString));
        }
        catch (ParseException pe)
        {
            Timber.d(pe);
            return null;
        }
        return calendar;
    }

    /**
     * Expects a day, month and year as numbers with spaces, e.g. "07 03 2024". Unlike
     * parseDateString, a parse failure returns the current time.
     */
    public static Calendar parseBffServerDateString(String dateString)
    {
        if (dateString == null)
        {
            return null;
        }
        // "07 03 2024" parses to 7 March 2024 at local midnight. SimpleDateFormat is lenient by
        // default, so "32 03 2024" rolls over to 1 April.
        String dateFormat = "dd MM yyyy";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        Calendar calendar = Calendar.getInstance();
        try
        {
            calendar.setTime(dateFormatter.parse(dateString));
        }
        catch (ParseException pe)
        {
            Timber.d(pe);
        }
        return calendar;
    }
    /**
     * As in the one-argument form, a parse failure returns null here.
     */
    public static Calendar parseDateString(String dateString, String dateFormat)
    {
        if (dateString == null || dateFormat == null)
        {
            return null;
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        Date date;
        try
        {
            // The Calendar is created only after a successful parse, so no partial result escapes.
            date = dateFormatter.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        }
        catch (ParseException e)
        {
            Timber.d(e);
            return null;
        }
    }

    /**
     * Returns null for null input or a string that does not start with the ISO-like pattern.
     */
    public static Date getDate(String dateString)
    {
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        return getDateFromString(dateString, dateFormat);
    }

    /**
     * Null or unparsable input yields an empty SpannableString rather than null; otherwise the
     * layout is the same as getDateWithSuperscript.
     */
    public static Spannable getPresentationFormattedDate(String dateString, Locale language, boolean isReturnToDefaultLanguageRequired)
    {
        if (dateString == null) {
            return new SpannableString("");
        }

        Date date = getDate(dateString);
        if (date == null) {
            return new SpannableString("");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getDateWithSuperscript(calendar, language, isReturnToDefaultLanguageRequired);
    }


    /**
     * Builds the same layouts as getDateWithSuperscript, but as a String. Null or unparsable input
     * gives "".
     */
    public static String getFormattedDate(String dateString, Locale language, boolean isReturnToDefaultLanguageRequired)
    {
        String dateFormatted = "";
        if (dateString == null)
        {
            return dateFormatted;
        }

        Date date = getDate(dateString);
        if (date == null) {
            return dateFormatted;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, language);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayString = String.valueOf(day).trim();

        if(day < 10)
        {
            dayString = '0' + dayString;
        }
        StringBuilder sbDate = new StringBuilder();

        if (isReturnToDefaultLanguageRequired)
        {
            if (LanguageUtil.isSpecialDateFormatApplicable())
            {
                // The marker and the following space are appended as one string, so the output
                // matches the spannable version.
                sbDate.append(year).append("\u5e74 ").append(month).append(" ").append(dayString).append("\u65e5");
            }
            else if (Locale.getDefault().toString().equalsIgnoreCase(Locale.KOREA.toString()))
            {
                sbDate.append(year).append("\ub144 ").append(month).append(" ").append(dayString).append("\uc77c");
            }
            else
            {
                sbDate.append(dayString).append(" ").append(month).append(" ").append(year);
            }
        }
        else
        {
            sbDate.append(dayString).append(" ").append(month).append(" ").append(year);
        }
        return sbDate.toString();
    }

    /**
     * Both formatters use the default locale, so month names in the input must be in the device
     * language. In English, "07 Mar 2024" becomes "07Mar24", and an unparsable value gives "".
     */
    public static String  parseDateForBPShareService(String dateValue)
    {
        String dateFormatString = "dd MMM yyyy";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormatString);
        Calendar tripDate = Calendar.getInstance();
        try
        {

            tripDate.setTime(dateFormatter.parse(dateValue));
            return new SimpleDateFormat(DD_MM_MYY).format(tripDate.getTime());
        }
        catch (ParseException e)
        {
            Timber.d("error in parsing string to date::::" + e);
        }

        return "";
    }

    public static String getDateStringFromDateObject(Date dateObject)
    {
        if (dateObject == null)
        {
            return "";
        }
        // 7 March 2024 gives "07Mar2024", with English month abbreviations because of Locale.US.
        return new SimpleDateFormat(EMIRATES_DATE_FORMAT_LONG, Locale.US).format(dateObject);
    }

    public static String getDateStringFromDateObjectForApi(Date dateObject)
    {
        if (dateObject == null)
        {
            return "";
        }
        return new SimpleDateFormat(DD_MM_MYY, Locale.US).format(dateObject);
    }

    /**
     * No exception handling here: an invalid ISO string or pattern throws IllegalArgumentException
     * to the caller.
     */
    public static String formatTimeWithTimeZone(String time, String dateFormat)
    {
        DateTime dateTime = new DateTime(time);
        return dateTime.toString(dateFormat, Locale.getDefault());
    }

    /**
     * Formats a date in one format to another using SimpleDateFormat.
     * @param time the date string. Can be null.
     * @param inputFormatString the input format.
     * @param outputFormatString the output format.
     * @return a string in output format, or an empty string if time is null, or invalid.
     */
    public static String formatTime(String time, String inputFormatString, String outputFormatString)
    {
        String outputString = "";
        if(time==null)
        {
            return outputString;
        }
        // For example, "14:30" with "HH:mm" in and "hh:mm a" out gives "02:30 PM". Both formatters
        // use US symbols.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(inputFormatString, Locale.US);
        try
        {
            Date date = dateFormatter.parse(time);
            outputString = new SimpleDateFormat(outputFormatString, Locale.US).format(date);
        }
        catch (ParseException pe)
        {
            Timber.d(pe);
        }
        return outputString;
    }

    /**
     * Zero or negative input gives "". For 135, hours are 2 and minutes 15, giving "02:15".
     */
    public static String getHoursMinutesFormattedString(int timeInMinutes)
    {
        String timeFormattedString = "";
        if(timeInMinutes>0)
        {
            long hours = timeInMinutes / 60;
            int minutes = timeInMinutes % 60;
            // Hours are not wrapped modulo 24: 24 or more prints "00", so 1470 minutes gives
            // "00:30" and 1500 gives "00:00".
            timeFormattedString = String.format(Locale.ENGLISH,"%s:%02d", (hours < 24) ? String.format(Locale.ENGLISH, "%02d", hours) : "00", minutes);
        }
        return timeFormattedString;
    }

    @Nullable
    public static Date getDateFromString(@Nullable String dateAsString, @Nullable String dateFormat)
    {
        if (dateAsString == null || dateFormat == null)
        {
            return null;
        }

        DateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
        Date date = null;

        try
        {
            date = df.parse(dateAsString);
        }
        catch (ParseException e)
        {
            Timber.d(e);
        }

        return date;
    }

    /**
     * "2024-03-07T14:30:00" gives "14:30"; a parse failure gives "".
     */
    public static String convertDateTimeToHoursMins(String dateString)
    {
        String date;
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        try
        {
            Date date1 = dateFormatter.parse(dateString);
            dateFormatter = new SimpleDateFormat(HOURS_MINUTES_FORMAT, Locale.US);
            date = dateFormatter.format(date1);
        }
        catch (ParseException e)
        {
            Timber.d(e);
            date = "";
        }
        return date;
    }

    /**
     * Formats the parsed time as "HH:mm" and parses it back to drop the date, then counts minutes
     * since midnight. For 14:30 that is 14 * 60 + 30 = 870.
     */
    public static int getMinutesFromTripStartdate(String tripStartDate) {
        long minutes = 0;
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        try {
            Date date1 = dateFormatter.parse(tripStartDate);
            dateFormatter = new SimpleDateFormat(HOURS_MINUTES_FORMAT, Locale.US);
            String arrivalDate1 = dateFormatter.format(date1);
            Calendar calDate = Calendar.getInstance();
            calDate.setTime(dateFormatter.parse(arrivalDate1));
            minutes = calDate.get(Calendar.HOUR_OF_DAY) * MINUTES + calDate.get(Calendar.MINUTE);
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return (int) minutes;
    }

    /**
     * Parses an "HH:mm" time and subtracts the given minutes, so "08:15" with "90" gives "06:45".
     * Crossing midnight wraps, so "00:30" minus "60" gives "23:30", and a negative count adds
     * minutes.
     */
    public static String calculatedTimeForBoardingPass(String time, String minutesBeforeFlight) {
        String date;
        try {
            int minutesBeforeFlightInt = Integer.parseInt(minutesBeforeFlight);
            // An unparsable time makes this null. The resulting NullPointerException, like a
            // non-numeric minute count, is caught below and gives "".
            Calendar calendar = parseDateString(time, CHAUFFEUR_PICK_UP_TIME_FORMAT);
            calendar.add(Calendar.MINUTE, -minutesBeforeFlightInt);
            SimpleDateFormat dateFormatter = new SimpleDateFormat(CHAUFFEUR_PICK_UP_TIME_FORMAT, Locale.US);
            date = dateFormatter.format(calendar.getTime());
        } catch (Exception ex) {
            Timber.d(ex);
            date = "";
        }
        return date;
    }
}
