/*
 * Static helpers for trip screens: a fixed table from meal result codes to message keys, plus
 * conversions of date text, flight numbers and weight text, and a lookup of a redress document
 * number by passenger name. The table is filled once when the class loads. The constants
 * LEFT_STRING, MID_STRING and RIGHT_STRING hold 0, 1 and 2, and the string methods below use them
 * both as indexes and as counts.
 */
package com.google.internal;

import timber.log.Timber;
import com.dalrobex.network.mytrips.models.redress.RedressInformationDocumentList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MealMessageUtils {
    private static final String COLON = ":";
    private static final int LEFT_STRING = 0;
    private static final int MID_STRING = 1;
    private static final int PADDING_COUNT = 6;
    private static final String PADDING_PATERN = "0";
    private static final int RIGHT_STRING = 2;
    // Meal result codes mapped to their message keys.
    private static Map<String, String> callbackResultCodesMapSelectMeal = new HashMap<>();

    static {
        callbackResultCodesMapSelectMeal.put("NOT_ELIGIBLE_AIRLINE", "myTrips.DietaryPerFlight.code_share_body");
        callbackResultCodesMapSelectMeal.put("CODE_SHARE_FLIGHT", "myTrips.DietaryPerFlight.code_share_body");
        callbackResultCodesMapSelectMeal.put("NOT_Ek_ELIGIBLE_AIRLINE", "myTrip.meal.check.interline");
        callbackResultCodesMapSelectMeal.put("FULLY_FLOWN_NOT_SUPPORTED", "mytrips.selectmeal.flightflown.message");
        callbackResultCodesMapSelectMeal.put("FULLY_INFO_SEGMENT", "MyTrips_FlightDetails_Meal_Change.Info.Segment");
        callbackResultCodesMapSelectMeal.put("BOOKING_NOT_CONFIRMED", "myTrip.meal.noValidFlightStatus");
        callbackResultCodesMapSelectMeal.put("NOT_ETICKETED", "myTrip.meal.pax.check.eTicket");
        // Several codes map to an empty string instead of a key, and some different codes share
        // one key, such as the two code-share entries at the top.
        callbackResultCodesMapSelectMeal.put("ALL_PAX_CHECKED_IN", "");
        callbackResultCodesMapSelectMeal.put("ALL_PAX_NOT_TICKETED", "myTrip.meal.noValidFlightStatus");
        callbackResultCodesMapSelectMeal.put("MEAL_CHANGE_NOT_IN_TIME_SPAN", "mytrips.managebookingCM.cannotChangeMeal");
        callbackResultCodesMapSelectMeal.put("MEAL_HAS_PENDING_STATUS", "myTrips.meal.holdbooking.disableText");
        callbackResultCodesMapSelectMeal.put("FLOWN_SEGMENT_NOT_SUPPORTED", "mytrips.selectmeal.flightflown.message");
        callbackResultCodesMapSelectMeal.put("INFO_SEGMENT_NOT_SUPPORTED", "myTrips.meal.FULLY_INFO_SEGMENT");
        callbackResultCodesMapSelectMeal.put("PASSENGER_CHECKED_IN", "myTrips.PassengerDetail.Meal.semiCheckedIn");
        callbackResultCodesMapSelectMeal.put("STAFF_SUBLOAD_NOT_SUPPORTED", "myTrips.Meal.StaffSubloadNotSupported");
        callbackResultCodesMapSelectMeal.put("RESTRICTED_RBD_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("RESTRICTED_FAREBASIS_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("AWUP_OSI_TYPE_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("CKIN_SEATACCESS_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("FIRST_CLASS_RBD_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("CODE_SHARE_FLIGHT_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("NOT_IN_ALLOWED_TIME_FRAME", "");
        callbackResultCodesMapSelectMeal.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED", "");
        callbackResultCodesMapSelectMeal.put("SEGMENT_MISMATCH", "");
        callbackResultCodesMapSelectMeal.put("US_SEGMENT_NO_SSR_DOCS", "");
        callbackResultCodesMapSelectMeal.put("STAFF_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("OAL_TICKETED_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("EXTERNAL_AGENT_PNR_NOT_SUPPORTED", "");
        callbackResultCodesMapSelectMeal.put("NO_ADULT", "");
        callbackResultCodesMapSelectMeal.put("CODE_SHARE_FLIGHT_FZ", "myb.trips.flydubai.meal.message");
    }

    /**
     * Parses text in yyyy-MM-dd'T'HH:mm:ss form and prints only the date part as dd/MM/yyyy; text
     * that cannot be parsed is logged and returned unchanged.
     */
    public static String formatDate(String dateString) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(dateString));
        } catch (ParseException e) {
            Timber.e(e);
            return dateString;
        }
    }

    public static String removeStartingZeroFromString(String value) {
        // Strips just one leading '0', so "007" becomes "07"; null input, blank input, or input
        // whose first character is not '0' comes back as it is.
        return ((value == null || value.trim().length() <= 0 || value.toCharArray()[LEFT_STRING] != '0') ? value : value.substring(MID_STRING));
    }

    public static String convertBcFlightToEK(String flightNumber) {
        // Drops the character at index 2 only when at least three characters follow it: "AB0123"
        // becomes "AB123", while "AB012" is returned unchanged.
        String substring = flightNumber.substring(RIGHT_STRING + MID_STRING);
        return substring.length() >= 3 ? flightNumber.substring(LEFT_STRING, RIGHT_STRING) + flightNumber.substring(RIGHT_STRING + MID_STRING) : flightNumber;
    }

    public static String getCorrectDigiFlightsAppends(String flightNumber) {
        String padded = flightNumber;
        // Inserts '0' after the first two characters until the length reaches PADDING_COUNT (6):
        // "AB12" becomes "AB012", then "AB0012". Input of six or more characters is returned
        // unchanged.
        for (int length = padded.length(); length < PADDING_COUNT; length++) {
            padded = padded.substring(LEFT_STRING, RIGHT_STRING) + PADDING_PATERN + padded.substring(RIGHT_STRING, padded.length());
        }
        return padded;
    }

    public static float getLastWeight(String value) {
        if (value != null) {
            try {
                String[] split = value.split(" ");
                // Only a value with exactly two space-separated parts is read; colons in the
                // second part become decimal points, so "Weight 12:5" gives 12.5f. Null, any other
                // part count, or a number that fails to parse yields 0.0f.
                if (split.length == RIGHT_STRING) {
                    return Float.valueOf(split[MID_STRING].replace(COLON, ".")).floatValue();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return 0.0f;
    }

    public static String getCorrespondingDocNo(RedressInformationDocumentList[] documentLists, String firstName, String prefix, String lastName) {
        // Returns the docNo of the first entry whose first name matches prefix and firstName
        // joined with no separator, and whose last name matches lastName, both ignoring case. With
        // no match, or an empty array, the result is an empty string.
        for (RedressInformationDocumentList documentList : documentLists) {
            if (documentList.name.firstName.equalsIgnoreCase(prefix + firstName)
                    && documentList.name.lastName.equalsIgnoreCase(lastName)) {
                return documentList.redress.docNo;
            }
        }
        return "";
    }
}
