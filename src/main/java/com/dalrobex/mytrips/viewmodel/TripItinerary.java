/*
 * Turns one flight leg into display-ready strings, either from a booked FlightDetail or from a
 * flown-flight record, and lets the result travel between Android components as a Parcelable. Both
 * source constructors format dates, times, cities, terminals and durations once, and look up
 * localized labels through TridionManager. After construction, callers set the connection,
 * expansion, reschedule and pairing state through setters, and resolveConnectionDuration writes
 * its result into one of two duration fields. The parcel constructor and writeToParcel must read
 * and write the same fields in the same order. Most String getters turn a null field into "" so
 * the flown-flight path, which leaves many fields unset, still renders.
 */
package com.dalrobex.mytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.FlownFlightDetailsType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.CountryList;
import o.DateFormatUtils;
import o.FeatureFlags;
import o.TextFormatter;
import o.TridionManager;

/**
 * This class contains various flight information
 * like departure date, arrival date, departure airport, arrival airport.
 */

public class TripItinerary implements Parcelable
{
    private int legId;
    private String departCity, departAirport, departDate,
        departureTime, arrivalCity, arrivalAirport,
        arrivalDate, arrivalTime, flightNumber,
        duration, aircraft, stops,
        travelClass, flightStatus, departTerminal,
        arrivalTerminal, CheckInOpenDate, deptAirportName,
        arrAirportName, connectionDuration, tripReference,
        rescheduleDuration, operatedBy, operCarrierFltNo,
        fareBrand, pairingCode, rawTripStartDate, rawTripEndDate;
    /**
     * isExpanded starts false from the FlightDetail constructor and changes only through
     * setIsExpanded; the other flags are copied from the source record or fixed by the
     * constructor.
     */
    private boolean isConnection, isExpanded, isCodeShare,
        isFlownFlight, isFlightLoadAvailable;
    private int rescheduleIndex, dayDifferent;
    private List<String> dayNames, monthNames;
    private List<Stopover> stopoverList;
    /**
     * Fixed placeholder text stored in CheckInOpenDate by the FlightDetail constructor instead of
     * a computed date.
     */
    private static final String NEED_TO_FIND_OUT = "Need to find out";

    /**
     * Parcelable creator of TripItinerary data
     */
    public static final Creator<TripItinerary> CREATOR = new Creator<TripItinerary>()
    {
        @Override
        public TripItinerary createFromParcel(Parcel source)
        {
            // Rebuilds the object through the Parcel constructor, which relies on the field order
            // used by writeToParcel.
            return new TripItinerary(source);
        }

        @Override
        public TripItinerary[] newArray(int size)
        {
            // Returns an array of nulls of the requested length, as the Creator contract expects.
            return new TripItinerary[size];
        }
    };

