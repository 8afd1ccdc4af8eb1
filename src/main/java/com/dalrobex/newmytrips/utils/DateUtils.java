/*
 * Converts date-time strings between server, display and service formats, measures the gaps
 * between moments in seconds, minutes, days or milliseconds, and builds localized labels for
 * trip-date ranges. Range labels come from resolveTripDateWithMonthList, resolveFlightDate or
 * resolveStopDate. These pick a template from a per-locale map and fill its placeholder tokens
 * with day numbers, caller-supplied month names and years. Remaining-time labels take a
 * millisecond interval from getTimeInterval and split it into hours and minutes. Every formatter
 * is created per call, and the only mutable shared state is the translation provider, which init
 * must set before duration labels are built.
 */
package com.dalrobex.newmytrips.utils;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.LanguageUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import timber.log.Timber;

@SuppressWarnings("PMD.TooManyMethods")
public class DateUtils {

    /**
     * Locale keys matched against Locale.toString() output, such as the default locale, by the
     * switch in getDateFormatMapForTripDate.
     */
    public static final String EN_US = "en_US";
    public static final String JA_JP = "ja_JP";
    public static final String KO_KR = "ko_KR";
    public static final String ZH_HK = "zh_HK";
    public static final String ZH_TW = "zh_TW";
    public static final String ZH_CN = "zh_CN";
    public static final String AR_AE = "ar_AE";
    public static final String CS_CZ = "cs_CZ";
    public static final String RU_RU = "ru_RU";
    public static final String PL_PL = "pl_PL";
    public static final String DAY_MONTH_YYYY_FORMAT = "dd MMM yyyy";
    public static final String DAY_FULL_MONTH_YYYY_FORMAT = "dd MMMM yyyy";
    public static final String DAY_DATE_YEAR_HR_MM_FORMAT = "dd MMM yyyy, hh:mm a";
    public static final String DAY_DATE_YEAR_HR_MM_FORMAT_ARABIC = "dd MMM yyyy hh:mm";
    public static final String FLIGHT_STATUS_SERVICE_DATE_FORMAT = "yyyyMMdd";
    public static final String DATE_FORMAT_FOR_FLIGHT_STATUS_SEARCH_RESULT = "yyyy-MM-dd";
    public static final int SECOND_IN_MIN = 60;
    public static final String FLIGHT_STATUS_DETAILS_LEG_FORMAT = "EEE, dd MMM";
    public static final String FLIGHT_STATUS_DETAILS_LEG_FORMAT_ARABIC = "EEE dd MMM";
    public static final String HOURS_MINUTES_FORMAT = "HH:mm";
    private static final String BOARDING_PASS_DISPLAY_DATE_FORMAT = "EEE dd MMM";
    private static final String TR_TR = "tr_TR";
    private static final String DE_DE = "de_DE";
    private static final String EL_GR = "el_GR";
    private static final String EN_XX = "en_XX";
    private static final String FARE_LOCK_DATE_FORMAT = "ddMMyy'T'HH:mm";
    private static final String TRIDION_KEY_AND = "common.and.key";
    /**
     * Used both to convert an hour offset to milliseconds and to turn a millisecond interval into
     * whole hours.
     */
    private static final int MILLISECONDS_IN_HOUR = 3600000;
    private static final int MIN_IN_HOUR = 60;
    /**
     * Placeholder tokens inside the trip-date templates. The digit suffix separates the start (1)
     * from the end (2), so replacing one never touches the other. The variants with a trailing
     * character keep that character attached to the number after substitution.
     */
    private static final String MONTH1 = "MMM1";
    private static final String MONTH2 = "MMM2";
    private static final String DAY1 = "dd1";
    private static final String DAY1_KR = "dd1\uc77c";
    private static final String DAY2 = "dd2";
    private static final String DAY2_KR = "dd2\uc77c";
    private static final String DAY1_CH = "dd1\u65e5";
    private static final String DAY2_CH = "dd2\u65e5";
    private static final String YEAR1 = "yy1";
    private static final String YEAR1_KR = "yy1\ub144";
    private static final String YEAR2 = "yy2";
    private static final String YEAR2_CH = "yy2\u5e74";
    private static final String YEAR2_KR = "yy2\ub144";
    private static final String YEAR1_CH = "yy1\u5e74";
    private static final String GMT = "GMT";
    private static final String COLON = ":";
    private static final String TH_TH = "th_TH";
    private static final String EMIRATES_SERVER_FLIGHT_STATUS_DATE_FORMAT = "yyyy-MM-dd";
    private static final int MILLIS_IN_SECOND = 1000;
    /**
     * Despite its name this is milliseconds per minute (60 × 1000), used for minute arithmetic on
     * millisecond intervals.
     */
    private static final int MINUTES_REMAINING_IN_HOUR = 60 * 1000;
    /**
     * Set only by init, and read by getTimeDuration. Building a flight duration label before init
     * runs has no provider to call.
     */
    private static TranslationProvider translationProvider;

