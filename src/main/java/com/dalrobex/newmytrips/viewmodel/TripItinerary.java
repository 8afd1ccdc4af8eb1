/*
 * Holds the display-ready strings for one flight leg on the trip details screens. It is built
 * either from a booked FlightDetail or from a flown-flight record, and either way it resolves city
 * and airport names from codes, formats dates with the supplied month names, and fills the
 * WayFinder airport-map fields from configuration and the leg's airport maps. After construction,
 * callers fill the connection or reschedule text through resolveConnectionDuration, and set the
 * reschedule index, pairing code and expanded flag. The Parcel constructor and writeToParcel must
 * read and write the same fields in the same order. Many string getters return "" in place of
 * null.
 */
package com.dalrobex.newmytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.model.AirportMap;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.FlownFlightDetailsType;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.DateUtils;
import com.dalrobex.newmytrips.utils.FareBrandingUtils;
import com.dalrobex.newmytrips.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;

/**
 * View model class for Trip Itinerary
 */
@SuppressWarnings({"unused"})
public class TripItinerary implements Parcelable {

    // Fixed value stored in CheckInOpenDate by the FlightDetail constructor; the flown-flight
    // constructor leaves that field null.
    private static final String NEED_TO_FIND_OUT = "Need to find out";
    // Token in the translated airport-map description that updateWayFinderValues replaces with the
    // first airport map's code.
    private static final String PLACE_HOLDER_AIRPORT_MAP = "{airportcode}";
    // Rebuilds instances through the Parcel constructor, so unparcelling depends on that
    // constructor's read order.
    public static final Creator<TripItinerary> CREATOR = new Creator<TripItinerary>() {
        @Override
        public TripItinerary createFromParcel(Parcel in) {
            return new TripItinerary(in);
        }

        @Override
        public TripItinerary[] newArray(int size) {
            return new TripItinerary[size];
        }
    };
    private String aircraft;
    private String CheckInOpenDate;
    private String departDate;
    private String arrivalDate;
    private String departureTime;
    private String arrivalTime;
    private String departCity;
    private String arrivalCity;
    private String departAirport;
    private String arrivalAirport;
    private String duration;
    private String flightNumber;
    // Set only by the FlightDetail constructor; a flown leg keeps 0.
    private int legId;
    private String stops;
    // Never null after any constructor: it is filtered stopovers for booked legs, an empty list
    // for flown legs, and a filled new list after unparcelling.
    private List<Stopover> stopoverList;
    private String stopLabel;
    private String travelClass;
    private String flightStatus;
    private String departTerminal;
    private String arrivalTerminal;
    private List<String> dayNames;

    private List<String> monthNames;
    // UI state that starts false and is changed only through setIsExpanded; it survives
    // parcelling.
    private boolean isExpanded;
    // "" for booked legs and null for flown legs until resolveConnectionDuration stores a value
    // here (when isReschedule is false).
    private String connectionDuration;
    private boolean isConnection;

    private String operatedBy;
    private String carrierCode;
    private String deptAirportName;
    private String arrAirportName;
    private String tripReference;
    private String operCarrierFltNo;
    private String fareBrand;
    // -1 for booked legs; a flown leg keeps 0 unless setRescheduleIndex is called.
    private int rescheduleIndex;
    private String rescheduleDuration;
    // Calendar days between departure and arrival, as computed by DateUtils from the raw date
    // strings.
    private int dayDifferent;
    private boolean isCodeShare;
    private String pairingCode;
    private boolean isFlownFlight;
    // Unformatted start and end dates of a booked leg, kept beside the formatted departDate and
    // arrivalDate; flown legs leave both null.
    private String rawTripStartDate;
    private String rawTripEndDate;
    private boolean isFlightLoadAvailable;
    // The WayFinder defaults stay in place when the feature is off, so those getters return false
    // or "".
    private boolean isWayFinderEnabled = false;
    private String wayFinderTitle = "";
    private String wayFinderSubTitle = "";
    private String wayFinderAirportCode = "";
    private String wayFinderCtaDeepLink = "";

