/*
 * Static helpers for trip screens: telling bus and train segments from flights, reshaping flight
 * numbers and date strings, parsing GMT offset text, building direction-safe and bold text, and
 * finding a passenger's redress number. Both segment checks follow one path: an equipment type
 * match wins, otherwise getFlightNumberOnly strips non-digits, the number is tested against a
 * fixed range and getFlightHost must report the "EK" prefix. A static block fills the meal
 * reason-code map once when the class loads. The date and time-zone helpers log parse failures and
 * return the input or zero instead of throwing.
 */
package com.dalrobex.newmytrips.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.dalrobex.network.mytrips.models.redress.RedressInformationDocumentList;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class TripUtils {
    public static final String TRAIN_SEGMENT = "Train";
    public static final String BUS_SEGMENT = "Bus";
    private static final String LEADING_ZERO = "0";
    /**
     * Inclusive range of flight numbers treated as train segments when the number also carries the
     * EK prefix.
     */
    private static final int TRAIN_SEGMENT_FROM = 7050;
    private static final int TRAIN_SEGMENT_TO = 7199;

    private static final String FLIGHT_HOST_FOR_EMIRATES = "EK";
    /**
     * Inclusive range of flight numbers treated as bus segments when the number also carries the
     * EK prefix.
     */
    private static final int BUS_SEGMENT_FROM = 7000;
    private static final int BUS_SEGMENT_TO = 7049;
    private static final String FLIGHT_EMIRATES = "Emirates";

    /**
     * Matches every non-digit character, so replacing matches with "" leaves only the digits.
     */
    private static final String REGEX_FLIGHT_NUMBER_DIGITS_ONLY = "[^\\d]";
    private static final String REGEX_SKYWARD_NUMBER_ZEROS = "^0+";
    private static String ZERO = "0";
    private static int INDEX_ZERO = 0;
    private static int INDEX_ONE = 1;
    private static int INDEX_TWO = 2;
    /**
     * Target length for getFormattedFlightNo: the first two characters followed by zero-padded
     * digits.
     */
    private static int FLIGHT_NO_LENGTH = 6;
    private static String COLON = ":";
    /**
     * Maps a meal reason code to a translation key; several codes map to an empty key.
     */
    private static Map<String, String> mMealResonCodeMap;

    static {
        polulateMealReasonCodeMap();
    }

    public static boolean isFlightFlownCheckByTime(String arrivalAirportCode,
                                                   String segmentArrivalTime) {
        // The offset comes from the arrival airport, so the arrival time is read in that airport's
        // zone.
        float selectedTimeZone = MyTripsTranslationProvider.getTimeZoneFromAirport(arrivalAirportCode);
        // True when the interval DateUtils computes between that arrival time and now is negative.
        return DateUtils.getTimeIntervalWithCurrentDate(selectedTimeZone, segmentArrivalTime) < 0;
    }

    /**
     * returns true when BUS segment.
     */
    public static boolean isBusSegment(@NonNull String flightNumber, @NonNull String equipType) {
        boolean isBusSegment;
        // A case-insensitive equipment type of "Bus" decides the result alone; otherwise the
        // flight number is checked.
        if(BUS_SEGMENT.equalsIgnoreCase(equipType)) {
            isBusSegment = true;
        } else {
            isBusSegment = isBusSegment(flightNumber);
        }
        return isBusSegment;
    }

    /**
     * returns true when BUS segment.
     */
    private static boolean isBusSegment(@NonNull String flightNumber) {
        // For "EK7001" this gives "7001", which parses to 7001.
        String freeText = getFlightNumberOnly(flightNumber);
        // A number with no digits, such as "EK", or more digits than an int holds is not a bus
        // segment.
        int flightNo;
        try {
            flightNo = Integer.valueOf(freeText);
        } catch (NumberFormatException e) {
            return false;
        }
        // getFlightHost returns "EK" only when the number starts with EK and does not have exactly
        // three characters after it, so "EK7001" passes and the result is true.
        return flightNo >= BUS_SEGMENT_FROM && flightNo <= BUS_SEGMENT_TO
                && getFlightHost(flightNumber).equals(FLIGHT_HOST_FOR_EMIRATES);
    }

    /**
     * returns true when TRAIN segment.
     */
    public static boolean isTrainSegment(@NonNull String flightNumber, @NonNull String equipType) {
        boolean isTrainSegment;
        // A case-insensitive equipment type of "Train" decides the result alone; otherwise the
        // flight number is checked.
        if(TRAIN_SEGMENT.equalsIgnoreCase(equipType)) {
            isTrainSegment = true;
        } else {
            isTrainSegment = isTrainSegment(flightNumber);
        }
        return isTrainSegment;
    }

    /**
     * returns true when TRAIN segment.
     */
    private static boolean isTrainSegment(@Nullable String flightNumber) {
        boolean result = false;
        // Null, or a number with no digits, gives false.
        if (flightNumber != null) {
            String freeText = getFlightNumberOnly(flightNumber);
            int flightNo;
            try {
                flightNo = Integer.valueOf(freeText);
            } catch (NumberFormatException e) {
                return false;
            }
            // For "EK7100": digits 7100 lie in 7050 to 7199 and the host is "EK", so the result is
            // true; "7100" without the prefix gives false.
            result = flightNo >= TRAIN_SEGMENT_FROM && flightNo <= TRAIN_SEGMENT_TO
                    && FLIGHT_HOST_FOR_EMIRATES.equals(getFlightHost(flightNumber));
        }
        return result;
    }

    /**
     * Turns an ISO-style local date-time into day/month/year with a slash between each part; on a
     * parse failure the input is returned unchanged.
     */
    public static String changeDateFormat(String inputDate) {
        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Date departureDate = inputDateFormat.parse(inputDate);

            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String newDate = outputDateFormat.format(departureDate);
            inputDate = newDate;

        } catch (ParseException e) {
            Timber.w(e);
        }
        return inputDate;
    }

    public static String getDateWithoutSeparator(String inputDate) {
        // Reads a day/month/year date and joins day, month and two-digit year with no separator.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            Date date = inputDateFormat.parse(inputDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Parts are not zero-padded, so day 1 of month 12 and day 11 of month 2 both begin
            // "112"; a year ending in 05 contributes just "5".
            inputDate = "" + calendar.get(Calendar.DAY_OF_MONTH) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.YEAR) % 100;

        } catch (ParseException e) {
            Timber.w(e);
        }
        return inputDate;

    }

    /**
     * Keeps only the digits: "EK0123" gives "0123", and a number with no digits gives "".
     */
    public static String getFlightNumberOnly(String flightNumber) {
        Pattern pattern = Pattern.compile(REGEX_FLIGHT_NUMBER_DIGITS_ONLY);
        Matcher matcher = pattern.matcher(flightNumber);
        return matcher.replaceAll("");
    }

    /**
     * True for EK followed by exactly three characters, such as "EK123", or for a bare
     * three-character number when the carrier is EK; getFlightHost passes a null carrier, so only
     * the first rule applies there.
     */
    private static boolean isFlightOperatedByEK(String flightNumber, String operatingCarrier) {
        if (flightNumber.startsWith(FLIGHT_HOST_FOR_EMIRATES)
                && flightNumber.substring(2).length() == 3) return true;

        if (operatingCarrier == null
                || !operatingCarrier.equalsIgnoreCase(FLIGHT_HOST_FOR_EMIRATES)
                || flightNumber.length() != 3) return false;
        else return true;
    }

    private static boolean isQFBusSagmentFlightOperatedByEK(String flightNumber) {
        // True for any number starting with EK, whatever its length.
        if (flightNumber.startsWith(FLIGHT_HOST_FOR_EMIRATES)) return true;
        return false;
    }

    /**
     * Returns the FLIGHT_EMIRATES text for EK plus three characters, "EK" for any other
     * EK-prefixed number and "" otherwise; the segment checks accept only "EK".
     */
    private static String getFlightHost(String flightNumber) {
        if (isFlightOperatedByEK(flightNumber, null))
            return FLIGHT_EMIRATES;
        else if (isQFBusSagmentFlightOperatedByEK(flightNumber))
            return FLIGHT_HOST_FOR_EMIRATES;
        return "";
    }

    /**
     * Removes a single leading zero from the given text.
     **/
    public static String truncateString(String inputString) {
        String outputString;

        // Null, empty and whitespace-only input is returned as is; only one zero is removed, so
        // "007" becomes "07", and " 0" is kept because its first character is a space.
        if (inputString != null && inputString.trim().length() > 0 && inputString.toCharArray()[0] == '0') {
            outputString = inputString.substring(1);
        } else {
            outputString = inputString;
        }
        return outputString;
    }
    /*
   This method removes a zero following the two-letter airline code in the flight number
    when at least three characters come after it
    */

    public static String removeLeadingZeroFromFlightNumber(String flight) {

        // Input shorter than three characters throws StringIndexOutOfBoundsException. The
        // character at index 2 is dropped only if it is a zero: "EK0123" becomes "EK123" and
        // "EK1234" is kept. "EK012" is kept because only two characters follow index 3.
        String untruncated = flight.substring(3);

        /**
         * Check whether the flight number is untruncated (resolved)*/
        if (untruncated.length() >= 3 && flight.charAt(2) == '0')
            return flight.substring(0, 2) + flight.substring(3);
        else
            return flight;
    }

    /**
     * Method to rectify the flight number
     *
     * @param flightNumber flight number from API
     * @return formatted flight number
     */
    public static String getFormattedFlightNo(String flightNumber) {
        // Input shorter than two characters throws StringIndexOutOfBoundsException in the loop.
        String formattedflightNo = flightNumber;

        while (formattedflightNo.length() < FLIGHT_NO_LENGTH) {
            // Inserts a zero after the first two characters until the length reaches six: "EK12"
            // becomes "EK012" and then "EK0012"; input of six or more characters is returned
            // unchanged.
            formattedflightNo = formattedflightNo.substring(INDEX_ZERO, INDEX_TWO) + ZERO + formattedflightNo.substring(INDEX_TWO, formattedflightNo.length());
        }
        return formattedflightNo;
    }

    public static float getGMTTimezoneValue(String timeZone) {
        float gmtValue = 0f;
        try {
            if (timeZone != null) {
                // Expects exactly two space-separated parts with the offset second; minutes after
                // the colon are added as a fraction of an hour, so "GMT +5:30" gives 5.5. Any
                // other shape or an unparsable value gives 0.
                String temp[] = timeZone.split(" ");
                if (temp.length == 2) {
                    String[] parts = temp[INDEX_ONE].split(COLON);
                    gmtValue = Float.valueOf(parts[INDEX_ZERO]);
                    if (parts.length > 1) {
                        float minutes = Float.valueOf(parts[INDEX_ONE]) / 60f;
                        // Minutes take the sign of the hour part: "-5:30" gives -5 minus 0.5,
                        // which is -5.5, and "-0:30" gives -0.5 because the check is on the text,
                        // not the parsed value.
                        gmtValue += parts[INDEX_ZERO].startsWith("-") ? -minutes : minutes;
                    }
                }
            }
        } catch (Exception ex) {
            Timber.w(ex);
        }
        return gmtValue;

    }

    /**
     * Filled once from the static initializer; later calls would replace the map with a fresh copy
     * of the same entries.
     */
    private static void polulateMealReasonCodeMap() {
        mMealResonCodeMap = new HashMap<>();
        mMealResonCodeMap.put("NOT_ELIGIBLE_AIRLINE", "myTrips.DietaryPerFlight.code_share_body");
        mMealResonCodeMap.put("CODE_SHARE_FLIGHT", "myTrips.DietaryPerFlight.code_share_body");
        mMealResonCodeMap.put("NOT_Ek_ELIGIBLE_AIRLINE", "myTrip.meal.check.interline");
        mMealResonCodeMap.put("FULLY_FLOWN_NOT_SUPPORTED", "mytrips.selectmeal.flightflown.message");
        mMealResonCodeMap.put("FULLY_INFO_SEGMENT", "MyTrips_FlightDetails_Meal_Change.Info.Segment");
        mMealResonCodeMap.put("BOOKING_NOT_CONFIRMED", "myTrip.meal.noValidFlightStatus");
        mMealResonCodeMap.put("NOT_ETICKETED", "myTrip.meal.pax.check.eTicket");
        mMealResonCodeMap.put("ALL_PAX_CHECKED_IN", "");
        mMealResonCodeMap.put("ALL_PAX_NOT_TICKETED", "myTrip.meal.noValidFlightStatus");
        mMealResonCodeMap.put("MEAL_CHANGE_NOT_IN_TIME_SPAN", "mytrips.managebookingCM.cannotChangeMeal");
        mMealResonCodeMap.put("MEAL_HAS_PENDING_STATUS", "myTrips.meal.holdbooking.disableText");
        mMealResonCodeMap.put("FLOWN_SEGMENT_NOT_SUPPORTED", "mytrips.selectmeal.flightflown.message");
        mMealResonCodeMap.put("INFO_SEGMENT_NOT_SUPPORTED", "myTrips.meal.FULLY_INFO_SEGMENT");
        mMealResonCodeMap.put("PASSENGER_CHECKED_IN", "myTrips.PassengerDetail.Meal.semiCheckedIn");
        mMealResonCodeMap.put("STAFF_SUBLOAD_NOT_SUPPORTED", "myTrips.Meal.StaffSubloadNotSupported");
        mMealResonCodeMap.put("RESTRICTED_RBD_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("RESTRICTED_FAREBASIS_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("AWUP_OSI_TYPE_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("CKIN_SEATACCESS_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("FIRST_CLASS_RBD_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("CODE_SHARE_FLIGHT_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("NOT_IN_ALLOWED_TIME_FRAME", "");
        mMealResonCodeMap.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED", "");
        mMealResonCodeMap.put("SEGMENT_MISMATCH", "");
        mMealResonCodeMap.put("US_SEGMENT_NO_SSR_DOCS", "");
        mMealResonCodeMap.put("STAFF_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("OAL_TICKETED_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("EXTERNAL_AGENT_PNR_NOT_SUPPORTED", "");
        mMealResonCodeMap.put("NO_ADULT", "");
        mMealResonCodeMap.put("CODE_SHARE_FLIGHT_FZ", "myb.trips.flydubai.meal.message");

    }

   public static Spannable toBoldText(@NonNull String...strings) {
    // The whole direction-wrapped text is made bold as one span from the first character to the
    // last.
    SpannableStringBuilder spannableString = new SpannableStringBuilder(formatText(strings));
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

    public static String formatText(@NonNull String... strings) {
        // Each piece is wrapped separately with directional marks, treated as right-to-left if it
        // holds any right-to-left character, so mixed-script pieces keep their order when joined.
        BidiFormatter bidiFormatter = BidiFormatter.getInstance(Locale.getDefault());
        StringBuilder textBuilder = new StringBuilder();
        for (String text : strings) {
            textBuilder.append(bidiFormatter
                    .unicodeWrap(text, TextDirectionHeuristicsCompat.ANYRTL_LTR));

        }
        return textBuilder.toString();
    }

    public static String getRedressNumberMyb(@NonNull RedressInformationDocumentList[] docList,
                                             @NonNull String firstName, @NonNull String salutation, @NonNull String lastName) {

        for (RedressInformationDocumentList document : docList) {
            // The first name on file is compared with salutation and first name joined with no
            // space between them, ignoring case; the first matching document wins.
            if (document.name.firstName.equalsIgnoreCase(salutation + firstName)
                    && document.name.lastName.equalsIgnoreCase(lastName)) {
                return document.redress.docNo;
            }

        }

        // No match returns "" rather than null.
        return "";
    }

}