    /**
     * TripItinerary parcelable constructor
     *
     * @param inputParcel parcel inputParcel
     */
    public TripItinerary(Parcel inputParcel)
    {
        // Each read must match the type and position of the write in writeToParcel. Reordering,
        // adding or removing a field on one side only shifts every later value and corrupts the
        // object.
        legId = inputParcel.readInt();
        departCity = inputParcel.readString();
        departAirport = inputParcel.readString();
        departDate = inputParcel.readString();
        departureTime = inputParcel.readString();
        arrivalCity = inputParcel.readString();
        arrivalAirport = inputParcel.readString();
        arrivalDate = inputParcel.readString();
        arrivalTime = inputParcel.readString();
        flightNumber = inputParcel.readString();
        duration = inputParcel.readString();
        aircraft = inputParcel.readString();
        stops = inputParcel.readString();
        travelClass = inputParcel.readString();
        flightStatus = inputParcel.readString();
        departTerminal = inputParcel.readString();
        arrivalTerminal = inputParcel.readString();
        CheckInOpenDate = inputParcel.readString();

        // readStringList fills an existing list, so both lists are created here first. After
        // unparceling, dayNames and monthNames are new lists and no longer the ones passed to the
        // source constructors.
        dayNames = new ArrayList<>();
        monthNames = new ArrayList<>();
        inputParcel.readStringList(dayNames);
        inputParcel.readStringList(monthNames);

        stopoverList = new ArrayList<>();
        // Stopover.CREATOR rebuilds each element in the order writeTypedList wrote them.
        inputParcel.readTypedList(stopoverList, Stopover.CREATOR);
        deptAirportName = inputParcel.readString();
        arrAirportName = inputParcel.readString();
        // Booleans travel as single bytes: any nonzero byte reads back as true, matching the 1/0
        // written in writeToParcel.
        isConnection = inputParcel.readByte() != 0;
        isExpanded = inputParcel.readByte() != 0;
        connectionDuration = inputParcel.readString();
        operatedBy = inputParcel.readString();
        tripReference = inputParcel.readString();
        operCarrierFltNo = inputParcel.readString();
        fareBrand = inputParcel.readString();
        rescheduleIndex = inputParcel.readInt();
        rescheduleDuration = inputParcel.readString();
        dayDifferent = inputParcel.readInt();
        isCodeShare = inputParcel.readByte() != 0;
        pairingCode = inputParcel.readString();
        isFlownFlight = inputParcel.readByte() != 0;
        isFlightLoadAvailable = inputParcel.readByte() != 0;
        rawTripStartDate = inputParcel.readString();
        rawTripEndDate = inputParcel.readString();
    }

    /**
     * Instantiates a new Trip Itinerary from flight details
     *
     * @param trManager tridion string manager
     * @param flightDetails flight details
     * @param days list of day names
     * @param months list of month names
     * @param tripRefNumber trip reference
     */
    public TripItinerary(TridionManager trManager, FlightDetail flightDetails,
        List<String> days, List<String> months, String tripRefNumber)
    {
        // Field order matters here: monthNames is stored before the date formatting and before
        // buildStopoverList, which passes monthNames into each Stopover.
        legId = flightDetails.legId;

        dayNames = days;
        monthNames = months;

        departCity = TextFormatter.getCityName(flightDetails.deptDestination);
        departAirport = flightDetails.deptDestination;
        departDate = DateFormatUtils.formatDate(flightDetails.tripStartDate, monthNames);
        departureTime = DateFormatUtils.formatTime(flightDetails.tripStartDate);

        arrivalCity = TextFormatter.getCityName(flightDetails.arrivalDestination);
        arrivalAirport = flightDetails.arrivalDestination;
        arrivalDate = DateFormatUtils.formatDate(flightDetails.tripEndDate, monthNames);
        arrivalTime = DateFormatUtils.formatTime(flightDetails.tripEndDate);

        flightNumber = flightDetails.flightNo;
        // The raw duration goes through DateFormatUtils before display; the unformatted value is
        // not kept.
        duration = DateFormatUtils.formatDuration(flightDetails.duration);
        aircraft = flightDetails.aircraftType;
        // The stop count text is built from the filtered stopover list, so it counts only
        // intermediate airports and not the origin or destination.
        stopoverList = buildStopoverList(flightDetails);
        stops = buildStopoverString(trManager, stopoverList);

        // An empty or null cabin code gives "", an unknown code gives the code unchanged, and a
        // known code gives its localized class name.
        travelClass = resolvesBookingClass(trManager, flightDetails.cabinClass);

        flightStatus = resolveFlightStatus(trManager, flightDetails.acc);

        // Only an exact empty string gives the "—" placeholder. Any other value is shown as the
        // localized terminal label, a space and the formatted terminal name.
        departTerminal = "".equalsIgnoreCase(flightDetails.depTerminal)
            ? "—"
            : trManager.getString("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal")
            + " "
            + FeatureFlags.formatTerminalName(flightDetails.depTerminal);
        arrivalTerminal = "".equalsIgnoreCase(flightDetails.arrTerminal)
            ? "—"
            : trManager.getString("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal")
            + " "
            + FeatureFlags.formatTerminalName(flightDetails.arrTerminal);
        CheckInOpenDate = NEED_TO_FIND_OUT;

        deptAirportName = TextFormatter.getAirportName(flightDetails.deptDestination);
        arrAirportName = TextFormatter.getAirportName(flightDetails.arrivalDestination);
        isConnection = flightDetails.isConnection;
        // State the caller sets later starts at neutral values: collapsed, no connection or
        // reschedule duration text, and no pairing code.
        isExpanded = false;
        connectionDuration = "";
        operatedBy = flightDetails.operatedBy;
        tripReference = tripRefNumber;
        operCarrierFltNo = flightDetails.operCarrierFltNo;

        fareBrand = CountryList.getFareBrandName(trManager, flightDetails.fareBrand);
        // -1 marks that no reschedule index has been set; setRescheduleIndex replaces it.
        rescheduleIndex = -1;
        rescheduleDuration = "";

        // The day difference comes from the raw start and end strings, not from the formatted date
        // fields.
        dayDifferent = DateFormatUtils.getDayDifference(
            flightDetails.tripStartDate,
            flightDetails.tripEndDate);

        isCodeShare = flightDetails.isCodeShare;
        pairingCode = "";
        isFlownFlight = false;
        // The raw date strings are kept unformatted alongside the display strings and are exposed
        // through getRawTripStartDate and getRawTripEndDate.
        rawTripStartDate = flightDetails.tripStartDate;
        rawTripEndDate = flightDetails.tripEndDate;

        isFlightLoadAvailable = flightDetails.flightLoadAvailable;
    }