    // Each read takes the next value from the parcel, so this sequence must match writeToParcel
    // exactly; any reorder shifts every later field.
    public TripItinerary(Parcel in) {
        legId = in.readInt();
        departCity = in.readString();
        departAirport = in.readString();
        departDate = in.readString();
        departureTime = in.readString();
        arrivalCity = in.readString();
        arrivalAirport = in.readString();
        arrivalDate = in.readString();
        arrivalTime = in.readString();
        flightNumber = in.readString();
        duration = in.readString();
        aircraft = in.readString();
        stops = in.readString();
        stopLabel = in.readString();
        travelClass = in.readString();
        flightStatus = in.readString();
        departTerminal = in.readString();
        arrivalTerminal = in.readString();
        CheckInOpenDate = in.readString();
        // readStringList fills an existing list, so both lists are created first.
        dayNames = new ArrayList<>();
        monthNames = new ArrayList<>();
        in.readStringList(dayNames);
        in.readStringList(monthNames);
        stopoverList = new ArrayList<>();
        // Each stopover is rebuilt with Stopover.CREATOR, pairing with writeTypedList.
        in.readTypedList(stopoverList, Stopover.CREATOR);
        deptAirportName = in.readString();
        arrAirportName = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false.
        isConnection = in.readByte() != 0;
        isExpanded = in.readByte() != 0;
        connectionDuration = in.readString();
        operatedBy = in.readString();
        carrierCode = in.readString();
        tripReference = in.readString();
        operCarrierFltNo = in.readString();
        fareBrand = in.readString();
        rescheduleIndex = in.readInt();
        rescheduleDuration = in.readString();
        dayDifferent = in.readInt();
        isCodeShare = in.readByte() != 0;
        pairingCode = in.readString();
        isFlownFlight = in.readByte() != 0;
        isFlightLoadAvailable = in.readByte() != 0;
        rawTripStartDate = in.readString();
        rawTripEndDate = in.readString();
        // This flag is written with writeInt, not writeByte, so it must be read as an int to keep
        // the fields that follow aligned.
        isWayFinderEnabled = in.readInt() != 0;
        wayFinderTitle = in.readString();
        wayFinderSubTitle = in.readString();
        wayFinderAirportCode = in.readString();
        wayFinderCtaDeepLink = in.readString();
    }

