/*
 * Builds a display model of one booked trip from the server's booking object, deriving its name,
 * date range, route text, image URL and code, check-in state, notification kind and the time left
 * on a held booking. The server-data constructor computes every field once, in a set order,
 * through private helpers that are called only from it. The result is a snapshot and is not
 * recomputed later. The object can be passed between Android components as a Parcelable, but only
 * the display fields travel; the booking object, booking info, hold expiry, city list and
 * connectivity helper do not.
 */
package com.dalrobex.mytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.network.services.mytrips.servermodel.AirSegments;
import com.dalrobex.network.services.mytrips.servermodel.BookedTrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.AirlineCodes;
import util.BitmapRounder;
import util.ConnectivityUtil;
import util.DateFormatUtils;
import util.Logger2;
import util.StringUtils;
import util.TextFormatter;
import util.TridionManager;

public class TripItem implements Parcelable {
    private BookedTrip.BookingInfo bookingInfo;
    private String tripImageCode;

    public int getNotificationType() {
        return notificationType;
    }

    private boolean isCheckinOpen;

    /**
     * Notification codes returned by findNotificationType: 0 none, 1 fare lock, 3 hold booking, 4
     * check-in.
     */
    private static final int NONE = 0;
    private static final int HOLDBOOKING = 3;
    private String tripImageURL;

    private boolean mIsCustomTripName;
    private static final int CHECKIN = 4;
    private String pnrCreationDateTime;

    private int notificationType;

    /**
     * Array indices into the suffix pair from getHoursAndMinuteSufixes, not notification codes,
     * although MINUTES shares the value 1 with FARELOCK.
     */
    private static final int HOURS = 0;
    private String remainingTime;

    private String holdBookingExpiryTime;

    private String tripReference;

    private String tripLastName;


    private static final int MINUTES = 1;

    private String tripPath;
    private String tripName;
    private String tripDate;
    private static final int FARELOCK = 1;

    public String getTripDate() {
        if(null == tripDate)
            return "";

        return tripDate;
    }

    public String getTripPath() {
        if(null == tripPath)
            return "";
        return tripPath;
    }

    public String getTripLastName() {
        if(null == tripLastName)
            return "";
        return tripLastName;
    }

    public String getTripReference() {
        if(null == tripReference)
            return "";
        return tripReference;
    }

    public String getTripImageURL() {
        if(null == tripImageURL)
            return "";
        return tripImageURL;
    }

    public boolean isCheckinOpen() {
        return isCheckinOpen;
    }
    
    public String getTripImageCode() {
        if(null == tripImageCode)
            return "";
        return tripImageCode;
    }

    /**
     * Server booking object kept so buildTripPath can read the raw trip path; it is not written to
     * the parcel and stays null on parcel-restored items.
     */
    private BookedTrip dtoAttached;

    /**
     * Returns null for items restored from a parcel, because bookingInfo is not parceled.
     */
    public BookedTrip.BookingInfo getBookingInfo() {
        return bookingInfo;
    }

    private List<String> multiAirportCommonCityName;