    /**
     * Instantiates a new Trip Itinerary from flown flight details
     *
     * @param trManager tridion string manager
     * @param flightDetails flown flight details object
     * @param days list of day names
     * @param months list of month names
     * @param rawTripRef raw trip reference id
     */
    public TripItinerary(
        TridionManager trManager,
        FlownFlightDetailsType.FlownFlightDetails flightDetails,
        List<String> days,
        List<String> months,
        String rawTripRef)
    {
        // This path sets only the fields below. legId stays 0, the flags other than isFlownFlight
        // stay false, and aircraft, stops, travelClass, flightStatus, the airport names and the
        // other Strings stay null, so their getters return "".
        flightNumber = flightDetails.flightNumber;

        dayNames = days;
        monthNames = months;

        departCity = TextFormatter.getCityName(flightDetails.origin);
        departAirport = flightDetails.origin;
        departDate = DateFormatUtils.formatDate(flightDetails.departureDate, monthNames);
        departureTime = DateFormatUtils.formatTime(flightDetails.departureDate);

        arrivalCity = TextFormatter.getCityName(flightDetails.destination);
        arrivalAirport = flightDetails.destination;
        arrivalDate = DateFormatUtils.formatDate(flightDetails.arrivalDate, monthNames);
        arrivalTime = DateFormatUtils.formatTime(flightDetails.arrivalDate);
        dayDifferent = DateFormatUtils.getDayDifference(
            flightDetails.departureDate,
            flightDetails.arrivalDate);

        // The input record is changed in place: every "TERMINAL" substring is removed from its
        // terminal info before formatting, so the caller's object keeps the stripped value.
        if (flightDetails.departureTerminalInfo != null) {
            flightDetails.departureTerminalInfo = flightDetails.departureTerminalInfo.replace("TERMINAL", "");
        }
        // A terminal value that is null, or that becomes empty after stripping, shows "—". For
        // example, "TERMINAL" alone becomes "" and shows the placeholder.
        departTerminal = flightDetails.departureTerminalInfo == null || "".equalsIgnoreCase(flightDetails.departureTerminalInfo)
            ? "—"
            : trManager.getString("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal")
            + " "
            + FeatureFlags.formatTerminalName(flightDetails.departureTerminalInfo);

        if (flightDetails.arrivalTerminalInfo != null) {
            flightDetails.arrivalTerminalInfo = flightDetails.arrivalTerminalInfo.replace("TERMINAL", "");
        }
        arrivalTerminal = flightDetails.arrivalTerminalInfo == null || "".equalsIgnoreCase(flightDetails.arrivalTerminalInfo)
            ? "—"
            : trManager.getString("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal")
            + " "
            + FeatureFlags.formatTerminalName(flightDetails.arrivalTerminalInfo);
        duration = DateFormatUtils.formatDuration(flightDetails.totalFlightDuration);

        // this constructor builds flown flights, so the flag is set to true
        isFlownFlight = true;
        // An empty list rather than null, so getStopoverList callers and writeTypedList get a list
        // to work with.
        stopoverList = new ArrayList<>();
        tripReference = rawTripRef;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must stay exactly in step with the reads in the Parcel constructor.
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
        dest.writeString(travelClass);
        dest.writeString(flightStatus);
        dest.writeString(departTerminal);
        dest.writeString(arrivalTerminal);
        dest.writeString(CheckInOpenDate);
        // The day and month name lists are written in full with every parcel.
        dest.writeStringList(dayNames);
        dest.writeStringList(monthNames);
        dest.writeTypedList(stopoverList);
        dest.writeString(deptAirportName);
        dest.writeString(arrAirportName);
        // Booleans are written as 1 or 0 bytes, which the Parcel constructor reads back as nonzero
        // checks.
        dest.writeByte((byte) (isConnection ? 1 : 0));
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeString(connectionDuration);
        dest.writeString(operatedBy);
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
    }