    /**
     * Constructor which will do the parsing to populate model class
     *
     * @param translationProvider : TranslationProvider
     * @param flightDetails       : FlightDetail
     * @param dayNames            : Day Names
     * @param monthNames          : Month Names
     * @param tripReference       : Trip Reference
     * @param configurationsRepository : config
     */
    public TripItinerary(TranslationProvider translationProvider, FlightDetail flightDetails, List<String> dayNames, List<String> monthNames, String tripReference, ConfigurationsRepository configurationsRepository) {
        // Booked-leg path: copies codes and numbers, resolves names and formatted dates, derives
        // stop, class and status texts, then computes the WayFinder fields.
        legId = flightDetails.legId;
        this.dayNames = dayNames;
        // monthNames must be assigned before buildStopoverList runs, because each Stopover is
        // built with this field.
        this.monthNames = monthNames;
        departCity = MyTripsTranslationProvider.getCityNameFromAirportCode(flightDetails.deptDestination);
        departAirport = flightDetails.deptDestination;
        // The same raw timestamp yields both a formatted date (using month names) and a separate
        // time string.
        departDate = DateUtils.resolveFlightDate(flightDetails.tripStartDate, monthNames);
        departureTime = DateUtils.resolveFlightTime(flightDetails.tripStartDate);
        arrivalCity = MyTripsTranslationProvider.getCityNameFromAirportCode(flightDetails.arrivalDestination);
        arrivalAirport = flightDetails.arrivalDestination;
        arrivalDate = DateUtils.resolveFlightDate(flightDetails.tripEndDate, monthNames);
        arrivalTime = DateUtils.resolveFlightTime(flightDetails.tripEndDate);
        flightNumber = flightDetails.flightNo;
        duration = flightDetails.duration;
        aircraft = flightDetails.aircraftType;
        // The list is built before stops because buildStopoverString only counts its entries.
        stopoverList = buildStopoverList(flightDetails);
        stops = buildStopoverString(translationProvider, stopoverList);
        stopLabel = flightDetails.stopLabel;
        // Turns the fare code into a translated cabin name, or keeps the raw code when no
        // configured list contains it.
        travelClass = resolvesBookingClass(translationProvider, flightDetails.cabinClass);
        flightStatus = resolveFlightStatus(translationProvider, flightDetails.acc);
        arrivalTerminal = flightDetails.arrTerminal;
        departTerminal = flightDetails.depTerminal;
        // Always this fixed value for booked legs.
        CheckInOpenDate = NEED_TO_FIND_OUT;
        deptAirportName = MyTripsTranslationProvider.getAirportNameFromCode(flightDetails.deptDestination);
        arrAirportName = MyTripsTranslationProvider.getAirportNameFromCode(flightDetails.arrivalDestination);
        isConnection = flightDetails.isConnection;
        isExpanded = false;
        // Empty until resolveConnectionDuration fills it.
        connectionDuration = "";
        operatedBy = flightDetails.operatedBy;
        carrierCode = flightDetails.carrierCode;
        this.tripReference = tripReference;
        operCarrierFltNo = flightDetails.operCarrierFltNo;
        fareBrand = FareBrandingUtils.resolvesFareBrand(translationProvider, flightDetails.fareBrand);
        // -1 marks that no reschedule position has been assigned yet.
        rescheduleIndex = -1;
        rescheduleDuration = "";
        dayDifferent = DateUtils.getNumberOfDaysDifferent(flightDetails.tripStartDate, flightDetails.tripEndDate);
        isCodeShare = flightDetails.isCodeShare;
        pairingCode = "";
        isFlownFlight = false;
        rawTripStartDate = flightDetails.tripStartDate;
        rawTripEndDate = flightDetails.tripEndDate;
        isFlightLoadAvailable = flightDetails.flightLoadAvailable;
        // Runs last, and only fills the WayFinder fields when configuration and this leg's airport
        // maps both allow it.
        updateWayFinderValues(translationProvider, configurationsRepository, flightDetails.airportMapsList);
    }