    private DateUtils() {
        //Unused constructor
    }

    /*
     * Get Time Interval in seconds between two given dates.
     */
    public static long getTimeIntervalBetweenTwoDates(String presentDate, String previousDate) {
        // The result is previousDate minus presentDate, so it is positive when previousDate is the
        // later moment. Both strings are parsed in the device's default time zone.
        long timDifferenceInSeconds;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {

            Date startDate = simpleDateFormat.parse(presentDate);
            Date endDate = simpleDateFormat.parse(previousDate);

            //milliseconds
            long diff = endDate.getTime() - startDate.getTime();

            // If either string fails to parse, the catch below returns 0, so a zero result cannot
            // be told apart from two equal moments.
            timDifferenceInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);

        } catch (Exception e) {
            Timber.e(e, "Unable to get interval because of an exception");
            timDifferenceInSeconds = 0;
        }
        return timDifferenceInSeconds;
    }

    /*
    * Get Time Interval between now and given Date with the given hour offset.
     */
    public static long getTimeIntervalWithCurrentDate(float offset, String previousDate) {
        long timDifferenceInSeconds;
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(simpleDateFormat.parse(previousDate));

            // The current instant is rendered as the wall-clock time of a zone at the given
            // offset, then parsed back in the default zone. Both calendars therefore read as plain
            // wall-clock times on the same basis.
            String dateTime = getCurrentUpdatedCountryDateTimeString(offset, (new Date()).getTime());
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(simpleDateFormat.parse(dateTime));

            timDifferenceInSeconds = (calendar1.getTimeInMillis() - calendar2.getTimeInMillis()) / MILLIS_IN_SECOND;
        } catch (ParseException e) {
            Timber.e(e, "Unable to get time interval because of an exception");
            timDifferenceInSeconds = 0;
        }
        return timDifferenceInSeconds;
    }

    /**
     * Returns an empty string for a null date. Otherwise it returns either whole hours or, when
     * under an hour, minutes, labelled with the caller's unit words.
     */
    public static String getTimeIntervalWithCityCodeInDaysHrsMins(float offset, String previousDate, String hour, String min) {
        String timeInterval = "";

        if (previousDate == null) {
            return timeInterval;
        }
        // This value is in milliseconds, because getTimeInterval subtracts raw getTimeInMillis
        // values. The hour and minute helpers below divide by millisecond constants to match.
        long timDifferenceInSeconds = getTimeIntervalBasedOnTimeZone(offset, previousDate);

        int hours = getRemainingHoursInTimeInterval(timDifferenceInSeconds);
        int mins = getRemainingMinutesInTimeInterval(timDifferenceInSeconds);

        return getTimeIntervalString(hours, mins, hour, min);
    }

    public static long getTimeIntervalBasedOnTimeZone(float offset, String previousDate) {
        // Passing null formats makes getTimeInterval try each known format for both strings.
        return getTimeInterval(getCurrentUpdatedCountryDateTimeString(offset, (new Date()).getTime()), null, previousDate, null);
    }

    /**
     * The argument is used as epoch milliseconds, not as an offset, and is rendered as a GMT
     * wall-clock string.
     */
    public static String getGMTDateTime(long offset) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(GMT));
        return simpleDateFormat.format(new Date(offset));
    }

    /**
     * Example: an offset of 5.5 adds 5.5 × 3,600,000 = 19,800,000 ms to currentTime before
     * formatting in GMT, which yields the local wall-clock time of a UTC+5:30 zone. The fractional
     * hour survives because the multiplication is done in float before the cast.
     */
    public static String getCurrentUpdatedCountryDateTimeString(float offset, long currentTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String dateTime;
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(GMT));
            long timeInLondon = currentTime;
            dateTime = simpleDateFormat.format(new Date(timeInLondon + (long) (offset * MILLISECONDS_IN_HOUR)));
        } catch (Exception e) {
            Timber.e(e, "Unable to get time because of an exception");
            dateTime = "";
        }
        return dateTime;
    }

    /**
     * Same as the offset variant, but measured from the current GMT wall-clock time.
     */
    public static String getTimeIntervalGMTInDaysHrsMins(String previousDate, String hour, String min) {
        String timeInterval = "";

        if (previousDate == null) {
            return timeInterval;
        }
        long timDifferenceInSeconds = getTimeIntervalFromGMT(previousDate);

        int hours = getRemainingHoursInTimeInterval(timDifferenceInSeconds);
        int mins = getRemainingMinutesInTimeInterval(timDifferenceInSeconds);

        return getTimeIntervalString(hours, mins, hour, min);
    }

    public static long getTimeIntervalFromGMT(String previousDate) {
        // The GMT wall-clock string is parsed back in the default zone, as is previousDate. The
        // difference in milliseconds therefore treats previousDate as a GMT wall-clock time.
        return getTimeInterval(getGMTDateTime((new Date()).getTime()), null, previousDate, null);
    }

    /*
     * Format given date into desired format.
     */
    public static String formatTime(String inputDate, String givenFormat, String desiredFormat) {
        // Empty or null input gives an empty string, as does any parse failure below.
        if (StringUtils.isEmpty(inputDate)) {
            return "";
        }

        String formattedDate = "";
        SimpleDateFormat desiredSimpleDateFormat = new SimpleDateFormat(desiredFormat, Locale.US);

        // With no given format, the known server formats are tried in order, and the first that
        // parses wins.
        if (StringUtils.isEmpty(givenFormat)) {
            Date knownDate = attemptParseDateInKnownFormats(inputDate);
            if (knownDate != null) {
                formattedDate = desiredSimpleDateFormat.format(knownDate);
            }
        } else {
            SimpleDateFormat givenSimpleDateFormat = new SimpleDateFormat(givenFormat, Locale.US);
            try {
                Date date = givenSimpleDateFormat.parse(inputDate);
                formattedDate = desiredSimpleDateFormat.format(date);
            } catch (ParseException e) {
                Timber.e(e, "Unable to format time because of an exception");
            }
        }

        return formattedDate;
    }

    /**
     * @param timeInterval time difference to take out the days out
     * @return remaining hours
     */

    public static int getRemainingHoursInTimeInterval(long timeInterval) {
        // Example: 5,400,000 ms gives 5,400,000 / 3,600,000 = 1 whole hour, truncated toward zero.
        return (int) (timeInterval / MILLISECONDS_IN_HOUR);
    }

    /**
     * @param timeInterval time difference to take out the days out
     * @return remaining minutes
     */

    public static int getRemainingMinutesInTimeInterval(long timeInterval) {
        // Example: 5,400,000 ms gives 5,400,000 / 60,000 = 90 minutes, and 90 % 60 = 30 minutes
        // left after whole hours.
        return (int) (timeInterval / MINUTES_REMAINING_IN_HOUR % MIN_IN_HOUR);
    }

    /**
     * Shows only one unit. With hours = 1 and mins = 30 the result is "1 " plus the hour word, and
     * the minutes are dropped. Zero or negative values for both give an empty string.
     */
    public static String getTimeIntervalString(int hours, int mins, String hour, String min) {
        StringBuilder timeIntervalBuilder = new StringBuilder();

        if (hours > 0) {
            timeIntervalBuilder.append(hours).append(" ").append(hour);
        } else if (mins > 0 && mins <= 60) {
            timeIntervalBuilder.append(mins).append(" ").append(min);
        }

        return timeIntervalBuilder.toString();
    }

    /**
     * Any exception, including an unparseable date, is caught and gives an empty string.
     */
    public static String resolveTripDateWithMonthList(String startDate, String endDate, List<String> months)
	{
		try {

			String displayValue = "";

			if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
				return displayValue;
			}

			Date dateFrom = Utility.convertServerTimeToDate(startDate);

			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(dateFrom);

			// Equal start and end strings produce a single-day label, with no end calendar.
			if (startDate.equalsIgnoreCase(endDate) && dateFrom != null) {
				return buildDateString(cal1, null, months);
			}

			Date dateTo = Utility.convertServerTimeToDate(endDate);
			Calendar cal2 = Calendar.getInstance();
			cal2.setTime(dateTo);

			return buildDateString(cal1, cal2, months);
		}
		catch (Exception e) {
			Timber.e(e, "Unable to resolve trip date because of an exception");
			return "";
		}
	}

    /**
     * Formats the parsed server time as zero-padded 24-hour "HH:mm". For example, hour 7 and
     * minute 5 become "07:05". Null, empty or unparseable input gives "".
     */
    public static String resolveFlightTime(String strServerTime) {
        String strFlightTime = "";
        if (strServerTime != null && !strServerTime.isEmpty()) {
            Timber.d(strServerTime);
        } else {
            return strFlightTime;
        }
        Date date = Utility.convertServerTimeToDate(strServerTime);
        if (date == null) {
            return strFlightTime;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        String strHours = String.valueOf(hours);
        // Pads single-digit hours to two characters so the output always has the HH:mm width.
        if (hours < 10) {
            strHours = "0" + strHours;
        }

        int minutes = calendar.get(Calendar.MINUTE);
        String strMinutes = String.valueOf(minutes);

        if (minutes < 10) {
            strMinutes = "0" + strMinutes;
        }

        strFlightTime =  strHours + COLON + strMinutes;

        return strFlightTime;
    }

    public static String resolveStopDate(String strStopDate, List<String> monthList) {
        return resolveStopDate(null, strStopDate, monthList);
    }

    /**
     * A null locale falls back to the device default in getDateFormatMapForTripDate. monthList is
     * indexed by Calendar.MONTH, so it must hold the twelve month names with January at index 0.
     */
    public static String resolveStopDate(String locale, String strStopDate, List<String> monthList) {
        String strFlightDate = "";
        if (strStopDate == null || strStopDate.trim().isEmpty() || monthList == null || monthList.isEmpty()) {
            return strFlightDate;
        }

        // Uses the stop-time parser, which differs from the start-date parser used by
        // resolveFlightDate.
        Date date = Utility.convertServerStopTimeToDate(strStopDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Map<String, String> formatMap = getDateFormatMapForTripDate(locale);

        // The STOP template carries only a day and a month. Example, default locale: day 3 with
        // month entry "Mar" gives "3 Mar".
        strFlightDate = formatMap.get("STOP");
        strFlightDate = strFlightDate.replace("dd1", String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        strFlightDate = strFlightDate.replace("MMM1", monthList.get(cal.get(Calendar.MONTH)));

        return strFlightDate;
	}

	/**
	 * Example: "0930" becomes "09:30". Input of any length other than four is returned trimmed,
	 * and null or empty input gives "".
	 */
	public static String resolve4DigitsTimeString(String strTime)
	{
		String displayValue = null;

		if (strTime == null || strTime.isEmpty())
			return "";

		strTime = strTime.trim();

		//HHMM becomes HH:MM
		if (strTime.length() == 4) {
			String part1 = strTime.substring(0, 2);
			String part2 = strTime.substring(2, strTime.length());

			displayValue = part1 + COLON + part2;
		}
		else
			displayValue = strTime;

		return displayValue;
	}

    /**
     * Builds a fresh map with five templates keyed SAMEDAY, SAMEMONTH, SAMEYEAR, NORMAL and STOP.
     * Locale matching in the switch is case-sensitive and expects the language_COUNTRY form. Any
     * locale not listed uses the day-month-year default.
     */
    private static Map<String, String> getDateFormatMapForTripDate(String locale) {

        Map<String, String> dateFormatMap = new HashMap<>();
        if (locale == null) {
            locale = Locale.getDefault().toString();
        }
        switch (locale) {
            case CS_CZ:
                dateFormatMap.put("SAMEDAY", "dd1. MMM1 yy1");
                dateFormatMap.put("SAMEMONTH", "dd1. — dd2. MMM1 yy1");
                dateFormatMap.put("SAMEYEAR", "dd1. MMM1 — dd2. MMM2 yy1");
                dateFormatMap.put("NORMAL", "dd1. MMM1 yy1 — dd2. MMM2 yy2");
                dateFormatMap.put("STOP", "dd1. MMM1");
                break;

            case JA_JP:
            case ZH_CN:
            case ZH_TW:
            case ZH_HK:
            case KO_KR:
                String day1;
                String day2;
                String year1;
                String year2;

                // Inside the shared branch, the Korean and Chinese variants attach a trailing
                // character to the day and year tokens. Japanese uses the bare tokens.
                if (KO_KR.equalsIgnoreCase(locale)) {
                    day1 = DAY1_KR;
                    day2 = DAY2_KR;
                    year1 = YEAR1_KR;
                    year2 = YEAR2_KR;
                } else if (JA_JP.equalsIgnoreCase(locale)) {
                    day1 = DAY1;
                    day2 = DAY2;
                    year1 = YEAR1;
                    year2 = YEAR2;
                } else {
                    day1 = DAY1_CH;
                    day2 = DAY2_CH;
                    year1 = YEAR1_CH;
                    year2 = YEAR2_CH;
                }
                dateFormatMap.put("SAMEDAY", year1 + " " + MONTH1 + " " + day1);
                dateFormatMap.put("SAMEMONTH", year1 + " " + MONTH1 + " " + day1 + "—" + day2);
                dateFormatMap.put("SAMEYEAR", year1 + " " + MONTH1 + " " + day1 + " — " + MONTH2 + " " + day2);
                dateFormatMap.put("NORMAL", year1 + " " + MONTH1 + " " + day1 + " — " + year2 + " " + MONTH2 + " " + day2);
                dateFormatMap.put("STOP", MONTH1 + " " + day1);
                break;
            // The US templates put the month first and separate the year with a comma.
            case EN_US:
                dateFormatMap.put("SAMEDAY", MONTH1 + " " + DAY1 + ", " + YEAR1);
                dateFormatMap.put("SAMEMONTH", MONTH1 + " " + DAY1 + "—" + DAY2 + ", " + YEAR1);
                dateFormatMap.put("SAMEYEAR", MONTH1 + " " + DAY1 + " — " + MONTH2 + " " + DAY2 + ", " + YEAR1);
                dateFormatMap.put("NORMAL", MONTH1 + " " + DAY1 + ", " + YEAR1 + " — " + MONTH2 + " " + DAY2 + ", " + YEAR2);
                dateFormatMap.put("STOP", MONTH1 + " " + DAY1);
                break;
            default:
                dateFormatMap.put("SAMEDAY", DAY1 + " " + MONTH1 + " " + YEAR1);
                dateFormatMap.put("SAMEMONTH", DAY1 + "—" + DAY2 + " " + MONTH1 + " " + YEAR1);
                dateFormatMap.put("SAMEYEAR", DAY1 + " " + MONTH1 + " — " + DAY2 + " " + MONTH2 + " " + YEAR1);
                dateFormatMap.put("NORMAL", DAY1 + " " + MONTH1 + " " + YEAR1 + " — " + DAY2 + " " + MONTH2 + " " + YEAR2);
                dateFormatMap.put("STOP", DAY1 + " " + MONTH1);

        }

        return dateFormatMap;
    }

    /**
     * Parses the server form with English symbols and reformats it, so month and day names in the
     * output are always English. Invalid input or a blank format gives "".
     */
    public static String changeDateFormatToEnglish(String date, String outputFormat) {

        String convertedDate = "";
        if (date != null && !date.trim().isEmpty() && outputFormat != null && !outputFormat.trim().isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

            try {
                Date dateObject = format.parse(date);

                SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

                convertedDate = sdf.format(dateObject);
            } catch (ParseException e) {
                Timber.e(e, "Unable to change date format because of an exception");
            }
        }
        return convertedDate;
    }

    /**
     * Returns end minus start in whole minutes, truncated toward zero. Blank or unparseable input
     * gives 0.
     */
    public static int getMinutesDifferenceBetweenTwoDates(String startDate, String endDate) {
        int diffInMinutes = 0;
        if (startDate != null && !startDate.trim().isEmpty() && endDate != null && !endDate.trim().isEmpty()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                Date startDateObject  = simpleDateFormat.parse(startDate);
                Date endDateObject = simpleDateFormat.parse(endDate);

                long diff = endDateObject.getTime() - startDateObject.getTime();
                diffInMinutes = (int) (diff / MINUTES_REMAINING_IN_HOUR);
            } catch (Exception e) {
                Timber.e(e, "Unable because of an exception");
            }
        }
        return diffInMinutes;
    }

    /**
     * Counts whole days from start to end using Joda-Time, with both strings parsed by the same
     * pattern.
     */
    public static int calculateDaysBetweenTwoDate(String startDateStr, String endDateStr, String dateFormat) {
        DateTime startDate = new DateTime(getDateFromString(startDateStr, dateFormat));
        DateTime endDate = new DateTime(getDateFromString(endDateStr, dateFormat));

        return Days.daysBetween(startDate, endDate).getDays();
    }

    /**
     * Returns null for an empty string or a parse failure. Callers such as parseDateToGMTDate rely
     * on that null to return their input unchanged.
     */
    public static Date getDateFromString(String dateStr, String dateFormat) {
        if (StringUtils.isNotEmpty(dateStr)) {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            try {
                return sdf.parse(dateStr);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return null;
    }

    /**
     * Formats with the caller's locale, so month and day names follow it.
     */
    public static String getFormattedString(Date date, String formatIn, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(formatIn, locale);
        return format.format(date);
    }

    public static String resolveFlightDate(String strStartDate, List<String> monthList) {
        return resolveFlightDate(null, strStartDate, monthList);
    }

    public static String resolveFlightDate(String locale, String strStartDate, List<String> monthList) {
        String strFlightDate = "";
        if (strStartDate == null || strStartDate.trim().isEmpty() || monthList == null || monthList.isEmpty()) {
            return strFlightDate;
        }

        // The server format is tried first, then the display format. Only when both fail is an
        // empty string returned.
        Date startDate = Utility.convertServerTimeToDate(strStartDate);
        if (startDate == null) {
            startDate = Utility.convertDisplayFormatToDate(strStartDate);
            if (startDate == null) {
                return strFlightDate;
            }
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        return buildDateString(locale, cal, null, monthList);
    }

    public static String buildDateString(Calendar cal1, Calendar cal2, List<String> monthList) {
        return buildDateString(null, cal1, cal2, monthList);
    }

    /**
     * Chooses a template by comparing the two calendars: no end, or the same year, month and day,
     * uses SAMEDAY. The same year and month uses SAMEMONTH, the same year only uses SAMEYEAR, and
     * different years use NORMAL. The result is capitalized last, so lowercase month names from
     * monthList still start the label with a capital.
     */
    public static String buildDateString(String locale, Calendar cal1, Calendar cal2, List<String> monthList) {
        String strStartDate = "";
        if (cal1 == null || monthList == null || monthList.isEmpty()) {
            return strStartDate;
        }

        Map<String, String> formatMap = getDateFormatMapForTripDate(locale);

        if (cal2 == null) {
            //If there is no end date then it's the same day
            strStartDate = formatMap.get("SAMEDAY");
            // Example, default locale: day 3, month entry "Mar" and year 2030 turn "dd1 MMM1 yy1"
            // into "3 Mar 2030".
            strStartDate = strStartDate.replace(DAY1, String.valueOf(cal1.get(Calendar.DAY_OF_MONTH)));
            strStartDate = strStartDate.replace(MONTH1, monthList.get(cal1.get(Calendar.MONTH)));
            strStartDate = strStartDate.replace(YEAR1, String.valueOf(cal1.get(Calendar.YEAR)));
        } else {
            //otherwise it is a range
            if (cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR)) {
                //Same year
                strStartDate = getWithinTheSameYear(cal1, cal2, monthList, formatMap);

            } else {
                // Different years need both years in the label, so the NORMAL template is used.
                strStartDate = getBeyontTheSameYear(cal1, cal2, monthList, formatMap);
            }
        }
        strStartDate = Utility.capitalizeString(strStartDate);
        return strStartDate;
    }

    /**
     * Substitutes all six tokens, taking each start value from cal1 and each end value from cal2.
     */
    private static String getBeyontTheSameYear(Calendar cal1, Calendar cal2, List<String> monthList, Map<String, String> formatMap) {
        String strStartDate;//Across years
        strStartDate = formatMap.get("NORMAL");
        strStartDate = strStartDate.replace(DAY1, String.valueOf(cal1.get(Calendar.DAY_OF_MONTH)));
        strStartDate = strStartDate.replace(DAY2, String.valueOf(cal2.get(Calendar.DAY_OF_MONTH)));
        strStartDate = strStartDate.replace(MONTH1, monthList.get(cal1.get(Calendar.MONTH)));
        strStartDate = strStartDate.replace(MONTH2, monthList.get(cal2.get(Calendar.MONTH)));
        strStartDate = strStartDate.replace(YEAR1, String.valueOf(cal1.get(Calendar.YEAR)));
        strStartDate = strStartDate.replace(YEAR2, String.valueOf(cal2.get(Calendar.YEAR)));
        return strStartDate;
    }

    /**
     * Example, default locale: start day 3 and end day 10 of the same month with entry "Mar" fill
     * "dd1—dd2 MMM1 yy1" as "3—10 Mar" followed by the year. Month and year are read from the end
     * date, which matches the start in these branches.
     */
    private static String getWithinTheSameYear(Calendar startDate, Calendar endDate, List<String> monthList, Map<String, String> formatMap) {
        String strStartDate;
        if (endDate.get(Calendar.MONTH) == startDate.get(Calendar.MONTH)) {
            //same month
            if (endDate.get(Calendar.DAY_OF_MONTH) == startDate.get(Calendar.DAY_OF_MONTH)) {
                //Same day
                strStartDate = formatMap.get("SAMEDAY");
                strStartDate = strStartDate.replace(DAY1, String.valueOf(startDate.get(Calendar.DAY_OF_MONTH)));
                strStartDate = strStartDate.replace(MONTH1, monthList.get(endDate.get(Calendar.MONTH)));
                strStartDate = strStartDate.replace(YEAR1, String.valueOf(endDate.get(Calendar.YEAR)));
            } else {
                //Different day, less than a month
                strStartDate = formatMap.get("SAMEMONTH");
                strStartDate = strStartDate.replace(DAY1, String.valueOf(startDate.get(Calendar.DAY_OF_MONTH)));
                strStartDate = strStartDate.replace(DAY2, String.valueOf(endDate.get(Calendar.DAY_OF_MONTH)));
                strStartDate = strStartDate.replace(MONTH1, monthList.get(endDate.get(Calendar.MONTH)));
                strStartDate = strStartDate.replace(YEAR1, String.valueOf(endDate.get(Calendar.YEAR)));
            }
        } else {
            // Same year.Different months
            strStartDate = formatMap.get("SAMEYEAR");
            strStartDate = strStartDate.replace(DAY1, String.valueOf(startDate.get(Calendar.DAY_OF_MONTH)));
            strStartDate = strStartDate.replace(DAY2, String.valueOf(endDate.get(Calendar.DAY_OF_MONTH)));
            strStartDate = strStartDate.replace(MONTH1, monthList.get(startDate.get(Calendar.MONTH)));
            strStartDate = strStartDate.replace(MONTH2, monthList.get(endDate.get(Calendar.MONTH)));
            // SAMEYEAR has a single year token, so the end year stands for both dates.
            strStartDate = strStartDate.replace(YEAR1, String.valueOf(endDate.get(Calendar.YEAR)));
        }
        return strStartDate;
    }

    /**
     * Example: "2HR 30MINS" becomes "2HR30MINS", then "2 30MINS", then "2 30S", then "2 30", and
     * splits into hours 2 and minutes 30. Input that does not split into exactly two parts leaves
     * both at 0.
     */
    public static String getFlightDurationForUI(String duration) {
        if (duration == null || duration.isEmpty()) {
            return "";
        }
        duration = duration.replace(" ", "");
        duration = duration.replace("HR", " ").replace("MIN", "").replace("S", "");
        String timeInArr[] = duration.split(" ");
        int hours = 0;
        int minutes = 0;

        if (timeInArr.length == 2) {
            // A part that is not a whole number throws NumberFormatException out of this method.
            hours = Integer.valueOf(timeInArr[0]);
            minutes = Integer.valueOf(timeInArr[1]);
        }

        return getTimeDuration(hours, minutes);
    }

    /**
     * Picks the plural key only for values above one, so 0 and 1 both take the singular word. In
     * right-to-left languages the translated conjunction is placed between the hours and minutes
     * parts.
     */
    private static String getTimeDuration(int hours, int minutes) {
        StringBuilder builder = new StringBuilder();
        builder.append(hours);
        if (hours > 1) {
            builder.append(translationProvider.getValueForTridionKey("FL_SearchResult.Hrs"));
    }
        else{
            builder.append(translationProvider.getValueForTridionKey("FL_SearchResult.Hr"));
        }
        builder.append(" ");
        if (LanguageUtil.isRTL()) {
            builder.append(translationProvider.getValueForTridionKey(TRIDION_KEY_AND));
            builder.append(" ");
        }
        builder.append(minutes);

        if (minutes > 1) {
            builder.append(translationProvider.getValueForTridionKey("FL_SearchResult.Mins"));
        }
        else
        {
            builder.append(translationProvider.getValueForTridionKey("FL_SearchResult.Min"));
        }
        return builder.toString();
    }

    /**
     * Within one year the result is the day-of-year difference. For example, day 40 to day 45
     * gives 5, and it is negative when end comes first. Any parse failure leaves 0.
     */
    public static int getNumberOfDaysDifferent(String startDate, String endDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        int diffInDays = 0;
        try {
            Date sDate  = simpleDateFormat.parse(startDate);
            Date eDate = simpleDateFormat.parse(endDate);

            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(sDate);
            calendar2.setTime(eDate);

            if(calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
                if(calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)){
                    return  0;
                }
                diffInDays = calendar2.get(Calendar.DAY_OF_YEAR) - calendar1.get(Calendar.DAY_OF_YEAR);
            } else {
                // Across a year boundary, the calendar days between the two dates are counted. For
                // example, day 364 of a 365-day year to day 2 of the next year gives 3, and the
                // result is negative when end comes first.
                diffInDays = Days.daysBetween(new LocalDate(sDate), new LocalDate(eDate)).getDays();
            }
        } catch (Exception ex) {
            Timber.e(ex, "Unable to parse date because of an exception");
        }
        return diffInDays;
    }

    /*
     * Get Time Interval between 2 dates using given format or default formats.
     */
    private static long getTimeInterval(String fromDate, String fromFormat, String toDate, String toFormat) {
        long timDifferenceInSeconds = 0;
        if (fromDate == null || toDate == null || fromDate.isEmpty() || toDate.isEmpty()) {
            return timDifferenceInSeconds;
        }

        Date forDate;
        Date toDateObject;

        if (fromFormat == null || toFormat == null) {
            forDate = attemptParseDateInKnownFormats(fromDate);
            toDateObject = attemptParseDateInKnownFormats(toDate);
        } else {
            forDate = attemptParseDateInFormats(fromDate, new String[]{fromFormat});
            toDateObject = attemptParseDateInFormats(toDate, new String[]{toFormat});
        }

        if (forDate != null && toDateObject != null) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(forDate);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(toDateObject);

            timDifferenceInSeconds = calendar2.getTimeInMillis() - calendar1.getTimeInMillis();
        }

        return timDifferenceInSeconds;
    }

    /**
     * The formats are tried in list order, so a string matching an earlier pattern never reaches a
     * later one.
     */
    private static Date attemptParseDateInKnownFormats(String dateString) {
        String dateFormats[] = {
                "yyyy-MM-dd'T'HH:mm:ss",
                FARE_LOCK_DATE_FORMAT,
                "ddMMMyyyy HH:mm",
                "yyyy-MM-dd HH:mm:ss",
                "NORMAL"
        };
        return attemptParseDateInFormats(dateString, dateFormats);
    }

    /**
     * Returns the first successful parse, or null when every format throws. Each failure is logged
     * only at verbose level.
     */
    private static Date attemptParseDateInFormats(String dateString, String[] dateFormats) {
        Date date = null;
        for (String dateFormat : dateFormats) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
                date = simpleDateFormat.parse(dateString);
                return date;
            } catch (Exception e) {
                Timber.v(e, "Unable to parse date (%s) with this format (%s)", dateString, dateFormat);
            }
        }
        return date;
    }

    /**
     * Converts a compact day-month-year string into the "yyyy-MM-dd'T'HH:mm:ss" form at midnight.
     * On a parse failure it returns null rather than an empty string.
     */
    public static String convertSimpleDateToEmiratesDateFormat(String simpleDateToConvert) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMMyy", Locale.US);
            Date date = simpleDateFormat.parse(simpleDateToConvert);

            SimpleDateFormat outPutFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            String outputDate = outPutFormat.format(date);
            return outputDate;
        } catch (ParseException e) {
            Timber.e(e, "Unable to parse date because of an exception");
        }
        return null;
    }

    @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.NPathComplexity"})
    public static String parseDateToGMTDate(String dateToBeParse, String format, String offset, String gmtFormat) {
        String outputDate = "";
        try {
            Date dateObj = getDateFromString(dateToBeParse, format);
            if (dateObj == null) {
                // An unparseable date is returned as given, not as an empty string.
                return dateToBeParse;
            }
            long time = dateObj.getTime();
            long dateCoverted = (long) 0;
            if (!StringUtils.isEmpty(offset) && (offset.contains("+") || offset.contains("-"))) {
                String sign = offset.substring(0, 1);
                String offsetValue = offset.substring(1);
                int hours = 0;
                int min = 0;
                if (offsetValue.contains(COLON)) {
                    // Non-digit characters are stripped from each part before parsing, so "+05:30"
                    // and "+5:30" both give 5 hours and 30 minutes.
                    hours = Integer.valueOf(offsetValue.split(COLON)[0].replaceAll("[^\\d.]", ""));
                    min = Integer.valueOf(offsetValue.split(COLON)[1].replaceAll("[^\\d.]", ""));
                } else {
                    hours = Integer.valueOf(offsetValue.replaceAll("[^\\d.]", ""));
                }
                long offsetInterval = hours * DateUtils.MILLISECONDS_IN_HOUR + min * DateUtils.MINUTES_REMAINING_IN_HOUR;
                if ("+".equalsIgnoreCase(sign)) {
                    dateCoverted = time - offsetInterval;
                } else if ("-".equalsIgnoreCase(sign)) {
                    dateCoverted = time + offsetInterval;
                }
            }
            SimpleDateFormat outFormat = new SimpleDateFormat(gmtFormat, Locale.US);
            // A zero converted value means no usable offset was given, so the parsed time is
            // formatted as it is.
            if (dateCoverted == 0) {
                outputDate = outFormat.format(dateObj);
            } else {
                outputDate = outFormat.format(new Date(dateCoverted));
            }
        } catch (NumberFormatException ex) {
            Timber.e(ex, "Unable to parse date because of an exception");
        }

        return outputDate;
    }

    /**
     * Reformats between two caller-given patterns with US symbols. Unparseable input is returned
     * unchanged.
     */
    public static String parseServerDateToPSSDate(String serverDate, String serverDateFormat, String pssDateFormat) {
        String formattedDate = "";
        try {
            Date formattedServerDate = getDateFromString(serverDate, serverDateFormat);
            if (formattedServerDate == null) {
                return serverDate;
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat(pssDateFormat, Locale.US);
                formattedDate = dateFormat.format(formattedServerDate);
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Mutates the given calendar in place to the start of its day, in the calendar's own time
     * zone.
     */
    public static void setTimeToZero(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Both patterns use the device's default locale, so the output's month or day names follow it.
     * Invalid input or a blank format gives "".
     */
    public static String changeDateToFlightStatusServiceFormat(String date, String outputFormat) {
        String convertedDate = "";
        if (date != null && !date.trim().isEmpty() && outputFormat != null && !outputFormat.trim().isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat(EMIRATES_SERVER_FLIGHT_STATUS_DATE_FORMAT, Locale.getDefault());

            try {
                Date dateObject = format.parse(date);
                SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
                convertedDate = sdf.format(dateObject);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }

        return convertedDate;
    }

    /**
     * Rewrites "dd MMM yyyy" as "EEE dd MMM" in English. If parsing fails, the original input is
     * returned.
     */
    public static String formatBoardingPassDisplayDate(String input) {
        DateFormat inputFormat = new SimpleDateFormat(DateUtils.DAY_MONTH_YYYY_FORMAT, Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat(BOARDING_PASS_DISPLAY_DATE_FORMAT, Locale.ENGLISH);
        String formattedDate = input;
        try {
            Date date = inputFormat.parse(input);
            formattedDate = outputFormat.format(date);
        } catch (Exception e) {
            Timber.e(e, "Unable to change date format because of an exception");
        }
        return formattedDate;
    }

    /**
     * Must run before any call that builds a duration label, since getTimeDuration reads this
     * provider.
     */
    public static void init(TranslationProvider translationProviderObj) {
        translationProvider = translationProviderObj;
    }
}