    public String getDepartCity()
    {
        // Returns "" instead of null. Several fields are never set on the flown-flight path or
        // after a parcel round trip of a null value.
        return departCity == null ? "" : departCity;
    }

    public String getDepartAirport()
    {
        return departAirport == null ? "" : departAirport;
    }

    public String getDepartDate()
    {
        return departDate == null ? "" : departDate;
    }

    public String getArrivalCity()
    {
        return arrivalCity == null ? "" : arrivalCity;
    }

    public String getArrivalAirport()
    {
        return arrivalAirport == null ? "" : arrivalAirport;
    }

    public String getArrivalTime()
    {
        return arrivalTime == null ? "" : arrivalTime;
    }

    public String getDepartureTime()
    {
        return departureTime == null ? "" : departureTime;
    }

    public String getFlightNumber()
    {
        return flightNumber == null ? "" : flightNumber;
    }

    public String getDuration()
    {
        return duration == null ? "" : duration;
    }

    public String getAircraft()
    {
        return aircraft == null ? "" : aircraft;
    }

    public String getAircraftAndTransport(TridionManager trManager)
    {
        // Maps "BUS" and "TRAIN", in any letter case, to localized labels. Any other value,
        // including null, is returned as stored, without the "" fallback used by getAircraft.
        String transType = aircraft;
        if ("BUS".equalsIgnoreCase(aircraft)) {
            transType = trManager.getString("mytripsRewrite.tripDetails.itinerary.bus");
        } else if ("TRAIN".equalsIgnoreCase(aircraft)) {
            transType = trManager.getString("mytripsRewrite.tripDetails.itinerary.train");
        }
        return transType;
    }

    public String getStops()
    {
        return stops == null ? "" : stops;
    }

    public String getTravelClass()
    {
        return travelClass == null ? "" : travelClass;
    }

    public String getFlightStatus()
    {
        return flightStatus == null ? "" : flightStatus;
    }

    public String getDepartTerminal()
    {
        return departTerminal == null ? "" : departTerminal;
    }

    public String getArrivalTerminal()
    {
        return arrivalTerminal == null ? "" : arrivalTerminal;
    }

    public boolean isConnection()
    {
        return isConnection;
    }

    public void setIsConnection(boolean value)
    {
        isConnection = value;
    }