    /**
     * Constructor which will do the parsing to populate model class
     *
     * @param translationProvider : TranslationProvider
     * @param flightDetails       : FlownFlightDetails
     * @param dayNames            : Day Names
     * @param monthNames          : Month Names
     * @param tripReference       : Trip Reference
     * @param configurationsRepository : config
     */
    public TripItinerary(TranslationProvider translationProvider, FlownFlightDetailsType.FlownFlightDetails flightDetails, List<String> dayNames, List<String> monthNames, String tripReference, ConfigurationsRepository configurationsRepository) {
        // Flown-leg path: legId, stops, travelClass, flightStatus, carrier, fare and raw-date
        // fields are not set here, so they keep Java defaults (0, false or null), and the
        // null-guarded getters return "".
        flightNumber = flightDetails.flightNumber;
        this.dayNames = dayNames;
        this.monthNames = monthNames;
        departCity = MyTripsTranslationProvider.getCityNameFromAirportCode(flightDetails.origin);
        departAirport = flightDetails.origin;
        departDate = DateUtils.resolveFlightDate(flightDetails.departureDate, monthNames);
        departureTime = DateUtils.resolveFlightTime(flightDetails.departureDate);
        arrivalCity = MyTripsTranslationProvider.getCityNameFromAirportCode(flightDetails.destination);
        arrivalAirport = flightDetails.destination;
        arrivalDate = DateUtils.resolveFlightDate(flightDetails.arrivalDate, monthNames);
        arrivalTime = DateUtils.resolveFlightTime(flightDetails.arrivalDate);
        dayDifferent = DateUtils.getNumberOfDaysDifferent(flightDetails.departureDate, flightDetails.arrivalDate);
        if (null != flightDetails.departureTerminalInfo) {
            // This rewrites the field on the passed-in record. The replace is case-sensitive, so
            // "TERMINAL 3" becomes " 3".
            flightDetails.departureTerminalInfo = flightDetails.departureTerminalInfo.replace("TERMINAL", "");
        }
        // A null or empty terminal shows an em dash. Otherwise the translated terminal label, a
        // space and the capitalized remainder are joined: " 3" gives label + "  3" unless
        // capitalizeString trims it. Input of exactly "TERMINAL" becomes "" and so shows the dash.
        departTerminal = (null == flightDetails.departureTerminalInfo || ("").equalsIgnoreCase(flightDetails.departureTerminalInfo)) ? "\u2014" : translationProvider.getValueForTridionKey("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal") + " " + Utility.capitalizeString(flightDetails.departureTerminalInfo);
        if (null != flightDetails.arrivalTerminalInfo) {
            flightDetails.arrivalTerminalInfo = flightDetails.arrivalTerminalInfo.replace("TERMINAL", "");
        }
        arrivalTerminal = (null == flightDetails.arrivalTerminalInfo || ("").equalsIgnoreCase(flightDetails.arrivalTerminalInfo)) ? "\u2014" : translationProvider.getValueForTridionKey("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal") + " " + Utility.capitalizeString(flightDetails.arrivalTerminalInfo);
        // The total duration is formatted for display by DateUtils, unlike the booked path, which
        // copies duration as given.
        duration = DateUtils.getFlightDurationForUI(flightDetails.totalFlightDuration);
        // Marks the leg as flown. Only this constructor sets the flag to true.
        isFlownFlight = true;
        // Flown records carry no stopover details, so the list is empty rather than null.
        stopoverList = new ArrayList<>();
        this.tripReference = tripReference;
        updateWayFinderValues(translationProvider, configurationsRepository, flightDetails.airportMapsList);
    }

