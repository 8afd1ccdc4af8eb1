/*
 * Static helpers for the trip screens. They parse server date strings, work out check-in and
 * seat-selection state from passenger records, filter and pair flight segments after schedule
 * changes, check whether online check-in passenger data is complete, map reason codes to
 * translation keys, and fill spinner adapters. There are three pieces of shared state:
 * screenResolutionType, which getDeviceResolution writes and getScreenResolutionType reads, and
 * two code-to-key maps that are built on first lookup. buildTripItineraryList must run before
 * buildConnectionForItinerary, because the second method reads the reschedule indices the first
 * one stores, and it uses them as positions in the flight array.
 */
package com.dalrobex.newmytrips.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.CustomDialog;
import com.dalrobex.mytrips.R;
import com.dalrobex.network.common.validation.EmiratesValidator;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.PaxInfo;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.validator.MyTripsValidator;
import com.dalrobex.newmytrips.validator.ValidatorMessage;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.text.WordUtils;

import timber.log.Timber;

/**
 * Holds only static members; the private constructor stops anyone from creating an instance.
 */
public class Utility {
    public static final String KEY_PASSPORT_EXPIRY_DAYS = "PASSPORT_EXPIRY_DAYS";
    /**
     * Format with three placeholders: the first value, a slash, then the second and third values
     * joined with nothing between them, e.g. "A", "B", "C" gives "A/BC".
     */
    public static final String REGEX_FULL_NAME_FORMAT = "%s/%s%s";
    public static final String CONTACTS_DETAILS_UPDATED_PREFERRENCE = "CONTACTS_DETAILS_UPDATED";
    public static final String STAFF_PULL_TO_REFRESH_ENABLED = "STAFF_PULL_TO_REFRESH_ENABLED_MAND";
    public static final String STAFF_PULL_TO_REFRESH_TIME = "STAFF_PULL_TO_REFRESH_TIME";
    /**
     * Compared case-insensitively against both checkInStatus and seatSelected; a passenger counts
     * as complete only together with a "checkedIn" state or seat flag.
     */
    private static final String CHECK_IN_STATUS_COMPLETE = "COM";
    /**
     * Child status; it counts as checked in or seated in the same way as the complete status.
     */
    private static final String CHECK_IN_STATUS_CHILD = "CHD";
    /**
     * Built on the first call to getChauffuerDriveMessage and then kept for the life of the
     * process.
     */
    private static HashMap<String, String> mChaufferDriveMap;
    /**
     * Built on the first call to getModifyTripRasonCodeTridionMapping and then kept.
     */
    private static HashMap<String, String> mModifyTripReasonCodeMap;
    /**
     * Keeps "MEDIUM" until getDeviceResolution has run at least once.
     */
    private static String screenResolutionType = "MEDIUM";

    private Utility() {

    }

    /**
     * Returns null for null or empty input and for text that fails to parse; the failure is
     * logged, not thrown. The pattern has no zone, so the result is read in the device's default
     * time zone.
     */
    public static Date convertServerTimeToDate(String serverTime) {

        if (StringUtils.isEmpty(serverTime)) {
            return null;
        }

        // A new SimpleDateFormat is made on each call because SimpleDateFormat instances must not
        // be shared across threads. parse(String) stops after the pattern, so trailing text such
        // as fractional seconds or a zone suffix is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date mResult = null;
        try {
            mResult = sdf.parse(serverTime);
        } catch (ParseException e) {
            Timber.e(e, "convertServerTimeToDate");
        }
        return mResult;
    }

    /**
     * Parses compact stop times: two-digit day, English three-letter month and two-digit year.
     * Only the exact empty string returns null early; blank or malformed text fails parsing, is
     * logged, and also gives null.
     */
    static Date convertServerStopTimeToDate(String time) {

        if ("".equals(time)) {
            return null;
        }
        // Locale.US makes the month abbreviations match no matter what the device language is.
        // Two-digit years are placed within the window of 80 years back to 20 years ahead of now.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyy", Locale.US);
        Date mResult = null;
        try {
            mResult = sdf.parse(time);
        } catch (ParseException e) {
            Timber.w(e);
        }
        return mResult;
    }

