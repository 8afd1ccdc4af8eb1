/*
 * Converts between the server's date-time text forms and the strings shown on trip screens, and
 * computes day counts, ages, flight durations and passport expiry checks. Most methods create a
 * new SimpleDateFormat with Locale.US on each call, parse into a Date or Calendar in the device's
 * default time zone, and then reformat. Most parse failures are caught and turn into an empty
 * string, null, zero or false rather than an exception. Where dates are built for display, the
 * order and the device date format depend on whether the default locale is zh_CN. The class keeps
 * some static state: the H and M unit suffixes, which setTridionManager replaces with looked-up
 * text and calculateFlightDuration appends, so setTridionManager must run first for localized
 * units to appear; the manager itself; and the public YEAR_REQUIRED flag.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class DateUtils {

    private static final String CHAUFFEUR_PICK_UP_TIME_FORMAT = "HH:mm";

    public static final String EMIRATES_SERVER_MYACCOUNT_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static final String EMIRATES_SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    
    public static final String EMIRATES_SERVER_TIME_FORMAT_HOTEL = "yyyy-MM-dd'T'HH:mm";

    public static final String EMIRATES_DATE_DISPLAY_FORMAT = "dd-MMM-yyyy";

    public static final String PRESENTATION_TIME_FORMAT_DEFAULT = "dd/MM/yyyy";

    public static final String PRESENTATION_TIME_FORMAT_ONE = "MM/dd/yyyy";

    public static final String PRESENTATION_TIME_FORMAT_TWO = "yyyy/MM/dd";

    public static final String TIMESTAMP_FORMAT = "ddMMyyyyhhmmss";

    public static final String SPACE = "";

    public static final String SPACE_DASH_SPACE = " - ";

    /**
     * MessageFormat template for a range whose years differ: start day, month, year, then end day,
     * month, year.
     */
    public static final String TRAVEL_DATE_FORMAT_DIFFERENT_DATES = "{0} {1} {2} -  {3} {4} {5}";

    public static final String STOP_DETAILS_DATE_TIME_FORMAT = "ddMMMyyHHmm";

    public static final String STATEMENT_PRESENTATION_TIME_FORMAT = "dd MMM yyyy";

    /**
     * Template for two days in the same month: start day, end day, month, year.
     */
    public static final String TRAVEL_DATE_FORMAT_SAME_MONTH = "{0} -  {1} {2} {3}";

    public static final String TRAVEL_DATE_FORMAT_SAME_MONTH_SAME_DAY = "{0} {1} {2}";

    public static final String TRAVEL_DATE_FORMAT_SAME_YEAR = "{0} {1} - {2} {3} {4}";

    public static final String HOUR_TRIDION = "mytrips.triplist.tripTimeToGoByH";

    public static final String MINUTE_TRIDION = "mytrips.triplist.tripTimeToGoByM";

    private static final String FARE_LOCK_DATE_FORMAT = "ddMMyy'T'HH:mm";

    private final static String FARE_LOCK_DD_MM_YYYY_CH = "yyyy MMM dd";

    private final static String FARE_LOCK_DD_MM_YYYY = "dd MMM yyyy";

    public static final String DATE_FORMAT_TO_SERVER = "yyyy-MM-dd";

    public static final String GMT = "GMT";

    /**
     * Hour unit suffix appended by calculateFlightDuration. setTridionManager overwrites it with
     * the text looked up under HOUR_TRIDION when that text is non-empty.
     */
    public  static String H = "h ";

    /**
     * Minute unit suffix, overwritten in the same way from MINUTE_TRIDION.
     */
    public  static String M = "m ";

    public  static final String D = "d ";

    /**
     * Public and mutable. Every caller that builds a date without passing its own flag receives
     * the current value.
     */
    public static boolean YEAR_REQUIRED = true;

    public static final String EMIRATES_SERVER_IS_VISA_MANDATORY_TIME_FORMAT = "yy-MM-dd'T'HH:mm:ss.SSS";

    public static final String EMPTY_STRING = "";

    /**
     * String.matches requires the whole input to match, so "2016/08/10" qualifies but "2016/08/10
     * " does not. checkDateFormat uses a match to choose the yyyy/MM/dd parser.
     */
    public static final String DATE_FORMAT_YYYYDDMM_REGEX = "\\d{4}/\\d{2}/\\d{2}";

    private static String HOURS_MINUTES_FORMAT = "HH:mm";

    private static int MINUTES = 60;

    public static final String DD_MMM = "ddMMM";

    /**
     * Compared with Locale.getDefault().toString() without regard to case. Only an exact zh_CN
     * default switches to Chinese ordering and formatting.
     */
    public static final String LOCALE_SIMPLE_CHINESE = "zh_CN";

    private static String EXTRA_SPACE = " ";

    public static final String EMIRATES_BIRTH_DATE_FORMAT = "dd MMM yyyy";

    public static final String OLCI_DATE_FORMAT = "ddMMMyy";

    public static final String DD_MM_MYY = "ddMMMyy";

    /**
     * Kept after setTridionManager runs. No method shown here reads it again.
     */
    private static ITridionManager mTridionManager;

    public static final String HH_MM = "HH:mm";

    public static final String COLON = ":";

    public static final String ZERO = "0";

    public static final String ND = "nd";

    public static final String ST = "st";

    public static final String RD = "rd";

    public static final String TH = "th";

    /**
     * Format for day, hour and minute counts in calculateFlightDuration. A width of 1 adds no
     * padding, so 2 prints as "2".
     */
    public static final String DAYS = "%01d";

    private static String HIPHEN = "-";

    /**
     * Prepended to a "MMM yyyy" card expiry so the text fits EMIRATES_BIRTH_DATE_FORMAT ("dd MMM
     * yyyy").
     */
    private static String PREFIX_FIRST_DAY_OF_MONTH = "01 ";

    public static String getDateInDeviceFormat(Date date) {
        // The formatter is created fresh on every call, so the lenient setting that other methods
        // change on it does not carry over. The upper-casing affects only month names, such as
        // those in the Chinese long format. The digits of dd/MM/yyyy are unaffected.
        DateFormat sdf = getLocaleFormatter();
        String format = sdf.format(date);
        return format.toUpperCase();
    }

    public static String getSystemTime(String dateFormat){
        // Joda prints the current instant in its default zone using the given pattern. Pattern
        // errors from Joda are not caught here.
        DateTime currentTime = new DateTime();
        return DateTimeFormat.forPattern(dateFormat).print(currentTime);
    }

    public static String getDateSuffix(int date) {
        return getDayNumberSuffix(date);
    }

    private static String getDayNumberSuffix(int day) {
        // Days 11 to 13 take "th" even though they end in 1, 2 or 3. For example, 12 gives "th"
        // while 22 gives "nd".
        if (day >= 11 && day <= 13) {
            return TH;
        }
        // Only the last digit decides the rest: 1 gives "st", 21 gives "st", 3 gives "rd", and 0
        // or 4 to 9 give "th".
        switch (day % 10) {
            case 1:
                return ST;
            case 2:
                return ND;
            case 3:
                return RD;
            default:
                return TH;
        }
    }

    public static SpannableStringBuilder getDateWithSuperscript(Calendar calendar, Locale locale) {
        return getDateWithSuperscript(calendar, locale, false, YEAR_REQUIRED);
    }

    private static String appendZero(String string) {
        // Only a single-character string is padded, so "7" becomes "07". Null, empty and longer
        // strings pass through unchanged.
        if (string != null && string.length() == 1) {
            string = "0" + string;
        }
        return string;
    }

    /**
     * The result holds plain text with no spans. The day is left unpadded, while the hour and
     * minute use appendZero, so 5 Aug 2016 at 09:07 becomes "5 Aug 2016 - 09:07".
     */
    public static SpannableStringBuilder getDateWithHoursInSuperscriptForm(Calendar calendar, Locale locale) {

        String monthName = calendar.getDisplayName(calendar.MONTH, calendar.SHORT, locale);
        String year = String.valueOf(calendar.get(calendar.YEAR));
        String hour = appendZero(String.valueOf(calendar.get(calendar.HOUR_OF_DAY)));
        String minute = appendZero(String.valueOf(calendar.get(calendar.MINUTE)));
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        SpannableStringBuilder presentationFormattedString = new SpannableStringBuilder();
        // e.g. 10 Aug 2016 - 10:00
        presentationFormattedString.append(day.trim()).append(EXTRA_SPACE).append(monthName).append(EXTRA_SPACE)
                .append(year).append(EXTRA_SPACE).append(HIPHEN).append(EXTRA_SPACE).append(hour).append(COLON).append(minute);

        return presentationFormattedString;
    }

    public static SpannableStringBuilder getDateWithSuperscript(Calendar calendar, Locale locale,
                                                                boolean isSuperScriptDisabled, boolean yearRequired) {
        // The month is the short display name in the locale argument. The field order chosen below
        // depends on the device default locale, not on this argument.
        String monthName = calendar.getDisplayName(calendar.MONTH, calendar.SHORT, locale);

        String year = String.valueOf(calendar.get(Calendar.YEAR));
        int dayInt = calendar.get(Calendar.DAY_OF_MONTH);
        String day = String.valueOf(dayInt);

        day=day.trim();

        // Days below 10 are padded to two digits, so the 5th becomes "05".
        if (dayInt < 10) {
            day = "0" + day;
        }

        SpannableStringBuilder presentationFormattedString = new SpannableStringBuilder();
        // With a zh_CN default, the year comes first, giving "2016 <month> 05". Every other
        // default gives "05 Aug 2016". The builder holds plain text with no spans.
        if (Locale.getDefault().toString().equalsIgnoreCase(LOCALE_SIMPLE_CHINESE)){
            presentationFormattedString.append(year).append(EXTRA_SPACE).append(monthName)
                    .append(EXTRA_SPACE).append(day);
        }else {
            presentationFormattedString.append(day).append(EXTRA_SPACE).append(monthName)
                    .append(EXTRA_SPACE).append(year);
        }

        return presentationFormattedString;
    }

    public static Spanned getPresentationFormatForTravelDate(String startDate, String endDate,
                                                             Locale locale) {
        // Null or unparsable input yields an empty Spanned rather than null, so callers can set
        // the result without checking.
        if (startDate == null || endDate == null) {
            return Html.fromHtml("");
        }
        Spanned travelDateString = null;

        Calendar startCal = parseDateString(startDate);
        Calendar endCal = parseDateString(endDate);
        if (startCal == null || endCal == null) {
            return Html.fromHtml("");
        }

        String startMonth = startCal.getDisplayName(startCal.MONTH, startCal.SHORT, locale);
        String startYear = String.valueOf(startCal.get(startCal.YEAR));
        int startDayInt = startCal.get(startCal.DAY_OF_MONTH);
        int endDayInt = endCal.get(endCal.DAY_OF_MONTH);

        String endMonth = endCal.getDisplayName(endCal.MONTH, endCal.SHORT, locale);
        String endYear = String.valueOf(endCal.get(endCal.YEAR));

        // Months are compared by their localized short names together with the year string, which
        // picks one of four layouts. For example, 10 to 15 Aug 2016 gives "10 -  15 Aug 2016", and
        // the 10th to the 10th gives "10 Aug 2016".
        if (startMonth.equalsIgnoreCase(endMonth) && startYear.equalsIgnoreCase(endYear)) {
            if (startDayInt == endDayInt) {
                // Same day
                travelDateString = Html.fromHtml(MessageFormat.format(TRAVEL_DATE_FORMAT_SAME_MONTH_SAME_DAY,
                        String.valueOf(endDayInt), endMonth, endYear));
            } else {
                // different days.
                travelDateString = Html.fromHtml(MessageFormat.format(TRAVEL_DATE_FORMAT_SAME_MONTH,
                        String.valueOf(startDayInt), String.valueOf(endDayInt), endMonth, endYear));
            }
        } else if (startYear.equalsIgnoreCase(endYear)) {
            // Same year, different months: 28 Aug to 3 Sep 2016 gives "28 Aug - 3 Sep 2016". The
            // start year is left out.
            travelDateString = Html.fromHtml(MessageFormat.format(TRAVEL_DATE_FORMAT_SAME_YEAR,
                    String.valueOf(startDayInt), startMonth, String.valueOf(endDayInt), endMonth,
                    endYear));
        } else {
            // default case.
            travelDateString = Html.fromHtml(MessageFormat.format(TRAVEL_DATE_FORMAT_DIFFERENT_DATES,
                    String.valueOf(startDayInt), startMonth, startYear, String.valueOf(endDayInt), endMonth, endYear));
        }

        return travelDateString;
    }

    /**
     * Parsing with Locale.US keeps digits and separators independent of the device locale. The
     * Calendar uses the default time zone. Null or unparsable input gives null.
     */
    public static Calendar parseDateString(String dateString) {
        Calendar cal = null;

        if (dateString != null) {

            SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                    Locale.US);

            Date date = null;
            try {
                date = dateFormat.parse(dateString);
                cal = Calendar.getInstance();
                cal.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return cal;
    }

    /**
     * Works like the one-argument overload, but with a caller-supplied pattern. A null string or a
     * null pattern returns null without attempting a parse.
     */
    public static Calendar parseDateString(String dateString, String dateFormat) {
        Calendar cal = null;

        if (dateString != null && dateFormat != null) {

            Date date = null;

            SimpleDateFormat typeDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
            try {
                date = typeDateFormat.parse(dateString);
                cal = Calendar.getInstance();
                cal.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return cal;
    }

    public static SpannableStringBuilder getDateAndTimeWithSuperscript(Calendar cal, Locale locale) {
        // Appends " - HH:mm" to the date from getDateWithSuperscript. For example, 5 Aug 2016 at
        // 9:07 gives "05 Aug 2016 - 09:07".
        SpannableStringBuilder dateString = getDateWithSuperscript(cal, locale);
        dateString.append(" - ");

        String hour = "";
        int hourInt = cal.get(cal.HOUR_OF_DAY);
        hour = String.valueOf(hourInt);
        if (hourInt < 10) {
            hour = "0" + hour;
        }

        dateString.append(hour);
        dateString.append(":");

        String minutes = "";
        int minuteInt = cal.get(cal.MINUTE);
        minutes = String.valueOf(minuteInt);
        if (minuteInt < 10) {
            minutes = "0" + minutes;
        }
        dateString.append(minutes);

        return dateString;
    }

    /**
     * Calculates the number of full years between two dates.
     * 
     * @param date1
     *            : first date of earlier time.
     * @param date2
     *            : Second date of later time.
     * 
     * @return the difference in years.
     * */
    public static int differenceTwoDate(LocalDate date1, LocalDate date2)
    {
        // Example: 2000-08-15 to 2016-08-14. diff starts at 16, the months are equal and 14 < 15,
        // so the result is 15.
        int y1 = date1.getYear();
        int m1 = date1.getMonthOfYear();
        int d1 = date1.getDayOfMonth();
        int y2 = date2.getYear();
        int m2 = date2.getMonthOfYear();
        int d2 = date2.getDayOfMonth();
        int diff = y2 - y1;
        // Reached first when m2 < m1. The day comparison below applies only when m2 == m1.
        if (m2 < m1)
        {
            diff--;
            // max value negative number prevent
            diff = Math.max(0, diff);
        }
        else if (m2 == m1)
        {
            if (d2 < d1)
            {
                diff--;
                diff = Math.max(0, diff);
            }
        }
        return diff;
    }

    /**
     * The Calendar holds the epoch plus (date1 - date2) in milliseconds. Only getTimeInMillis()
     * gives the raw difference; its fields are read in the default time zone. The result is
     * positive when date1 is later. Null when either date does not parse.
     */
    public static Calendar calculateDifferenceBetweenTwoDateStrings(String date1, String date2,
            DateFormat dateFormat) {
        Date dateTime1 = null;
        Date dateTime2 = null;

        try {
            dateTime1 = dateFormat.parse(date1);
            dateTime2 = dateFormat.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(dateTime1);
        cal2.setTime(dateTime2);

        long s1 = cal1.getTimeInMillis();
        long s2 = cal2.getTimeInMillis();

        // A negative diff is also turned into a Date before the epoch, so the sign survives only
        // in getTimeInMillis().
        long diff = s1 - s2;
        Date diffTime = new Date(diff);
        Calendar differenceTime = Calendar.getInstance();
        differenceTime.setTime(diffTime);

        return differenceTime;
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd'T'HH:mm:ss. Callers such as
     * getPresentationFormattedDate check for that.
     */
    public static Date getDate(String dateString) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                Locale.US);

        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static Spannable getPresentationFormattedDate(String dateString, Locale locale,
            boolean isSuperscriptDisabled) {
        if (dateString == null) {
            return new SpannableString(EMPTY_STRING);
        }

        // Both the null check above and this one return an empty Spannable, so a missing date and
        // a malformed date look the same to the caller.
        Date date = getDate(dateString);
        if (date == null) {
            return new SpannableString(EMPTY_STRING);
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // The current static YEAR_REQUIRED value is passed along. The superscript flag is only
        // forwarded to the builder.
        return getDateWithSuperscript(cal, locale, isSuperscriptDisabled, YEAR_REQUIRED);
    }

    public static Spannable getPresentationFormattedDate(Date dateObject, Locale locale,
            boolean isSuperscriptDisabled) {

        if (dateObject == null) {
            return new SpannableString(EMPTY_STRING);
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(dateObject);

        return getDateWithSuperscript(cal, locale, isSuperscriptDisabled, YEAR_REQUIRED);
    }

    public static Spannable getPresentationFormattedDateForHotel(String dateString, Locale locale) {
        if (dateString == null) {
            return new SpannableString(EMPTY_STRING);
        }
        // The hotel format has no seconds field. A parse failure returns an empty Spannable right
        // away instead of reaching the Calendar code.
        SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT_HOTEL,
                Locale.US);
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return new SpannableString(EMPTY_STRING);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return getDateWithHoursInSuperscriptForm(cal, locale);
    }

    /**
     * Keeps only the time of day. For example, "2016-08-10T14:30:00" gives "14:30". Null or
     * unparsable input gives an empty string.
     */
    public static String getServerTimeFromDateString(String dateString){
        String dateStr = EMPTY_STRING;
        if(dateString!=null){
            SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                    Locale.US);
            Date date = null;
            try {
                date = dateFormat.parse(dateString);
                SimpleDateFormat displayFormat = new SimpleDateFormat(HH_MM,
                        Locale.US);
                dateStr = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * Generic reformat with both patterns parsed under Locale.US. For example, "10Aug16" with
     * "ddMMMyy" and "yyyy-MM-dd" gives "2016-08-10". Failures give an empty string.
     */
    public static String formatTime(String dateString, String inputFormat,String outPutFormat){
        String dateStr = EMPTY_STRING;
        if(dateString!=null){
            SimpleDateFormat dateFormat = new SimpleDateFormat(inputFormat,
                    Locale.US);
            Date date = null;
            try {
                date = dateFormat.parse(dateString);
                SimpleDateFormat displayFormat = new SimpleDateFormat(outPutFormat,
                        Locale.US);
                dateStr = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    public static String getPresentationFormattedDateForSpinner(String dateString) {
        String dateStr = EMPTY_STRING;

        if (dateString != null) {

            SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                    Locale.US);

            Date date = null;
            try {
                date = dateFormat.parse(dateString);
                // Converts server text to the device display format: dd/MM/yyyy, or the Chinese
                // long date under a zh_CN default. So "2016-08-10T14:30:00" becomes "10/08/2016".
                DateFormat displayFormat = getLocaleFormatter();
                dateStr = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return dateStr;
    }

    public static String changeDateToServerFormat(String dateString) {

        String dateStr = EMPTY_STRING;

        if (dateString != null) {

            // This is the reverse of getPresentationFormattedDateForSpinner. The display string
            // holds only a date, so the result always ends in midnight: "10/08/2016" becomes
            // "2016-08-10T00:00:00".
            DateFormat dateFormat = (getLocaleFormatter());
            
            Date date = null;
            try {
                date = dateFormat.parse(dateString);
                SimpleDateFormat displayFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                        Locale.US);
                dateStr = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return dateStr;
    }

    public static Spannable getYesterdayDateString(Locale locale) {
        // Calendar.add crosses month and year boundaries, so on 1 Mar the result is the last day
        // of February.
        Calendar calendar = Calendar.getInstance();
        // fetch the date of the previous day.
        calendar.add(Calendar.DATE, -1);

        return getDateWithSuperscript(calendar, locale);
    }

    public static Spannable getTodayDateString(Locale locale) {
        Calendar calendar = Calendar.getInstance();
        return getDateWithSuperscript(calendar, locale);
    }

    /**
     * Formats the current time in the default time zone with no offset. getGMTDateTime gives the
     * same layout in GMT.
     */
    public static String getTodayDateString() {
        return new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                Locale.US).format(new Date());
    }

    public static Spannable getTomorrowDateString(Locale locale) {
        Calendar calendar = Calendar.getInstance();
        // fetch the date of the next day.
        calendar.add(Calendar.DATE, 1);

        return getDateWithSuperscript(calendar, locale);
    }

    public static String getNextMonthDate(int numberOfNextdays) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                Locale.US);
        Calendar c = Calendar.getInstance();
        // Both additions are in days: the first adds TripUtils.COUNTDOWN_MONTH days, the second
        // adds the caller's count. The result is in server format, with the current time of day
        // kept.
        c.add(Calendar.DAY_OF_MONTH, TripUtils.COUNTDOWN_MONTH);
        c.add(Calendar.DAY_OF_MONTH, numberOfNextdays);
        String formattedDate = dateFormat.format(c.getTime());
        return formattedDate;
    }

    public static long getTimeIntervalBetweenTwoDates(String dateString1, String dateString2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                Locale.US);
        long diffSeconds = 0;
        try {
            Date date1 = dateFormat.parse(dateString1);
            Date date2 = dateFormat.parse(dateString2);

            // Only the seconds part of the gap is returned. Dates 90 seconds apart give (90000 /
            // 1000) % 60 = 30. Java's % keeps the sign, so a date2 earlier than date1 gives a
            // value from -59 to 0. Any failure gives 0.
            diffSeconds = date2.getTime() - date1.getTime();
            diffSeconds = (diffSeconds / 1000) % 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diffSeconds;
    }

    /**
     * Method to format a number of minutes as hours and minutes (HH:mm).
     * 
     * @param context
     *            : context of the caller.
     * @param minutes
     *            : amount of minutes.
     * @return the formatted string.
     * */
    public static String getHoursMinsFormatedString(Context context, int minutes) {
        String hourString = "";
        // Zero or negative minutes give an empty string. Otherwise 125 gives hourDiv 2 and minDiv
        // 5, so "02:05". Hours are not wrapped at 24, so 1500 gives "25:00".
        if (minutes > 0) {
            long hourDiv = minutes / 60;
            int minDiv = minutes % 60;
            if (hourDiv < 10) {
                hourString += "0" + hourDiv;
            } else {
                hourString += String.valueOf(hourDiv);
            }
            hourString += ":";
            if (minDiv < 10) {
                hourString += "0" + minDiv;
            } else {
                hourString += String.valueOf(minDiv);
            }
        }
        return hourString;
    }

    public static int calculateDaysBetweenTwoDate(String date1, String date2, String serverFormat) {
        Date laterDate = getDateFromString(date1, serverFormat);
        Date earlierDate = getDateFromString(date2, serverFormat);
        DateTime start = new DateTime(laterDate);
        DateTime end = new DateTime(earlierDate);

        // Joda counts whole days only, with a positive result when date2 is after date1. For
        // example, 10 Aug 12:00 to 12 Aug 11:00 gives 1.
        Days days = Days.daysBetween(start, end);

        return days.getDays();

    }

    public static String convertStopDetailsDateTimeFormatToServerFormat(String dateTime) {
        String dateStr = EMPTY_STRING;

        if (dateTime != null) {

            // The stop-details form packs the date and time with no separators. For example,
            // "10Aug161430" becomes "2016-08-10T14:30:00". Failures give an empty string.
            SimpleDateFormat dateFormat = new SimpleDateFormat(STOP_DETAILS_DATE_TIME_FORMAT,
                    Locale.US);

            Date date = null;
            try {
                date = dateFormat.parse(dateTime);
                SimpleDateFormat displayFormat = new SimpleDateFormat(
                        EMIRATES_SERVER_TIME_FORMAT, Locale.US);
                dateStr = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return dateStr;
    }

    /**
     * Returns null when parsing fails. Callers must handle that.
     */
    public static Date getDateFromString(String date, String dateFormat) {
        SimpleDateFormat displayFormat = new SimpleDateFormat(dateFormat, Locale.US);
        Date dataObject = null;
        try {
            dataObject = displayFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dataObject;
    }

    public static String calculateFlightDuration(float startTime, float endTime, String date1, String date2) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                Locale.US);

        long minutes = 0;
        long hours = 0;
        long days = 0;
        try {
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(dateFormat.parse(date1));
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(dateFormat.parse(date2));

            // shift the end time by the difference of the two given hour offsets
            float flyingDurationFromStartEndTime = startTime - endTime;
            int hourToAdd = (int) flyingDurationFromStartEndTime;
            float minuteToAdd = flyingDurationFromStartEndTime - hourToAdd;
            endCal.add(endCal.HOUR, hourToAdd);
            int minutey = (int) (60 * minuteToAdd);
            endCal.add(endCal.MINUTE, minutey);

            // The absolute value means the order of the two dates does not matter. The gap is then
            // split into days, hours (mod 24) and minutes (mod 60). Seconds are dropped.
            long diff = Math.abs(startCal.getTimeInMillis() - endCal.getTimeInMillis());
            minutes = (diff / (60 * 1000)) % 60;
            hours = (diff / (60 * 60 * 1000)) % 24;
            days = (diff / (24 * 60 * 60 * 1000));
            String formatedString = "";
            // Zero parts are left out. 26 hours 5 minutes gives "1d 2h 5m ", with H and M as
            // currently set. A zero duration gives an empty string.
            if (days > 0) {
                formatedString += String.format(DAYS, days) + D;
            }
            if (hours > 0) {
                if (hours < 10) {
                    formatedString += String.format(DAYS, hours) + H;
                } else {
                    formatedString += String.valueOf(hours) + H;
                }
            }
            if (minutes > 0) {
                if (minutes < 10) {
                    formatedString += String.format(DAYS, minutes) + M;
                } else {
                    formatedString += String.valueOf(minutes) + M;
                }
            }

            return formatedString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return EMPTY_STRING;
    }

    /**
     * Gives the same output as getServerTimeFromDateString but has no null check before parsing.
     */
    public static String convertDateTimeToHoursMins(String date) {
        String dateStr = EMPTY_STRING;
        SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                Locale.US);
        SimpleDateFormat getHourMins = new SimpleDateFormat(HH_MM, Locale.US);
        Date dateOfValue;
        try {
            dateOfValue = dateFormat.parse(date);

            dateStr = getHourMins.format(dateOfValue);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateStr;
    }

    public static int getMinutesFromTripStartdate(String date) {
        long minutes = 0;
        long hours = 0;

        SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                Locale.US);
        try {
            Date dateOfValue = dateFormat.parse(date);
            // Formatting to HH:mm and parsing back removes the date, leaving a Calendar on 1 Jan
            // 1970 that holds only the clock time. That time is then converted into minutes after
            // midnight.
            SimpleDateFormat sdf = new SimpleDateFormat(CHAUFFEUR_PICK_UP_TIME_FORMAT, Locale.US);
            String string = sdf.format(dateOfValue);
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(string));
            hours = cal.get(Calendar.HOUR_OF_DAY);
            minutes = cal.get(Calendar.MINUTE);
            // Example: "2016-08-10T14:30:00" gives 14 * 60 + 30 = 870. Any failure leaves the
            // value at 0.
            minutes = (hours * MINUTES) + minutes; // total time in minutes..

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (int) minutes;
    }

    public static String convertDateFormatToEmiratesServerTime(String time, String format) {

        String dateStr = EMPTY_STRING;
        try {
            Date date = new SimpleDateFormat(format, Locale.US).parse(time);
            dateStr = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT, Locale.US)
                    .format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String formatDateForAddMeal(String date) {
        // The input must be in server format. parseDateString returns null otherwise, and
        // cal.getTime() would then throw. "2016-08-10T14:30:00" gives "10Aug".
        Calendar cal = parseDateString(date);
        return new SimpleDateFormat(DD_MMM, Locale.US).format(cal.getTime());
    }

    public static String formatDateForOLCI(String date) {
        Calendar cal = parseDateString(date);
        // The same precondition applies. "2016-08-10T14:30:00" gives "10Aug16".
        return new SimpleDateFormat(DD_MM_MYY, Locale.US).format(cal.getTime());
    }

    public static String calculatedTimeForBoardingPass(String firstDate, String remainingMinutes) {
        String remainingTime = EMPTY_STRING;
        try {

            Calendar firstDateCal;

            // A non-numeric minute string throws NumberFormatException here. The catch below then
            // leaves the result empty.
            int secondDate = Integer.parseInt((remainingMinutes));

            firstDateCal = parseDateString(firstDate, HOURS_MINUTES_FORMAT);

            // Subtracts the minutes from the clock time. "10:15" minus "30" gives "09:45". The
            // parsed date is 1 Jan 1970, so going past midnight wraps around: "00:10" minus "20"
            // gives "23:50".
            firstDateCal.add(Calendar.MINUTE, -(secondDate));

            remainingTime = new SimpleDateFormat(HOURS_MINUTES_FORMAT, Locale.US).format(firstDateCal
                    .getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remainingTime;
    }

    public static String getPresentationFormattedDateForStatement(String dateString) {
        String dateStr = EMPTY_STRING;
        if (dateString != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                    Locale.US);
            Date date = null;
            try {
                date = dateFormat.parse(dateString);
                SimpleDateFormat displayFormat = new SimpleDateFormat(
                        STATEMENT_PRESENTATION_TIME_FORMAT, Locale.getDefault());
                dateStr = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return dateStr;
    }

    public static String addRreduceDay(String date, int days) {
        try {
            // A negative days value moves backwards. "2016-02-28T10:00:00" plus 2 gives
            // "2016-03-01T10:00:00" because 2016 has 29 February. Any exception returns the input
            // unchanged.
            Calendar calendar = parseDateString(date, EMIRATES_SERVER_TIME_FORMAT);

            calendar.add(Calendar.DATE, days);

            date = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT, Locale.US).format(calendar
                    .getTime());
        } catch (Exception e) {

        }
        return date;
    }

    public static String getLastDayOfMonth(String cardExpiry) {
        String stringDate = EMPTY_STRING;
        try {
            String dateFormat = EMIRATES_BIRTH_DATE_FORMAT;
            // The card expiry is expected as "MMM yyyy". "Feb 2016" becomes "01 Feb 2016", so it
            // parses with the day-first pattern.
            cardExpiry = PREFIX_FIRST_DAY_OF_MONTH + cardExpiry;
            DateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            Date date = format.parse(cardExpiry);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Moving to the 1st of the next month and then back one day finds the month's last day
            // without a table of month lengths. 01 Feb 2016 goes to 01 Mar 2016, then to "29 Feb
            // 2016".
            cal.add(Calendar.MONTH, 1);// increase by 1 month
            cal.set(Calendar.DAY_OF_MONTH, 1); // set to first day of the month.
            cal.add(Calendar.DATE, -1);// subtract 1 day
            stringDate = format.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stringDate;
    }

    public static String getBoardingPassHoursMinsCalculatedTime(String time) {
        String calculatedTime;
        try {
            if (time != null) {
                String tempTime;
                tempTime = time;
                int i = 0;
                int len = tempTime.length();

                // Short inputs are left-padded with zeros to four characters, so "930" becomes
                // "0930" and then "09:30". Longer input keeps only its first four characters, so
                // "12345" gives "12:34". Null gives an empty string.
                if (len < 4) {
                    for (i = len; i < 4; i++) {
                        tempTime = "0" + tempTime.substring(0);
                    }
                }
                calculatedTime = tempTime.substring(0, 2) + ":" + tempTime.substring(2, 4);
                return calculatedTime;
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return EMPTY_STRING;
    }

    // to determine if the returning date is actually the following day.
    public static boolean isEndDateTheFollowingDayOfStartDate(String departure, String returning) {
        boolean retValue = false;

        if (departure != null && returning != null) {
            try {
                // parse both dates in the server format
                LocalDateTime outboundFlightDate = DateTimeFormat.forPattern(EMIRATES_SERVER_TIME_FORMAT).parseLocalDateTime(departure);
                LocalDateTime returnFlightDate = DateTimeFormat.forPattern(EMIRATES_SERVER_TIME_FORMAT).parseLocalDateTime(returning);

                // The half-open UTC interval covers exactly the day before the return date. The
                // start of the outbound day falls inside it only when the outbound date equals
                // return date minus one. For example, 10 Aug 23:00 out and 11 Aug 01:00 back gives
                // true.
                DateTime start = returnFlightDate.toLocalDate().minusDays(1).toDateTimeAtStartOfDay(DateTimeZone.UTC);
                DateTime end = returnFlightDate.toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC);
                Interval intervalToCheck = new Interval(start, end);

                long outboundMillis = outboundFlightDate.toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();

                retValue = outboundMillis >= intervalToCheck.getStartMillis()
                        && outboundMillis < intervalToCheck.getEndMillis();
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }

        return retValue;
    }

    public static void setTridionManager(ITridionManager tridionManager) {
        mTridionManager = tridionManager;
        // Non-empty localized unit strings replace H and M for every later calculateFlightDuration
        // call. Null or empty values, or any exception, leave the previous suffixes in place.
        try{
            String hour = mTridionManager.getValueForTridionKey(HOUR_TRIDION);
            if(hour!=null && !hour.isEmpty()){
                H = hour;
            }
            String minute = mTridionManager.getValueForTridionKey(MINUTE_TRIDION);
            if(minute!=null && !minute.isEmpty()){
                M = minute;
            }
        }
        catch (Exception e){

        }
    }

    public static String checkDateFormat(String dateString){
        // This is the target format for every branch: dd/MM/yyyy, or the Chinese long date under a
        // zh_CN default. Strict parsing rejects values such as month 13. The input must not be
        // null, because matches() is called on it.
        DateFormat dd_Mm_yyyy = getLocaleFormatter();
        dd_Mm_yyyy.setLenient(false);

        String date=null;
        // Input of the form yyyy/MM/dd is reformatted. "2016/08/10" gives "10/08/2016", and an
        // impossible date gives null.
        if(dateString.matches(DATE_FORMAT_YYYYDDMM_REGEX)){
            DateFormat yyyy_Dd_Mm = new SimpleDateFormat(PRESENTATION_TIME_FORMAT_TWO, Locale.US);
            yyyy_Dd_Mm.setLenient(false);
            try {
                Date validDate = yyyy_Dd_Mm.parse(dateString);
                if(validDate!=null){
                    date = dd_Mm_yyyy.format(validDate);
                }
            } catch (ParseException e) {
            }
        }
        else if(!isDateFormatDefault(dateString)){
            DateFormat yyyy_Dd_Mm = new SimpleDateFormat(
                    PRESENTATION_TIME_FORMAT_ONE, Locale.US);
            yyyy_Dd_Mm.setLenient(false);
            try {
                Date validDate = yyyy_Dd_Mm.parse(dateString);
                if(validDate!=null){
                    date = dd_Mm_yyyy.format(validDate);
                }
            } catch (ParseException e) {
            }
        }
        else{
            date = dateString;
        }
        return date;
    }

    /**
     * Reports whether the string parses strictly in the device display format.
     */
    private static boolean isDateFormatDefault(String dateString){
        boolean result = false;
        DateFormat dd_Mm_yyyy = getLocaleFormatter();
        dd_Mm_yyyy.setLenient(false);
        try {
            dd_Mm_yyyy.parse(dateString);
            result = true;
        } catch (ParseException e) {
        }
        return result;
    }

    public static boolean isDateGreaterThanTodayDate(String date) {
        boolean isGreater = false;
        Date dateString;
        try {
            // The parsed date is midnight in local time. Today's date therefore gives false once
            // the day has begun, and only future days give true. Unparsable input gives false.
            dateString = new SimpleDateFormat(EMIRATES_BIRTH_DATE_FORMAT, Locale.US).parse(date);
            long time = new Date().getTime();
            if (dateString.getTime() > time) {
                isGreater = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isGreater;

    }

    public static String getGMTDateTime(){
        SimpleDateFormat serverFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,Locale.US);
        // Gives the current time in GMT, with the same layout as the server format and no offset
        // suffix.
        serverFormat.setTimeZone(TimeZone.getTimeZone(GMT));
        return  serverFormat.format(new Date());
    }

    public static String getAgeFromDOB(String dateObtained){
        String ageAsString = "";
            // With a two-digit year, SimpleDateFormat places the year within 80 years before and
            // 20 years after the present. So "15Mar90" is read as 1990.
            SimpleDateFormat format = new SimpleDateFormat(DD_MM_MYY, Locale.US);
        try {
            Date dob = (Date) format.parse(dateObtained);
            Date today = new Date();
            Calendar dobCalendar = getCalendar(dob);
            Calendar todayCalendar = getCalendar(today);
            int age1 = todayCalendar.get(todayCalendar.YEAR) - dobCalendar.get(dobCalendar.YEAR);
            // One year is subtracted when this year's birthday is still ahead. With a 15 Mar 1990
            // birth date and a date of 10 Mar 2016, the result is 25. An unparsable date gives an
            // empty string.
            if (dobCalendar.get(dobCalendar.MONTH) > todayCalendar.get(todayCalendar.MONTH) ||
                    (dobCalendar.get(dobCalendar.MONTH) == todayCalendar.get(todayCalendar.MONTH) &&
                            dobCalendar.get(dobCalendar.DATE) > todayCalendar.get(todayCalendar.DATE))) {
                age1--;
            }

            Integer ageInt = Integer.valueOf(age1);
            ageAsString = String.valueOf(ageInt);
        }  catch (ParseException e) {
            e.printStackTrace();
        }
        return ageAsString;
    }

    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static String getFareLockDateTimeValues(String dateTime, boolean isDate){
        String date = "";
        // The input looks like "100816T14:30". isDate selects the date part ("10 Aug 2016" outside
        // zh_CN) or the time part ("14:30"). A parse failure gives an empty string.
        SimpleDateFormat dateFormat = new SimpleDateFormat(FARE_LOCK_DATE_FORMAT, Locale.US);
        try {
            Date dateObj = dateFormat.parse(dateTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObj);
            if(isDate){
                SimpleDateFormat sdf;
                if(Locale.getDefault().toString().equalsIgnoreCase(LOCALE_SIMPLE_CHINESE)){
                    sdf = new SimpleDateFormat(FARE_LOCK_DD_MM_YYYY_CH,Locale.SIMPLIFIED_CHINESE);
                }else{
                    sdf = new SimpleDateFormat(FARE_LOCK_DD_MM_YYYY, Locale.US);
                }
                date = sdf.format(dateObj);
            }else{
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int min = cal.get(Calendar.MINUTE);
                date = String.format(Locale.US, "%02d:%02d", hour, min);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public static String getMonthNameInShortForm(int month , Locale locale){
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 first, so that on the 31st, setting a shorter month such as 1
        // (February, 0-based) does not roll over into the next month and return the wrong name.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        return cal.getDisplayName(cal.MONTH, cal.SHORT, locale);
    }

    /**
     * A new formatter is returned on each call, so callers may change leniency without affecting
     * one another.
     */
    private static DateFormat getLocaleFormatter() {
        if (Locale.getDefault().toString().equalsIgnoreCase(LOCALE_SIMPLE_CHINESE)) {
            return SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, Locale.SIMPLIFIED_CHINESE);
        } else {
            return new SimpleDateFormat(PRESENTATION_TIME_FORMAT_DEFAULT, Locale.US);
        }
    }

    public static boolean isPassportExpired(String passportExpiry) {
        if (passportExpiry != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                    Locale.US);
            Date date;
            try {
                date = dateFormat.parse(passportExpiry);
                Date currentDate = new Date();

                // The expiry is a server-format instant and is compared with the current time.
                // Null or unparsable input gives false.
                if (currentDate.after(date)) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return false;
    }

    public static boolean isPassportAboutToExpired(String passportExpiry) {
        // True only for a passport that has not yet expired but will expire within six months.
        // With today as 10 Aug 2016, an expiry of 1 Jan 2017 is before 10 Feb 2017, so the result
        // is true.
        if (!isPassportExpired(passportExpiry) && passportExpiry != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT,
                    Locale.US);
            Date date;
            try {
                date = dateFormat.parse(passportExpiry);
                Date currentDate = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(currentDate);
                c.add(Calendar.MONTH, 6);
                currentDate = c.getTime();
                if (currentDate.after(date)) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return false;
    }

    public static String truncateToFourDigits(String prefix) {
        if (null != prefix) {
            StringBuilder str = new StringBuilder(prefix);
            // Shorter strings get leading zeros up to four characters, so "7" becomes "0007".
            // Strings of four or more characters, and null, are returned unchanged.
            if (prefix.length() == 4) {
                return prefix;
            } else {
                int stringLength = prefix.length();
                for (int i = stringLength; i < 4; i++) {
                    str.insert(0, '0');
                }
                prefix = str.toString();
            }
        }
        return prefix;
    }

}