    private ConnectivityUtil connectivityUtil;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tripName);
        dest.writeString(tripDate);
        dest.writeString(tripPath);
        dest.writeString(tripLastName);
        dest.writeString(tripReference);
        dest.writeString(tripImageURL);
        dest.writeString(tripImageCode);
        // Parcel has no boolean writer on older APIs, so flags go as a byte 1 or 0 and are read
        // back as "nonzero means true".
        dest.writeByte((byte) (isCheckinOpen ? 1 : 0));
        dest.writeString(remainingTime);
        dest.writeInt(notificationType);
        dest.writeByte((byte) (mIsCustomTripName ? 1 : 0));
        dest.writeString(pnrCreationDateTime);
    }

    public static final Creator<TripItem> CREATOR = new Creator<TripItem>() {
        @Override
        public TripItem createFromParcel(Parcel in) {
            return new TripItem(in);
        }

        @Override
        public TripItem[] newArray(int size) {
            return new TripItem[size];
        }
    };

    public TripItem(Parcel in) {
        tripName = in.readString();
        tripDate = in.readString();
        tripPath = in.readString();
        tripLastName = in.readString();
        tripReference = in.readString();
        tripImageURL = in.readString();
        tripImageCode = in.readString();
        isCheckinOpen = in.readByte() != 0;
        remainingTime = in.readString();
        notificationType = in.readInt();
        mIsCustomTripName = in.readByte() != 0;
        pnrCreationDateTime = in.readString();
    }

    /**
     * Steps run in a fixed order because later ones read fields set by earlier ones:
     * connectivityUtil before the check-in test, holdBookingExpiryTime before remainingTime,
     * isCheckinOpen before notificationType, and dtoAttached plus the city list before
     * buildTripPath.
     */
    public TripItem(TridionManager tridionManager,  BookedTrip trip, List<String> multiAirportCommonCityName, List<String> dateSegregationSeparatorText, ConnectivityUtil connectivityUtil) {

        this.dtoAttached = trip;
        this.multiAirportCommonCityName = multiAirportCommonCityName;
        bookingInfo = trip.bookingInfo;
        tripName = getTripName(trip);
        mIsCustomTripName = trip.tripDetail != null && trip.tripDetail.customTripName;
        
        tripReference = (trip.pnrInfo != null) ? trip.pnrInfo.pnr : "";
        tripLastName = (trip.pnrInfo != null) ? trip.pnrInfo.paxLastName : "";
        tripImageURL = (trip.tripDetail != null) ? BitmapRounder.buildImageUrl(trip.tripDetail.tripImage) : "";
        tripImageCode =  (trip.tripDetail != null) ? trip.tripDetail.tripImage : "";
        this.connectivityUtil = connectivityUtil;

        // With no check-in eligibility data, isCheckinOpen keeps its default false.
        if (trip.ctaEligibility != null && trip.ctaEligibility.checkin != null) {
            isCheckinOpen = isCheckInEligible(trip.ctaEligibility.checkin.eligible, trip.airSegments);
        }

        // The expiry string is converted between the two date patterns here; if there is no
        // expiry, the field stays null and getRemainingTime returns an empty string.
        if (trip.bookingInfo != null && trip.bookingInfo.bookingExpiresOn != null) {
            holdBookingExpiryTime = DateFormatUtils.convertDateFormat(trip.bookingInfo.bookingExpiresOn, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");
        }

        remainingTime = getRemainingTime(tridionManager, holdBookingExpiryTime);
        notificationType = findNotificationType(bookingInfo, isCheckinOpen);
        tripPath = buildTripPath();
        if (trip.tripDetail != null) {
            // Both departure dates are reformatted to the same pattern before being joined into a
            // range with the given separator text; without trip details tripDate stays null and
            // getTripDate returns "".
            tripDate = DateFormatUtils.formatDateRange(DateFormatUtils.reformatDate(trip.tripDetail.tripFirstDepartureDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"), DateFormatUtils.reformatDate(trip.tripDetail.tripLastDepartureDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"), dateSegregationSeparatorText);
        }
        pnrCreationDateTime = (trip.pnrInfo != null) ? trip.pnrInfo.pnrCreationDateTime : null;
    }

    /**
     * Keeps the server's eligibility unless the device is offline. Offline, it returns false if
     * any segment that has both a departure offset and a departure time is less than 5400 seconds
     * (90 minutes) away by timeDifference. The server's ineligible answer is never turned into
     * eligible.
     */
    private boolean isCheckInEligible(boolean eligible, AirSegments[] airSegments) {
        if (eligible) {
            if (!connectivityUtil.isConnected()) {
                final int ONE_AND_HALF_HOUR_SECONDS = 5400;
                for (AirSegments airSegment : airSegments) {
                    if (airSegment!= null && airSegment.departureOffset != null ) {
                        if (airSegment.departureDateTime != null && DateFormatUtils.timeDifference(DateFormatUtils.parseDateWithOffset(airSegment.departureDateTime, "yyyy-MM-dd HH:mm:ss", airSegment.departureOffset, "yyyy-MM-dd'T'HH:mm:ss"), DateFormatUtils.nowMillis()) < ONE_AND_HALF_HOUR_SECONDS) {
                            return false;
                        }
                    }
                }
            }
        }
        return eligible;
    }

    /**
     * Returns the trip name from the DTO, formatted unless it is a custom name.
     * If the trip has no details, an empty string is returned.
     */
    private String getTripName(final BookedTrip trip) {
        if (trip.tripDetail == null) {
            return "";
        }
        if (trip.tripDetail.customTripName) {
            return trip.tripDetail.tripName;
        }
        return TextFormatter.formatText(trip.tripDetail.tripName);
    }

    /**
     * Priority is check-in, then fare lock, then hold booking; a fare-locked booking that is also
     * on hold reports FARELOCK.
     */
    private int findNotificationType(BookedTrip.BookingInfo bookingInfo, boolean checkInEligible) {
        int returnType = NONE;

        if (checkInEligible) {
            return CHECKIN;
        }
        if (bookingInfo != null && bookingInfo.fareLockBooking) {
            return FARELOCK;
        }
        if (bookingInfo != null && bookingInfo.holdBooking) {
            return HOLDBOOKING;
        }
        return returnType;
    }

    /**
     * Turns the raw trip path into display text. Any exception is logged, and an empty string is
     * returned in its place.
     */
    private String buildTripPath() {
        try {
            //if trip path is empty
            if (dtoAttached == null || dtoAttached.tripDetail == null || StringUtils.isEmpty(dtoAttached.tripDetail.tripPath)) {
                return "";
            }
            // "@" and "#" are swapped for two private-use marker characters and "/-" for a comma,
            // so one split and one character scan can find all three separator kinds.
            String pathString = dtoAttached.tripDetail.tripPath.replaceAll("@", "\ue800").replaceAll("#", "\ue801").replaceAll("/-", ",");
            List<String> airports = breakTripPathToListAirport(pathString);
            List<Character> separator = breakSeparatorToList(pathString);
            StringBuilder result = new StringBuilder();
            // Separators are paired with airports by index: separator i is written after airport
            // i. With two airports and one comma, the result is the formatted first airport, ", ",
            // and the formatted second airport; a marker separator gets a space on both sides.
            for (int indexAirport = 0; indexAirport < airports.size(); indexAirport++) {
                // Paths with more than two airports keep the raw codes; only one- or two-airport
                // paths are formatted and may get the code added in parentheses.
                if (airports.size() > 2) {
                    result.append(airports.get(indexAirport));
                } else {
                    if (isCityWithMultiAirport(airports.get(indexAirport))) {
                        result.append(TextFormatter.formatText(airports.get(indexAirport))).append(" (").append(airports.get(indexAirport)).append(")");
                    } else {
                        result.append(TextFormatter.formatText(airports.get(indexAirport)));
                    }
                }
                if (indexAirport < separator.size()) {
                    if (',' != separator.get(indexAirport)) {
                        result.append(" ");
                    }
                    result.append(separator.get(indexAirport)).append(" ");
                }
            }
            return result.toString();
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return "";
    }
    private List<String> breakTripPathToListAirport(final String pathString) {
        // The split pattern is built from the AirlineCodes prefix and suffix around the three
        // separator characters, so its pieces line up with the characters breakSeparatorToList
        // collects.
        String[] multiAirport = pathString.split(AirlineCodes.PATH_PREFIX_CODE + "\ue800,\ue801" + AirlineCodes.PATH_SUFFIX_CODE);
        return new ArrayList<>(Arrays.asList(multiAirport));
    }

    /**
     * Collects every comma and marker character in order, including commas already in the path
     * before the "/-" replacement.
     */
    private List<Character> breakSeparatorToList(final String tripPath) {
        List<Character> separator = new ArrayList<>();
        for (int indexCharTripPath = 0; indexCharTripPath < tripPath.length(); indexCharTripPath++) {
            if (',' == tripPath.charAt(indexCharTripPath) ||
                    '\ue800' == tripPath.charAt(indexCharTripPath) ||
                    '\ue801' == tripPath.charAt(indexCharTripPath)) {
                separator.add(tripPath.charAt(indexCharTripPath));
            }
        }
        return separator;
    }

    /**
     * Matches by substring: a city entry that contains the code anywhere counts, and a null list
     * means no match.
     */
    private boolean isCityWithMultiAirport(String airportCode) {
        if (multiAirportCommonCityName == null) {
            return false;
        }
        for (String city : multiAirportCommonCityName) {
            if (city.contains(airportCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits the gap between now and the expiry into whole hours plus leftover minutes. For
     * example, 9,000,000 ms gives 2 hours and 30 minutes, and 5,400,000 ms gives 1 hour and 30
     * minutes.
     */
    private String getRemainingTime(TridionManager tridionManager, final String holdBookingExpiry) {
        try {
            if (StringUtils.isNotEmpty(holdBookingExpiry)) {
                long timeDiffMillis = DateFormatUtils.timeDifferenceMillis(DateFormatUtils.nowMillis(), holdBookingExpiry);
                int timeDiffHours = (int) (timeDiffMillis / (60 * 60 * 1000));
                int timeDiffMinutes = (int) ((timeDiffMillis / (60 * 1000)) % 60);

                String[] textSufixes = getHoursAndMinuteSufixes(tridionManager, timeDiffHours, timeDiffMinutes);
                String hours = textSufixes[HOURS];
                String minutes = textSufixes[MINUTES];


                if (holdBookingExpiry == null) {
                    return "";
                }
                // The difference is taken again from the current time after the suffixes are
                // fetched, and these values, not the first ones, are what get formatted.
                timeDiffMillis = DateFormatUtils.timeDifferenceMillis(DateFormatUtils.nowMillis(), holdBookingExpiry);
                timeDiffHours = (int) (timeDiffMillis / (60 * 60 * 1000));
                timeDiffMinutes = (int) ((timeDiffMillis / (60 * 1000)) % 60);
                return DateFormatUtils.formatRemainingTime(timeDiffHours, timeDiffMinutes, hours, minutes);
            }
            return "";
        } catch (Exception e) {
            Logger2.logError(e);
            return "";
        }
    }

    /**
     * Returns {hourSuffix, minuteSuffix}. When hours are positive, only the hour suffix is set,
     * plural above 1, and the minute suffix is empty. Otherwise the hour suffix is empty and the
     * minute suffix is set only for 1 to 60 minutes, plural above 1. For zero or negative minutes
     * the minute slot stays null.
     */
    private String[] getHoursAndMinuteSufixes(TridionManager tridionManager, int timeDiffHours, int timeDiffMinutes) {
        String[] textSufixes = new String[2];
        if (timeDiffHours > 0) {
            if (timeDiffHours > 1) {
                textSufixes[HOURS] = tridionManager.getQuantityString("mytripsRewrite.triplist.mytrips_hours", timeDiffHours);
            } else {
                textSufixes[HOURS] = tridionManager.getString("mytripsRewrite.triplist.mytrips_hour");
            }
            textSufixes[MINUTES] = "";
        } else {
            textSufixes[HOURS] = "";
            if (timeDiffMinutes > 0 && timeDiffMinutes <= 60) {
                if (timeDiffMinutes > 1) {
                    textSufixes[MINUTES] = tridionManager.getQuantityString("mytripsRewrite.triplist.mytrips_minutes", timeDiffMinutes);
                } else {
                    textSufixes[MINUTES] = tridionManager.getString("mytripsRewrite.triplist.mytrips_minute");
                }
            }
        }
        return textSufixes;
    }

    public String getTripName() {
        if(null == tripName)
            return "";
        return tripName;
    }

    public boolean isCustomTripName() {
        return mIsCustomTripName;
    }

    /**
     * Changes only the name; the custom-name flag must be set separately through
     * setIsCustomTripName.
     */
    public void setTripName(String customTripName) {
        this.tripName = customTripName;
    }

    /**
     * Sets whether the trip name is a custom one.
     *
     * @param isUpdatingCustomNameFromMyTrips true if the trip name is a custom one.
     */
    public void setIsCustomTripName(boolean isUpdatingCustomNameFromMyTrips) {
        mIsCustomTripName = isUpdatingCustomNameFromMyTrips;
    }

    /**
     * Unlike the other getters, this can return null, both when the booking had no PNR info and
     * when the value was null in the parcel.
     */
    public String getPnrCreationDateTime() {
        return pnrCreationDateTime;
    }
}