    // Write order must mirror the Parcel constructor field for field. dayNames and monthNames are
    // written as string lists, stopoverList as a typed list.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(legId);
        dest.writeString(departCity);
        dest.writeString(departAirport);
        dest.writeString(departDate);
        dest.writeString(departureTime);
        dest.writeString(arrivalCity);
        dest.writeString(arrivalAirport);
        dest.writeString(arrivalDate);
        dest.writeString(arrivalTime);
        dest.writeString(flightNumber);
        dest.writeString(duration);
        dest.writeString(aircraft);
        dest.writeString(stops);
        dest.writeString(stopLabel);
        dest.writeString(travelClass);
        dest.writeString(flightStatus);
        dest.writeString(departTerminal);
        dest.writeString(arrivalTerminal);
        dest.writeString(CheckInOpenDate);
        dest.writeStringList(dayNames);
        dest.writeStringList(monthNames);
        dest.writeTypedList(stopoverList);
        dest.writeString(deptAirportName);
        dest.writeString(arrAirportName);
        dest.writeByte((byte) (isConnection ? 1 : 0));
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeString(connectionDuration);
        dest.writeString(operatedBy);
        dest.writeString(carrierCode);
        dest.writeString(tripReference);
        dest.writeString(operCarrierFltNo);
        dest.writeString(fareBrand);
        dest.writeInt(rescheduleIndex);
        dest.writeString(rescheduleDuration);
        dest.writeInt(dayDifferent);
        dest.writeByte((byte) (isCodeShare ? 1 : 0));
        dest.writeString(pairingCode);
        dest.writeByte((byte) (isFlownFlight ? 1 : 0));
        dest.writeByte((byte) (isFlightLoadAvailable ? 1 : 0));
        dest.writeString(rawTripStartDate);
        dest.writeString(rawTripEndDate);
        // Written as an int to match the readInt in the Parcel constructor.
        dest.writeInt(isWayFinderEnabled ? 1 : 0);
        dest.writeString(wayFinderTitle);
        dest.writeString(wayFinderSubTitle);
        dest.writeString(wayFinderAirportCode);
        dest.writeString(wayFinderCtaDeepLink);
    }

    /**
     * Builds stopover text
     *
     * @param translationProvider : TranslationProvider
     * @param stopovers           : Stopover
     * @return : number of stops with its label, or empty
     */
    private String buildStopoverString(TranslationProvider translationProvider, List<Stopover> stopovers) {
        // One stopover gives "1 " plus the singular stops text; two or more give, for example, "2
        // " plus the plural stops text. A null or empty list gives "".
        String stopovedString = "";
        if (stopovers != null && !stopovers.isEmpty()) {
            if (stopovers.size() == 1) {
                stopovedString = stopovers.size() + " " + translationProvider.getValueForTridionKey("mytrips.triplist.numberOfStops");
            } else {
                stopovedString = stopovers.size() + " " + translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.stops");
            }
        }

        return stopovedString;
    }

    /**
     * @param flightDetails :FlightDetail
     */
    private List<Stopover> buildStopoverList(final FlightDetail flightDetails) {
        // Returns a new list, empty when the leg has no stopover details.
        List<Stopover> stopovers = new ArrayList<>();
        if (flightDetails.stopOverDetails != null && flightDetails.stopOverDetails.fltRes != null) {
            for (FlightDetail.FltRes stops : flightDetails.stopOverDetails.fltRes) {
                // Entries at the leg's own origin or destination are skipped, case-insensitively,
                // so a route A to C listing A, B and C yields only B.
                if (!stops.airportCode.equalsIgnoreCase(flightDetails.deptDestination) && !stops.airportCode.equalsIgnoreCase(flightDetails.arrivalDestination)) {
                    Stopover stopover = new Stopover(stops, monthNames);
                    stopovers.add(stopover);
                }
            }
        }
        return stopovers;
    }

    // This and the similar string getters below return "" when the field is null. Flown legs rely
    // on this for fields they never set.
    public String getAircraft() {
        return aircraft == null ? "" : aircraft;
    }

    public String getArrivalAirport() {
        return arrivalAirport == null ? "" : arrivalAirport;
    }

    public String getArrivalCity() {
        return arrivalCity == null ? "" : arrivalCity;
    }

    public String getArrivalDate() {
        return arrivalDate == null ? "" : arrivalDate;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal == null ? "" : arrivalTerminal;
    }

    public String getArrivalTime() {
        return arrivalTime == null ? "" : arrivalTime;
    }

    public String getConnectionDuration() {
        return connectionDuration == null ? "" : connectionDuration;
    }

    public String getDepartAirport() {
        return departAirport == null ? "" : departAirport;
    }

    public String getDepartCity() {
        return departCity == null ? "" : departCity;
    }

    public String getDepartDate() {
        return departDate == null ? "" : departDate;
    }

    public String getDepartTerminal() {
        return departTerminal == null ? "" : departTerminal;
    }

    public String getDepartureTime() {
        return departureTime == null ? "" : departureTime;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public String getFlightNumber() {
        return flightNumber == null ? "" : flightNumber;
    }

    public String getFlightStatus() {
        return flightStatus == null ? "" : flightStatus;
    }

    public int getLegId() {
        return legId;
    }

    public String getOperatedBy() {
        return operatedBy == null ? "" : operatedBy;
    }

    public String getRescheduleDuration() {
        return rescheduleDuration == null ? "" : rescheduleDuration;
    }

    // Returns the field itself, not a copy, so changes made by a caller alter this itinerary.
    public List<Stopover> getStopoverList() {
        return stopoverList;
    }

    public String getStops() {
        return stops == null ? "" : stops;
    }

    public String getTravelClass() {
        return travelClass == null ? "" : travelClass;
    }


    public String getOperCarrierFltNo() {
        return operCarrierFltNo == null ? "" : operCarrierFltNo;
    }

    public String getFareBrand() {
        return fareBrand == null ? "" : fareBrand;
    }

    public String getStopsLabel() {
        return stopLabel == null ? "" : stopLabel;
    }

    public boolean isConnection() {
        return isConnection;
    }

    public void setIsConnection(boolean isConnection) {
        this.isConnection = isConnection;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Not null-guarded; a flown leg returns null.
    public String getCarrierCode() {
        return carrierCode;
    }

    public void setConnectionDuration(String connectionDuration) {
        this.connectionDuration = connectionDuration;
    }

    public void setRescheduleDuration(String rescheduleDuration) {
        this.rescheduleDuration = rescheduleDuration;
    }

    /**
     * This method will be called to resolve the time difference between two flights
     *
     * @param translationProvider TranslationProvider
     * @param previousArrivalDate previousFlightArrivalData
     * @param currentDepartDate   currentFlightDepartureDate
     * @param isReschedule        stores the result as reschedule duration instead of connection duration
     */
    public void resolveConnectionDuration(TranslationProvider translationProvider, String previousArrivalDate, String currentDepartDate, boolean isReschedule) {
        // The interval is treated as seconds: it is divided by 3600 for hours and by 60, then
        // taken modulo 60, for minutes.
        long diff = DateUtils.getTimeIntervalBetweenTwoDates(previousArrivalDate, currentDepartDate);
        int hoursDiff = (int) ((diff) / TimeUnit.SECONDS.convert(1, TimeUnit.HOURS));
        int minutesDiff = (int) ((diff / TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES)) % TimeUnit.MINUTES.convert(1, TimeUnit.HOURS));
        String connectionDurationStr;
        // Plural keys apply only above 1. Zero, one and negative values take the singular key. For
        // example, 9000 seconds gives 2 with the Hrs text and 30 with the Mins text, and 3660
        // gives 1 with the Hr text and 1 with the Min text. No space is added between a number and
        // its unit text.
        if (hoursDiff > 1) {
            connectionDurationStr = hoursDiff + translationProvider.getValueForTridionKey("FL_SearchResult.Hrs");
        } else {
            connectionDurationStr = hoursDiff + translationProvider.getValueForTridionKey("FL_SearchResult.Hr");
        }
        if (minutesDiff > 1) {
            connectionDurationStr += " " + minutesDiff + translationProvider.getValueForTridionKey("FL_SearchResult.Mins");
        } else {
            connectionDurationStr += " " + minutesDiff + translationProvider.getValueForTridionKey("FL_SearchResult.Min");
        }
        // The same text goes to exactly one field, chosen by the flag; the other field is left
        // untouched.
        if (isReschedule) {
            this.setRescheduleDuration(connectionDurationStr);
        } else {
            this.setConnectionDuration(connectionDurationStr);
        }
    }

    /**
     * Resolves Flight status
     *
     * @param translationProvider : translationProvider
     * @param flightstatus        :flightStatus
     * @return : String
     */
    private String resolveFlightStatus(TranslationProvider translationProvider, String flightstatus) {
        // Null or empty status gives "".
        String status = "";
        if (flightstatus != null && !flightstatus.isEmpty()) {
            // Builds the translation key from the raw status.
            final String fltStatus = "mytrips.flightDetails.status." + flightstatus;
            status = translationProvider.getValueForTridionKey(fltStatus);
            // When the lookup returns the key itself (compared case-insensitively), the key is
            // taken as untranslated and the raw status is shown instead.
            if (status.equalsIgnoreCase(fltStatus)) {
                status = flightstatus;
            }
        }
        return status;
    }

    /**
     * Resolves the booking class from Tridion value based on fetched RBD value
     *
     * @param translationProvider : translationProvider
     * @param cabinClass          : cabinClass
     * @return String : Returns the booking class
     */
    private String resolvesBookingClass(TranslationProvider translationProvider, String cabinClass) {
        // Null or empty input gives "".
        String bookingClass = "";
        if (cabinClass != null && !cabinClass.isEmpty()) {
            final String tridionFirstRbds = translationProvider.getValueForTridionKey("FIRST_CLASS_RBDS");
            final String tridionBusinessRbds = translationProvider.getValueForTridionKey("BUSINESS_CLASS_RBDS");
            final String tridionEconomyRbds = translationProvider.getValueForTridionKey("ECONOMY_CLASS_RBDS");
            // Checks run economy, then business, then first, using substring contains on the
            // configured code lists. A code found in several lists therefore resolves to the
            // earliest match, and a code with no match is returned unchanged.
            if (tridionEconomyRbds.contains(cabinClass)) {
                bookingClass = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.economy_class");
            } else if (tridionBusinessRbds.contains(cabinClass)) {
                bookingClass = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.business_class");
            } else if (tridionFirstRbds.contains(cabinClass)) {
                bookingClass = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.first_class");
            } else {
                bookingClass = cabinClass;
            }
        }
        return bookingClass;
    }

    public int getRescheduleIndex() {
        return rescheduleIndex;
    }

    public void setRescheduleIndex(int rescheduleIndex) {
        this.rescheduleIndex = rescheduleIndex;
    }

    public String getTripReference() {
        return this.tripReference;
    }

    public int getDayDifferent() {
        return dayDifferent;
    }

    public boolean isCodeShare() {
        return isCodeShare;
    }

    public String getPairingCode() {
        return pairingCode;
    }

    public void setPairingCode(String pairingCode) {
        this.pairingCode = pairingCode;
    }

    public boolean isFlownFlight() {
        return isFlownFlight;
    }

    public String getRawTripStartDate() {
        return rawTripStartDate;
    }

    public String getRawTripEndDate() {
        return rawTripEndDate;
    }

    /**
     * @return true if WayFinder maps association is enabled
     */
    public boolean isWayFinderEnabled() {
        return isWayFinderEnabled;
    }

    /**
     * @return title of the airport map call to action
     */
    public String getWayFinderTitle() {
        return wayFinderTitle;
    }

    /**
     * @return description of the airport map call to action
     */
    public String getWayFinderSubTitle() {
        return wayFinderSubTitle;
    }

    /**
     * @return airport code of the first {@link AirportMap} of this leg
     */
    public String getWayFinderAirportCode() {
        return wayFinderAirportCode;
    }

    /**
     * @return deep link of the airport map call to action
     */
    public String getWayFinderCtaDeepLink() {
        return wayFinderCtaDeepLink;
    }

    // Shared by both data constructors. When disabled, it leaves the WayFinder strings at their ""
    // defaults.
    private void updateWayFinderValues(
            final TranslationProvider translationProvider,
            final ConfigurationsRepository configurationsRepository,
            final List<AirportMap> airportMapList
    ) {

        // checking wayfinder is enabled for the WayFinder
        isWayFinderEnabled = configurationsRepository.isWayFinderEnabled()
                && !CollectionUtils.isEmpty(airportMapList);

        // Adding details only when WayFinder is enabled.
        if (isWayFinderEnabled) {
            wayFinderTitle = translationProvider.getValueForTridionKey(
                    "myTrips.tripDetails.itinerary.airportMap.cta.title"
            );
            // Only the first airport map is used; the get is reached only after the list was shown
            // to be non-empty.
            AirportMap airportMap = airportMapList.get(0);
            // The formatted description has every occurrence of the placeholder replaced with the
            // first map's airport code.
            wayFinderSubTitle = translationProvider.getFormattedValueForTridionKey(
                    "myTrips.tripDetails.itinerary.airportMap.cta.description"
            ).replace(PLACE_HOLDER_AIRPORT_MAP, airportMap.getCode());
            wayFinderAirportCode = airportMap.getCode();
            // The deep link is the action URI of the first map's call to action.
            wayFinderCtaDeepLink = airportMap.getCta().getActionURI();
        }
    }
}