    public List<Stopover> getStopoverList()
    {
        // Returns the stored list itself, so changes made by the caller show up in this object and
        // in any later parcel.
        return stopoverList;
    }

    public void setIsExpanded(boolean value)
    {
        isExpanded = value;
    }

    public boolean isExpanded()
    {
        return isExpanded;
    }

    public String getConnectionDuration()
    {
        return connectionDuration == null ? "" : connectionDuration;
    }

    public void setConnectionDuration(String durationValue)
    {
        connectionDuration = durationValue;
    }

    public String getRescheduleDuration()
    {
        return rescheduleDuration == null ? "" : rescheduleDuration;
    }

    public void setRescheduleDuration(String durationValue)
    {
        rescheduleDuration = durationValue;
    }

    public String getOperatedBy()
    {
        return operatedBy == null ? "" : operatedBy;
    }

    public String getTripReference()
    {
        // Unlike most getters, this one, getPairingCode and the raw date getters can return null.
        return tripReference;
    }

    public String getFareBrand()
    {
        return fareBrand == null ? "" : fareBrand;
    }

    public String getOperCarrierFltNo()
    {
        return operCarrierFltNo == null ? "" : operCarrierFltNo;
    }

    public int getLegId()
    {
        return legId;
    }

    public int getRescheduleIndex()
    {
        // -1 until setRescheduleIndex is called on an object built from FlightDetail. A
        // flown-flight object starts at 0 because its constructor never sets the field.
        return rescheduleIndex;
    }

    public void setRescheduleIndex(int value)
    {
        rescheduleIndex = value;
    }

    public int getDayDifferent()
    {
        return dayDifferent;
    }

    public boolean isCodeShare()
    {
        return isCodeShare;
    }

    public String getPairingCode()
    {
        return pairingCode;
    }

    public void setPairingCode(String pairingCode)
    {
        this.pairingCode = pairingCode;
    }

    public boolean isFlownFlight()
    {
        return isFlownFlight;
    }

    public String getRawTripStartDate()
    {
        return rawTripStartDate;
    }

    public String getRawTripEndDate()
    {
        return rawTripEndDate;
    }

    /**
     * Helper method to get the stopover text
     *
     * @param trManager tridion ui text manager
     * @param stopsList list of stops
     * @return return string of stops
     */
    private String buildStopoverString(TridionManager trManager, List<Stopover> stopsList)
    {
        // Null and empty lists both give "". Exactly one stop uses the singular label key and
        // every larger count uses the plural key. For example, two stops give "2 " followed by the
        // plural label.
        if (stopsList != null && !stopsList.isEmpty()) {
            if (stopsList.size() == 1) {
                return stopsList.size()
                    + " "
                    + trManager.getString("mytrips.triplist.numberOfStops");
            }
            return stopsList.size()
                + " "
                + trManager.getString("mytripsRewrite.tripDetails.itinerary.stops");
        }
        return "";
    }

    /**
     * Helper method to build the list of stopovers
     *
     * @param flightItinerary flight details
     * @return return stopover array list
     */
    private List<Stopover> buildStopoverList(FlightDetail flightItinerary)
    {
        List<Stopover> stopovers = new ArrayList<>();
        if (flightItinerary.stopOverDetails != null && flightItinerary.stopOverDetails.fltRes != null) {
            for (FlightDetail.FltRes stopoverData : flightItinerary.stopOverDetails.fltRes) {
                // Entries whose airport code matches the leg's origin or destination, ignoring
                // case, are skipped, so only intermediate airports count as stopovers.
                if (!stopoverData.airportCode.equalsIgnoreCase(flightItinerary.deptDestination)
                    && !stopoverData.airportCode.equalsIgnoreCase(flightItinerary.arrivalDestination)) {
                    // monthNames must already be assigned when this runs, because each Stopover
                    // formats its dates with it.
                    stopovers.add(new Stopover(stopoverData, monthNames));
                }
            }
        }
        return stopovers;
    }

