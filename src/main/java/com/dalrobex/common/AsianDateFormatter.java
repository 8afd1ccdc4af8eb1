/*
 * Formats dates for display, choosing the layout from the exact string form of the default locale,
 * such as "zh_TW" or "ko_KR". The Chinese, Japanese and Korean branches build text by hand from
 * Calendar fields. They insert translated month names and, for the flight-status date, translated
 * day names, and add year and day suffix characters. Other locales use SimpleDateFormat, Joda-Time
 * patterns or DateUtils instead. The month list is indexed by Calendar.MONTH, where 0 is January,
 * and the day list by DAY_OF_WEEK minus one, where 0 is Sunday. Both lists from
 * MyTripsTranslationProvider must therefore be in that order and hold 12 and 7 entries.
 */
package com.dalrobex.common;

import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.newmytrips.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AsianDateFormatter implements BaseAsianDateFormatter {

    /**
     * Patterns for SimpleDateFormat and Joda-Time; the two list patterns differ only in whether
     * the day comes before or after the month.
     */
    private static final String FLIGHT_STATUS_DETAIL_DATE_FORMAT_US = "MMM dd, EEE";
    private static final String SEARCH_LIST_TODAY_YDAY_TOMORROW_DEFAULT_FORMATTER = "d MMM";
    private static final String SEARCH_LIST_TODAY_YDAY_TOMORROW_KR_JP_TW_CN = "MMM d";

    /**
     * Suffixes appended after the year and the day number in the Chinese and Japanese layouts.
     */
    private static final String YEAR_CH = "年";
    private static final String DAY_CH = "日";
    /**
     * Suffixes appended after the year and the day number in the Korean layout.
     */
    private static final String YEAR_KR = "년";
    private static final String DAY_KR = "일";


    /**
     * Returns "" for a null date. For a date on day 5 of the third month, the Chinese and Japanese
     * branch gives the year and its suffix, a space, the month entry at index 2, a space, then 5
     * and the day suffix. ar_AE gives day, month name and year with no suffixes. Any other locale
     * formats with defaultFormatter in the default locale.
     */
    @Override
    public String getDayMonthYearFormattedDateByLocale(Date date, String defaultFormatter) {
        if (date == null) {
            return "";
        }

        List<String> monthTridionList = MyTripsTranslationProvider.getMonthTridionList();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Locale.toString gives language_COUNTRY, so a locale with no country, or with a script or
        // variant, misses every case and takes the default branch.
        String currentLocale = Locale.getDefault().toString();
        StringBuilder formattedDate = new StringBuilder();

        switch (currentLocale) {

            case "zh_HK":
            case "zh_CN":
            case "zh_TW":
            case "ja_JP":
                formattedDate.append(calendar.get(Calendar.YEAR)).append(YEAR_CH).append(" ");
                formattedDate.append(monthTridionList.get(calendar.get(Calendar.MONTH)));
                formattedDate.append(" ").append(calendar.get(Calendar.DAY_OF_MONTH)).append(DAY_CH);
                break;

            case "ar_AE":
                formattedDate.append(calendar.get(Calendar.DAY_OF_MONTH));
                formattedDate.append(" ").append(monthTridionList.get(calendar.get(Calendar.MONTH)));
                formattedDate.append(" ").append(calendar.get(Calendar.YEAR));
                break;

            case "ko_KR":
                formattedDate.append(calendar.get(Calendar.YEAR)).append(YEAR_KR).append(" ");
                formattedDate.append(monthTridionList.get(calendar.get(Calendar.MONTH)));
                formattedDate.append(" ").append(calendar.get(Calendar.DAY_OF_MONTH)).append(DAY_KR);
                break;

            default:
                formattedDate.append(new SimpleDateFormat(defaultFormatter).format(date.getTime()));
        }
        return formattedDate.toString();
    }

    /**
     * Parses the server time string first and returns "" if parsing yields null. The Chinese and
     * Japanese branch gives the month name, a space, the day with its suffix, a comma and the
     * weekday name with no space after the comma. Korean uses the same layout with its own suffix.
     * cs_CZ and en_US use the "MMM dd, EEE" pattern.
     */
    @Override
    public String getFlightStatusCompleteFormattedDateByLocale(String date, String fullDateFormatter) {
        List<String> monthTridionList = MyTripsTranslationProvider.getMonthTridionList();
        List<String> dayTridionList = MyTripsTranslationProvider.getDayTridionList();
        Date dateTime = Utility.convertServerTimeToDate(date);
        if (dateTime == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        String currentLocale = Locale.getDefault().toString();
        StringBuilder formattedDate = new StringBuilder();

        switch (currentLocale) {
            case "zh_HK":
            case "zh_CN":
            case "zh_TW":
            case "ja_JP":
                formattedDate.append(monthTridionList.get(calendar.get(Calendar.MONTH)));
                formattedDate.append(" ").append(calendar.get(Calendar.DAY_OF_MONTH)).append(DAY_CH + ",");
                // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one gives list indexes 0
                // to 6.
                formattedDate.append(dayTridionList.get(calendar.get(Calendar.DAY_OF_WEEK) - 1));
                break;

            case "ko_KR":
                formattedDate.append(monthTridionList.get(calendar.get(Calendar.MONTH)));
                formattedDate.append(" ").append(calendar.get(Calendar.DAY_OF_MONTH)).append(DAY_KR + ",");
                formattedDate.append(dayTridionList.get(calendar.get(Calendar.DAY_OF_WEEK) - 1));
                break;

            case "cs_CZ":
            case "en_US":
                formattedDate.append(new SimpleDateFormat(FLIGHT_STATUS_DETAIL_DATE_FORMAT_US)
                        .format(dateTime.getTime()));
                break;


            default:
                // The raw server string, not the parsed Date, is passed on here with the caller's
                // pattern.
                formattedDate.append(DateUtils.getFormattedDate(date, fullDateFormatter));
        }
        return formattedDate.toString();
    }

    /**
     * Formats the current moment in the default time zone.
     */
    @Override
    public String getCompleteFormattedDateByLocale() {
        return getCompleteFormattedDateByLocale(Calendar.getInstance());
    }

    /**
     * Prints date and time on a 12-hour clock. Calendar.HOUR runs from 0 to 11, and 0 is shown as
     * 12. AM_PM 0 selects "AM". Minutes are zero-padded and hours are not.
     */
    @Override
    public String getCompleteFormattedDateByLocale(Calendar calender) {
        List<String> monthTridionList = MyTripsTranslationProvider.getMonthTridionList();
        String currentLocale = Locale.getDefault().toString();
        StringBuilder formattedDate = new StringBuilder();
        final String twelveHrFormatOne = "AM";
        switch (currentLocale) {

            case "zh_HK":
            case "zh_CN":
            case "zh_TW":
            case "ja_JP":
                // For example, 00:07 gives HOUR 0 and AM, printed "12:07 AM", while 13:05 gives
                // HOUR 1 and PM, printed "1:05 PM".
                String twelveHrFormat = calender.get(Calendar.AM_PM) == 0 ? twelveHrFormatOne : "PM";
                formattedDate.append(calender.get(Calendar.YEAR)).append(YEAR_CH).append(" ")
                        .append(monthTridionList.get(calender.get(Calendar.MONTH))).append(" ")
                        .append(calender.get(Calendar.DAY_OF_MONTH)).append(DAY_CH).append(", ")
                        .append(calender.get(Calendar.HOUR) == 0 ? 12 : calender.get(Calendar.HOUR)).append(":").append(String.format("%02d", calender.get(Calendar.MINUTE)))
                        .append(" ").append(twelveHrFormat);
                break;

            case "ko_KR":
                // Same layout as the branch above, with the Korean suffixes; this variable holds
                // the AM or PM marker.
                String hour = calender.get(Calendar.AM_PM) == 0 ? twelveHrFormatOne : "PM";
                formattedDate.append(calender.get(Calendar.YEAR)).append(YEAR_KR).append(" ")
                        .append(monthTridionList.get(calender.get(Calendar.MONTH))).append(" ")
                        .append(calender.get(Calendar.DAY_OF_MONTH)).append(DAY_KR).append(", ")
                        .append(calender.get(Calendar.HOUR) == 0 ? 12 : calender.get(Calendar.HOUR)).append(":").append(String.format("%02d", calender.get(Calendar.MINUTE)))
                        .append(" ").append(hour);
                break;

            case "ar_AE":
                // The hh pattern prints 01 to 12 without any AM/PM marker in this branch.
                formattedDate.append(DateUtils.getFormattedDate(calender.getTime().getTime(), "dd MMM yyyy hh:mm"));
                break;


            default:
                formattedDate.append(DateUtils.getFormattedDate(calender.getTime().getTime(), "dd MMM yyyy, hh:mm a"));
        }
        return formattedDate.toString();
    }

    /**
     * Joda-Time prints the month name in the default locale. The Chinese, Japanese and Korean
     * branches put the month first and add the day suffix, as in the month abbreviation, a space,
     * then "5" and the suffix. All other locales put the day first, as in "5" followed by the
     * month abbreviation.
     */
    @Override
    public String getFlightStatusDayMonthFormattedDateByLocale(DateTime date) {

        String currentLocale = Locale.getDefault().toString();
        StringBuilder formattedDate = new StringBuilder();

        switch (currentLocale) {

            case "zh_HK":
            case "zh_CN":
            case "zh_TW":
            case "ja_JP":
                formattedDate.append(DateTimeFormat.forPattern(SEARCH_LIST_TODAY_YDAY_TOMORROW_KR_JP_TW_CN).print(date)).
                        append(DAY_CH);
                break;

            case "ko_KR":
                formattedDate.append(DateTimeFormat.forPattern(SEARCH_LIST_TODAY_YDAY_TOMORROW_KR_JP_TW_CN).print(date)).
                        append(DAY_KR);
                break;

            default:
                formattedDate.append(DateTimeFormat.forPattern(SEARCH_LIST_TODAY_YDAY_TOMORROW_DEFAULT_FORMATTER).print(date));
        }
        return formattedDate.toString();
    }
}
