/*
 * Turns one TripDTO into a display model. It drops repeated active flight legs, formats the trip
 * name and maps the booking type to a notification code. It then builds the date text either from
 * the pruned flights or from the DTO's own date and route, whichever a shared preference selects.
 * The constructor assigns the source DTO and both lists first, because buildTripPath,
 * isCityWithMultiAirport and buildTripDate read them. writeToParcel and the parcel constructor
 * must keep the same field order, and only the display strings, the two ints and the rename flag
 * cross a parcel.
 */
package com.dalrobex.mytrips.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dalrobex.datamodel.TripDTO;
import com.dalrobex.datamodel.TripsFlightDetailDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import common.AppLogger;
import common.OlciFieldTypes;
import common.ResourceUtils;
import common.TextFormatter;
import common.TripDates;
import common.UiUtils;

public class Trip implements Parcelable {
    private String tripName;
    private String tripDate;
    /**
     * Set only when the preference selects the DTO-based branch in the constructor; otherwise it
     * stays null.
     */
    private String tripPath;
    private String tripReference;
    private int nextStepImgId;
    private String nextStep;
    private String tripImageURL;
    private String tripImageCode;
    /**
     * Holds the pruned array built in the constructor. It is not written to the parcel, so after
     * unparcelling it is null and getTripsFlightDetails returns an empty array.
     */
    private TripsFlightDetailDTO[] tripsFlightDetails;
    /**
     * 0, 1 or 3 as derived from bookingType by getNotificationType, unless it is overwritten
     * through the setter.
     */
    private int notificationType;
    /**
     * The source DTO, kept so buildTripPath can read its tripPath later; it is not parcelled.
     */
    private TripDTO dtoAttached;
    /**
     * Both lists come from the constructor: the month list goes to the TripDates formatters, and
     * the city list is searched by isCityWithMultiAirport.
     */
    private List<String> mMonthTridionList, mMultiAirportCommonCityName;
    private boolean isTripNameChng;
    private String tripLastName;
    private String bookingType;
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };


    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a mismatch shifts every
     * later value. tripsFlightDetails, dtoAttached, both lists and bookingType are not in the
     * parcel and stay null.
     */
    public Trip(Parcel in) {
        tripName = in.readString();
        tripDate = in.readString();
        tripPath = in.readString();
        tripReference = in.readString();
        nextStepImgId = in.readInt();
        nextStep = in.readString();
        tripImageURL = in.readString();
        tripImageCode = in.readString();
        notificationType = in.readInt();
        isTripNameChng = in.readByte() != 0;
        tripLastName = in.readString();
    }

    /**
     * Rebuilds the DTO route as one string, joining each airport entry and its following
     * separator; a null or empty DTO route gives an empty string.
     */
    private String buildTripPath() {
        if (dtoAttached != null && dtoAttached.tripPath != null && !dtoAttached.tripPath.isEmpty()) {
            StringBuilder tripPathForAirport = new StringBuilder();
            String charEntityModifiedTripPath = dtoAttached.tripPath.replaceAll("@", "\ue800").replaceAll("#", "\ue801").replaceAll("/-", ",");
            // Split the trip path in to airports
            List<String> airportList = breakTripPathToListAirport(charEntityModifiedTripPath);
            // Separators are collected left to right, so separator i is the one written after
            // airport i.
            List<Character> separators = breakSeparatorToList(charEntityModifiedTripPath);
            for (int i = 0; i < airportList.size(); i++) {
                String path;
                // With more than two entries the raw entries are used. With one or two, each goes
                // through TextFormatter, and for a city with several airports the raw entry is
                // added in parentheses.
                if (airportList.size() > 2) {
                    path = airportList.get(i);
                } else {
                    if (isCityWithMultiAirport(airportList.get(i))) {
                        path = TextFormatter.format(airportList.get(i)) + " (" + airportList.get(i) + ")";
                    } else {
                        path = TextFormatter.format(airportList.get(i));
                    }
                }
                tripPathForAirport.append(path);
                if (i < separators.size()) {
                    if (',' != separators.get(i)) {
                        tripPathForAirport.append(" ");
                    }
                    tripPathForAirport.append(separators.get(i)).append(" ");
                }
            }
            return tripPathForAirport.toString();
        } else {
            return "";
        }
    }

    /**
     * Splits on a pattern built from OlciFieldTypes.prefix and suffix around the three separator
     * characters, and returns a mutable ArrayList.
     */
    private List<String> breakTripPathToListAirport(String tripPath) {
        String[] fullTripPath = tripPath.split(OlciFieldTypes.prefix + "\ue800,\ue801" + OlciFieldTypes.suffix);
        return new ArrayList<String>(Arrays.asList(fullTripPath));
    }

    private List<Character> breakSeparatorToList(String tripPath) {
        List<Character> separators = new ArrayList<>();
        for (int i = 0; i < tripPath.length(); i++) {
            if (',' == tripPath.charAt(i) || '\ue800' == tripPath.charAt(i) || '\ue801' == tripPath.charAt(i)) {
                separators.add(tripPath.charAt(i));
            }
        }
        return separators;
    }

    /**
     * Assignment order matters here. dtoAttached and both lists are set before the helpers that
     * read them, and the flights are pruned before the date is formatted from them.
     */
    public Trip(TripDTO dto, List<String> multiAirportCommonCityName, List<String> tridionMonths, Context context) {
        dtoAttached = dto;
        mMultiAirportCommonCityName = multiAirportCommonCityName;
        mMonthTridionList = tridionMonths;
        this.notificationType = getNotificationType(dto);
        this.tripsFlightDetails = pruneRescheduleFlights(dto.tripsFlightDetails);
        this.tripName = getTripName(dto);
        this.tripReference = dto.pnr;
        this.tripImageURL = ResourceUtils.getImageUrl(dto.tripImage);
        this.tripImageCode = dto.tripImage;
        this.isTripNameChng = dto.isTripNameChng;
        this.tripLastName = dto.lastName;
        this.bookingType = dto.bookingType;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // True when no preferences are available or the flag is true. An unset flag defaults to
        // true, so only an explicit false selects the DTO-based route and date.
        boolean displayFromTridion = (null != pref && !pref.getBoolean("VALUE_TRIPDATE_LOGIC_UI_TEMP", true)) ? false : true;
        if (displayFromTridion) {
            // Formats from the already pruned flights, so removed duplicates do not widen the date
            // range.
            this.tripDate = TripDates.formatTripDates(tripsFlightDetails, tridionMonths);
        } else {
            this.tripPath = buildTripPath();
            this.tripDate = buildTripDate(dto.tripDate);
        }
    }



    /**
     * For each flight it collects the indices of every active flight with the same origin and
     * destination, keeps the lowest one and flags the rest; a second pass then leaves the flagged
     * indices out. Example: [A X to Y, B X to Y, C Y to X], all active, gets index 1 flagged from
     * both A and B, giving [A, C].
     */
    private TripsFlightDetailDTO[] pruneRescheduleFlights(TripsFlightDetailDTO[] tripsFlightDetails) {
        List<Integer> flightsToRemove = new ArrayList<>();
        List<TripsFlightDetailDTO> prunedFlights = new ArrayList<>();

        if (tripsFlightDetails != null && tripsFlightDetails.length > 0) {

            // for each flight:
            for (TripsFlightDetailDTO flight1 : tripsFlightDetails) {

                // search for flights with the same origin / dest
                List<Integer> sameFlights = new ArrayList<>();
                for (int i = 0; i < tripsFlightDetails.length; i++) {
                    TripsFlightDetailDTO flight2 = tripsFlightDetails[i];
                    // Only flights that pass UiUtils.isActive on acc are counted, so an inactive
                    // duplicate is never flagged; both ends are compared ignoring case.
                    if (UiUtils.isActive(flight2.acc) && flight1.deptDestination
                            .equalsIgnoreCase(flight2.deptDestination)
                            && flight1.arrivalDestination
                            .equalsIgnoreCase(flight2.arrivalDestination)) {
                        sameFlights.add(i);
                    }
                }

                // if we have any duplicates of the same flight:
                if (!sameFlights.isEmpty()) {
                    // keep the first one
                    sameFlights.remove(0);
                    // do not copy these to the pruned list
                    flightsToRemove.addAll(sameFlights);
                }
            }

            // Keeps the original order; an index flagged more than once is still dropped only
            // once.
            for (int i = 0; i < tripsFlightDetails.length; i++) {
                if (!flightsToRemove.contains(i)) {
                    prunedFlights.add(tripsFlightDetails[i]);
                }
            }
        }

        // Null or empty input yields an empty array rather than null.
        return prunedFlights.toArray(new TripsFlightDetailDTO[prunedFlights.size()]);
    }

    private String getTripName(TripDTO dto) {
        // A name the user changed is shown verbatim; other names go through TextFormatter.
        if (dto.isTripNameChng) {
            return dto.tripName;
        }
        return TextFormatter.format(dto.tripName);
    }

    /**
     * Matches bookingType ignoring case: HTKT gives 1; LTKT, PTKT or onHold give 3; any other
     * value, null included, gives 0.
     */
    private int getNotificationType(TripDTO dto) {
        int notificationType = 0;

        if ("HTKT".equalsIgnoreCase(dto.bookingType)) {
            notificationType = 1;
        } else if ("LTKT".equalsIgnoreCase(dto.bookingType)
                || "PTKT".equalsIgnoreCase(dto.bookingType)
                || "onHold".equalsIgnoreCase(dto.bookingType)) {
            notificationType = 3;
        }

        return notificationType;
    }

    /**
     * Matches by substring: true when any non-empty entry contains the code anywhere in it; a null
     * list gives false.
     */
    private boolean isCityWithMultiAirport(String airPortCode) {
        if (mMultiAirportCommonCityName != null) {
            for (String CityName : mMultiAirportCommonCityName) {
                if (!TextUtils.isEmpty(CityName)) {
                    if (CityName.contains(airPortCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns an empty string instead of null, as getTripReference does.
     */
    public String getTripName() {
        return this.tripName == null ? "" : this.tripName;
    }

    public String getTripReference() {
        return this.tripReference == null ? "" : this.tripReference;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public boolean isTripNameChng() {
        return isTripNameChng;
    }

    public void setIsTripNameChng(boolean isTripNameChng) {
        this.isTripNameChng = isTripNameChng;
    }

    /**
     * Returns the stored array itself, not a copy, so changes the caller makes affect this Trip.
     */
    public TripsFlightDetailDTO[] getTripsFlightDetails() {
        return this.tripsFlightDetails == null ? new TripsFlightDetailDTO[0] : this.tripsFlightDetails;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setTripsFlightDetails(TripsFlightDetailDTO[] tripsFlightDetails) {
        this.tripsFlightDetails = tripsFlightDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }




    /**
     * Field order must match Trip(Parcel). The boolean is written as a byte, 1 for true and 0 for
     * false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tripName);
        dest.writeString(tripDate);
        dest.writeString(tripPath);
        dest.writeString(tripReference);
        dest.writeInt(nextStepImgId);
        dest.writeString(nextStep);
        dest.writeString(tripImageURL);
        dest.writeString(tripImageCode);
        dest.writeInt(notificationType);
        dest.writeByte((byte) (isTripNameChng ? 1 : 0));
        dest.writeString(tripLastName);
    }





    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * Parses the service date with the English ddMMMyy pattern and passes a start Calendar, plus a
     * stop Calendar for a range, to TripDates.formatDateRange. Null, empty or unparsable input
     * gives an empty string.
     */
    private String buildTripDate(String tripDateFromTripService) {
        String formattedTripDate = "";
        if (tripDateFromTripService != null && !tripDateFromTripService.isEmpty()) {
            // A single part is a start date alone; with two or more parts only the first two are
            // used.
            String convertedTripDate[] = tripDateFromTripService.split("-");
            if (convertedTripDate.length == 1) {
                try {
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("ddMMMyy", Locale.ENGLISH);
                    Date startDate = dateFormatter.parse(convertedTripDate[0]);
                    Calendar formattedStartDateCal = Calendar.getInstance();
                    formattedStartDateCal.setTime(startDate);
                    formattedTripDate = TripDates.formatDateRange(formattedStartDateCal, null, mMonthTridionList);

                } catch (ParseException e) {
                    AppLogger.logError(e, "Unable to parse date");
                }
            } else {
                try {
                    // The start part may leave out trailing fields that the stop part has, so the
                    // stop string beyond the start's length is appended. A 2-character start with
                    // a 7-character stop gains the stop's last five characters; a full 7-character
                    // start stays unchanged.
                    convertedTripDate[0] = convertedTripDate[0] + convertedTripDate[1].substring(convertedTripDate[0].length(), convertedTripDate[1].length());
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("ddMMMyy", Locale.ENGLISH);
                    Date startDate = dateFormatter.parse(convertedTripDate[0]);
                    Calendar formattedStartDateCal = Calendar.getInstance();
                    formattedStartDateCal.setTime(startDate);

                    Date stopDate = dateFormatter.parse(convertedTripDate[1]);
                    Calendar formattedStopDateCal = Calendar.getInstance();
                    formattedStopDateCal.setTime(stopDate);
                    formattedTripDate = TripDates.formatDateRange(formattedStartDateCal, formattedStopDateCal, mMonthTridionList);

                } catch (ParseException e) {
                    // If either date fails to parse, the result stays empty and the error is
                    // logged; only ParseException is caught here.
                    AppLogger.logError(e, "Unable to parse stop date");
                }
            }
        }

        return formattedTripDate;
    }
}