    /**
     * Helper method to find the Connection Duration
     *
     * @param trManager tridion ui text manager
     * @param depTime start time
     * @param arrTime end time
     * @param isRescheduled sets the reschedule duration instead of the connection duration
     */
    public void resolveConnectionDuration(TridionManager trManager, String depTime, String arrTime, boolean isRescheduled)
    {
        // The difference is divided by 3600 for hours and by 60 for minutes, so the value is used
        // as a count of seconds.
        long mills = DateFormatUtils.getTimeDifference(depTime, arrTime);
        int hours = (int) (mills / (TimeUnit.SECONDS.convert(1, TimeUnit.HOURS)));
        // Minutes are the remainder after whole hours. For example, 9000 gives 2 hours and (9000 /
        // 60) % 60 = 30 minutes.
        int minutes = (int) ((mills / (TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES))) % TimeUnit.MINUTES.convert(1, TimeUnit.HOURS));
        // Plural labels are used only for values above 1, so 0 and 1 both take the singular label.
        // For example, 9000 seconds gives "2" + Hrs + " 30" + Mins, while 3660 gives "1" + Hr + "
        // 1" + Min.
        String hrsMin = hours
            + (hours > 1
            ? trManager.getString("FL_SearchResult.Hrs")
            : trManager.getString("FL_SearchResult.Hr"))
            + " "
            + minutes
            + (minutes > 1
            ? trManager.getString("FL_SearchResult.Mins")
            : trManager.getString("FL_SearchResult.Min"));
        // The same text goes to exactly one field: the reschedule duration when isRescheduled is
        // true, otherwise the connection duration.
        if (isRescheduled) {
            setRescheduleDuration(hrsMin);
        } else {
            setConnectionDuration(hrsMin);
        }
    }

    /**
     * Helper method format resolve flight status
     *
     * @param trManager tridion ui text manager
     * @param fltStatus flight status
     * @return return flight status
     */
    private String resolveFlightStatus(TridionManager trManager, String fltStatus)
    {
        // A missing or empty status gives "" without a lookup.
        if (fltStatus == null || fltStatus.isEmpty()) {
            return "";
        }
        // The status code is appended to a fixed key prefix to form the lookup key.
        String status = "mytrips.flightDetails.status.".concat(String.valueOf(fltStatus));
        String resolvedStatus = trManager.getString(status);
        // A returned value equal to the key (ignoring case) is treated as "no translation", and
        // the raw status code is shown instead.
        return resolvedStatus.equalsIgnoreCase(status) ? fltStatus : resolvedStatus;
    }

    /**
     * Helper method resolve booking class for flight
     *
     * @param trManager tridion ui text manager
     * @param rbdsCode booking class code
     * @return return booking class
     */
    private String resolvesBookingClass(TridionManager trManager, String rbdsCode)
    {
        if (rbdsCode == null || rbdsCode.isEmpty()) {
            return "";
        }
        // Each class is described by a string of booking codes, and a code matches when it appears
        // anywhere inside that string.
        String firstClassRbds = trManager.getString("FIRST_CLASS_RBDS");
        String businessClassRbds = trManager.getString("BUSINESS_CLASS_RBDS");
        String economyClass = trManager.getString("ECONOMY_CLASS_RBDS");
        // Economy is checked first, then business, then first class, so a code found in more than
        // one string resolves to the earlier class.
        if (economyClass.contains(rbdsCode)) {
            return trManager.getString("mytripsRewrite.tripDetails.itinerary.economy_class");
        } else if (businessClassRbds.contains(rbdsCode)) {
            return trManager.getString("mytripsRewrite.tripDetails.itinerary.business_class");
        } else if (firstClassRbds.contains(rbdsCode)) {
            return trManager.getString("mytripsRewrite.tripDetails.itinerary.first_class");
        }

        // A code found in none of the three strings is shown as is.
        return rbdsCode;
    }
}