    /**
     * Reverses the display format "dd MMM yyyy". It follows the same rules as
     * convertServerStopTimeToDate: an empty string or a parse failure gives null.
     */
    static Date convertDisplayFormatToDate(String dateStr) {

        if ("".equals(dateStr)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        Date mResult = null;
        try {
            mResult = sdf.parse(dateStr);
        } catch (ParseException e) {
            Timber.w(e);
        }
        return mResult;
    }

    /*
     * This method is to display 'On Record' as a string instead of 'filler' values if any
     * Looks for strings made only of '*' because we need to display them replaced by 'On Record'
     */
    public static String checkForOnRecordData(String info) {

        // Null is turned into an empty string, so callers can bind the result to a view without a
        // null check.
        if (info == null) {
            return "";
        }
        // Empty or whitespace-only text is returned unchanged, because isNotBlank fails first.
        // "***" gives the key string itself, not translated text, while "A*" is returned as is.
        return StringUtils.isNotBlank(info) && StringUtils.containsOnly(info, "*") ? "olciRewrite.apd_onfile_record" : info;
    }

    /**
     * Sorts densityDpi into three size groups and stores the result in the shared field. Only the
     * listed constants match exactly, so a density between them, such as 420 dpi (above XHIGH at
     * 320, below XXHIGH at 480), falls to the default and gives "MEDIUM".
     */
    public static void getDeviceResolution(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;

        switch (dpi) {

            case DisplayMetrics.DENSITY_LOW:
            case DisplayMetrics.DENSITY_MEDIUM:
            case DisplayMetrics.DENSITY_HIGH:
                screenResolutionType = "SMALL";
                break;

            case DisplayMetrics.DENSITY_XHIGH:
                screenResolutionType = "MEDIUM";
                break;

            case DisplayMetrics.DENSITY_XXHIGH:
            case DisplayMetrics.DENSITY_XXXHIGH:
                screenResolutionType = "LARGE";
                break;

            default:

                screenResolutionType = "MEDIUM";
                break;
        }

        Timber.i(screenResolutionType);
    }

    /**
     * True only for an exact match with one of four fixed private-use characters or a single
     * comma. Null gives false, because equalsIgnoreCase returns false for a null argument.
     */
    public static boolean isIcon(String text) {
        return "\ue803".equalsIgnoreCase(text) ||
                "\ue804".equalsIgnoreCase(text) ||
                "\ue800".equalsIgnoreCase(text) ||
                "\ue801".equalsIgnoreCase(text) ||
                ",".equalsIgnoreCase(text);
    }

    /**
     * getDimension returns the float pixel size already scaled for density. The int cast truncates
     * it, so 10.7 px becomes 10, unlike getDimensionPixelSize, which rounds.
     */
    public static int getDimenValueFromResourceInPixels(Context contextRef, int dimenResourceId) {
        return (int) contextRef.getResources().getDimension(dimenResourceId);
    }

    /**
     * Stretches the dialog window to fill the screen in both directions. If the dialog has no
     * window yet, nothing happens.
     */
    public static void applyStyleForPhone(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Any flight number not starting with "EK" (any case) counts here, including null, since
     * startsWithIgnoreCase returns false for null.
     */
    private static boolean isInterlineFlight(String flightNumber) {
        return !StringUtils.startsWithIgnoreCase(flightNumber, "EK");
    }

    /**
     * Null gives false. Otherwise the check-in status must be complete or child and the checked-in
     * state must also be "checkedIn"; the status alone is not enough.
     */
    public static boolean isPassengerCheckedIn(PaxInfo paxInfo) {
        return paxInfo != null && (isCheckedInCompleted(paxInfo) || isCheckedInChild(paxInfo));
    }

    private static boolean isCheckedInCompleted(PaxInfo paxInfo) {
        boolean isCheckinStatusCompleted = CHECK_IN_STATUS_COMPLETE.equalsIgnoreCase(paxInfo.checkInStatus);
        boolean isCheckInState = "checkedIn".equalsIgnoreCase(paxInfo.checkedInState);
        return isCheckinStatusCompleted && isCheckInState;
    }

    private static boolean isCheckedInChild(PaxInfo paxInfo) {
        boolean isCheckinStatusChild = CHECK_IN_STATUS_CHILD.equalsIgnoreCase(paxInfo.checkInStatus);
        boolean isCheckInState = "checkedIn".equalsIgnoreCase(paxInfo.checkedInState);
        return isCheckinStatusChild && isCheckInState;
    }

    /**
     * False for null, empty or whitespace-only seats and for either of the two not-allocated
     * marker values; any other text counts as an allocated seat.
     */
    public static boolean isSeatAllocated(String seatNumber) {
        return seatNumber != null && seatNumber.trim().length() != 0 &&
                !AppConstant.STAFF_SEAT_STATUS.NOT_ALLOCATED_HASH.getValue().equals(seatNumber) &&
                !AppConstant.STAFF_SEAT_STATUS.NOT_ALLOCATED_R.getValue().equals(seatNumber);
    }

    /**
     * Picks one of two title keys. After check-in has been issued, the check-in helper is used;
     * otherwise only seat flags count. Both helpers return true when every passenger passes, or
     * when there is no data, and that gives the change title. For example, one passenger whose
     * seatSelected is neither "COM" nor "CHD" makes the helper return false, which gives the
     * choose title.
     */
    public static String getSeatSelectionTitleForCard(FlightDetail[] flightDetails, boolean isCheckInIssued) {
        String title;

        if (isCheckInIssued) {
            if (!isAnyFlightCheckInNotComplete(flightDetails)) {
                title = "mytripsRewrite.tripDetails.tripOverview.choose_seat_card_title";
            } else {
                title = "mytripsRewrite.tripDetails.tripOverview.change_seat_card_title";
            }
        } else {
            if (!isAnyFlightSeatNotSelected(flightDetails)) {
                title = "mytripsRewrite.tripDetails.tripOverview.choose_seat_card_title";
            } else {
                title = "mytripsRewrite.tripDetails.tripOverview.change_seat_card_title";
            }
        }
        return title;
    }

    /**
     * Checks each flight on its own. If anyone on a flight is checked in, every passenger on that
     * flight must be checked in; otherwise every passenger must have a selected seat. Returns
     * false at the first passenger who fails, and true for a null array or flights with null
     * passenger lists. A null passenger entry fails both checks.
     */
    private static boolean isAnyFlightCheckInNotComplete(FlightDetail[] tripflightDetails) {
        if (tripflightDetails != null) {
            for (FlightDetail flightDetail : tripflightDetails) {
                if (flightDetail.tripFlightPaxList != null) {
                    if (anyFlightPassengerIsCheckedIn(flightDetail.tripFlightPaxList)) {
                        for (PaxInfo paxInfo : flightDetail.tripFlightPaxList) {
                            if (!isPassengerCheckedIn(paxInfo)) {
                                return false;
                            }
                        }
                    } else {
                        for (PaxInfo paxInfo : flightDetail.tripFlightPaxList) {
                            if (!hasPassengerSelectedSeat(paxInfo)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns false as soon as any passenger on any flight lacks a "COM" or "CHD" seat flag. A
     * null array or null passenger lists give true.
     */
    private static boolean isAnyFlightSeatNotSelected(FlightDetail[] tripflightDetails) {
        if (tripflightDetails != null) {
            for (FlightDetail flightDetail : tripflightDetails) {
                if (flightDetail.tripFlightPaxList != null) {
                    for (PaxInfo paxInfo : flightDetail.tripFlightPaxList) {
                        if (!hasPassengerSelectedSeat(paxInfo)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Counts passengers whose check-in status is "COM" and whose state is "checkedIn". Child
     * ("CHD") passengers are not counted here, although isPassengerCheckedIn accepts them.
     */
    private static int numberOfPassengersCompletedSeatSelectionForOLCI(PaxInfo[] paxInfos) {
        int numberOfPassengersCompletedSeatSelection = 0;
        if (paxInfos != null) {
            for (PaxInfo paxInfo : paxInfos) {
                if (hasPassengerCompletedSeatSelection(paxInfo.checkInStatus) && "checkedIn".equalsIgnoreCase(paxInfo.checkedInState)) {
                    numberOfPassengersCompletedSeatSelection++;
                }
            }
        }
        return numberOfPassengersCompletedSeatSelection;
    }

    /**
     * Counts only the seatSelected value "COM". A "CHD" seat flag is not counted, although
     * hasPassengerSelectedSeat accepts it.
     */
    private static int numberOfPassengersCompletedSeatSelectionForMYB(PaxInfo[] paxInfos) {
        int numberOfPassengersCompletedSeatSelection = 0;
        if (paxInfos != null) {
            for (PaxInfo paxInfo : paxInfos) {
                if (hasPassengerCompletedSeatSelection(paxInfo.seatSelected)) {
                    numberOfPassengersCompletedSeatSelection++;
                }
            }
        }
        return numberOfPassengersCompletedSeatSelection;
    }

    /**
     * Takes any status string; callers pass either checkInStatus or seatSelected.
     */
    private static boolean hasPassengerCompletedSeatSelection(String checkInStatus) {
        return CHECK_IN_STATUS_COMPLETE.equalsIgnoreCase(checkInStatus);
    }

    /**
     * Stops at the first checked-in passenger. A null or empty array gives false.
     */
    public static boolean anyFlightPassengerIsCheckedIn(PaxInfo[] paxInfos) {
        boolean anyFlightPassengerIsCheckedIn = false;
        if (paxInfos != null) {
            for (PaxInfo paxInfo : paxInfos) {
                anyFlightPassengerIsCheckedIn = isPassengerCheckedIn(paxInfo);
                if (anyFlightPassengerIsCheckedIn) {
                    return anyFlightPassengerIsCheckedIn;
                }
            }
        }
        return anyFlightPassengerIsCheckedIn;
    }

    /**
     * Null passengers give false; otherwise a seat flag of "CHD" or "COM" (any case) counts as
     * selected.
     */
    private static boolean hasPassengerSelectedSeat(PaxInfo paxInfo) {
        return paxInfo != null && (CHECK_IN_STATUS_CHILD.equalsIgnoreCase(paxInfo.seatSelected) || CHECK_IN_STATUS_COMPLETE.equalsIgnoreCase(paxInfo.seatSelected));
    }

    /**
     * Takes the first comma-separated entry and removes its spaces (only spaces, not tabs): "123
     * 45, 678" gives "12345". split drops trailing empty strings, so input made only of commas
     * such as ",," produces an empty array, and the else branch then returns the input with spaces
     * removed. Null or empty input gives "".
     */
    public static String getTicketNumber(String ticketNumbers) {
        String ticketNumber = "";

        if (ticketNumbers != null && !ticketNumbers.isEmpty()) {
            String[] ticketNumberArray = ticketNumbers.split(",");
            if (ticketNumberArray.length > 0) {
                ticketNumber = ticketNumberArray[0].replaceAll(" ", "");
            } else {
                ticketNumber = ticketNumbers.replaceAll(" ", "");
            }
        }
        return ticketNumber;
    }

    /**
     * Same as getTicketNumber, but splits on "/": "123 45/6" gives "12345", and "//" goes to the
     * else branch.
     */
    public static String getTicketNumberFromPaxResp(String ticketNumbers) {
        String ticketNumber = "";

        if (ticketNumbers != null && !ticketNumbers.isEmpty()) {
            String[] ticketNumberArray = ticketNumbers.split("/");
            if (ticketNumberArray.length > 0) {
                ticketNumber = ticketNumberArray[0].replaceAll(" ", "");
            } else {
                ticketNumber = ticketNumbers.replaceAll(" ", "");
            }
        }
        return ticketNumber;
    }

    /**
     * The isCodeShare check runs first, so when it is false, flightNumber must be non-null and at
     * least two characters long for substring(0, 2).
     */
    public static boolean isEKflight(boolean isCodeShare, String flightNumber) {
        return !isCodeShare && "EK".equalsIgnoreCase(flightNumber.substring(0, 2));
    }

    /**
     * flightNumber must have at least two characters. The two-character prefix is dropped, and a
     * numeric remainder is normalised through Integer, so "EK0007" gives "7". A non-numeric
     * remainder such as "12A" is logged and returned as is.
     */
    public static String getFlightNumberWithoutFlightCode(String flightNumber) {
        flightNumber = flightNumber.substring(2);
        try {
            flightNumber = String.valueOf(Integer.valueOf(flightNumber));
        } catch (NumberFormatException e) {
            Timber.w(e, "Exception ignored : ");
        }
        return flightNumber;
    }

    /**
     * True when totalDays is inside the closed range from minus DINING_ENABLE_INTERVAL to plus
     * DINING_ENABLE_INTERVAL. With an interval of N, both -N and N qualify, and N + 1 does not.
     */
    public static boolean isTimeCheckForInflightDining(long totalDays) {
        return !Utility.isMoreThan30DaysInThePast(totalDays) && !Utility.isMoreThan30DaysInTheFuture(totalDays);
    }

    /**
     * Strictly less than the negated interval, so exactly -N is not "more than" the limit.
     */
    public static boolean isMoreThan30DaysInThePast(long totalDays) {
        return totalDays < -AppConstant.DINING_ENABLE_INTERVAL;
    }

    /**
     * Strictly greater than the interval, so exactly N still counts as inside it.
     */
    public static boolean isMoreThan30DaysInTheFuture(long totalDays) {
        return totalDays > AppConstant.DINING_ENABLE_INTERVAL;
    }

    /**
     * Used to decide on EK In-flight-Dining button display logic
     */
    public static boolean enableDiningFlight(FlightDetail flightDetail) {
        // Bus and train segments, non-"EK" numbers and code shares are all excluded. The interline
        // check runs before isEKflight, so isEKflight's substring is reached only for numbers that
        // start with "EK" and have at least two characters.
        return !TripUtils.isBusSegment(flightDetail.flightNo, flightDetail.aircraftType) &&
                !TripUtils.isTrainSegment(flightDetail.flightNo, flightDetail.aircraftType) &&
                !Utility.isInterlineFlight(flightDetail.flightNo) &&
                Utility.isEKflight(flightDetail.isCodeShare, flightDetail.flightNo);
    }

    /**
     * savedTrip must be non-null. A missing contact block or a missing email gives false before
     * the validator is called.
     */
    public static boolean isValidContactEmail(TripDetails savedTrip) {
        return savedTrip.getContactDetails() != null && savedTrip.getContactDetails().getEmail() != null && EmiratesValidator.isEmailCorrect(savedTrip.getContactDetails().getEmail());
    }


    /**
     * Same exclusions as enableDiningFlight, but the code-share flag is read directly, so no
     * substring of the flight number is taken.
     */
    public static boolean isIceContentEnabled(FlightDetail flightDetail) {
        return !TripUtils.isBusSegment(flightDetail.flightNo, flightDetail.aircraftType) &&
                !TripUtils.isTrainSegment(flightDetail.flightNo, flightDetail.aircraftType) &&
                !Utility.isInterlineFlight(flightDetail.flightNo) && !flightDetail.isCodeShare;
    }


    /**
     * Returns true at the first checked-in passenger on any flight. A null array, or flights whose
     * passenger lists are all null, give false.
     */
    public static boolean anyFlightIsCheckedIn(FlightDetail[] flightDetails) {
        if (flightDetails != null) {
            for (FlightDetail flightDetail : flightDetails) {
                if (flightDetail.tripFlightPaxList != null) {
                    for (PaxInfo paxInfo : flightDetail.tripFlightPaxList) {
                        if (isPassengerCheckedIn(paxInfo)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces spaces first, then open and close square brackets, with the encoded forms from
     * AppConstant. No other characters are changed, so this is not full URL encoding.
     */
    public static String changeToUTFFormat(String stringToEncode) {
        return (stringToEncode.replace(" ", AppConstant.SPACE_ENCODE)
                .replace(AppConstant.OPEN_SQUARE_BRACKET, AppConstant.OPEN_SQ_BRACKET_ENCODE)
                .replace(AppConstant.CLOSE_SQUARE_BRACKET, AppConstant.CLOSE_SQ_BRACKET_ENCODE));

    }

    /**
     * Removes duplicate changed flights with the same departure and arrival,
     * keeping only the first of them.
     */
    public static List<FlightDetail> pruneRedundantChangedFlights(FlightDetail[] flightDetails) {
        // Collects the positions to drop. The same position may be added more than once; that is
        // harmless because the list is only checked with contains.
        List<Integer> changedFlightsDuplicated = new ArrayList<>();
        List<FlightDetail> flightDetailsList = new ArrayList<>();
        if (flightDetails != null && flightDetails.length > 0) {

            // For each flight of any status, finds every changed flight on the same route, keeps
            // the first one found and marks the rest. Example: A (new, DXB-LHR), B (changed,
            // DXB-LHR), C (changed, DXB-LHR) gives matches [1, 2] for every outer flight, so index
            // 2 is marked and the result is [A, B]. Flights that are not changed are never
            // dropped.
            for (FlightDetail newFlight : flightDetails) {
                List<Integer> saveIndexList = new ArrayList<>();
                for (int i = 0; i < flightDetails.length; i++) {
                    FlightDetail currentFlightDetail = flightDetails[i];
                    if (Utility.isChangedFlight(currentFlightDetail.acc)
                            && newFlight.deptDestination.equalsIgnoreCase(currentFlightDetail.deptDestination)
                            && newFlight.arrivalDestination.equalsIgnoreCase(currentFlightDetail.arrivalDestination)) {
                        saveIndexList.add(i);
                    }

                }
                if (!saveIndexList.isEmpty()) {
                    // Drops the lowest matching index, so the earliest changed flight on a route
                    // survives.
                    saveIndexList.remove(0);
                    changedFlightsDuplicated.addAll(saveIndexList);
                }
            }

            // Rebuilds the list in the original order. Null or empty input gives a new empty list,
            // not null.
            for (int i = 0; i < flightDetails.length; i++) {
                if (!changedFlightsDuplicated.contains(i)) {
                    flightDetailsList.add(flightDetails[i]);
                }
            }
        }
        return flightDetailsList;
    }

    /**
     * Checks whether the segment status is a confirmed one, or KK paired with HX or with no pairing code
     */
    public static boolean isConfirmedFlight(FlightDetail flightSegmentStatus) {
        boolean isConfirmedSegmentStatus = false;
        // Case-insensitive match against the configured confirmed statuses; the loop stops at the
        // first hit.
        for (String status : AppConstant.CONFIRMED_STATUS_LIST) {
            if (status.equalsIgnoreCase(flightSegmentStatus.acc)) {
                isConfirmedSegmentStatus = true;
                break;
            }
        }

        if (!isConfirmedSegmentStatus) {
            // Fallback check: "KK" counts only with a pairing code of "HX" or exactly "". A null
            // pairingCode fails, because "".equalsIgnoreCase(null) is false.
            isConfirmedSegmentStatus = ("KK".equalsIgnoreCase(flightSegmentStatus.acc) && ("HX".equalsIgnoreCase(flightSegmentStatus.pairingCode) || "".equalsIgnoreCase(flightSegmentStatus.pairingCode)));
        }
        return isConfirmedSegmentStatus;
    }

    /**
     * Get the message to show on change seat card
     */
    private static SpannableString getCountMessagesForSelectedSeats(Context context, TranslationProvider translationProvider, int completed, int total) {
        String messagesKey = "mytripsRewrite.tripDetails.tripOverview.choose_seat_card_subtitle";
        String message = translationProvider.getValueForTridionKey(messagesKey);
        // Fills the translated subtitle's bracket placeholders with the completed count, then the
        // total.
        SpannableString spannableString = new SpannableString(MyTripsTranslationProvider.replaceValueInBrackets(message, String.valueOf(completed), String.valueOf(total)));
        // Colours the whole string with the completed colour only when every seat is done, so 0 of
        // 0 counts as complete and 2 of 3 gets the blue colour.
        if (completed == total) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.trip_overview_action_card_subtitle_color_action_completed)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.chauffeur_book_color_blue)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Removes infants from the list. The for-each loop walks the array it was given, while each
     * removeElement call returns a new array without that infant, so reassigning paxInfos does not
     * disturb the loop. Null entries are skipped and kept; null input returns null.
     */
    static PaxInfo[] removeAlInfantsFromPaxList(PaxInfo[] paxInfos) {
        if (paxInfos != null) {
            for (PaxInfo paxInfo1 : paxInfos) {
                if (paxInfo1 != null && paxInfo1.isInfant) {
                    paxInfos = ArrayUtils.removeElement(paxInfos, paxInfo1);
                }
            }
        }
        return paxInfos;
    }

    /**
     * flightDetails must be non-null. As in removeAlInfantsFromPaxList, each removal yields a new
     * array while the loop keeps walking the original one, so the result holds only the surviving
     * flights in their original order.
     */
    public static FlightDetail[] getAvailableFlightsForSeat(FlightDetail[] flightDetails) {
        for (FlightDetail flightDetail : flightDetails) {
            if (flightDetail != null) {
                // remove unconfirmed or blocked flights, flown flights and flights departing within 90 minutes
                if ("WK".equalsIgnoreCase(flightDetail.acc) ||
                        "UN".equalsIgnoreCase(flightDetail.acc) ||
                        "UC".equalsIgnoreCase(flightDetail.acc) ||
                        "HX".equalsIgnoreCase(flightDetail.acc) ||
                        "XX".equalsIgnoreCase(flightDetail.acc) ||
                        "XL".equalsIgnoreCase(flightDetail.acc) ||
                        "SC".equalsIgnoreCase(flightDetail.acc) && !"".equalsIgnoreCase(flightDetail.pairingCode) ||
                        "NO".equalsIgnoreCase(flightDetail.acc) && !"".equalsIgnoreCase(flightDetail.pairingCode) ||
                        ("KK".equalsIgnoreCase(flightDetail.acc)) && ("UN".equalsIgnoreCase(flightDetail.pairingCode))
                        || isFlightWithin90Mins(flightDetail)
                        || flightDetail.isFlown
                        ) {
                    // && binds tighter than ||, so "SC" and "NO" are removed only with a pairing
                    // code that is not empty. A null pairing code counts as not empty, so "SC"
                    // with null pairing is removed.
                    flightDetails = ArrayUtils.removeElement(flightDetails, flightDetail);
                } else if (!anyFlightPassengerIsCheckedIn(flightDetail.tripFlightPaxList)) {
                    if (!flightDetail.changeSeat.isSeatAllowed) {
                        flightDetails = ArrayUtils.removeElement(flightDetails, flightDetail);
                    }
                }
            }
        }
        return flightDetails;
    }

    /**
     * capitalizeFully lowercases each whitespace-separated word and then uppercases its first
     * letter, so "BUSINESS CLASS" gives "Business Class". Null or empty input gives "".
     */
    public static String capitalizeString(String text) {
        String stringCapitalized = "";
        if (text != null && !text.isEmpty()) {
            stringCapitalized = WordUtils.capitalizeFully(text);
        }

        return stringCapitalized;
    }

    /**
     * Compares only the language part of the default locale, so both en_US and en_GB count as
     * English.
     */
    public static boolean isLanguageEnglish() {
        return "en".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    /**
     * Callers in this class pass the segment status acc. True on a case-insensitive match with any
     * entry in OLD_SCHEDULE_STATUS_LIST; null gives false.
     */
    public static boolean isChangedFlight(String flightNumber) {
        boolean isChangedFlight = false;
        for (int i = 0; i < AppConstant.OLD_SCHEDULE_STATUS_LIST.length; i++) {
            if (AppConstant.OLD_SCHEDULE_STATUS_LIST[i].equalsIgnoreCase(flightNumber)) {
                isChangedFlight = true;
                break;
            }
        }
        return isChangedFlight;
    }

    /**
     * Same as isChangedFlight, but matches against SCHEDULE_CHANGE_STATUS_LIST.
     */
    public static boolean isNewFlight(String flightNumber) {
        boolean isNewFlight = false;
        for (int i = 0; i < AppConstant.SCHEDULE_CHANGE_STATUS_LIST.length; i++) {
            if (AppConstant.SCHEDULE_CHANGE_STATUS_LIST[i].equalsIgnoreCase(flightNumber)) {
                isNewFlight = true;
                break;
            }
        }
        return isNewFlight;
    }

    /**
     * A null or empty list gives false. Otherwise every flight must have flight load available;
     * one flight without it gives false.
     */
    public static boolean isFlightLoadButtonAvailable(List<PaxResponse.Rec.Flt> flightDetailsList) {
        if (CollectionUtils.isEmpty(flightDetailsList)) {
            return false;
        }
        for (PaxResponse.Rec.Flt flightDetails : flightDetailsList) {
            if (!flightDetails.flightLoadAvailable) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns a chauffeur reason code into translated text. An empty code, a code missing from the
     * map, and a key with no translation all fall back to one of two "unavailable" texts, chosen
     * by isHidden. For example, "NO_ADULT" maps to the Not_Offered key and returns its
     * translation.
     */
    public static String getChauffuerDriveMessage(TranslationProvider translationProvider, String chaudriveBlock, boolean isHidden) {
        String message = "";
        // The map is built on first use, so this null check has to come before any lookup.
        if (mChaufferDriveMap == null)
            populateDriveMap();

        if (StringUtils.isNotEmpty(chaudriveBlock)) {
            String localKey = mChaufferDriveMap.get(chaudriveBlock);
            if (localKey != null) {
                message = translationProvider.getValueForTridionKey(localKey);
                // the key itself comes back when no translation exists
                if (localKey.equalsIgnoreCase(message)) {
                    message = isHidden ? translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.chauffeur.Unavailable") : translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.chauffeur_drive_unavailable_for_this_flight");
                }
            } else {
                message = isHidden ? translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.chauffeur.Unavailable") : translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.chauffeur_drive_unavailable_for_this_flight");
            }
        } else {
            message = isHidden ? translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.chauffeur.Unavailable") : translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.chauffeur_drive_unavailable_for_this_flight");
        }
        return message;
    }

    /**
     * Returns a translation key, not translated text; the caller must translate it. An empty
     * reason code, or one missing from the map, gives the modifyFlight Unavailable key.
     */
    public static String getModifyTripRasonCodeTridionMapping(String reasonCode) {
        String message = "";
        if (mModifyTripReasonCodeMap == null) {
            populateModifyTripReasonCodeMap();
        }

        if (StringUtils.isNotEmpty(reasonCode)) {
            String localKey = mModifyTripReasonCodeMap.get(reasonCode);
            if (localKey != null) {
                message = localKey;
            } else {
                message = "mytripsRewrite.tripDetails.modifyFlight.Unavailable";
            }
        } else {
            message = "mytripsRewrite.tripDetails.modifyFlight.Unavailable";
        }

        return message;
    }

    /**
     * Several codes share one key; for example, STAFF_NOT_SUPPORTED, NO_ADULT and JTOP_NOT_ALLOWED
     * all map to Not_Offered. FULLY_FLOWN_NOT_SUPPORTED uses a key from the trip overview group.
     */
    private static void populateDriveMap() {
        mChaufferDriveMap = new HashMap<>();
        mChaufferDriveMap.put("STAFF_NOT_SUPPORTED", "mytripsRewrite.tripDetails.chauffeur.Not_Offered");
        mChaufferDriveMap.put("NO_ADULT", "mytripsRewrite.tripDetails.chauffeur.Not_Offered");
        mChaufferDriveMap.put("NOT_ETICKETED", "mytripsRewrite.tripDetails.chauffeur.NOT_ETICKETED");
        mChaufferDriveMap.put("JTOP_NOT_ALLOWED", "mytripsRewrite.tripDetails.chauffeur.Not_Offered");
        mChaufferDriveMap.put("FLOWN_SEGMENT_NOT_SUPPORTED", "mytripsRewrite.tripDetails.chauffeur.FLOWN_SEGMENT_NOT_SUPPORTED");
        mChaufferDriveMap.put("INFO_SEGMENT_NOT_SUPPORTED", "mytripsRewrite.tripDetails.chauffeur.Unavailable");
        mChaufferDriveMap.put("BOOKING_NOT_CONFIRMED", "mytripsRewrite.tripDetails.chauffeur.BOOKING_NOT_CONFIRMED");
        mChaufferDriveMap.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED", "mytripsRewrite.tripDetails.chauffeur.NON_FLIGHT_SEGMENT_NOT_ALLOWED");
        mChaufferDriveMap.put("CD_REMARK_NOT_ALLOWED", "mytripsRewrite.tripDetails.chauffeur.Unavailable");
        mChaufferDriveMap.put("NOT_ELIGIBLE", "mytripsRewrite.tripDetails.chauffeur.NOT_ELIGIBLE");
        mChaufferDriveMap.put("TIME_NOT_IN_ELIGIBLE_TIME_SPAN", "mytripsRewrite.tripDetails.chauffeur.TIME_NOT_IN_ELIGIBLE_TIME_SPAN");
        mChaufferDriveMap.put("FULLY_FLOWN_NOT_SUPPORTED", "mytripsRewrite.tripDetails.tripOverview.fully_flown");
        mChaufferDriveMap.put("NOT_IN_ELIGIBLE_FARE_BRAND_CODE", "mytripsRewrite.tripDetails.chauffeur.not_in_eligible_fare_brand");
    }

    /**
     * Maps each code to one of four modifyFlight keys: Unavailable, NOT_ETICKETED,
     * BOOKING_NOT_CONFIRMED or Not_Eligible.
     */
    private static void populateModifyTripReasonCodeMap() {
        mModifyTripReasonCodeMap = new HashMap<>();
        mModifyTripReasonCodeMap.put("STAFF_NOT_SUPPORTED", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("NOT_ETICKETED", "mytripsRewrite.tripDetails.modifyFlight.NOT_ETICKETED");
        mModifyTripReasonCodeMap.put("BOOKING_NOT_CONFIRMED", "mytripsRewrite.tripDetails.modifyFlight.BOOKING_NOT_CONFIRMED");
        mModifyTripReasonCodeMap.put("FLOWN_SEGMENT_NOT_SUPPORTED", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("INFO_SEGMENT_NOT_SUPPORTED", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("NON_FLIGHT_SEGMENT", "mytripsRewrite.tripDetails.modifyFlight.Not_Eligible");
        mModifyTripReasonCodeMap.put("NOT_ELIGIBLE_AIRLINE", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("NON_EK_QF_AIRLINE", "mytripsRewrite.tripDetails.modifyFlight.Not_Eligible");
        mModifyTripReasonCodeMap.put("FULLY_FLOWN", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("GROUP_BOOKING", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("ALL_PAX_CHECKED_IN", "mytripsRewrite.tripDetails.modifyFlight.Not_Eligible");
        mModifyTripReasonCodeMap.put("OAL_TICKETED_NOT_SUPPORTED", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("FULLY_FLOWN_NOT_SUPPORTED", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("NOT_ELIGIBLE_AIRLINE", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
        mModifyTripReasonCodeMap.put("NON_WEB_CHANNELS_NOT_SUPPORTED", "mytripsRewrite.tripDetails.modifyFlight.Unavailable");
    }

    /**
     * The first pass wraps each flight in a TripItinerary and records the positions of changed
     * flights. The second pass links each changed flight with every other entry on the same route:
     * each one's reschedule index points at the other, and each one's pairing code is set to the
     * other's flight status. The indices are positions in flightList, so the array later passed to
     * buildConnectionForItinerary must keep this order.
     */
    public static List<TripItinerary> buildTripItineraryList(TranslationProvider translationProvider, List<FlightDetail> flightList, List<String> originListTridionValues, List<String> onwardListTridionValues, String languageKey, ConfigurationsRepository configurationsRepository) {
        List<Integer> changedFlights = new ArrayList<>();
        List<TripItinerary> tripItineraryList = new ArrayList<>();
        if (flightList != null && flightList.size() > 0) {
            for (int i = 0; i < flightList.size(); i++) {
                FlightDetail currentFlightDetail = flightList.get(i);
                TripItinerary tripItinerary = new TripItinerary(translationProvider, currentFlightDetail, onwardListTridionValues, originListTridionValues, languageKey, configurationsRepository);
                if (isChangedFlight(currentFlightDetail.acc)) {
                    changedFlights.add(i);
                }
                tripItineraryList.add(tripItinerary);
            }

            for (int j = 0; j < changedFlights.size(); j++) {
                int rescheduledFlightPosition = changedFlights.get(j);
                // If a changed flight matches more than one entry, the last match's index and
                // status stay on the changed entry; every matching entry still points back to it.
                for (int i = 0; i < tripItineraryList.size(); i++) {
                    if (i != rescheduledFlightPosition) {
                        if (tripItineraryList.get(i).getDepartAirport().equalsIgnoreCase(tripItineraryList.get(rescheduledFlightPosition).getDepartAirport())
                                && tripItineraryList.get(i).getArrivalAirport().equalsIgnoreCase(tripItineraryList.get(rescheduledFlightPosition).getArrivalAirport())) {
                            tripItineraryList.get(i).setRescheduleIndex(rescheduledFlightPosition);
                            tripItineraryList.get(i).setPairingCode(tripItineraryList.get(rescheduledFlightPosition).getFlightStatus());

                            tripItineraryList.get(rescheduledFlightPosition).setRescheduleIndex(i);
                            tripItineraryList.get(rescheduledFlightPosition).setPairingCode(tripItineraryList.get(i).getFlightStatus());

                        }
                    }
                }
            }
        }
        return tripItineraryList;
    }

    /**
     * Starts at 1 because the first entry has no previous flight to connect from, and only entries
     * marked as connections are changed. The array is changed in place and returned. A reschedule
     * index of -1 means the entry has no link.
     */
    public static TripItinerary[] buildConnectionForItinerary(TranslationProvider mTranslationProvider, TripItinerary[] itinerary, FlightDetail[] tripFlightDetails) {

        for (int i = 1; i < itinerary.length; i++) {
            if (itinerary[i].isConnection()) {
                // A linked entry with a new or HK status gets two durations: from the previous
                // flight's end to its own start, and (passed with true) to the linked flight's
                // start taken from tripFlightDetails. Linked entries with any other status get no
                // duration.
                if (itinerary[i].getRescheduleIndex() != -1) {
                    if (isNewFlight(itinerary[i].getFlightStatus()) || "HK".equalsIgnoreCase(itinerary[i].getFlightStatus())) {
                        itinerary[i].resolveConnectionDuration(mTranslationProvider, itinerary[i - 1].getRawTripEndDate(), itinerary[i].getRawTripStartDate(), false);
                        itinerary[i].resolveConnectionDuration(mTranslationProvider, itinerary[i - 1].getRawTripEndDate(), tripFlightDetails[itinerary[i].getRescheduleIndex()].tripStartDate, true);
                    }

                } else if (itinerary[i].getRescheduleIndex() == -1 && itinerary[i - 1].getRescheduleIndex() != -1) {
                    // previous flight was rescheduled: only new or HK flights get a connection
                    if (isNewFlight(itinerary[i - 1].getFlightStatus()) || "HK".equalsIgnoreCase(itinerary[i - 1].getFlightStatus())) {
                        itinerary[i].resolveConnectionDuration(mTranslationProvider, itinerary[i - 1].getRawTripEndDate(), itinerary[i].getRawTripStartDate(), false);
                        // Here the second duration runs from the end of the previous flight's
                        // linked partner to this flight's start.
                        itinerary[i].resolveConnectionDuration(mTranslationProvider, tripFlightDetails[itinerary[i - 1].getRescheduleIndex()].tripEndDate, itinerary[i].getRawTripStartDate(), true);
                    }
                } else {
                    // Covers an unlinked entry after an unlinked one, and any remaining case: a
                    // single duration from the previous end to this start.
                    itinerary[i].resolveConnectionDuration(mTranslationProvider, itinerary[i - 1].getRawTripEndDate(), itinerary[i].getRawTripStartDate(), false);
                }
            }
        }
        return itinerary;
    }

    /**
     * False when the flight, its start date or its departure airport is missing. The interval
     * comes from DateUtils, measured in the departure airport's time zone.
     */
    public static boolean isFlightWithin90Mins(FlightDetail flightdetails) {
        boolean isFlightWithin90Minutes = false;
        if (flightdetails != null && flightdetails.tripStartDate != null && flightdetails.deptDestination != null) {
            long diffindays = DateUtils.getTimeIntervalWithCurrentDate(MyTripsTranslationProvider.getTimeZoneFromAirport(flightdetails.deptDestination), flightdetails.tripStartDate);

            // The interval must be strictly between 0 and 5400 (90 * 60). Zero or negative values,
            // for flights that have already left, give false.
            isFlightWithin90Minutes = (diffindays < 90 * 60) && diffindays > 0;
        }
        return isFlightWithin90Minutes;
    }

    /**
     * The first name must be non-null and must not be exactly one character; an empty name passes
     * that check. Date of birth is required, and either a gender or a title is enough.
     */
    public static boolean isPassengerInformationCompleted(final OlciTripPassenger olciTripPassenger) {
        return olciTripPassenger != null &&
                !Utility.isSingleCharacter(olciTripPassenger.getApdFirstName()) && StringUtils.isNotEmpty(olciTripPassenger.getApdDob()) &&
                (StringUtils.isNotEmpty(olciTripPassenger.getGender()) || StringUtils.isNotEmpty(olciTripPassenger.getTitle()));
    }

    /**
     * Passport number, expiry and nationality must all be non-empty, and then the GB passport-type
     * rule must pass.
     */
    public static boolean isPassportInfoCompleted(OlciTripPassenger olciTripPassenger, boolean isPassportTypeVisible) {
        return olciTripPassenger != null &&
                olciTripPassenger.getPassportNumber() != null && !TextUtils.isEmpty(olciTripPassenger.getPassportNumber()) &&
                olciTripPassenger.getPassportExpiry() != null && !TextUtils.isEmpty(olciTripPassenger.getPassportExpiry()) &&
                olciTripPassenger.getPassportNationality() != null && !TextUtils.isEmpty(olciTripPassenger.getPassportNationality()) && Utility.isValidHongKongUKNationalityPassportType(olciTripPassenger.getPassportNationality(), olciTripPassenger.getPassportTypeCode(), isPassportTypeVisible);

    }

    public static boolean isValidHongKongUKNationalityPassportType(String nationalityCode, String passportTypeCode, boolean isPassportTypeVisible) {
        // Fails only when the type field is shown, the nationality is exactly "GB"
        // (case-sensitive, so "gb" passes) and the type code is null or empty. nationalityCode
        // must be non-null when the field is shown.
        return (!isPassportTypeVisible || !nationalityCode.equals("GB") || !TextUtils.isEmpty(passportTypeCode));
    }

    /**
     * Passes if the next-of-kin data is on record or marked to be ignored; otherwise full name,
     * phone number and country code are all required.
     */
    public static boolean isKinInfoCompleted(final OlciTripPassenger olciTripPassenger) {
        return olciTripPassenger != null && (olciTripPassenger.isNextOfKinInfoOnRecord() || olciTripPassenger.shouldIgnoreKinInformation()
                || (StringUtils.isNotEmpty(olciTripPassenger.getNextOfKinFullName()) && (StringUtils.isNotEmpty(olciTripPassenger.getNextOfKinPhoneNumber())
                && StringUtils.isNotEmpty(olciTripPassenger.getNextOfKinCountryCode()))));
    }

    /**
     * Branch order matters. A permanent resident needs only the PRC number. CON_US needs only the
     * country of residence. ARR for a non-national needs a full address: strict mode needs address
     * type and details, lenient mode needs the mandatory address. An ARR passenger who is a US
     * national reaches the fourth branch and needs only residence. Anything else, such as
     * CON_NON_US for a non-national, needs the lenient address set. The passenger's metadata must
     * be non-null.
     */
    public static boolean isUSInfoCompleted(final OlciTripPassenger olciTripPassenger, AppConstant.UsSectorValues usSectorValues, boolean isStrictMode) {
        boolean isPassengerUSDetailsCompleted = false;

        if (olciTripPassenger != null) {
            OlciUSMetaData olciUSMetaData = olciTripPassenger.getUsaMetadata();
            if (olciUSMetaData.isUSPermanentResident()) {
                isPassengerUSDetailsCompleted = StringUtils.isNotEmpty(olciUSMetaData.getPRC());
            } else if (AppConstant.UsSectorValues.CON_US.equals(usSectorValues)) {
                isPassengerUSDetailsCompleted = StringUtils.isNotEmpty(olciUSMetaData.getUsaCountryOfResidence());
            } else if (AppConstant.UsSectorValues.ARR.equals(usSectorValues) && !olciUSMetaData.isUsNational() && !olciUSMetaData.isUSPermanentResident()) {
                if (isStrictMode) {
                    isPassengerUSDetailsCompleted = StringUtils.isNotEmpty(olciUSMetaData.getUsaCountryOfResidence()) && StringUtils.isNotEmpty(olciUSMetaData.getAddressType())
                            && StringUtils.isNotEmpty(olciUSMetaData.getAddressDetails()) && StringUtils.isNotEmpty(olciUSMetaData.getCity())
                            && StringUtils.isNotEmpty(olciUSMetaData.getState()) && StringUtils.isNotEmpty(olciUSMetaData.getZip());
                } else {
                    isPassengerUSDetailsCompleted = StringUtils.isNotEmpty(olciUSMetaData.getMandatoryAddress()) && StringUtils.isNotEmpty(olciUSMetaData.getCity()) &&
                            StringUtils.isNotEmpty(olciUSMetaData.getZip()) && StringUtils.isNotEmpty(olciUSMetaData.getUsaCountryOfResidence())
                            && StringUtils.isNotEmpty(olciUSMetaData.getState());
                }
            } else if (AppConstant.UsSectorValues.ARR.equals(usSectorValues) || AppConstant.UsSectorValues.CON_US.equals(usSectorValues)) {
                isPassengerUSDetailsCompleted = StringUtils.isNotEmpty(olciUSMetaData.getUsaCountryOfResidence());
            } else if (AppConstant.UsSectorValues.CON_NON_US.equals(usSectorValues) && olciUSMetaData.isUsNational()) {
                isPassengerUSDetailsCompleted = StringUtils.isNotEmpty(olciUSMetaData.getUsaCountryOfResidence());
            } else {
                isPassengerUSDetailsCompleted = StringUtils.isNotEmpty(olciUSMetaData.getMandatoryAddress()) && StringUtils.isNotEmpty(olciUSMetaData.getCity()) &&
                        StringUtils.isNotEmpty(olciUSMetaData.getZip()) && StringUtils.isNotEmpty(olciUSMetaData.getUsaCountryOfResidence()) && StringUtils.isNotEmpty(olciUSMetaData.getState());
            }
        }

        return isPassengerUSDetailsCompleted;
    }

    /**
     * name must be non-null. Whitespace counts, so " " is a single character.
     */
    public static boolean isSingleCharacter(String name) {
        return name.length() == 1;
    }

    /**
     * Builds "gender=" followed by the gender enum's value; any title not in the female list gives
     * the male value.
     */
    public static String getGenderKeyValue(String title) {
        return String.format("%s=%s", "gender", getGender(title).getValue());
    }

    /**
     * Same "gender=" prefix, followed by the given key unchanged.
     */
    public static String getGenderKeyValueForMissingTitle(String tridionKey) {
        return String.format("%s=%s", "gender", tridionKey);
    }

    /**
     * Returns the index of the first pair whose left value matches, ignoring case, or -1 if none
     * does. gender must be non-null.
     */
    public static int findGenderValueIndexFromList(String gender, List<Pair<String, String>> genderSpinnerList) {
        int tempIndex = -1;
        for (int j = 0; j < genderSpinnerList.size(); j++) {
            if (gender.equalsIgnoreCase(genderSpinnerList.get(j).getLeft())) {
                tempIndex = j;
                break;
            }
        }
        return tempIndex;
    }

    /**
     * Any title not found in FEMALE_TITLE, including null or empty, gives MALE.
     */
    public static AppConstant.PAX_GENDER getGender(String title) {
        for (String femaleTitle : AppConstant.FEMALE_TITLE) {
            if (femaleTitle.equalsIgnoreCase(title)) {
                return AppConstant.PAX_GENDER.FEMALE;
            }
        }
        return AppConstant.PAX_GENDER.MALE;
    }

    /**
     * Both paths get the input method service. Hiding uses the view's window token, so a null view
     * throws there, and the catch logs it instead of letting it crash.
     */
    public static void showHideKeyboard(Context context, boolean showKeyboard, View viewForFocus) {
        try {
            if (showKeyboard) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(viewForFocus, 0);
            } else {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewForFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Timber.e(e, "Exception while closing keyboard");
        }
    }

    /**
     * Output follows the order of paxInfos, not of paxReferences. It keeps only passengers whose
     * check-in reference appears in paxReferences (ignoring case), and puts each infant right
     * after its adult.
     */
    public static List<OlciTripPassenger> getOlciPassengerArrayInOrder(final List<OlciTripPassenger> paxInfos, final Iterable<String> paxReferences) {
        List<OlciTripPassenger> orderedPassengers = new ArrayList<>();

        if (paxReferences != null && paxInfos != null && paxInfos.size() > 0) {
            for (final OlciTripPassenger olciTripPassenger : paxInfos) {
                try {
                    final String originalPaxRef = olciTripPassenger.getCheckinPaxRef();
                    // Guava's Iterables.find with no default throws NoSuchElementException when
                    // nothing matches. The catch below logs it and skips that passenger, which
                    // also happens when the passenger's own reference is null.
                    final String passengerRef = Iterables.find(paxReferences, new Predicate<String>() {
                        @Override
                        public boolean apply(String currentPaxRef) {
                            return originalPaxRef != null && originalPaxRef.equalsIgnoreCase(currentPaxRef);
                        }
                    });

                    if (passengerRef != null && !passengerRef.isEmpty()) {
                        orderedPassengers.add(olciTripPassenger);
                        OlciTripPassenger infantPassenger = olciTripPassenger.getInfantPax();
                        if (infantPassenger != null) {
                            orderedPassengers.add(infantPassenger);
                            // Copies the adult's check-in reference onto the infant through
                            // setCheckinPaxRefNdobFields.
                            infantPassenger.setCheckinPaxRefNdobFields(olciTripPassenger.getCheckinPaxRef());
                        }
                    }
                } catch (Exception exception) {
                    Timber.e("getPassengerInfo() No PassengerInfo found with paxRef:");
                }
            }
        }
        return orderedPassengers;
    }

    /**
     * Both placeholders are regular expressions and are replaced everywhere they occur:
     * "[FIELD_NAME] needs [MIN_COUNT]" with "City" and 2 gives "City needs 2". The name is used as
     * a replaceAll replacement, so any "$" or backslash in it is read as a replacement token.
     */
    public static String buildMinimumValidationError(String name, int minimum, String minimumValidationError) {
        minimumValidationError = minimumValidationError.replaceAll("\\[FIELD_NAME\\]", name);
        minimumValidationError = minimumValidationError.replaceAll("\\[MIN_COUNT\\]", String.valueOf(minimum));
        return minimumValidationError;
    }

    /**
     * Copies the error flag and message from the visa check into a new ValidatorMessage, so
     * callers never hold the validator's own object.
     */
    public static ValidatorMessage validateOnDataChanges(String visa) {
        ValidatorMessage visaValidatorMessage = new ValidatorMessage();
        ValidatorMessage validatorMessage = MyTripsValidator.isVisaCorrect(visa);
        visaValidatorMessage.setIsError(validatorMessage.isError());
        visaValidatorMessage.setErrorMsg(validatorMessage.getErrorMsg());
        return visaValidatorMessage;
    }

    /**
     * Same copying as validateOnDataChanges, but for the permanent resident card check.
     */
    public static ValidatorMessage validateOnPrcChanges(String prc) {
        ValidatorMessage validatorMessage = new ValidatorMessage();
        ValidatorMessage prcValidatorMessage = MyTripsValidator.isPrcCorrect(prc);
        validatorMessage.setIsError(prcValidatorMessage.isError());
        validatorMessage.setErrorMsg(prcValidatorMessage.getErrorMsg());
        return validatorMessage;
    }


    /**
     * Opens a dialog with a single dismiss button labelled with the translated "Ok_Button" text.
     */
    public static void showDialogWithTitleAndContent(Context context, TranslationProvider translationProvider, String title, String content) {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.showDialogWithDimissButtonWithTitle(title, content, translationProvider.getValueForTridionKey("Ok_Button"));
    }
    /**
     * Case-insensitive linear search that returns the first matching value, or null when nothing
     * matches. A null master object, a null config list or a null parameter name throws
     * NullPointerException, which is caught and logged. Because the loop breaks right after
     * assigning, this path always returns null.
     */
    public static String getApplicationConfigValue(TripsMasterData tripsMasterResponse, String paramName){
        String paramValue = null;
        try {
            for (TripsMasterData.ApplicationConfigs applicationConfigs : tripsMasterResponse.getApplicationConfigs()) {
                if (applicationConfigs.getParamName().equalsIgnoreCase(paramName)) {
                    paramValue = applicationConfigs.getParamValue();
                    break;
                }
            }
        } catch (NullPointerException nullPointerException){
            Timber.e(nullPointerException,"Error while trying to retrieve default value of expiry offset from Trips Config object");
        }
        return paramValue;
    }

    /**
     * Swaps two of the fixed icon characters for their partners and returns any other input
     * unchanged. unicode must be non-null, since a switch on a String calls hashCode.
     */
    public static String getFlippedIconUnicode(String unicode){
        switch (unicode){
            case "\ue800":
                return "\ue803";
            case "\ue801":
                return "\ue804";
            default:
                return unicode;
        }
    }

    /**
     * Each item pairs a fixed translation key with its translated text, so the key survives as the
     * stored value while the text is what is shown.
     */
    public static TextInputLayoutSpinner.TextInputLayoutArrayAdapter getRelationAdapterItems (Context context, TranslationProvider translationProvider){
        String[] translationKeys  = {"mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_friend", "mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_relative"};
        TextInputLayoutSpinner.TextInputLayoutArrayAdapter dataAdapter = new TextInputLayoutSpinner.TextInputLayoutArrayAdapter(context, 0);
        List<AdapterItem> adapterItems = new ArrayList<>();
        for(String translationKey:translationKeys){
            adapterItems.add(new AdapterItem(translationKey, translationProvider.getValueForTridionKey(translationKey)));
        }
        dataAdapter.clear();
        dataAdapter.addAll(adapterItems);
        return dataAdapter;
    }

    /**
     * The left value of each pair is the stored code; the right value is a translation key that is
     * turned into the shown label.
     */
    public static TextInputLayoutSpinner.TextInputLayoutArrayAdapter getGenderAdapterItems(Context context, TranslationProvider translationProvider, List<Pair<String, String>> genders){
        TextInputLayoutSpinner.TextInputLayoutArrayAdapter dataAdapter = new TextInputLayoutSpinner.TextInputLayoutArrayAdapter(context, 0);
        List<AdapterItem> adapterItems = new ArrayList<>();
        for(Pair<String, String> genderPair:genders){
            adapterItems.add(new AdapterItem(genderPair.getLeft(), translationProvider.getValueForTridionKey(genderPair.getRight())));
        }
        dataAdapter.clear();
        dataAdapter.addAll(adapterItems);
        return dataAdapter;
    }

    /**
     * Uses each item's id and content directly, without translation. items must be non-null,
     * because the for-each loop reads the array.
     */
    public static TextInputLayoutSpinner.TextInputLayoutArrayAdapter getPassportTypeAdapterItems(Context context, ItemListResponse.ItemListDetails.Item[] items){
        TextInputLayoutSpinner.TextInputLayoutArrayAdapter dataAdapter = new TextInputLayoutSpinner.TextInputLayoutArrayAdapter(context, 0);
        List<AdapterItem> adapterItems = new ArrayList<>();
        for(ItemListResponse.ItemListDetails.Item item:items){
            adapterItems.add(new AdapterItem(item.id, item.content));
        }
        dataAdapter.addAll(adapterItems);
        return dataAdapter;
    }

    /**
     * Null becomes an empty array, which gives an empty adapter instead of an exception.
     */
    public static TextInputLayoutSpinner.TextInputLayoutArrayAdapter getUsAddressTypeAdapterItems(Context context, ItemListResponse.ItemListDetails.Item[] items){
        if(items == null){
            items = new ItemListResponse.ItemListDetails.Item[0];
        }
        return getPassportTypeAdapterItems(context, items);
    }

    /**
     * Case-sensitive substring checks in a fixed order, so "Premium Economy" gives "Y", and
     * "Economy" wins if the text names several cabins. Text with no match, such as "W", is
     * returned unchanged; null input is not allowed.
     */
    public static String getCabinClassCode(String bookingClassCode) {
        String cabinClassCode = bookingClassCode;
        if (bookingClassCode.contains("Economy")) {
            cabinClassCode = "Y";
        } else if (bookingClassCode.contains("Business")) {
            cabinClassCode = "J";
        } else if (bookingClassCode.contains("First")) {
            cabinClassCode = "F";
        }
        return cabinClassCode;
    }

    /**
     * Case-insensitive. "INFANT" gives the kid icon, "CHILD" or "CHILD_MALE" the boy icon,
     * "CHILD_FEMALE" the girl icon, and any other value the male icon. type must be non-null.
     */
    public static int getPassengerAvatar(String type) {
        int passengerLogo;
        if (type.equalsIgnoreCase("INFANT")) {
            passengerLogo = R.drawable.icn_passenger_kid;

        } else if (type.equalsIgnoreCase("CHILD_MALE") || type.equalsIgnoreCase("CHILD")) {
            passengerLogo = R.drawable.icn_passenger_boy;

        } else if (type.equalsIgnoreCase("CHILD_FEMALE")) {
            passengerLogo = R.drawable.icn_passenger_girl;

        } else {
            passengerLogo = R.drawable.icn_passenger_male;
        }

        return passengerLogo;
    }

    /**
     * Returns the value stored by the most recent getDeviceResolution call, or "MEDIUM" if it has
     * never run.
     */
    public static String getScreenResolutionType(){
        return screenResolutionType;
    }
}
