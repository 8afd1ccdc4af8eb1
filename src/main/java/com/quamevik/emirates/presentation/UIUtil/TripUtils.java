/*
 * Provides the helper logic that the trip screens use to classify bookings, flights and
 * passengers, turn server date-time strings into countdowns and labels, and build the Skywards
 * miles-and-tax breakdown popup. Most members are static and read only the data objects passed in.
 * The five passenger placeholder bitmaps are a shared static cache: getPassengerBitmap fills it
 * lazily, and cleanUpBitmapReourcesForPassengers recycles and clears it. The instance members need
 * a constructed TripUtils, because the constructor injects the content, session and member
 * services and rebuilds the four static reason-code maps that getReasonCodeValueFromTridion reads.
 * The time checks share one path: getCurrentUpdatedCountryDateTimeString shifts the current time
 * by an hour offset, and each caller parses that result with the same pattern and zone as the
 * departure time, so the two values can be subtracted directly.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger.ETicketRecept;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger.ETicketRecept.TKT;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger.ETicketRecept.TKT.CPN;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade.PaxTaxDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade.SkywardMilesAndTax;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO.TripsFlightDetail;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.BreakdownObject;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TripUtils {

    public static final String BOOKING_STATUS_HK = "HK";
    public static final String BOOKING_STATUS_RR = "RR";
    public static final String FLIGHT_EMIRATES = "Emirates";
    public static final String FLIGHT_QANTAS = "Qantas";
    public static final String FLIGHTHOSTFOREMIRATES = "EK";
    public static final String FLIGHTHOSTFORQANTAS = "QF";
    public static final String FLIGHT_MIN = "MIN";
    public static final String TIERTYPE_IO = "IO";
    public static final String YES = "Y";
    public static final String VALUE_Y = "Y";
    public static final int ONE_DAY_HOURS = 24;
    public static final int ONE = 1;
    public static int COUNTDOWN_YEAR = 354;
    public static int COUNTDOWN_MONTH = 30;
    public static int COUNTDOWN_DAY = 1;
    public static final String VALUE_INFANT = "infant";
    public static final int SECONDS = 60;
    public static final int MINUTES = 60;
    public static final int MILLISECONDS = 1000;
    public static final String STRING_FORMATTER = "%s";
    private static final String CHECK_IN_STATUS_CHD = "CHD";
    private static final String CHECK_IN_STATUS_COM = "COM";
    private static final String CHECK_IN_STATUS_ENB = "ENB";
    private static final String CHECK_IN_STATUS_CMO = "CMO";
    private static final String CHECK_IN_STATUS_OPEN = "OPEN";
    private static final String FLOWN_STATUS = "FLOWN";
    public static final String HRS_WITH_SPACE = " HRS";
    public static final String H_WITH_SPACE = "h ";
    public static final String M = "m";
    private static int FLIGHT_NO_LENGTH = 6;
    private static String ZERO = "0";
    private static int INDEX_ZERO = 0;
    private static int INDEX_ONE = 1;
    private static int INDEX_TWO = 2;
    public static final String DUBAICITY = "DXB";
    public static final String HOST_AUS = "AUS";
    public static final String TRIDION_KEY_API_BLOCK_GENERAL_MESSAAGE = "myTrips.API.block_general_messaage";
    public static final String TRIDION_KEY_FFP_BLOCK_GENERAL_MESSAAGE = "myTrips.FFP.block_general_messaage";
    public static final String TRIDION_KEY_SEAT_BLOCK_GENERAL_MESSAAGE = "myTrips.seat.block_general_messaage";
    private static final String TRIDION_KEY_SEAT_NOT_AVAILABLE_HOLD_BOOKING = "myTrip.seat.pax.check.eTicket";
    private static final String TRIDION_KEY_MEAL_NOT_AVAILABLE_HK_RR = "myTrip.meal.pax.check.eTicket";
    private static final String TRIDION_KEY_MEAL_BLOCK_GENERAL_MSG = "myTrips.meal.block_general_messaage";
    private static final String TRIDION_KEY_MEAL_NOT_AVAILABLE_HK_RR1 = "myTrips.meal.holdbooking.disableText";
    private static final String TRIDION_KEY_SEAT_NOT_AVAILABLE_HK_RR = "myTrip.seat.noValidFlightStatus";
    /**
     * These are inclusive ranges tested against the digits of an EK flight number. isBusSegment
     * reads 7000 to 7049 as a bus leg, and isTrainSegment reads 7050 to 7199 as a train leg.
     */
    public static final int TRAIN_SEGMENT_FROM = 7050;
    public static final int TRAIN_SEGMENT_TO = 7199;
    public static final int BUS_SEGMENT_FROM = 7000;
    public static final int BUS_SEGMENT_TO = 7049;
    public static final String TRAIN_SEGMENT = "Train";
    public static final String BUS_SEGMENT = "Bus";
    public static final int CODE_SHARE_QF_FLIGHT_TO = 5999;
    public static final int CODE_SHARE_QF_FLIGHT_FROM = 5000;
    public static final int CODE_SHARE_FLIGHT_FROM = 4000;
    public static final int CODE_SHARE_FLIGHT_TO = 7999;
    public static final String NORMALBOOKING = "normal";
    public static final String STAFFBOOKING = "staff";
    public static final String TRANSTASMAN_SEGMENT = "AUS-NZ";
    public static final String TRANSTASMAN_SEGMENT1 = "NZ-AUS";
    public static final String TRANSTASMANSECTORS[] = { "MEL-AKL", "AKL-MEL",
            "SYD-CHC", "CHC-SYD", "SYD-AKL", "AKL-SYD", "BNE-AKL", "AKL-BNE" };

    public static final String BLANK = " ";
    public static final String LEADING_ZERO = "0";

    public static final String SURNAME = "SURNAME";
    public static final String SLASH = "/";
    public static final String BOOKING_REF = "BOOKING_REF";
    public static final String BLANK_PLUS_BLANK = " + ";
    public static final String REGEX_WHITE_SPACES = "\\s+";
    /**
     * The server sends local date-times in this pattern with no zone part. Every SimpleDateFormat
     * here that has no zone set parses in the device default zone, so a time difference is only
     * meaningful when both sides were parsed by formatters set up the same way.
     */
    public static final String EMIRATES_SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String TEXT_GMT = "GMT";
    private static final String REGEX_ETICKET_NUMBER = "( |\\/\\d*|-\\d*)";

    private static final String EMPTY_STRING = "";

    public static final String REGX_CURLY_BRACE_REPLACEMENT = "\\{\\w+\\}";
    public static final String OPEN_CURLY_BRACE = "{";
    public static final String CLOSE_CURLY_BRACE = "}";

    private static final String SPACE_TO_SPLIT = " ";

    private static String SPACE = " ";
    private static String HOUR = "h";
    private static String MIN = "m";
    private static String HOUR_WITH_TWO_ZEROS = "00h";
    private static String MIN_WITH_TWO_ZEROS = "00m";

    private static String COLON = ":";
    private static String HYPHEN = "-";

    private static final String IS_INFANT = "y";

    private static int ADD_ONE_DAY = 1;
    private static int SUBTRACT_ONE_DAY = -1;

    private static int HOLD_BOOKING_MAX_DAYS = 3;

    private static String EXTRA_ZERO = "0";

    /**
     * Passenger names in flight pax lists may start with this prefix. getPaxInfoForPassenger
     * strips it before comparing names.
     */
    public static final String REGEX_NAME_START_S_FORMAT = "S/";
    /**
     * Builds the pax-list name form LAST/FIRSTTITLE from last name, first name and title, with no
     * spaces, for example "LAST/FIRSTMR".
     */
    public static final String REGEX_FULL_NAME_FORMAT = "%s/%s%s";
    /**
     * Anchored at the start, so only leading zeros are removed, for example "000123" becomes
     * "123".
     */
    public static final String REGEX_SKYWARD_NUMBER_ZEROS = "^0+";

    /**
     * Matches any single non-digit character. Replacing every match with "" leaves only the digits
     * of a flight number.
     */
    public static final String REGEX_FLIGHT_NUMBER_DIGITS_ONLY = "[^\\d]";

    private static final String TRIDION_KEY_MEAL_NOT_AVAILABLE_24_HRS = "mytrips.managebookingCM.cannotChangeMeal";
    private static final String TRIDION_KEY_MEAL_NOT_AVAILABLE_INTERLINE = "myTrip.meal.check.interline";
    private static final String TRIDION_KEY_MEAL_NOT_AVAILABLE_CODE_SHARE = "myTrips.DietaryPerFlight.code_share_body";
    private static final String TRIDION_KEY_MEAL_NOT_AVAILABLE_BUS_TRAIN = "myTrips.meal.ltktOffice.disableText";

    private static final String TRIDION_KEY_SEAT_NOT_AVAILABLE_90_MNS = "mytrips.tripdetail.seatselect.sorryYoucannotchangetheseatYourflightwillflyinfewmoments";
    private static final String TRIDION_KEY_SEAT_NOT_AVAILABLE_INTERLINE = "myTrip.seat.check.interline";
    private static final String TRIDION_KEY_SEAT_NOT_AVAILABLE_CODE_SHARE = "mytrips.selectseat.codeshare.message";
    private static final String TRIDION_KEY_SEAT_NOT_AVAILABLE_NOT_CHECKEDIN = "mytrips.selectseat.noneofpassengerarecheckedinforanyflightonthistrip";

    public static final String VALUE_CHD = "CHD";
    public static final String VALUE_GB = "GB";

    private static List<MyAccountTravelmate> travelmatesInfo = null;

    /**
     * These five fields form a process-wide cache of placeholder avatars shared by every caller.
     * They stay null until the first getPassengerBitmap(Passenger, Context) call, and return to
     * null after cleanUpBitmapReourcesForPassengers.
     */
    private static Bitmap mInfantBitmapDrawable = null;
    private static Bitmap mBoyBitmapDrawable = null;
    private static Bitmap mGirlBitmapDrawable = null;
    private static Bitmap mMaleBitmapDrawable = null;
    private static Bitmap mFemaleBitmapDrawable = null;

    public static final String CHILD_VALUE = "CHD";

    private static String TITLE_MR = "MR";
    private static String TITLE_MRS = "MRS";

    private static String TITLE_MS = "MS";
    private static String TITLE_MISS = "MISS";

    private static String EXTRA_SPACE = " ";
    private static String DAY = "d";

    private static int TWO = 2;
    private static int THREE = 3;

    /**
     * Both isSegmentStatusHkOrRr and isBookingStatusConfirmed test against this list, so a status
     * of KK or KL passes either check just as HK and RR do.
     */
    public static final String BOOKINGSTATUS[] = { BOOKING_STATUS_HK,
            BOOKING_STATUS_RR, "KK", "KL" };

    /**
     * These row kinds are added to the miles breakdown table in ascending order: miles first, tax
     * only when it applies, and the per-passenger total last.
     */
    public static final int MILES_ROW = 1;
    public static final int TAX_ROW = 2;
    public static final int TOTAL_ROW = 3;

    /**
     * The constructor's inject call sets these three services. Only the instance methods read
     * them, which is why reason-code lookups and logged-in checks need an object rather than a
     * static call.
     */
    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected ISkywardsMemberService skywardsMemberService;

    /**
     * The maps are static but filled by the constructor. They map a server reason code to a
     * content key, and an empty value stands for the module's general message.
     */
    private static Map<String, String> mMealResonCodeMap;
    private static Map<String, String> mSeatResonCodeMap;
    private static Map<String, String> mApisResonCodeMap;
    private static Map<String, String> mFfpResonCodeMap;

    private static final String OFFLINE_TICKET_FILE_EXTENSION = ".JPG";

    /**
     * Selects which of the four reason-code maps getReasonCodeValueFromTridion consults.
     */
    public static enum CallerModule {
        SEAT, MEAL, APIS, FFP
    }

    @Inject
    public TripUtils() {
        // Injection must run before the maps are built so the instance fields are ready. Because
        // the maps are static, every new instance replaces the maps that all other instances read,
        // with the same content.
        EmiratesModule.getInstance().inject(this);
        polulateMealReasonCodeMap();
        polulateSeatReasonCodeMap();
        polulateApisReasonCodeMap();
        polulateFfpReasonCodeMap();
    }

    /**
     * Compares case-insensitively with every entry of BOOKINGSTATUS and stops at the first hit. A
     * null status matches nothing and gives false.
     */
    public static boolean isSegmentStatusHkOrRr(String bookingStatus) {
        boolean isSegmentStatusHkOrRr = false;
        for (int index = 0; index < BOOKINGSTATUS.length; index++) {
            if (BOOKINGSTATUS[index].equalsIgnoreCase(bookingStatus)) {
                isSegmentStatusHkOrRr = true;
                break;
            }
        }
        return isSegmentStatusHkOrRr;
    }

    /**
     * StringUtils.startsWith returns false for null, so a null number counts as interline. So does
     * any number whose prefix is not "EK", such as "QF1", which gives true.
     */
    public static boolean isInterlineFlight(String flightNo) {
        return (!StringUtils.startsWith(flightNo, FLIGHTHOSTFOREMIRATES));
    }

    /**
     * An aircraft type of "Bus", in any case, decides at once. Otherwise the number is checked
     * against the EK bus range, so "EK7012" is a bus leg whatever its aircraft type.
     */
    public static boolean isBusSegment(String flightNo, String aircraftType) {
        boolean isBusSegment = false;
        if (aircraftType.equalsIgnoreCase(BUS_SEGMENT))
            isBusSegment = true;
        else
            isBusSegment = isBusSegment(flightNo);
        return isBusSegment;
    }

    /**
     * True only for numbers 7000 to 7049 whose host resolves to "EK". For example, "EK7012" gives
     * digits 7012 and host "EK", so the result is true. A number with no digits gives false.
     */
    private static boolean isBusSegment(final String pFlightNumber) {
        final int flightNumber;
        try {
            flightNumber = Integer.valueOf(getFlightNumberOnly(pFlightNumber));
        } catch (NumberFormatException e) {
            return false;
        }
        // Here getFlightHost returns "EK" only for EK numbers whose part after the host is not
        // exactly three characters long. A four-digit number in this range always has such a part,
        // so every EK number in the range passes the host test.
        return flightNumber >= BUS_SEGMENT_FROM
                && flightNumber <= BUS_SEGMENT_TO
                && getFlightHost(pFlightNumber)
                        .equals(FLIGHTHOSTFOREMIRATES.toString());
    }

    /**
     * Mirrors isBusSegment: an aircraft type of "Train" wins. Otherwise the number must be an EK
     * number from 7050 to 7199.
     */
    public static boolean isTrainSegment(String flightNo, String aircraftType) {
        boolean isTrainSegment = false;
        if (aircraftType.equalsIgnoreCase(TRAIN_SEGMENT))
            isTrainSegment = true;
        else
            isTrainSegment = isTrainSegment(flightNo);
        return isTrainSegment;
    }

    private static boolean isTrainSegment(final String pFlightNumber) {
        final int flightNumber;
        try {
            flightNumber = Integer.valueOf(getFlightNumberOnly(pFlightNumber));
        } catch (NumberFormatException e) {
            return false;
        }
        // Example: "EK7100" gives digits 7100 and host "EK", so the result is true. "QF7100" gives
        // host "", so the result is false even though the digits are in range.
        return flightNumber >= TRAIN_SEGMENT_FROM
                && flightNumber <= TRAIN_SEGMENT_TO
                && getFlightHost(pFlightNumber)
                        .equals(FLIGHTHOSTFOREMIRATES.toString());
    }

    /**
     * Reads yyyy-MM-dd and writes day/month/year without zero padding. Text that does not parse
     * comes back unchanged, because the ParseException is swallowed and the original string was
     * kept as the default.
     */
    public static String changeDateFormat(String inputDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                Locale.US);
        String outputDateString = inputDate;

        try {
            Date date = formatter.parse(inputDate);

            Calendar calendar = Calendar.getInstance(); // this would default to
                                                        // now
            calendar.setTime(date);

            // Calendar.MONTH counts from zero, hence the +1. A value for the 5th of March gives
            // "5/3/" followed by the four-digit year.
            outputDateString = calendar.get(Calendar.DATE) + "/"
                    + (calendar.get(Calendar.MONTH) + 1) + "/"
                    + calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
        }
        return outputDateString;
    }

    /**
     * Reads dd/MM/yyyy and joins day, month and two-digit year with no separators and no padding.
     * Input that does not parse is returned as given.
     */
    public static String getDateWithoutSeparator(String dateString) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy",
                Locale.US);
        String finalDateString = dateString;
        try {
            Date date = formatter.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The numbers are concatenated as text. Day 5, month 3 gives "53", then year % 100 is
            // appended as a plain int, so a year ending in 07 adds "7" rather than "07".
            finalDateString = "" + calendar.get(Calendar.DATE)
                    + ((calendar.get(Calendar.MONTH) + 1))
                    + (calendar.get(Calendar.YEAR) % 100);

        } catch (ParseException e) {
        }
        return finalDateString;
    }

    /**
     * Deletes every non-digit, so "EK0412" gives "0412" and "EK" gives "". The pattern is compiled
     * again on each call.
     */
    public static String getFlightNumberOnly(String flightNumber) {
        final Pattern p = Pattern.compile(REGEX_FLIGHT_NUMBER_DIGITS_ONLY);
        final String flightNo = p.matcher(flightNumber).replaceAll(
                EMPTY_STRING);
        return flightNo;
    }

    /**
     * Compares the title case-insensitively with three string resources: the MR title, the MSTR
     * title and the default title. Any of them counts as male, and every other title gives false.
     */
    public static boolean isMalePassenger(String passengerTitle,
            Context applicationContext) {
        boolean maleIndicator = true;
        if ((passengerTitle.equalsIgnoreCase(applicationContext.getResources()
                .getString(R.string.title_MR)))
                || (passengerTitle
                        .equalsIgnoreCase(applicationContext.getResources()
                                .getString(R.string.title_MSTR)))
                || (passengerTitle
                        .equalsIgnoreCase(applicationContext.getResources()
                                .getString(R.string.title_default)))) {
            maleIndicator = true;
        } else {
            maleIndicator = false;
        }
        return maleIndicator;
    }

    /**
     * Returns the infant icon for the literal "infant" title, and otherwise the male or female
     * icon chosen by isMalePassenger. This overload reads straight from resources and does not use
     * the static cache.
     */
    public static Bitmap getPassengerBitmap(String passengerTitle,
            Context applicationContext) {
        if (passengerTitle.equalsIgnoreCase(VALUE_INFANT)) {
            return ((BitmapDrawable) applicationContext.getResources()
                    .getDrawable(R.drawable.icn_nophoto_infant)).getBitmap();
        } else {
            if (isMalePassenger(passengerTitle, applicationContext))
                return ((BitmapDrawable) applicationContext.getResources()
                        .getDrawable(R.drawable.icn_nophoto_male)).getBitmap();
            else
                return ((BitmapDrawable) applicationContext.getResources()
                        .getDrawable(R.drawable.icn_nophoto_female))
                        .getBitmap();
        }

    }

    /**
     * Checks in priority order: the infant flag, then the child status with boy or girl by title,
     * then the adult male or female icon. The returned bitmap is the shared cached instance, not a
     * copy.
     */
    public static Bitmap getPassengerBitmap(TripDetails.Passenger passenger,
            Context applicationContext) {

        Bitmap passengerBitmap = null;

        // StringUtils.equals accepts a null infant flag, but childStatus and title are
        // dereferenced directly and must not be null.
        if (StringUtils.equals(passenger.infant, YES)) {
            // createBitmapReourcesForPassengers fills every missing slot at once. After the first
            // call, all five fields are set and later calls skip the load.
            if (mInfantBitmapDrawable == null)
                createBitmapReourcesForPassengers(applicationContext);
            passengerBitmap = mInfantBitmapDrawable;
        } else if (passenger.childStatus.equalsIgnoreCase(YES)) {
            if (isMalePassenger(passenger.title, applicationContext)) {
                if (mBoyBitmapDrawable == null)
                    createBitmapReourcesForPassengers(applicationContext);
                passengerBitmap = mBoyBitmapDrawable;
            } else {
                if (mGirlBitmapDrawable == null)
                    createBitmapReourcesForPassengers(applicationContext);
                passengerBitmap = mGirlBitmapDrawable;
            }
        } else {
            if (isMalePassenger(passenger.title, applicationContext)) {
                if (mMaleBitmapDrawable == null)
                    createBitmapReourcesForPassengers(applicationContext);
                passengerBitmap = mMaleBitmapDrawable;
            } else {
                if (mFemaleBitmapDrawable == null)
                    createBitmapReourcesForPassengers(applicationContext);
                passengerBitmap = mFemaleBitmapDrawable;
            }
        }

        return passengerBitmap;
    }

    /**
     * Loads only the slots that are still null. Calling it again after a partial cleanup reloads
     * just what is missing, and the bitmaps already cached are kept.
     */
    public static void createBitmapReourcesForPassengers(
            Context applicationContext) {
        if (mInfantBitmapDrawable == null)
            mInfantBitmapDrawable = ((BitmapDrawable) applicationContext
                    .getResources().getDrawable(R.drawable.icn_nophoto_infant))
                    .getBitmap();
        if (mBoyBitmapDrawable == null)
            mBoyBitmapDrawable = ((BitmapDrawable) applicationContext
                    .getResources().getDrawable(R.drawable.icn_nophoto_boy))
                    .getBitmap();
        if (mGirlBitmapDrawable == null)
            mGirlBitmapDrawable = ((BitmapDrawable) applicationContext
                    .getResources().getDrawable(R.drawable.icn_nophoto_girl))
                    .getBitmap();
        if (mMaleBitmapDrawable == null)
            mMaleBitmapDrawable = ((BitmapDrawable) applicationContext
                    .getResources().getDrawable(R.drawable.icn_nophoto_male))
                    .getBitmap();
        if (mFemaleBitmapDrawable == null)
            mFemaleBitmapDrawable = ((BitmapDrawable) applicationContext
                    .getResources().getDrawable(R.drawable.icn_nophoto_female))
                    .getBitmap();
    }

    /**
     * Recycles and clears every cached bitmap. A recycled Bitmap can no longer be drawn, so views
     * still showing a bitmap from getPassengerBitmap must drop it first; the next
     * getPassengerBitmap call reloads fresh ones.
     */
    public static void cleanUpBitmapReourcesForPassengers() {
        if (mInfantBitmapDrawable != null) {
            mInfantBitmapDrawable.recycle();
            mInfantBitmapDrawable = null;
        }
        if (mBoyBitmapDrawable != null) {
            mBoyBitmapDrawable.recycle();
            mBoyBitmapDrawable = null;
        }
        if (mGirlBitmapDrawable != null) {
            mGirlBitmapDrawable.recycle();
            mGirlBitmapDrawable = null;
        }
        if (mMaleBitmapDrawable != null) {
            mMaleBitmapDrawable.recycle();
            mMaleBitmapDrawable = null;
        }
        if (mFemaleBitmapDrawable != null) {
            mFemaleBitmapDrawable.recycle();
            mFemaleBitmapDrawable = null;
        }

    }

    /**
     * Adds timeFromSource hours to the current instant and formats the result in GMT, which gives
     * the wall-clock time at a place with that UTC offset. For example, 5.5 adds 19,800,000 ms,
     * and a negative offset subtracts. Any exception yields "".
     */
    public static String getCurrentUpdatedCountryDateTimeString(
            float timeFromSource) {
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(
                EMIRATES_SERVER_TIME_FORMAT, Locale.US);
        String time = "";
        try {
            simpleDateFormatter.setTimeZone(TimeZone
                    .getTimeZone(TEXT_GMT));
            Date currentDate = new Date();
            long newTimeFromSourceInMilisecond = (long) (1000 * 60 * 60 * timeFromSource)
                    + currentDate.getTime();

            time = simpleDateFormatter.format(
                    new Date(newTimeFromSourceInMilisecond))
                    .toString();
        } catch (Exception ex) {

        }
        return time;

    }

    /**
     * Both times become server-format strings that are parsed by the same zone-less formatter. The
     * device zone therefore cancels out, and the difference is in real hours between now at the
     * departure offset and the departure.
     */
    public static boolean isCheckInAvailable(float timeFromSource,
            String depDateTime) {
        boolean isCheckInAvailable = false;

        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(
                EMIRATES_SERVER_TIME_FORMAT, Locale.US);
        try {
            String validatedTime = getCurrentUpdatedCountryDateTimeString(timeFromSource);

            Calendar depDate = Calendar.getInstance();
            depDate.setTime(simpleDateFormatter.parse(depDateTime));
            Calendar currentDateCalendar = Calendar.getInstance();
            currentDateCalendar.setTime(simpleDateFormatter
                    .parse(validatedTime));
            // The hour difference is truncated toward zero before the test. A departure 23.5 hours
            // away gives 23 and is open, while 30 minutes away gives 0 and is closed. A past
            // departure is negative and closed.
            float timeInerval = (int) (((float) depDate.getTimeInMillis() - currentDateCalendar
                    .getTimeInMillis()) / (float) (1000 * 60 * 60));
            if ((timeInerval <= ONE_DAY_HOURS) && (timeInerval > 0))
                isCheckInAvailable = true;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isCheckInAvailable;
    }

    /**
     * Uses the same parsing scheme as isCheckInAvailable, but with a 3-hour window. After
     * truncation, 3.9 hours away gives 3 and allows the change, 4 hours gives false, and under one
     * hour gives 0, which also gives false.
     */
    public static boolean isFlightTimeAllowsSeatChange(float timeFromSource,
            String departureTime) {
        boolean timeAllowsSeatChange = false;

        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(
                EMIRATES_SERVER_TIME_FORMAT, Locale.US);
        try {
            String validatedTime = getCurrentUpdatedCountryDateTimeString(timeFromSource);

            Calendar depDateCalendar = Calendar.getInstance();
            depDateCalendar.setTime(simpleDateFormatter.parse(departureTime));
            Calendar currentDateCalendar = Calendar.getInstance();
            currentDateCalendar.setTime(simpleDateFormatter
                    .parse(validatedTime));

            float timeInterval = (int) (((float) depDateCalendar.getTimeInMillis() - currentDateCalendar
                    .getTimeInMillis()) / (float) (1000 * 60 * 60));
            if ((timeInterval <= THREE) && (timeInterval > 0))
                timeAllowsSeatChange = true;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeAllowsSeatChange;
    }

    /**
     * Contact details count as present only when an email exists and is not blank after trimming.
     * Other contact fields are not consulted.
     */
    public static boolean isContactAvailable(TripDetails mTripDetail) {
        boolean isContactAvailable = false;
        if (mTripDetail.contactDetails != null
                && mTripDetail.contactDetails.email != null
                && mTripDetail.contactDetails.email.trim().length() > 0)
            isContactAvailable = true;
        return isContactAvailable;
    }

    /**
     * Uses the same list and matching as isSegmentStatusHkOrRr, so the two methods always agree.
     */
    public static boolean isBookingStatusConfirmed(String bookingStatus) {
        boolean isBookingStatusConfirmed = false;
        for (int index = 0; index < BOOKINGSTATUS.length; index++) {
            if (BOOKINGSTATUS[index]
                    .equalsIgnoreCase(bookingStatus)) {
                isBookingStatusConfirmed = true;
                break;
            }
        }
        return isBookingStatusConfirmed;
    }

    /**
     * There are two ways to pass. The first is an "EK" number with exactly three characters after
     * the host: "EK412" passes, but "EK0412" and "EK41" do not. The second is a bare
     * three-character number whose operating carrier is "EK", such as "412" with "EK".
     */
    public static boolean isFlightOperatedByEK(String flightNo, String operCarrier) {
        boolean isFlightOperatedByEK = false;
        if ((flightNo.startsWith(FLIGHTHOSTFOREMIRATES) && flightNo.substring(
                2).length() == 3)) {
            isFlightOperatedByEK = true;
        } else if ((operCarrier != null
                && operCarrier.equalsIgnoreCase(FLIGHTHOSTFOREMIRATES)
                && flightNo.length() == 3)) {
            isFlightOperatedByEK = true;
        }
        return isFlightOperatedByEK;
    }

    /**
     * Only the "EK" prefix is checked, so any EK number passes whatever its length.
     */
    public static boolean isQFBusSagmentFlightOperatedByEK(String pFlightNumber) {
        boolean isFlightOperatedByEK1 = false;
        if (pFlightNumber.startsWith(FLIGHTHOSTFOREMIRATES))
            isFlightOperatedByEK1 = true;
        return isFlightOperatedByEK1;
    }

    /**
     * Returns one of three values: "Emirates" for a three-character EK number such as "EK412",
     * "EK" for any other EK number such as "EK7012", and "" for everything else. The bus and train
     * checks depend on the middle case.
     */
    public static String getFlightHost(String pFlightNo) {
        if (isFlightOperatedByEK(pFlightNo, null)) {
            return FLIGHT_EMIRATES;
        } else if (isQFBusSagmentFlightOperatedByEK(pFlightNo)) {
            return FLIGHTHOSTFOREMIRATES;
        }
        return "";
    }

    /**
     * Returns true on the first case-insensitive match in the array. An empty array gives false.
     */
    public static boolean isPresent(String startAirPort, String[] dataSourceArray) {
        boolean isPresent = false;
        for (int index = 0; index < dataSourceArray.length; index++) {
            if (startAirPort.equalsIgnoreCase(dataSourceArray[index])) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    public static boolean isPresentInChauffeurCity(String airport) {
        boolean isPresentInChauffeurCity = false;
        isPresentInChauffeurCity = isPresent(airport, null);
        return isPresentInChauffeurCity;
    }

    public static boolean isPresentInChauffeurDisabledSegment(String dept,
            String arrival) {
        boolean isPresentDisabledSegment = false;
        isPresentDisabledSegment = isPresent(dept + arrival, null);

        return isPresentDisabledSegment;
    }

    public static boolean isPresentInQFCDSExcludedCity(String arrivalAirport) {
        boolean isPresentInQFCDSCoveredCity = false;
        isPresentInQFCDSCoveredCity = isPresent(arrivalAirport, null);
        return isPresentInQFCDSCoveredCity;
    }

    /**
     * A passenger counts as ticketed as soon as the receipt array is non-empty. Its entries are
     * not inspected.
     */
    public static boolean isBookingTicketed(Passenger passenger) {
        boolean isTicketNumberBooking = false;
        if (passenger.eTicketRecept != null
                && passenger.eTicketRecept.length != 0)
            isTicketNumberBooking = true;
        return isTicketNumberBooking;
    }

    /**
     * Matches "staff" case-insensitively. A null booking type returns false before any comparison
     * is made.
     */
    public static boolean isStaffBooking(String bookingType) {

        boolean isStaffBooking = false;
        if (bookingType == null)
            return isStaffBooking;

        if (bookingType.equalsIgnoreCase(STAFFBOOKING))
            isStaffBooking = true;
        return isStaffBooking;
    }

    public static boolean isTransTasmanSector(String depAirportCode,
            String arrAirportCode) {
        boolean isTransTasmanSector = false;
        String depCountryCode = getCountryName(depAirportCode);
        String arrCountryCode = getCountryName(arrAirportCode);
        String expresionRegular = depAirportCode + HYPHEN + arrAirportCode;
        if (expresionRegular.equalsIgnoreCase(TRANSTASMAN_SEGMENT)
                || expresionRegular.equalsIgnoreCase(TRANSTASMAN_SEGMENT1))
            isTransTasmanSector = true;
        return isTransTasmanSector;
    }

    /**
     * Returns true only for the tier "IO", compared case-insensitively.
     */
    public static boolean isIOMember(String tierType) {
        return tierType.equalsIgnoreCase(TIERTYPE_IO);
    }

    public static String getCountryName(String airportCode) {
        String countryCode = null;
        LocationsDTO.LocationDetails location = getLocation(airportCode);
         if(location != null) {
            countryCode = location.countryName;
        }
        return countryCode;
    }

    public static String getCountryCode(String airportCode) {
        String countryCode = null;
        LocationsDTO.LocationDetails location = getLocation(airportCode);
         if(location != null) {
            countryCode = location.countryCode;
        }
        return countryCode;
    }

    public static String getRegionCode(String airportCode) {
        String regionCode = null;
        LocationsDTO.LocationDetails location = getLocation(airportCode);
        if(location != null) {
            regionCode = location.regionCode;
        }
        return regionCode;
    }

    public static LocationsDTO.LocationDetails getLocation(String airportCode) {
        LocationsDTO.LocationDetails[] locations = null;
        LocationsDTO.LocationDetails location = null;
        for (int i = 0; i < locations.length; i++) {
            if (airportCode.equalsIgnoreCase(location.airportCode))
                return location;
        }
        return null;
    }

    /**
     * An infant flag of "Y" makes the passenger a child. So does any non-empty child status,
     * whatever its value. Both arguments are dereferenced, so neither may be null.
     */
    public static boolean isChildPassenger(String childStatus, String infantStatus) {
        boolean isChild = false;
        if (infantStatus.equalsIgnoreCase(YES))
            isChild = true;
        else if (!childStatus.equalsIgnoreCase(EMPTY_STRING))
            isChild = true;
        return isChild;
    }

    /**
     * Returns the first flight whose number equals the given one, ignoring case. It returns null
     * when none matches. Numbers are compared as given, so "EK412" does not match "EK0412".
     */
    public static FlightDetails getFlight(String flightNumber,
            FlightDetails[] allFlightsOfTrip) {
        FlightDetails flightDetails = null;
        for (int index = 0; index < allFlightsOfTrip.length; index++) {
            if (flightNumber
                    .equalsIgnoreCase(allFlightsOfTrip[index].flightNo)) {
                flightDetails = allFlightsOfTrip[index];
                break;
            }
        }
        return flightDetails;
    }

    /**
     * Measures from now at the given offset to the flight time, using the same parsing scheme as
     * isCheckInAvailable. It returns either whole hours or a "d h m" form, and gives "" if either
     * time fails to parse.
     */
    public static String getTimeIntervalWithCityCodeInDaysHrsMins(float timeZone,
            String flightTime, boolean isDdhhmm) {

        String intervalString = "";

        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(
                EMIRATES_SERVER_TIME_FORMAT, Locale.US);

        try {
            String nvalidatedTime = getCurrentUpdatedCountryDateTimeString(timeZone);

            Calendar depDateCalendar = Calendar.getInstance();
            depDateCalendar.setTime(simpleDateFormatter.parse(flightTime));
            Calendar currentDateCalendar = Calendar.getInstance();
            currentDateCalendar.setTime(simpleDateFormatter
                    .parse(nvalidatedTime));

            float timeInerval = (float) depDateCalendar.getTimeInMillis()
                    - currentDateCalendar.getTimeInMillis();
            // When the short form is requested, the result is the whole number of hours truncated
            // toward zero, for example "26" for 26 h 5 min.
            if (!isDdhhmm)
                intervalString = Integer
                        .toString((int) (timeInerval / (1000 * 60 * 60)));
            else {
                // Worked example: a difference of 93,900,000 ms gives 1 day, (26.08 % 24) = 2
                // hours and (1565 % 60) = 5 minutes, so the result is "1d 2h 5m ". Zero parts are
                // left out and a trailing space remains. A past time gives no positive part and
                // returns "".
                int days = (int) (timeInerval / (1000 * 60 * 60 * 24));
                int hours = (int) ((timeInerval / (1000 * 60 * 60)) % 24);
                int mins = (int) ((timeInerval / (1000 * 60)) % 60);
                StringBuilder sb = new StringBuilder();
                if (days > 0) {
                    sb.append(days + DAY + EXTRA_SPACE);
                }
                if (hours > 0) {
                    sb.append(hours + HOUR + EXTRA_SPACE);
                }
                if (mins > 0 && mins <= 60) {
                    sb.append(mins + MIN + EXTRA_SPACE);
                }
                intervalString = sb.toString();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return intervalString;
    }

    /**
     * Counts the drop-off chauffeurs of one flight, that is, those with isPickUp false. A
     * chauffeur matches when its host and number joined together equal the given flight number,
     * ignoring case, so "EK" plus "412" matches "EK412".
     */
    public static int noOfChauffeursBookedForDropOffForFlight(
            Chauffer[] chauffers, String flightNumber) {
        Vector<Chauffer> chauffersOfFlight = new Vector<TripDetails.Chauffer>();
        for (int index = 0; index < chauffers.length; index++) {
            if ((flightNumber.equalsIgnoreCase(chauffers[index].flightHost
                    + chauffers[index].flightNo))) {
                if (!chauffers[index].isPickUp)
                    chauffersOfFlight.add(chauffers[index]);
            }
        }
        return chauffersOfFlight.size();
    }

    /**
     * Uses the same matching as the drop-off count, but counts only entries with isPickUp true.
     */
    public static int noOfChauffeursBookedForPickUpForFlight(
            Chauffer[] chauffers, String flightNumber) {
        Vector<Chauffer> chauffersOfFlight = new Vector<TripDetails.Chauffer>();
        for (int index = 0; index < chauffers.length; index++) {
            if ((flightNumber.equalsIgnoreCase(chauffers[index].flightHost
                    + chauffers[index].flightNo))) {
                if (chauffers[index].isPickUp)
                    chauffersOfFlight.add(chauffers[index]);
            }
        }
        return chauffersOfFlight.size();
    }

    /**
     * Sorts the array in place by tripStartDate, earliest first. Joda parses both dates in the
     * default zone. A left date that fails to parse is ordered first, and a failing right date is
     * ordered last.
     */
    public static void sortFlightsOfTrips(FlightDetails[] flightsOfTrips) {
        final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(EMIRATES_SERVER_TIME_FORMAT);
        Arrays.sort(flightsOfTrips, new Comparator<FlightDetails>() {

            @Override
            public int compare(FlightDetails lhs, FlightDetails rhs) {
                DateTime date1 = null;
                try {
                    date1 = dateFormatter.parseDateTime(lhs.tripStartDate);
                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                }
                DateTime date2 = null;
                try {
                    date2 = dateFormatter.parseDateTime(rhs.tripStartDate);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1;
                }
                return date1.compareTo(date2);

            }
        });
    }

    /**
     * Gives a connection time only when a later flight exists and is marked as a connection. It is
     * measured from this flight's end to the next flight's start. The last index, a non-connection
     * next leg or any parse error all yield "".
     */
    public static String getConnectionTime(FlightDetails[] allFlightsOfTrip,
            int currentIndex) {
        String connectionTime = "";

        if ((currentIndex + 1) < allFlightsOfTrip.length) {
            FlightDetails nextFlightDetails = allFlightsOfTrip[currentIndex + 1];
            if (nextFlightDetails.isConnection) { // Next flight is a connection
                                                  // flight
                try {
                    connectionTime = calculateConnectionTime(
                            allFlightsOfTrip[currentIndex].tripEndDate,
                            nextFlightDetails.tripStartDate);
                } catch (Exception e) {
                }
            }
        }
        return connectionTime;
    }

    public static int getNoOfPassengersEligibleForChauffeur(
            Passenger[] passengersList) {
        Vector<Passenger> eligiblePassenger = new Vector<TripDetails.Passenger>();
        for (int index = 0; index < passengersList.length; index++) {
            if (isPassengerEligibleForChauffeur(passengersList[index]))
                eligiblePassenger.add(passengersList[index]);
        }
        return eligiblePassenger.size();
    }

    public static boolean isPassengerEligibleForChauffeur(Passenger passenger) {

        if (isBookingTicketed(passenger)
                && isChauffeurAvailableForClass(passenger)
                && isChildPassenger(passenger.childStatus, passenger.infant)) {
            // the checks run, but no passenger is reported as eligible
        }
        return false;
    }

    public static boolean isInExceptionList(FlightDetails flightDetails) {

        boolean isInExceptionList = false;

        return isInExceptionList;
    }

    /**
     * Chauffeur eligibility by class reduces to the passenger's tier being "IO".
     */
    public static boolean isChauffeurAvailableForClass(Passenger passenger) {
        return isIOMember(passenger.tierType) ? true : false;
    }

    public static boolean isChauffeurAvailableForDate(String depAirport,
            String flightTime) {
        boolean isChauffeurAvailableForDate = true;

        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(
                EMIRATES_SERVER_TIME_FORMAT, Locale.US);
        try {
            Calendar depDateCalendar = Calendar.getInstance();
            depDateCalendar.setTime(simpleDateFormatter.parse(flightTime));

            Calendar currentDateCalendar = Calendar.getInstance();

            currentDateCalendar.setTime(new Date());

            float timeFromSource = 0;

            timeFromSource = -(currentDateCalendar.getTimeZone().getRawOffset() / (float) (MINUTES * MINUTES * 1000));

            currentDateCalendar.add(Calendar.MILLISECOND,
                    (int) (timeFromSource * MINUTES * MINUTES * 1000));

            int intervalInHours = (int) (Math.abs((depDateCalendar
                    .getTimeInMillis() - currentDateCalendar.getTimeInMillis()) / (SECONDS * SECONDS * 100)));

            if ((depAirport.equalsIgnoreCase(DUBAICITY) && intervalInHours <= ONE_DAY_HOURS)
                    || intervalInHours <= (ONE_DAY_HOURS * 2))
                return isChauffeurAvailableForDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Subtracts the new fare from the old one and formats the result with two decimals in the
     * default locale. For example, "120.5" and "100" give "20.50", and swapping them gives
     * "-20.50". A null argument gives "", and non-numeric text throws.
     */
    public static String calculateFareDifference(String fareOld, String fareNew) {
        String fareDifference = "";
        if (fareOld != null && fareNew != null) {
            float fareOldFloat = Float.parseFloat(fareOld);
            float fareNewFloat = Float.parseFloat(fareNew);
            fareDifference = String.format("%.02f",
                    (double) (fareOldFloat - fareNewFloat));

        }
        return fareDifference;
    }

    /**
     * Removes at most one leading '0': "0412" becomes "412", and "00412" becomes "0412". Null or
     * blank text is returned unchanged.
     */
    public static String truncateString(String text) {
        if (text != null && text.trim().length() > 0) {
            char[] characterArray = text.toCharArray();
            if (characterArray[0] == '0') {
                text = text.substring(1, text.length());
            }
        }
        return text;
    }

    /**
     * Parses a ddMMMyyyy date with US month names and returns the abbreviated day name in the
     * device locale. Text that does not match that pattern is returned as it was passed in.
     */
    public static String getChaufferDrivePickRDropDayFormat(
            String pickOrDropOffDate) {
        String dayFormat = pickOrDropOffDate;

        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(
                CHAUFFER_SIMPLE_DAY_FORMAT, Locale.US);
        try {
            Date date = simpleDateFormatter.parse(pickOrDropOffDate);

            SimpleDateFormat DateFor = new SimpleDateFormat("EEE");
            dayFormat = DateFor.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayFormat;
    }

    /**
     * The pattern has a two-digit day, a three-letter month and a four-digit year, with no
     * separators. Only getChaufferDrivePickRDropDayFormat reads it, at call time.
     */
    public static String CHAUFFER_SIMPLE_DAY_FORMAT = "ddMMMyyyy";

    /**
     * Finds the flight this chauffeur serves. It returns that flight's departure date for a
     * pick-up and its arrival date for a drop-off, or "" when no flight in the trip matches.
     */
    public static String applyChauffeurDisplayRules(String flightN,
            String host, FlightDetails[] allFlightsOfTrip, boolean isDropOff,
            Chauffer mChauffeurData) {

        String date = "";

        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(
                EMIRATES_SERVER_TIME_FORMAT, Locale.US);

        // The chauffeur's number is stored with a leading zero, so one zero is removed before
        // joining it to the host. Host "EK" with "0412" gives "EK412", which matches the trip's
        // flight number form.
        String fltNo = host + truncateString(flightN);

        for (int index = 0; index < allFlightsOfTrip.length; index++) {

            if (fltNo.equalsIgnoreCase(allFlightsOfTrip[index].flightNo)) {
                if (!isDropOff) { // Pick up
                    date = allFlightsOfTrip[index].tripStartDate;
                    // For a pick-up, isPM is true when the pickup hour is 12 or later. With a
                    // pickup at "21:00" and a departure hour of 8, the driver comes the evening
                    // before, so the date returned is moved one day earlier.
                    if (mChauffeurData.chaufferScheduledPickupTime != null
                            && isPM(mChauffeurData.chaufferScheduledPickupTime,
                                    true)) {
                        if ((DateUtils
                                .parseDateString(
                                        allFlightsOfTrip[index].tripStartDate)
                                .get(Calendar.HOUR_OF_DAY) < 12)) {
                            date = DateUtils
                                    .addRreduceDay(
                                            allFlightsOfTrip[index].tripStartDate,
                                            SUBTRACT_ONE_DAY);
                        }
                    }
                    // A pick-up returns at the first matching flight, and the rest of the trip is
                    // not examined.
                    return date;
                } else {
                    // A drop-off does not return inside the loop. Every matching flight overwrites
                    // the date, so the last match in the array decides.
                    date = allFlightsOfTrip[index].tripEndDate;
                    if (mChauffeurData.chaufferScheduledPickupTime != null
                            && isPM(mChauffeurData.chaufferScheduledPickupTime,
                                    false)) {
                        if ((DateUtils.parseDateString(
                                allFlightsOfTrip[index].tripEndDate)
                                .get(Calendar.HOUR_OF_DAY) > 12)) {
                            date = DateUtils
                                    .addRreduceDay(
                                            allFlightsOfTrip[index].tripStartDate,
                                            ADD_ONE_DAY);
                        }
                    }
                }
            }

        }

        return date;

    }

    /**
     * Resolves the chauffeur date, turns it into a day label through
     * getChaufferDrivePickRDropDayFormat and DateUtils, and then adds the scheduled time when
     * there is one.
     */
    public static SpannableStringBuilder getFormatedPickOrDropOffTime(
            Context context, FlightDetails[] allFlightsOfTrip,
            Chauffer chaufferDetails, boolean isDropOff) {

        String modifiedDate = applyChauffeurDisplayRules(
                chaufferDetails.flightNo, chaufferDetails.flightHost,
                allFlightsOfTrip, isDropOff, chaufferDetails);
        CharSequence date = DateUtils.getPresentationFormattedDate(
                TripUtils.getChaufferDrivePickRDropDayFormat(modifiedDate),
                context.getResources().getConfiguration().locale, true);

        SpannableStringBuilder pickOrDropOffDateTimeText = new SpannableStringBuilder(
                date);

        // Appends " - " and the scheduled time, for example " - 21:00", only when that time is
        // non-empty. Otherwise the date label is returned alone.
        if (chaufferDetails.chaufferScheduledPickupTime != null
                && chaufferDetails.chaufferScheduledPickupTime.length() > 0) {
            pickOrDropOffDateTimeText
                    .append(SPACE)
                    .append(HYPHEN)
                    .append(SPACE)
                    .append(chaufferDetails.chaufferScheduledPickupTime);
        }
        return pickOrDropOffDateTimeText;
    }

    /**
     * Matches a trip flight to the chauffeur by host prefix and by the last three characters of
     * both numbers. This lets "EK412" match a chauffeur stored as host "EK" and number "0412". The
     * first match wins, and null means no match.
     */
    public static FlightDetails getFlightForChauffeur(
            FlightDetails[] allFlightsOfTrip, Chauffer mChauffeurData) {
        String tflightHost = mChauffeurData.flightHost;
        String tflightNumber = mChauffeurData.flightNo;
        FlightDetails flightDetails = null;

        for (int index = 0; index < allFlightsOfTrip.length; index++) {
            FlightDetails tempFlightDetails = allFlightsOfTrip[index];
            String temp = tempFlightDetails.flightNo;
            // Both numbers must have at least three characters, because substring starts at length
            // - 3.
            String tflightNo = temp.substring(temp.length() - 3, temp.length());
            String tFlightNo1 = tflightNumber.substring(
                    tflightNumber.length() - 3, tflightNumber.length());
            if ((temp.startsWith(tflightHost) && (tflightNo
                    .equalsIgnoreCase(tFlightNo1)))) {
                flightDetails = tempFlightDetails;
                break;
            }
        }
        return flightDetails;
    }

    /**
     * Drops the first two characters and then pads with a single zero when fewer than four remain.
     * "EK412" becomes "0412", "EK12" becomes "012", and "EK5012" stays "5012".
     */
    public static String getFlightNoWithOutHost(String flightNo) {
        String temp = flightNo.substring(2, flightNo.length());
        if (temp != null && temp.length() < 4)
            temp = "0" + temp;
        return temp;
    }

    /**
     * The passenger's cabin map is keyed by the segment index as text. For example, index 0 reads
     * key "0", and a missing key returns null.
     */
    public static String getCabinCode(Passenger passenger, int segmentIndex) {
        return (passenger.cabinClassMap.get(String.valueOf(segmentIndex)));
    }

    /**
     * Rewrites the server duration units: " HRS" becomes "h " and "MIN" becomes "m". For example,
     * "12 HRS" gives "12h ".
     */
    public static String formateHrsMins(String flightDuration) {
        String duration = flightDuration;
        duration = flightDuration.replace(HRS_WITH_SPACE, H_WITH_SPACE);
        duration = duration.replace(FLIGHT_MIN, M);
        return duration;
    }

    public static String getFlightNoWithHost(String flightHost,
            String flightNumber) {
        return flightHost + flightNumber;
    }

    /**
     * The infant flag takes precedence over the child status, and both tests are null-safe. A
     * passenger marked "Y" for both is reported as "BABY".
     */
    public static String getPaxType(Passenger passengerDetails) {
        final String paxType;
        if ((passengerDetails.infant != null && (passengerDetails.infant
                .equalsIgnoreCase(YES)))) {
            paxType = "BABY";
        } else if ((passengerDetails.childStatus != null && (passengerDetails.childStatus
                .equalsIgnoreCase(YES)))) {
            paxType = "CHILD";
        } else {
            paxType = "ADULT";
        }
        return paxType;
    }

    /**
     * Finds the first infant whose accompanying title, first name and last name exactly equal this
     * passenger's, with case counted. It returns "first last" for that infant, or null when the
     * passenger travels with no infant.
     */
    public static String getInfantName(Passenger passengerDetails,
            Passenger[] allPassengers) {
        String infantPaxName = null;
        String parentName = passengerDetails.title;
        String firstName = passengerDetails.firstName;
        String lastName = passengerDetails.lastname;

        for (int index = 0; index < allPassengers.length; index++) {
            if (IS_INFANT.equalsIgnoreCase(allPassengers[index].infant)
                    && StringUtils
                            .equals(allPassengers[index].accompanyTitle, parentName)
                    && StringUtils.equals(allPassengers[index].accompanyFirstName,
                            firstName)
                    && StringUtils.equals(allPassengers[index].accompanyLastName, lastName)

            ) {
                infantPaxName = (allPassengers[index].firstName + SPACE + allPassengers[index].lastname);
                break;
            }
        }
        return infantPaxName;
    }

    /**
     * Reads the hour before the first colon. For a pick-up, the result is true when the hour is 12
     * or more; for a drop-off, it is true when the hour is below 12. So "21:30" gives true for a
     * pick-up and false for a drop-off. Null, empty or non-numeric hours give false.
     */
    public static boolean isPM(String time, boolean isPickUp) {
        boolean isPM = true;
        if (time != null && time.length() > 0) {
            String timeArray[] = time.split(COLON);
            try {
                int hour = Integer.parseInt(timeArray[0]);
                if (isPickUp) {
                    if (hour >= 12)
                        isPM = true;
                    else
                        isPM = false;
                } else {
                    if (hour < 12)
                        isPM = true;
                    else
                        isPM = false;
                }
            } catch (NumberFormatException nfe) {
                return false;
            }
        } else
            isPM = false;

        return isPM;
    }

    public static String removeAllWhiteSpaces(String value) {
        String text = value.replaceAll("\\s+", "");
        return text;
    }

    /**
     * Get the App Version
     */
    public static String getAppVersion() {
        String appversion = "";
        appversion = "1.5.0";
        return appversion;
    }

    /**
     * Get the App Version OS
     */
    public static String getAppVersionOS() {
        String os = "";
        try {
            os = Build.VERSION.RELEASE;

        } catch (Exception e) {

        }

        return os;
    }

    /**
     * Returns the first pax-list entry whose name equals the passenger's LAST/FIRSTTITLE form,
     * ignoring case. It returns null when none matches.
     */
    public static PaxInfo getPaxInfoForPassenger(
            FlightDetails flightDetails, Passenger passengerDetails) {

        PaxInfo paxInfo = null;
        PaxInfo[] paxInfoList = flightDetails.tripFlightPaxList;
        for (int Index = 0; Index < paxInfoList.length; Index++) {
            paxInfo = paxInfoList[Index];
            final String fullName = String.format(REGEX_FULL_NAME_FORMAT,
                    passengerDetails.lastname, passengerDetails.firstName,
                    passengerDetails.title);
            String paxName = paxInfo.name;
            // Only a leading "S/" is removed, so "S/LAST/FIRSTMR" compares as "LAST/FIRSTMR".
            if (paxName.startsWith(REGEX_NAME_START_S_FORMAT))
                paxName = paxName.replaceFirst(REGEX_NAME_START_S_FORMAT,
                        EMPTY_STRING);

            if (paxName.equalsIgnoreCase(fullName)) {
                return paxInfo;
            }

        }

        return null;
    }

    /**
     * Pads the flight number with zeros after the two-character host until
     * it is six characters long.
     */
    public static String getFormattedFlightNo(final String OpCarrierFltNo) {
        String fltNo = OpCarrierFltNo;
        // Each pass inserts one "0" at index 2, so "EK12" becomes "EK012" and then "EK0012". A
        // number that already has six or more characters skips the loop and is returned as is.
        for (int flightIndex = OpCarrierFltNo.length(); flightIndex < FLIGHT_NO_LENGTH; flightIndex++) {
            fltNo = fltNo.substring(INDEX_ZERO, INDEX_TWO) + ZERO
                    + fltNo.substring(INDEX_TWO, fltNo.length());

        }
        return fltNo;
    }

    /**
     * This reverses one padding step. When the number has at least six characters and its third
     * character is "0", that zero is removed: "EK0412" becomes "EK412", and "EK0012" becomes
     * "EK012". Shorter numbers are returned unchanged.
     */
    public static String getFormattedShortFlightNo(
            final String pOpCarriogerFltNo) {
        String operCarrierFltNo = pOpCarriogerFltNo;
        if (pOpCarriogerFltNo.length() >= FLIGHT_NO_LENGTH) {
            char rep = pOpCarriogerFltNo.charAt(INDEX_TWO);
            String stringRep = String.valueOf(rep);
            if (stringRep.equalsIgnoreCase(ZERO))
                operCarrierFltNo = pOpCarriogerFltNo.substring(INDEX_ZERO,
                        INDEX_TWO)
                        + pOpCarriogerFltNo.substring(INDEX_TWO + 1,
                                pOpCarriogerFltNo.length());
        }
        return operCarrierFltNo;
    }

    /**
     * Both strings go through DateUtils.parseDateString, and the result is shown as zero-padded
     * hours and minutes separated by a space.
     */
    public static String calculateConnectionTime(String flightArrivalTime,
            String nextFlightTime) {
        Calendar arrTime = DateUtils.parseDateString(flightArrivalTime);
        Calendar depTime = DateUtils.parseDateString(nextFlightTime);
        String totalTime = "";

        // The difference is converted to whole seconds first, then split into hours and the
        // leftover minutes.
        long timeDiff = (depTime.getTimeInMillis() - arrTime
                .getTimeInMillis()) / 1000;

        int hours = (int) (timeDiff / (60 * 60));
        int minutes = (int) (timeDiff % (60 * 60)) / 60;

        // Worked example: arriving at 10:15 and leaving at 11:45 gives 5400 s, which is 1 hour and
        // 30 minutes, so the result is "01h 30m". A 10 h 5 min gap gives "10h 05m", and no gap
        // gives "00h 00m".
        if (hours == 0)
            totalTime = HOUR_WITH_TWO_ZEROS;
        else if (hours < 10)
            totalTime = ZERO + hours + HOUR;
        else
            totalTime = hours + HOUR;

        totalTime += BLANK;

        if (minutes == 0)
            totalTime += MIN_WITH_TWO_ZEROS;
        else if (minutes < 10)
            totalTime += ZERO + minutes + MIN;
        else
            totalTime += minutes + MIN;

        return totalTime;
    }

    /**
     * A null frequent-flyer number becomes "", so callers can test its length without a null
     * check.
     */
    public static String getSkywardNummber(Passenger passengerDetails) {
        return passengerDetails.ffpNo == null ? EMPTY_STRING
                : passengerDetails.ffpNo;
    }

    /**
     * Strips every leading zero, so "000123" becomes "123". Null comes back as null.
     */
    public static String removePrefixZero(String temp) {
        if (temp == null)
            return null;
        String skywardsId = temp.replaceAll(REGEX_SKYWARD_NUMBER_ZEROS,
                EMPTY_STRING);
        return skywardsId;
    }

    /**
     * Returns the first travel mate whose first and last names both match, ignoring case. It
     * returns null when none match.
     */
    public static MyAccountTravelmate getTravelMate(
            List<MyAccountTravelmate> travelmatesInfo, String firstName,
            String lastName) {
        MyAccountTravelmate travelMate = null;
        for (int index = 0; index < travelmatesInfo.size(); index++) {
            if (travelmatesInfo.get(index).getFirstName()
                    .equalsIgnoreCase(firstName)
                    && travelmatesInfo.get(index).getLastName()
                            .equalsIgnoreCase(lastName)) {
                travelMate = travelmatesInfo.get(index);
                break;
            }
        }
        return travelMate;
    }

    /**
     * The country value must be "GB", ignoring case. Null gives false.
     */
    public static boolean isUkSector(String Country) {
        return (Country != null && Country.equalsIgnoreCase(VALUE_GB));

    }

    /**
     * Turns named placeholders into %s for String.format, so "Hi {name}, {count} bags" becomes "Hi
     * %s, %s bags". Braces with nothing inside, such as "{}", do not match \w+ and stay as they
     * are.
     */
    public static String replaceCurlyBraceWithJavaStringFormat(String templateStr){

        // matches placeholders such as {name}
        Pattern p = Pattern.compile(TripUtils.REGX_CURLY_BRACE_REPLACEMENT);
        Matcher mat = p.matcher(templateStr);

        // replaceAll already replaces every match. The pattern is then searched again on the new
        // text, and since "%s" has no braces the loop ends after one pass.
        while(mat.find()){
            // replace every placeholder with %s
            templateStr = mat.replaceAll(TripUtils.STRING_FORMATTER);
            mat = p.matcher(templateStr);
        }

        return templateStr;

    }



    /**
     * Builds the server-formatted time followed by the star string resource, with the star
     * coloured red.
     */
    public static SpannableStringBuilder getArrivalTimeWithRedStar(String time, Context context){

        String originalDateString = DateUtils.getServerTimeFromDateString(time);
        SpannableString originalSpannableString = new SpannableString(originalDateString);

        Spannable spannableStringRedStar = new SpannableString(context.getResources().getString(R.string.star));
        // The span covers only the first character of the star string. Because the span is
        // inclusive at its end, text typed right after it would also be red.
        spannableStringRedStar.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        SpannableStringBuilder spannableMix = new SpannableStringBuilder();
        spannableMix.append(originalSpannableString);
        spannableMix.append(spannableStringRedStar);
        return spannableMix;
    }

    /**
     * Bus and train legs get their own icons by aircraft type. Flights are otherwise found by
     * legId: the first leg is outbound, the last leg is inbound when it arrives where the first
     * leg departed, and every other leg is one-way.
     */
    public static int getFlightImageResourceId(FlightDetails[] allFlightsOfTrip, FlightDetails flightDetail){
        int flightResourceId = -1;
        if(flightDetail.aircraftType.equalsIgnoreCase(BUS_SEGMENT)){
            flightResourceId = R.drawable.icn_bus;
            return flightResourceId;
        }
        if(flightDetail.aircraftType.equalsIgnoreCase(TRAIN_SEGMENT)){
            flightResourceId = R.drawable.icn_train;
            return flightResourceId;
        }
        for(int i = 0; i < allFlightsOfTrip.length; i++){
            if(allFlightsOfTrip[i].legId == flightDetail.legId){
                if(i == 0){
                    flightResourceId = R.drawable.icn_plane_outbound;
                    break;
                }
                else if((i == (allFlightsOfTrip.length - 1)) && allFlightsOfTrip[0].deptDestination.equalsIgnoreCase(flightDetail.arrivalDestination)){
                    flightResourceId = R.drawable.icn_plane_inbound;
                    break;
                }
                else {
                    flightResourceId = R.drawable.icn_plane_oneway;
                    break;
                }
            }
        }


        // A flight whose legId is not in the array leaves -1, which falls back to the one-way
        // icon.
        return (flightResourceId == -1) ? R.drawable.icn_plane_oneway : flightResourceId;
    }

    /**
     * Replaces "[br]" with the literal text "<br/>" and removes "[p]". No HTML is parsed here, so
     * the tag stays plain text in the returned builder.
     */
    public static SpannableStringBuilder formatString(String text) {
        String text2 = text.replace("[br]", "<br/>").replace("[p]", "");
        SpannableString spannable1 = new SpannableString(text2);

        SpannableStringBuilder spannableMix = new SpannableStringBuilder();
        spannableMix.append(spannable1);
        return spannableMix;
    }

    /**
     * Both numbers are padded to six characters before the comparison, so "EK412" finds a flight
     * stored as "EK0412". It returns the first match, or null.
     */
    public static FlightDetails getFlightDetailsByFlightNo(String flightNo, TripDetails tripDetails) {
        for(FlightDetails flightDetails : tripDetails.tripsFlightDetails){
            if(getFormattedFlightNo(flightDetails.flightNo).equalsIgnoreCase(getFormattedFlightNo(flightNo))){
                return flightDetails;
            }
        }
        return null;
    }

    /**
     * Commas become dots before parsing, and the value is then formatted with the caller's pattern
     * in the default locale. For example, "12,5" with "%.2f" gives "12.50" where the locale uses a
     * dot. Null passes through as null.
     */
    public static String convertStringToFloatDecimal(String text, String format) {
        String temp = text;
        if (temp != null) {
            double floatValue = Double.parseDouble(text.replace(',', '.'));
            temp = String.format(format, floatValue);
        }
        return temp;
    }

    /**
     * Formats whole numbers with grouping from the device locale, for example 1234567 as
     * "1,234,567" where the locale uses commas.
     */
    public static String convertStringToCommaSeparator(final int value) {
        final DecimalFormat formatter = new DecimalFormat("#,##0");
        return formatter.format(value);
    }

    /**
     * Moves a title that ends the name to the front, separated by a space, so "LASTMR" becomes "MR
     * LAST". Names that do not end in a known title are returned unchanged.
     */
    public static String getFormattedTitle(String passengerName) {

        if ((passengerName != null) && (passengerName.length() > 0)) {
            final StringBuilder sb = new StringBuilder();
            if (passengerName.endsWith(TITLE_MR)) {
                passengerName = sb.append(TITLE_MR).append(EXTRA_SPACE)
                        .append(passengerName.substring(INDEX_ZERO, passengerName.lastIndexOf(TITLE_MR)))
                        .toString();
            } else if (passengerName.endsWith(TITLE_MRS)) {
                passengerName = sb.append(TITLE_MRS).append(EXTRA_SPACE)
                        .append(passengerName.substring(INDEX_ZERO, passengerName.lastIndexOf(TITLE_MRS)))
                        .toString();
            } else if (passengerName.endsWith(TITLE_MS)) {
                passengerName = sb.append(TITLE_MS).append(EXTRA_SPACE)
                        .append(passengerName.substring(INDEX_ZERO, passengerName.lastIndexOf(TITLE_MS)))
                        .toString();
            } else if (passengerName.endsWith(TITLE_MISS)) {
                passengerName = sb.append(TITLE_MISS).append(EXTRA_SPACE)
                        .append(passengerName.substring(INDEX_ZERO, passengerName.lastIndexOf(TITLE_MISS)))
                        .toString();
            }
        }

        return passengerName;
    }

    /**
     * Returns the number of the first ticket on the first receipt, as text. It gives "" when the
     * passenger has no receipts, or when the first receipt's ticket array is null.
     */
    public static String getTicketNumber(
            Passenger passengerDetails) {
        String ticketNo = "";
        ETicketRecept[] eTicketRecepts = null;
        if ((passengerDetails.eTicketRecept != null)
                && (passengerDetails.eTicketRecept.length > 0))
            eTicketRecepts = passengerDetails.eTicketRecept;
        if (eTicketRecepts != null && eTicketRecepts[0].tkt != null)
            ticketNo = String.valueOf(eTicketRecepts[0].tkt[0].nbr);
        return ticketNo;
    }

    /**
     * Returns true when any ticket number on this flight's pax entry has a coupon that is marked
     * FLOWN and matches this flight's number and departure point.
     */
    public static boolean isFlightStatusFlown(Map<String, Map<String, String>> mFlownStatusMap, FlightDetails flightDetails, Passenger passengerDetails) {

        boolean isPassengerFlown = false;
        PaxInfo paxInfo = getPaxInfoForPassenger(flightDetails,passengerDetails);

        if (paxInfo != null && paxInfo.eticketNum != null){
            // The pax entry may hold several ticket numbers in one comma-separated string. Each
            // one is tried in turn.
            String[] eTickets = paxInfo.eticketNum.split(",");
            out:for(String eTicket : eTickets) {

                // The outer map is keyed by ticket number. Its inner map goes from coupon number,
                // as text, to that coupon's status.
                Map<String, String> segmentListMap = mFlownStatusMap.get(eTicket);

                if (segmentListMap != null) {
                    if (passengerDetails.eTicketRecept != null){
                        for (ETicketRecept eTicketRecept : passengerDetails.eTicketRecept) {
                            if (eTicketRecept.tkt != null) {
                                for (TKT tkt: eTicketRecept.tkt) {
                                    CPN[] segmentList = tkt.cpn;
                                    long iETicket = Long.parseLong(eTicket);
                                    // Only the passenger's ticket whose numeric value equals the
                                    // ticket number being tried is searched for coupons.
                                    if (segmentList != null && tkt.nbr == iETicket) {
                                        for (CPN cpn : segmentList) {
                                            String flightStatus = segmentListMap.get(String.valueOf(cpn.nbr));
                                            // All three tests must hold for a coupon to count.
                                            // When they do, the labelled break leaves every loop
                                            // at the first flown coupon.
                                            if (flightStatus != null
                                                    && flightStatus.equalsIgnoreCase(FLOWN_STATUS)
                                                    && cpn.fln.equals(flightDetails.flightNo)
                                                    && cpn.bap.contains(flightDetails.deptDestination)) {
                                                isPassengerFlown = true;
                                                break out;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }


        return isPassengerFlown;
    }
    /**
     * True when the number starts with "QF". Null gives false.
     */
    public static boolean isQfCodeShareFlight(String flightNumber) {
        return StringUtils.startsWith(flightNumber, FLIGHTHOSTFORQANTAS);
    }

    /**
     * A flight counts as code share when it is marketed with an "EK" number and its
     * operating-carrier number is not blank.
     */
    public static boolean isCodeShareFlight(String flightNo, String opCarrierFltNo){
        return  !opCarrierFltNo.trim().isEmpty() && StringUtils.startsWith(flightNo, FLIGHTHOSTFOREMIRATES);
    }

    /**
     * Stops at the first flight that is not code share. An empty array returns true.
     */
    public static boolean isOnlyCodeShareFlight(TripsFlightDetail[] tripsFlightsDetail) {
        boolean isOnlyCodeShareFlight = true;
        for(TripsFlightDetail tripsFlightDetail : tripsFlightsDetail){
            if(!isCodeShareFlight(tripsFlightDetail.flightNo, tripsFlightDetail.operCarrierFltNo))
                return false;
        }
        return isOnlyCodeShareFlight;
    }


    /**
     * Keeps the first two characters as the carrier code and re-appends the digits as an int,
     * which drops their leading zeros: "EK0412" becomes "EK412". When no digits remain to parse,
     * the input is returned unchanged.
     */
    public static String getFlightNumberByRemovingZero(final String flightNumber) {
        String operCarrierFltCode = flightNumber.substring(0,2);
        String fltNumber = flightNumber;
        try {
            int flightNo = Integer.parseInt(getFlightNumberOnly(flightNumber));
            fltNumber = operCarrierFltCode + flightNo;
        } catch (NumberFormatException ex) {
        }
        return fltNumber;
    }



	/**
	 * Looks the reason code up in the selected module's map to get a content key, and returns the
	 * text stored under that key. For example, SEAT with "CODE_SHARE_FLIGHT" reads
	 * "mytrips.selectseat.codeshare.message".
	 */
	public String getReasonCodeValueFromTridion(String resonCode, CallerModule module) {
        String tridionKey = null;
        String value = null;

        switch (module) {
        case MEAL:
            // An unmapped code gives a null key. The key lookup below is then skipped, so the code
            // itself is returned.
            tridionKey = mMealResonCodeMap.get(resonCode);

            if (tridionKey != null && tridionKey.isEmpty())
                tridionKey = mTridionManager.getValueForTridionKey(TRIDION_KEY_MEAL_BLOCK_GENERAL_MSG);

            break;
        case SEAT:
            tridionKey = mSeatResonCodeMap.get(resonCode);

            if (tridionKey != null && tridionKey.isEmpty())
                tridionKey = mTridionManager.getValueForTridionKey(TRIDION_KEY_SEAT_BLOCK_GENERAL_MESSAAGE);
            break;
        case APIS:
            tridionKey = mApisResonCodeMap.get(resonCode);
            if (tridionKey != null && tridionKey.isEmpty())
                tridionKey = mTridionManager.getValueForTridionKey(TRIDION_KEY_API_BLOCK_GENERAL_MESSAAGE);
            break;
        case FFP:
            tridionKey = mFfpResonCodeMap.get(resonCode);
            if (tridionKey != null && tridionKey.isEmpty())
                tridionKey = mTridionManager.getValueForTridionKey(TRIDION_KEY_FFP_BLOCK_GENERAL_MESSAAGE);
            break;
        default:
            break;
        }

        // An empty or missing text for the key also falls back to the raw reason code. The caller
        // therefore always gets a non-null string when the reason code is non-null.
        if (tridionKey != null && !tridionKey.equals(""))
            value = mTridionManager.getValueForTridionKey(tridionKey);

        // if all the case fails then return reason code
        if (value == null || value.equals(""))
            return resonCode;

        return value;
    }

    /**
     * HashMap.put keeps only the last value for a key. A code added twice, such as
     * NON_FLIGHT_SEGMENT_NOT_ALLOWED here, ends up with the later entry, which is "".
     */
    private void polulateFfpReasonCodeMap() {
        mFfpResonCodeMap = new HashMap<String, String>();
        mFfpResonCodeMap.put("FULLY_FLOWN_NOT_SUPPORTED",
                "MyTrips_FlightDetails_FFP_Change.Flown");
        mFfpResonCodeMap.put("FULLY_INFO_SEGMENT",
                "MyTrips_FlightDetails_FFP_Change.Info.Segment");

        mFfpResonCodeMap.put("BOOKING_NOT_CONFIRMED",
                "myTrip.FFP.noValidFlightStatus");
        mFfpResonCodeMap.put("FLOWN_SEGMENT_NOT_SUPPORTED",
                "MyTrips_FlightDetails_FFP_Change.Flown");

        mFfpResonCodeMap.put("INFO_SEGMENT_NOT_SUPPORTED",
                "myTrips.FFP.INFO_SEGMENT_NOT_SUPPORTED");

        mFfpResonCodeMap.put("STAFF_NOT_SUPPORTED",
                "myTrips.FFP.StaffNotSupported");

        mFfpResonCodeMap.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED",
                "myTrips.FFP.NON_FLIGHT_SEGMENT_NOT_ALLOWED");

        mFfpResonCodeMap.put("RESTRICTED_FAREBASIS_NOT_SUPPORTED", "");

        mFfpResonCodeMap.put("AWUP_OSI_TYPE_NOT_SUPPORTED", "");
        mFfpResonCodeMap.put("CKIN_SEATACCESS_NOT_SUPPORTED", "");
        mFfpResonCodeMap.put("FIRST_CLASS_RBD_NOT_SUPPORTED", "");

        mFfpResonCodeMap.put("CODE_SHARE_FLIGHT_NOT_SUPPORTED", "");
        mFfpResonCodeMap.put("NOT_IN_ALLOWED_TIME_FRAME", "");
        mFfpResonCodeMap.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED", "");
        mFfpResonCodeMap.put("SEGMENT_MISMATCH", "");

        mFfpResonCodeMap.put("US_SEGMENT_NO_SSR_DOCS", "");
        mFfpResonCodeMap.put("STAFF_SUBLOAD_NOT_SUPPORTED", "");
        mFfpResonCodeMap.put("OAL_TICKETED_NOT_SUPPORTED", "");
        mFfpResonCodeMap.put("EXTERNAL_AGENT_PNR_NOT_SUPPORTED", "");
        mFfpResonCodeMap.put("NO_ADULT", "");

    }

    /**
     * Reason codes for passenger-document (APIS) changes. The entries with "" lead to the APIS
     * general message path.
     */
    private void polulateApisReasonCodeMap() {
        mApisResonCodeMap = new HashMap<String, String>();
        mApisResonCodeMap.put("FULLY_FLOWN_NOT_SUPPORTED",
                "myTrips.API.FULLY_FLOWN_NOT_SUPPORTED");
        mApisResonCodeMap.put("FULLY_INFO_SEGMENT",
                "mytrips.API.FULLY_INFO_SEGMENT");

        mApisResonCodeMap.put("BOOKING_NOT_CONFIRMED",
                "myTrips.PassengerDetails.APISdisabled");
        mApisResonCodeMap.put("FLOWN_SEGMENT_NOT_SUPPORTED",
                "MyTrips_FlightDetails_API_Change.Flown");

        mApisResonCodeMap.put("INFO_SEGMENT_NOT_SUPPORTED",
                "MmyTrips.API.INFO_SEGMENT_NOT_SUPPORTED");

        mApisResonCodeMap.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED",
                "myTrips.API.NON_FLIGHT_SEGMENT_NOT_ALLOWED");

        // This code maps to itself as its content key, so its text comes from a content entry with
        // the same name.
        mApisResonCodeMap.put("ERR_NO_AVL_REQ_APIS_FLD",
                "ERR_NO_AVL_REQ_APIS_FLD");

        mApisResonCodeMap.put("RESTRICTED_FAREBASIS_NOT_SUPPORTED", "");

        mApisResonCodeMap.put("AWUP_OSI_TYPE_NOT_SUPPORTED", "");
        mApisResonCodeMap.put("CKIN_SEATACCESS_NOT_SUPPORTED", "");
        mApisResonCodeMap.put("FIRST_CLASS_RBD_NOT_SUPPORTED", "");

        mApisResonCodeMap.put("CODE_SHARE_FLIGHT_NOT_SUPPORTED", "");
        mApisResonCodeMap.put("NOT_IN_ALLOWED_TIME_FRAME", "");
        mApisResonCodeMap.put("SEGMENT_MISMATCH", "");

        mApisResonCodeMap.put("US_SEGMENT_NO_SSR_DOCS", "");
        mApisResonCodeMap.put("STAFF_SUBLOAD_NOT_SUPPORTED", "");
        mApisResonCodeMap.put("STAFF_NOT_SUPPORTED", "");
        mApisResonCodeMap.put("OAL_TICKETED_NOT_SUPPORTED", "");
        mApisResonCodeMap.put("EXTERNAL_AGENT_PNR_NOT_SUPPORTED", "");
        mApisResonCodeMap.put("NO_ADULT", "");

    }

    /**
     * Reason codes for seat selection. Several codes share a key; for example, both
     * unconfirmed-booking codes use the no-valid-flight-status message.
     */
    private void polulateSeatReasonCodeMap() {
        mSeatResonCodeMap = new HashMap<String, String>();

        mSeatResonCodeMap.put("NOT_ELIGIBLE_AIRLINE",
                TRIDION_KEY_SEAT_NOT_AVAILABLE_CODE_SHARE);
        mSeatResonCodeMap.put("CODE_SHARE_FLIGHT",
                TRIDION_KEY_SEAT_NOT_AVAILABLE_CODE_SHARE);

        mSeatResonCodeMap.put("NOT_Ek_ELIGIBLE_AIRLINE",
                TRIDION_KEY_SEAT_NOT_AVAILABLE_INTERLINE);

        mSeatResonCodeMap.put("FULLY_FLOWN_NOT_SUPPORTED",
                "mytrips.selectseat.flightflown.message");
        mSeatResonCodeMap.put("FULLY_INFO_SEGMENT",
                "MyTrips_FlightDetails_Seat_Change.Info.Segment");

        mSeatResonCodeMap.put("BOOKING_NOT_CONFIRMED",
                TRIDION_KEY_SEAT_NOT_AVAILABLE_HK_RR);

        mSeatResonCodeMap.put("NOT_ETICKETED",
                TRIDION_KEY_SEAT_NOT_AVAILABLE_HOLD_BOOKING);

        mSeatResonCodeMap.put("ALL_PAX_CHECKED_IN",
                "mytrips.selectseat.myb.allpassengerscheckedin.message");

        mSeatResonCodeMap.put("ALL_PAX_NOT_TICKETED",
                TRIDION_KEY_SEAT_NOT_AVAILABLE_HK_RR);

        mSeatResonCodeMap.put("SEAT_HAS_PENDING_STATUS",
                TRIDION_KEY_SEAT_NOT_AVAILABLE_NOT_CHECKEDIN);

        mSeatResonCodeMap.put("SEAT_CHNAGE_NOT_IN_TIME_SPAN",
                "Error_Preseating_Closed");

        mSeatResonCodeMap.put("FLOWN_SEGMENT_NOT_SUPPORTED",
                "mytrips.selectseat.flightflown.message");

        mSeatResonCodeMap.put("INFO_SEGMENT_NOT_SUPPORTED",
                "myTrips.seat.FULLY_INFO_SEGMENT");

        mSeatResonCodeMap.put("PASSENGER_CHECKED_IN",
                "myTrips.PassengerDetail.seat.semiCheckedIn");

        mSeatResonCodeMap.put("STAFF_SUBLOAD_NOT_SUPPORTED",
                "myTrips.Seat.StaffSubloadNotSupported");

        mSeatResonCodeMap.put("SOME_PAX_ALREADY_CHCKD_IN",
                "myTrips.PassengerDetail.seat.semiCheckedIn");

        mSeatResonCodeMap.put("RESTRICTED_FAREBASIS_NOT_SUPPORTED", "");

        mSeatResonCodeMap.put("AWUP_OSI_TYPE_NOT_SUPPORTED", "");
        mSeatResonCodeMap.put("CKIN_SEATACCESS_NOT_SUPPORTED", "");
        mSeatResonCodeMap.put("FIRST_CLASS_RBD_NOT_SUPPORTED", "");

        mSeatResonCodeMap.put("CODE_SHARE_FLIGHT_NOT_SUPPORTED", "");
        mSeatResonCodeMap.put("NOT_IN_ALLOWED_TIME_FRAME", "");
        mSeatResonCodeMap.put("NON_FLIGHT_SEGMENT_NOT_ALLOWED", "");
        mSeatResonCodeMap.put("SEGMENT_MISMATCH", "");
        mSeatResonCodeMap.put("US_SEGMENT_NO_SSR_DOCS", "");
        mSeatResonCodeMap.put("STAFF_NOT_SUPPORTED", "");
        mSeatResonCodeMap.put("OAL_TICKETED_NOT_SUPPORTED", "");
        mSeatResonCodeMap.put("EXTERNAL_AGENT_PNR_NOT_SUPPORTED", "");
        mSeatResonCodeMap.put("NO_ADULT", "");

    }

    /**
     * Reason codes for meal requests. ALL_PAX_CHECKED_IN has an empty key here, unlike in the seat
     * map.
     */
    private void polulateMealReasonCodeMap() {
        mMealResonCodeMap = new HashMap<String, String>();
        mMealResonCodeMap.put("NOT_ELIGIBLE_AIRLINE",
                TRIDION_KEY_MEAL_NOT_AVAILABLE_CODE_SHARE);
        mMealResonCodeMap.put("CODE_SHARE_FLIGHT",
                TRIDION_KEY_MEAL_NOT_AVAILABLE_CODE_SHARE);

        mMealResonCodeMap.put("NOT_Ek_ELIGIBLE_AIRLINE",
                TRIDION_KEY_MEAL_NOT_AVAILABLE_INTERLINE);

        mMealResonCodeMap.put("FULLY_FLOWN_NOT_SUPPORTED",
                "mytrips.selectmeal.flightflown.message");
        mMealResonCodeMap.put("FULLY_INFO_SEGMENT",
                "MyTrips_FlightDetails_Meal_Change.Info.Segment");

        mMealResonCodeMap.put("BOOKING_NOT_CONFIRMED",
                "myTrip.meal.noValidFlightStatus");

        mMealResonCodeMap.put("NOT_ETICKETED",
                TRIDION_KEY_MEAL_NOT_AVAILABLE_HK_RR);

        mMealResonCodeMap.put("ALL_PAX_CHECKED_IN", "");

        mMealResonCodeMap.put("ALL_PAX_NOT_TICKETED",
                "myTrip.meal.noValidFlightStatus");

        mMealResonCodeMap.put("MEAL_CHANGE_NOT_IN_TIME_SPAN",
                TRIDION_KEY_MEAL_NOT_AVAILABLE_24_HRS);

        mMealResonCodeMap.put("MEAL_HAS_PENDING_STATUS",
                TRIDION_KEY_MEAL_NOT_AVAILABLE_HK_RR1);

        mMealResonCodeMap.put("FLOWN_SEGMENT_NOT_SUPPORTED",
                "mytrips.selectmeal.flightflown.message");

        mMealResonCodeMap.put("INFO_SEGMENT_NOT_SUPPORTED",
                "myTrips.meal.FULLY_INFO_SEGMENT");

        mMealResonCodeMap.put("PASSENGER_CHECKED_IN",
                "myTrips.PassengerDetail.Meal.semiCheckedIn");

        mMealResonCodeMap.put("STAFF_SUBLOAD_NOT_SUPPORTED",
                "myTrips.Meal.StaffSubloadNotSupported");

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

    }

    /**
     * Reads the member number from the current session. getCurrentSessionData() must not return
     * null when this is called.
     */
    public String getLoggedInUserSkywardsId() {

        return mSessionHandler.getCurrentSessionData().skywardsId;

    }

    /**
     * True only for a non-guest session whose stored member has the same first and last name as
     * the passenger, ignoring case. A null name on either side gives false.
     */
    public boolean checkLoggedInPassengerWithNameOnly(
            final String passPaxFirstName, final String passPaxLastName) {
        SkywardsMemberEntity member;
        boolean isPassengerLoggedIn = false;
        if (passPaxFirstName != null && passPaxLastName != null) {
            member = skywardsMemberService.getMember();
            if (member != null && !mSessionHandler.isGuestUser()) {
                final String fName = member.skywardsProfile.member.firstName;
                final String lName = member.skywardsProfile.member.lastName;
                if (fName.equalsIgnoreCase(passPaxFirstName)
                        && lName.equalsIgnoreCase(passPaxLastName)) {
                    isPassengerLoggedIn = true;
                }
            }
        }

        return isPassengerLoggedIn;
    }

    /**
     * Does the same name check as checkLoggedInPassengerWithNameOnly, and also requires the
     * passenger's frequent-flyer text to contain the session's member number without its leading
     * zeros.
     */
    public boolean isPassengerIsCurrentLoggedIn(final String passeFFP,
            final String paxFirstName, final String paxLastName) {
        SkywardsMemberEntity member;
        boolean isPassengerLoggedIn = false;
        if (passeFFP != null && paxFirstName != null && paxLastName != null) {
            member = skywardsMemberService.getMember();
            if (member != null && !mSessionHandler.isGuestUser()) {
                final String passeFFPTemp = getLoggedInUserSkywardsId();
                final String fName = member.skywardsProfile.member.firstName;
                final String lName = member.skywardsProfile.member.lastName;
                // This is a substring test. A session id of "00123456" is trimmed to "123456",
                // which is found inside "EK123456".
                if (passeFFP.contains(TripUtils.removePrefixZero(passeFFPTemp))
                        && fName.equalsIgnoreCase(paxFirstName)
                        && lName.equalsIgnoreCase(paxLastName)) {
                    isPassengerLoggedIn = true;
                }
            }
        }

        return isPassengerLoggedIn;
    }

    public boolean isGuestUser() {

        return mSessionHandler.isGuestUser();

    }

    /**
     * Statuses CHD and COM count as checked in, ignoring case. A null pax entry gives false.
     */
    public boolean isPassengerCheckedIn(PaxInfo aPaxInfo) {
        boolean isCheckedIn = false;
        if ((aPaxInfo != null)
                && (aPaxInfo.checkInStatus.equalsIgnoreCase(CHECK_IN_STATUS_CHD) || aPaxInfo.checkInStatus.equalsIgnoreCase(CHECK_IN_STATUS_COM))) {
            isCheckedIn = true;
        }
        return isCheckedIn;
    }
    /**
     * Shown only for passengers who are neither infants nor travelling with one, and only when the
     * session is a guest or the passenger matches the signed-in member by name. A new TripUtils is
     * built on each call, which repeats injection and map setup. A null passenger.infant counts as
     * not an infant.
     */
    public boolean isNeedToShowBoardingPass ( Passenger passenger,Passenger[] listOfPassenger) {

        final TripUtils tripUtils = new TripUtils();


        boolean isInfant = TripUtils.IS_INFANT.equalsIgnoreCase(passenger.infant);
        String infantName = TripUtils.getInfantName(passenger, listOfPassenger);
        // getInfantName returns a name only when some infant lists this passenger as the
        // accompanying adult. A non-null result therefore means this passenger travels with an
        // infant.
        boolean hasInfant = (infantName != null);
        boolean isLoggedUser = tripUtils.checkLoggedInPassengerWithNameOnly(passenger.firstName, passenger.lastname);

        return !isInfant && !hasInfant && (tripUtils.isGuestUser() || isLoggedUser);
    }
    /**
     * Returns the first pax whose own ticket text contains the element, or whose attached infant's
     * ticket text does. The element is matched as a substring, not an exact number. It returns
     * null when there is no match.
     */
    public RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax getPassengerFromPaxInfo(String pElement, RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax[] pax) {

        for (int i =  0; i < pax.length; i++){
            if(pax[i].etk.contains(pElement)){
                return pax[i];
            }
            if(pax[i].inf != null && pax[i].inf.etk.contains(pElement)){
                return pax[i];
            }
        }
        return null;

    }

    /**
     * Compares the pax-list name with the LAST/FIRSTTITLE form, ignoring case. Unlike
     * getPaxInfoForPassenger, no "S/" prefix is removed first.
     */
    public boolean isThePassengerOnFlightDetailPAxInfoEqualsTripDetailsPassenger(

            PaxInfo pPaxTripFlightDetails,Passenger pPassengerTripDetail) {

        final String fullName = pPassengerTripDetail.lastname + "/"
                + pPassengerTripDetail.firstName + pPassengerTripDetail.title;
        return pPaxTripFlightDetails.name.equalsIgnoreCase(fullName);
    }

    /**
     * Fills the "[HH:MM]" token with the time part and the "[DDMMYY]" token with the date part.
     * Both parts come from DateUtils.getFareLockDateTimeValues, called with flag false for the
     * time and true for the date.
     */
    public String getFareLockMessageWithDateAndTime(final String ISOUTCDateTime,final String message) {

        String temp = DateUtils.getFareLockDateTimeValues(ISOUTCDateTime, false);
        String finalString = message.replace("[HH:MM]", temp);
        temp = DateUtils.getFareLockDateTimeValues(ISOUTCDateTime, true);
        finalString = finalString.replace("[DDMMYY]", temp);

        return finalString;
    }

    /**
     * Text that is not a valid long, including null, gives 0. A real 0 and bad input therefore
     * look the same to the caller.
     */
    public static long getNumberInLong(final String strDt) {
        long ret = 0;
        try {
            ret = Long.parseLong(strDt);
        }
        catch (final NumberFormatException nfe) {
        }
        return ret;
    }

    /**
     * Like getNumberInLong: null or invalid text gives 0 instead of throwing.
     */
    public static int getNumberInInt(final String strDt) {
        int ret = 0;
        try {
            ret = Integer.parseInt(strDt);
        }
        catch (final NumberFormatException nfe) {
        }
        return ret;
    }

    /**
     * Invalid numeric text gives 0. Float.parseFloat throws NullPointerException for null, and
     * this method does not catch that.
     */
    public static float getNumberInFloat(final String strDt) {
        float ret = 0;
        try {
            ret = Float.parseFloat(strDt);
        }
        catch (final NumberFormatException nfe) {
        }
        return ret;
    }

    /**
     * Inflates the breakdown layout and fills its table. First comes a header row of passenger
     * counts, then either miles, tax and per-passenger total rows or one row per tax code
     * (flowType 6), and finally a closing total row. Count and miles strings must be numeric,
     * since they are parsed with parseInt and parseDouble.
     */
    public static View buildPopupView(Context context,SkywardsUpgrade skywardsUpgrade, int flowType,boolean isEasySkywardsMiles) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View customView = layoutInflater.inflate(R.layout.itinerary_breakdown_layout, null);

        SkywardMilesAndTax skywardsMilesAndTax = skywardsUpgrade.skywardMilesAndTax;
        PaxTaxDetails[] paxTaxDetails = skywardsUpgrade.paxTaxDetails;

        //Currency
        TextView currencyNote = (TextView) customView.findViewById(R.id.itinerary_popup_textview_currency_note);
        String currencyMesssage = TridionHelper.getTridionString("FL_ReviewItinerary.Pricecurrencyinfo.Text");

        // Only the first {placeholder} is replaced with the currency, so "Prices in {currency}"
        // becomes "Prices in USD". When no brace pair with text inside is found, the message is
        // shown as it is.
        int startIndex = currencyMesssage.indexOf(TripUtils.OPEN_CURLY_BRACE, 0);
        int endIndex = currencyMesssage.indexOf(TripUtils.CLOSE_CURLY_BRACE, startIndex);
        if(endIndex > startIndex + 1){
            String placeHoledr = currencyMesssage.substring(startIndex + 1, endIndex);
            String value = skywardsMilesAndTax.currency;
            String innerMessage = TripUtils.OPEN_CURLY_BRACE + placeHoledr + TripUtils.CLOSE_CURLY_BRACE;
            currencyMesssage = currencyMesssage.replace(innerMessage, value);
        }
        currencyNote.setText(currencyMesssage);
        // The currency note only makes sense when tax is charged, so it is hidden with GONE
        // otherwise.
        if(skywardsUpgrade.isTaxApplicable)
            currencyNote.setVisibility(View.VISIBLE);
        else
            currencyNote.setVisibility(View.GONE);

        //Tax Breakdown US and uk note
        TextView usandukNote = (TextView) customView.findViewById(R.id.itinerary_popup_textview_tax_us_uk_note);

        usandukNote.setVisibility(View.GONE);


        String milesLabel = TridionHelper.getTridionString("FL_Miles.Text");

        TableLayout tableLayout = (TableLayout) customView.findViewById(R.id.itinerary_popup_table_layout);

        TableRow headerTableRow = (TableRow) layoutInflater.inflate(R.layout.itinerary_table_row_layout, null);

        TextView headerConnectionText = (TextView) headerTableRow.findViewById(R.id.itinerary_popup_row_textview_detail);
        headerConnectionText.setTypeface(null, Typeface.BOLD);

        if(flowType == 5) //Text will be populate in Fare Breakdown table
            headerConnectionText.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Fare.Detailtext"));
        else
            headerConnectionText.setText(TridionHelper.getTridionString("FL_reviewItinerary.taxBreakdown.taxDesciption"));

        TextView headerAdult = (TextView) headerTableRow.findViewById(R.id.itinerary_popup_row_textview_adult);
        headerAdult.setTypeface(null, Typeface.BOLD);
        // A passenger type with a zero count has its column hidden. One passenger uses the
        // singular label and more use the plural, for example "1 Adult" and "2 Adults".
        if(Integer.parseInt(skywardsMilesAndTax.adultCount) > 0) {
            if(Integer.parseInt(skywardsMilesAndTax.adultCount) == 1)
                headerAdult.setText(skywardsMilesAndTax.adultCount + " " + TridionHelper.getTridionString("FL_Adult.Text"));
            else
                headerAdult.setText(skywardsMilesAndTax.adultCount + " " + TridionHelper.getTridionString("FL_Adults.Text"));
        }
        else
            headerAdult.setVisibility(View.GONE);

        TextView headerTeenager = (TextView) headerTableRow.findViewById(R.id.itinerary_popup_row_textview_teenager);
        headerTeenager.setVisibility(View.GONE);

        TextView headerChild = (TextView) headerTableRow.findViewById(R.id.itinerary_popup_row_textview_child);
        headerChild.setTypeface(null, Typeface.BOLD);
        if(Integer.parseInt(skywardsMilesAndTax.childCount) > 0) {
            if(Integer.parseInt(skywardsMilesAndTax.childCount) == 1)
                headerChild.setText(skywardsMilesAndTax.childCount + " " + TridionHelper.getTridionString("FL_Child.Text"));
            else
                headerChild.setText(skywardsMilesAndTax.childCount + " " + TridionHelper.getTridionString("FL_Children.Text"));
        }
        else
            headerChild.setVisibility(View.GONE);

        TextView headerInfant = (TextView) headerTableRow.findViewById(R.id.itinerary_popup_row_textview_infant);
        headerInfant.setTypeface(null, Typeface.BOLD);
        if(Integer.parseInt(skywardsMilesAndTax.infantCount) > 0) {
            if(Integer.parseInt(skywardsMilesAndTax.infantCount) == 1)
                headerInfant.setText(skywardsMilesAndTax.infantCount + " " + TridionHelper.getTridionString("FL_Infant.Text"));
            else
                headerInfant.setText(skywardsMilesAndTax.infantCount + " " + TridionHelper.getTridionString("FL_Infants.Text"));
        }
        else
            headerInfant.setVisibility(View.GONE);

        // The header always uses the light background. The body rows then alternate, starting with
        // white.
        headerTableRow.setBackground(context.getResources().getDrawable(R.color.itinerary_bg_light_color));

        tableLayout.addView(headerTableRow);


        // i counts the body rows added so far. It drives the alternating background and carries on
        // into the closing total row.
        int i = 0;

        List<BreakdownObject> list = new ArrayList<BreakdownObject>();

        // Every flowType other than 6 shows the miles, tax and total rows. Flow 6 lists individual
        // tax codes instead.
        if(flowType != 6){

            ArrayList<Integer> tableInt = new ArrayList<>();

            // Tax is left out when it does not apply, or when the caller marks the miles as easy
            // miles. So the table has either two or three rows here.
            tableInt.add(TripUtils.MILES_ROW);
            if(skywardsUpgrade.isTaxApplicable && !isEasySkywardsMiles)
                tableInt.add(TripUtils.TAX_ROW);
            tableInt.add(TripUtils.TOTAL_ROW);

            for (int rowType : tableInt) {
                TableRow tableRow;
                tableRow = (TableRow) layoutInflater.inflate(R.layout.itinerary_table_row_layout, null);



                TextView connectionText = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_detail);
                if(rowType == TripUtils.MILES_ROW){
                    connectionText.setText(TridionHelper.getTridionString("FL_SkywardsMiles.Text"));
                    TextView adult = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_adult);
                    adult.setText(ReviewItineraryUtils.formatDecimal(Double.parseDouble(skywardsMilesAndTax.adultMiles), false) + " " + milesLabel);

                    TextView teenager = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_teenager);
                    teenager.setVisibility(View.GONE);

                    TextView child = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_child);
                    if(Integer.parseInt(skywardsMilesAndTax.childCount) == 0)
                        child.setVisibility(View.GONE);
                    else
                        child.setText(ReviewItineraryUtils.formatDecimal(Double.parseDouble(skywardsMilesAndTax.childMiles), false) + " " + milesLabel);

                    TextView infant = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_infant);

                    if(Integer.parseInt(skywardsMilesAndTax.infantCount) == 0)
                        infant.setVisibility(View.GONE);
                    else
                        infant.setText(ReviewItineraryUtils.formatDecimal(Double.parseDouble(skywardsMilesAndTax.infantMiles), false) + " " + milesLabel);
                }
                else if(rowType == TripUtils.TOTAL_ROW){
                    connectionText.setText(TridionHelper.getTridionString("FL_reviewItinerary.fareBreakdown.totalPerPassenger"));
                    TextView adult = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_adult);
                    // true asks calculateTotal for per-passenger values: miles plus that type's
                    // summed tax, not multiplied by the passenger count.
                    String adultTotal = calculateTotal(skywardsUpgrade.isTaxApplicable, "ADT", true, skywardsMilesAndTax, paxTaxDetails, milesLabel);
                    adult.setText(adultTotal);

                    TextView teenager = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_teenager);
                    teenager.setVisibility(View.GONE);

                    TextView child = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_child);
                    if(Integer.parseInt(skywardsMilesAndTax.childCount) == 0)
                        child.setVisibility(View.GONE);
                    else
                        child.setText(calculateTotal(skywardsUpgrade.isTaxApplicable, "CHD", true, skywardsMilesAndTax, paxTaxDetails, milesLabel));

                    TextView infant = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_infant);
                    if(Integer.parseInt(skywardsMilesAndTax.infantCount) == 0)
                        infant.setVisibility(View.GONE);
                    else
                        infant.setText(calculateTotal(skywardsUpgrade.isTaxApplicable, "INF", true, skywardsMilesAndTax, paxTaxDetails, milesLabel));
                }
                else {
                    connectionText.setText(TridionHelper.getTridionString("FL_reviewItinerary.fareBreakdown.taxesFeeAndCharges"));

                    TextView adult = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_adult);
                    TextView teenager = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_teenager);
                    TextView child = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_child);
                    TextView infant = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_infant);

                    if(Integer.parseInt(skywardsMilesAndTax.childCount) == 0)
                        child.setVisibility(View.GONE);

                    if(Integer.parseInt(skywardsMilesAndTax.infantCount) == 0)
                        infant.setVisibility(View.GONE);
                    teenager.setVisibility(View.GONE);
                    // Each tax entry writes to the column for its type, "ADT" or "CHD", and any
                    // other type writes to the infant column. When a type appears twice, the later
                    // entry overwrites the earlier one.
                    for (PaxTaxDetails paxTaxDetail : paxTaxDetails) {

                        double adultTotalTax = getAllTaxPerPaxType(paxTaxDetail);

                        if ("ADT".equals(paxTaxDetail.paxType)) {
                            adult.setText(skywardsMilesAndTax.currency + " " + ReviewItineraryUtils.formatDecimal(adultTotalTax, false));
                        } else if ("CHD".equals(paxTaxDetail.paxType)) {
                            child.setText(skywardsMilesAndTax.currency + " " + ReviewItineraryUtils.formatDecimal(adultTotalTax, false));
                        } else {
                            infant.setText(skywardsMilesAndTax.currency + " " + ReviewItineraryUtils.formatDecimal(adultTotalTax, false));
                        }

                    }

                }
                // Even rows are white and odd rows light. With three rows, the colours are white,
                // light, white.
                if (i % TWO == 0)
                    tableRow.setBackground(context.getResources().getDrawable(R.color.white));
                else
                    tableRow.setBackground(context.getResources().getDrawable(R.color.itinerary_bg_light_color));
                i++;

                tableLayout.addView(tableRow);
            }
        }
        else {      //get list of total tax breakdown object
            // Map<tax code, breakdown object>

            Map<String,BreakdownObject> map = new HashMap<>();

            // Merges taxes across passenger types and sectors by tax code, keeping the order in
            // which each code is first seen. For example, ADT YQ 100 and CHD YQ 75 become one YQ
            // row holding both prices.
            for(PaxTaxDetails paxTaxDetail : paxTaxDetails){
                for(PaxTaxDetails.SectorTaxDetails sectorTaxDetails : paxTaxDetail.sectorTaxDetails){
                    if(sectorTaxDetails.taxDetails != null && sectorTaxDetails.taxDetails.tax != null ){
                        for(PaxTaxDetails.SectorTaxDetails.TaxDetails.Tax tax: sectorTaxDetails.taxDetails.tax){
                            // The map finds an existing row in constant time, and the list keeps
                            // the insertion order used to draw the rows.
                            BreakdownObject breakdownObject = map.get(tax.taxCode);
                            if(breakdownObject == null){
                                breakdownObject = new BreakdownObject();
                                breakdownObject.code = tax.taxCode;
                                breakdownObject.name = ReviewItineraryUtils.getItemValueByItemTypeAndCode("GeneralText",tax.taxCode);
                                BreakdownObject.Breakdown breakdown = new BreakdownObject.Breakdown();
                                breakdown.type = paxTaxDetail.paxType;
                                breakdown.price = tax.value;
                                breakdownObject.breakdownList.add(breakdown);
                                map.put(tax.taxCode,breakdownObject);
                                list.add(breakdownObject);
                            } else {
                                BreakdownObject.Breakdown breakdown = new BreakdownObject.Breakdown();
                                breakdown.type = paxTaxDetail.paxType;
                                breakdown.price = tax.value;
                                breakdownObject.breakdownList.add(breakdown);
                            }
                        }
                    }
                }
            }

            // Each merged tax code becomes one row: the code in bold, its display name below, and
            // one price per passenger type. A type with no price shows a formatted zero.
            for(BreakdownObject breakdownObject : list){
                TableRow tableRow;
                tableRow = (TableRow) layoutInflater.inflate(R.layout.itinerary_table_row_layout, null);

                TextView connectionText = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_detail);
                connectionText.setText(breakdownObject.code);
                connectionText.setTypeface(null,Typeface.BOLD);

                TextView label = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_detail_tax);
                label.setVisibility(View.VISIBLE);
                label.setText(breakdownObject.name);

                TextView adult = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_adult);
                adjustTextView(adult, "ADT", breakdownObject);

                TextView teenager = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_teenager);
                teenager.setVisibility(View.GONE);

                TextView child = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_child);
                if(Integer.parseInt(skywardsMilesAndTax.childCount) == 0)
                    child.setVisibility(View.GONE);
                else
                    adjustTextView(child, "CHD", breakdownObject);

                TextView infant = (TextView) tableRow.findViewById(R.id.itinerary_popup_row_textview_infant);
                if(Integer.parseInt(skywardsMilesAndTax.infantCount) == 0)
                    infant.setVisibility(View.GONE);
                else
                    adjustTextView(infant, "INF", breakdownObject);

                if (i % TWO == 0)
                    tableRow.setBackground(context.getResources().getDrawable(R.color.white));
                else
                    tableRow.setBackground(context.getResources().getDrawable(R.color.itinerary_bg_light_color));
                i++;

                tableLayout.addView(tableRow);
            }

        }

        // This closing row is added in every flow, after all the body rows.
        TableRow totalTableRow = (TableRow) layoutInflater.inflate(R.layout.itinerary_table_row_layout, null);

        TextView totalPerPassengerTextView = (TextView) totalTableRow.findViewById(R.id.itinerary_popup_row_textview_detail);
        totalPerPassengerTextView.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Total.Text"));
        totalPerPassengerTextView.setTypeface(null, Typeface.BOLD);

        TextView adultTextView = (TextView) totalTableRow.findViewById(R.id.itinerary_popup_row_textview_adult);
        String adultTotal = calculateTotal(skywardsUpgrade.isTaxApplicable, "ADT", false, skywardsMilesAndTax, paxTaxDetails, milesLabel);
        // Only flow 5 shows per-type totals here. Other flows make the column INVISIBLE rather
        // than GONE, so it keeps its width and the columns stay aligned with the rows above.
        if(flowType == 5) //Text will be populate in Fare Breakdown table
            adultTextView.setText(adultTotal);
        else
            adultTextView.setVisibility(View.INVISIBLE);
        adultTextView.setTypeface(null,Typeface.BOLD);

        TextView teenagerTextView = (TextView) totalTableRow.findViewById(R.id.itinerary_popup_row_textview_teenager);
        teenagerTextView.setVisibility(View.GONE);

        TextView childTextView = (TextView) totalTableRow.findViewById(R.id.itinerary_popup_row_textview_child);
        if(flowType == 5) { //Text will be populate in Fare Breakdown table
            if (Integer.parseInt(skywardsMilesAndTax.childCount) == 0)
                childTextView.setVisibility(View.GONE);
            else
                childTextView.setText(calculateTotal(skywardsUpgrade.isTaxApplicable, "CHD", false, skywardsMilesAndTax, paxTaxDetails, milesLabel));
        }
        else
            childTextView.setVisibility(View.INVISIBLE);
        childTextView.setTypeface(null,Typeface.BOLD);

        TextView infantTextView = (TextView) totalTableRow.findViewById(R.id.itinerary_popup_row_textview_infant);

        if(flowType == 5) { //Text will be populate in Fare Breakdown table
            if (Integer.parseInt(skywardsMilesAndTax.infantCount) == 0)
                infantTextView.setVisibility(View.GONE);
            else
                infantTextView.setText(calculateTotal(skywardsUpgrade.isTaxApplicable, "INF", false, skywardsMilesAndTax, paxTaxDetails, milesLabel));
        }
        else {
            // Outside flow 5, the infant column shows a grand tax figure: each breakdown price
            // multiplied by the passenger count for its type. The breakdown list is only filled in
            // flow 6, so in other flows this sum stays 0.
            double Tax = 0;
            for (BreakdownObject object : list) {

                for (BreakdownObject.Breakdown breakdown : object.breakdownList) {
                    if ("ADT".equals(breakdown.type)) {
                        Tax = Tax + (breakdown.price * Integer.parseInt(skywardsMilesAndTax.adultCount));
                    } else if ("CNN".equals(breakdown.type)) {
                        Tax = Tax + (breakdown.price * Integer.parseInt(skywardsMilesAndTax.childCount));

                    } else if ("INF".equals(breakdown.type)) {
                        Tax = Tax + (breakdown.price * Integer.parseInt(skywardsMilesAndTax.infantCount));
                    }
                }
            }
            infantTextView.setText(ReviewItineraryUtils.formatDecimal(Tax, false));
        }
        infantTextView.setTypeface(null,Typeface.BOLD);

        // The background continues the body-row alternation. After three body rows, i is 3 and the
        // total row is light.
        if (i % TWO == 0)
            totalTableRow.setBackground(context.getResources().getDrawable(R.color.white));
        else
            totalTableRow.setBackground(context.getResources().getDrawable(R.color.itinerary_bg_light_color));

        infantTextView.setTypeface(null,Typeface.BOLD);

        tableLayout.addView(totalTableRow);

        return customView;
    }


    /**
     * Builds a total label for one passenger type: formatted miles plus the label, then " +
     * currency tax" when tax applies. Any type other than "ADT" or "CHD" is treated as infant.
     */
    private static String calculateTotal(boolean isTaxApplicable
            , String type,
                                         boolean isFinite,
                                         SkywardMilesAndTax skywardsMilesAndTax,
                                         PaxTaxDetails[] paxTaxDetails,
                                         String milesLabel) {


        double Tax = 0;
        double Miles = 0;

        // Per passenger, for example with adultMiles "25000" and adult taxes summing to 150, the
        // result is the formatted 25000 plus " Miles + USD " plus the formatted 150, shown with
        // whatever texts milesLabel and currency hold.
        if(isFinite){
            if ("ADT".equals(type)) {
                Miles = Miles + Double.parseDouble(skywardsMilesAndTax.adultMiles);
            } else if ("CHD".equals(type)) {
                Miles = Miles + Double.parseDouble(skywardsMilesAndTax.childMiles);
            } else {
                Miles = Miles + Double.parseDouble(skywardsMilesAndTax.infantMiles);
            }

            if (isTaxApplicable) {
                for (PaxTaxDetails paxTaxDetail : paxTaxDetails)
                    if (paxTaxDetail.paxType.equals(type)) {
                        double adultTotalTax = getAllTaxPerPaxType(paxTaxDetail);
                        Tax = Tax + adultTotalTax;
                    }
            }
        } else {
            // For the whole party, miles are multiplied by the type's count. Two adults at 25000
            // give 50000, and an adult tax of 150 becomes 300.
            if ("ADT".equals(type)) {

                Miles = Miles + Double.parseDouble(skywardsMilesAndTax.adultMiles);
                Miles = Miles * Integer.parseInt(skywardsMilesAndTax.adultCount);

            } else if ("CHD".equals(type)) {

                Miles = Miles + Double.parseDouble(skywardsMilesAndTax.childMiles);
                Miles = Miles * Integer.parseInt(skywardsMilesAndTax.childCount);

            } else {
                Miles = Miles + Double.parseDouble(skywardsMilesAndTax.infantMiles);
                Miles = Miles * Integer.parseInt(skywardsMilesAndTax.infantCount);

            }

            if (isTaxApplicable) {
                for (PaxTaxDetails paxTaxDetail : paxTaxDetails) {
                    if (paxTaxDetail.paxType.equals(type)) {

                        double adultTotalTax = getAllTaxPerPaxType(paxTaxDetail);

                        Tax = Tax + adultTotalTax;

                        if ("ADT".equals(type)) {

                            Tax = Tax * Integer.parseInt(skywardsMilesAndTax.adultCount);

                        } else if ("CHD".equals(type)) {

                            Tax = Tax * Integer.parseInt(skywardsMilesAndTax.childCount);

                        } else {

                            Tax = Tax * Integer.parseInt(skywardsMilesAndTax.infantCount);

                        }
                    }
                }
            }
        }

        String total = "";

        // The tax part and its currency are added only when tax applies. Otherwise only the miles
        // figure is shown.
        if (isTaxApplicable) {
            total = ReviewItineraryUtils.formatDecimal(Miles, false) + " " + milesLabel + " + " + skywardsMilesAndTax.currency + " " + ReviewItineraryUtils.formatDecimal(Tax, false);
        } else {
            total = ReviewItineraryUtils.formatDecimal(Miles, false) + " " + milesLabel;
        }

        return total;
    }

    /**
     * Adds every tax value across all sectors for one passenger type and skips sectors without tax
     * details. For example, sectors with 40 and 10.5 give 50.5.
     */
    private static double getAllTaxPerPaxType(PaxTaxDetails paxTaxDetail) {
        double total = 0;
        for(PaxTaxDetails.SectorTaxDetails sectorTaxDetails : paxTaxDetail.sectorTaxDetails){
            if(sectorTaxDetails.taxDetails != null && sectorTaxDetails.taxDetails.tax != null ){
                for(PaxTaxDetails.SectorTaxDetails.TaxDetails.Tax tax: sectorTaxDetails.taxDetails.tax){
                    total = total + tax.value;
                }
            }
        }
        return total;
    }

    /**
     * Shows the first price whose type matches, ignoring case. When none matches, it shows a
     * formatted zero with a leading space.
     */
    public static void adjustTextView(TextView textView, String type, BreakdownObject object) {

        boolean isFound = false;

        for (BreakdownObject.Breakdown breakdown : object.breakdownList) {

            if(breakdown.type.equalsIgnoreCase(type)){
                isFound = true;
                textView.setText(ReviewItineraryUtils.formatDecimal(breakdown.price, false));
                break;
            }


        }

        if(!isFound) {
            textView.setText(" " + ReviewItineraryUtils.formatDecimal(0d, false));

        }


    }

    /**
     * Upper-cases the first character and every character after a space, and lower-cases the rest,
     * so "new YORK city" becomes "New York City". Empty text gives "", and null comes back as null
     * because the exception is swallowed.
     */
    public static String StringToCamelCase(String text) {
        try {
            if (text.length() == 0) {
                text = "";
            } else {
                String camelCaseText = "" + Character.toUpperCase(text.charAt(0));
                for (int index = 1; index < text.length(); index++) {
                    char currentChar = text.charAt(index);
                    if (text.charAt(index - 1) == ' ') {
                        camelCaseText = camelCaseText + Character.toUpperCase(currentChar);
                    } else {
                        camelCaseText = camelCaseText + Character.toLowerCase(currentChar);
                    }
                }
                text = camelCaseText;
            }
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * Each ticket number of the passenger is searched for inside the given text as a substring.
     * The first hit returns true, and a passenger with no receipts gives false.
     */
    public static boolean isPaxTicketFound(String ticketNumbers, Passenger passengerDetails) {
        boolean isTicketFound = false;
        if (passengerDetails.eTicketRecept != null) {
            for (ETicketRecept eTicketRecept : passengerDetails.eTicketRecept) {
                if (eTicketRecept.tkt != null) {
                    for (TKT tkt : eTicketRecept.tkt) {
                        if (ticketNumbers.contains(String.valueOf(tkt.nbr))) {
                            return true;
                        }
                    }
                }
            }
        }
        return isTicketFound;
    }

    /**
     * Expects exactly two space-separated parts and adds the minutes after the colon as a fraction
     * of an hour, so "GMT +05:30" gives 5.5. Any other shape, null, or text that cannot be parsed
     * gives 0.
     */
    public static float getGMTTimezoneValue(String gmtText) {
        Float timezoneValue = 0.0F;
        if (gmtText != null) {
            try {
                String[] parts = gmtText.split(SPACE_TO_SPLIT);
                if (parts.length == 2) {
                    String[] offset = parts[INDEX_ONE].split(COLON);
                    timezoneValue = Float.valueOf(offset[INDEX_ZERO]);
                    if (offset.length > 1) {
                        float minutes = Float.valueOf(offset[INDEX_ONE]) / 60f;
                        // The minutes take the sign of the hour part, so "GMT -03:30" gives -3 -
                        // 0.5 = -3.5. For "-00:30", the text "-00" still starts with "-", so the
                        // result is -0.5.
                        timezoneValue += offset[INDEX_ZERO].startsWith("-") ? -minutes : minutes;
                    }
                    return timezoneValue;
                }
            } catch (Exception e) {
            }
        }
        return timezoneValue;
    }

    /**
     * Returns a path of the form app Downloads folder / folderName / fileName.JPG, creating the
     * folder if it is missing. The file itself is not created here.
     */
    public File getOfflineTicketFile(Context context, String folderName, String fileName) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), folderName);
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        return new File(folder, fileName + OFFLINE_TICKET_FILE_EXTENSION);
    }

    /**
     * Deletes each direct entry of the folder and then the folder. File.delete does not remove a
     * non-empty directory, so a subfolder with content stays, and so does the parent.
     */
    public static void deleteAllOfflineTickets(Context context, String folderName) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), folderName);
        if (folder.isDirectory()) {
            for (String fileName : folder.list()) {
                new File(folder, fileName).delete();
            }
            folder.delete();
        }
    }

    /**
     * Each entry is split on "~". If any entry has "NON" as its second part, such as "DXB~NON",
     * the result is false. An empty list gives true.
     */
    public static boolean isMbpAvialable(List<String> mbpList) {
        if (mbpList.size() > 0) {
            for (String mbp : mbpList) {
                String[] parts = mbp.split("~");
                if (parts.length > 1 && "NON".equalsIgnoreCase(parts[1])) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts with the main flight's boarding point and adds each onward flight's boarding point
     * after a "~". For example, "DXB" with one onward flight boarding at "LHR" gives "DXB~LHR".
     */
    public static String getMbpRequestParams(RetrieveCheckInPaxInfoDTO paxInfoDTO) {
        String boardPoints = paxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd;
        if (paxInfoDTO.response.myTripsDomainObject.paxResponse.rec.out != null
                && paxInfoDTO.response.myTripsDomainObject.paxResponse.rec.out.flt.length > 0) {
            RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt[] flights = paxInfoDTO.response.myTripsDomainObject.paxResponse.rec.out.flt;
            for (int index = 0; index < flights.length; index++) {
                boardPoints = boardPoints + "~" + flights[index].brd;
            }
        }
        return boardPoints;
    }

}
