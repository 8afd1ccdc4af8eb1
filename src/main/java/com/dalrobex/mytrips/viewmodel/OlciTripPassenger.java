/*
 * Holds one passenger's online check-in state as a Parcelable model built from one of three
 * sources: trip details with a per-passenger key/value map, a check-in response pax record with
 * its optional infant, or the infant sub-record of such a pax. Each building constructor fills
 * names, ticket and passenger type, then calls setCheckinPaxRefFields before setUSDetails, because
 * the US step reads the passport nationality that the document step stores. The parcel constructor
 * and writeToParcel move the same fields in the same order, and equals and hashCode share one
 * field set. Screens then change selection, passport, visa and kin fields through setters, and
 * update merges standby flight status into the staff subload entries.
 */
package com.dalrobex.mytrips.viewmodel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.data.StandbyFlight;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import o.AirlineCodes;
import o.ArrayUtils;
import o.DateFormatter;
import o.EqualsBuilder;
import o.FeatureFlags;
import o.HashCodeBuilder;
import o.MilesFormatter;
import o.PassengerType;
import o.StringUtils;

public class OlciTripPassenger implements Parcelable {
    /**
     * Keys looked up in the per-passenger map and, for CTC and RDR, in the list from
     * getTotalApisRequired; PMN, PFN and FAM are read directly by the trip-details constructor,
     * while PPTMiddleName is read by the map-based document copy.
     */
    private static final String PPT = "PPT";
    private static final String NAT = "NAT";
    private static final String DOB = "DOB";
    private static final String PMN = "PMN";
    private static final String FAM = "FAM";
    private static final String PFN = "PFN";
    private static final String CTC = "CTC";
    private static final String EXP = "EXP";
    private static final String PRC = "PRC";
    private static final String KTN = "KTN";
    private static final String RDR = "RDR";
    private static final String DZP = "DZP";
    private static final String DST = "DST";
    private static final String DCT = "DCT";
    private static final String COR = "COR";
    private static final String DAD = "DAD";
    private static final String GEN = "GEN";
    private static final String PPTMiddleName = "PPTMiddleName";
    /**
     * Android rebuilds instances through this creator, so createFromParcel depends on the parcel
     * constructor reading fields in writeToParcel's order.
     */
    public static final Creator<OlciTripPassenger> CREATOR = new Creator<OlciTripPassenger>() {
        @Override
        public OlciTripPassenger createFromParcel(Parcel in) {
            return new OlciTripPassenger(in);
        }

        @Override
        public OlciTripPassenger[] newArray(int size) {
            return new OlciTripPassenger[size];
        }
    };
    /**
     * Starts as an empty instance and is replaced only when setUSDetails gets document data for a
     * US flight, so getCountryOfResidence can call it on any constructor-built passenger.
     */
    private OlciUSMetaData usaMetadata = new OlciUSMetaData();
    /**
     * Starts empty; populateSubloadData appends to it and update changes the status of its entries
     * in place.
     */
    private List<OlciStaffSubloadData> staffPriorityMetaDataList = new ArrayList<>();
    private String title;
    private String skyNumber;
    private boolean checkedIn;
    private String passengerEticketNumber;
    private int passengerType;
    /**
     * Each building constructor sets this to -1; the no-argument constructor leaves it at 0.
     */
    private int mTravelMateId;
    private boolean isCheckBoxTicked;
    private String accompanyTitle;
    private String accompanyFirstName;
    private String accompanyLastName;

    /**
     * Set by the third constructor when the response pax carries an infant; it is parceled
     * recursively and compared in equals.
     */
    private OlciTripPassenger mInfantPax;
    private String mCheckinPaxRef;
    private boolean isInfant;

    private String apdFirstName;
    private String apdMiddleName;
    private String apdLastName;
    private String apdDob;
    private String passportNumber;
    private String passportExpiry;
    private String passportNationality;
    private String visaNumber;
    private String visaCountry;
    private boolean isSeatAllocated;
    private boolean isStaffPassenger;
    private boolean isPassengerInformationCompleted;
    private boolean isVisaRequired;
    private boolean isReceivedTitmatic;
    private String nextOfKinFullName;
    private String nextOfKinCountryCode;
    private String nextOfKinPhoneNumber;
    private Bitmap mUserImage;
    private boolean shouldAskKinInformation;
    private boolean isNextOfKinInfoOnRecord;
    private boolean shouldIgnoreKinInformation;
    private String paxTicketFirstName;
    private String paxTicketLastName;
    private String paxTicketTitle;
    private String cabinClass;
    private String subloadQuestionsAnswered;
    private String lastFlightArrivalDestination;
    private String departureDate;
    private int hct;
    private String gender;
    private int nextOfKinCountryCodeResourceId;

    public OlciTripPassenger() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method
     * must be added at the same position in the other, or every later field gets another field's
     * bytes. mUserImage is never written, so a copy rebuilt from a parcel has a null image.
     */
    protected OlciTripPassenger(Parcel in) {
        title = in.readString();
        skyNumber = in.readString();
        checkedIn = in.readByte() != 0;
        passengerEticketNumber = in.readString();
        passengerType = in.readInt();
        mTravelMateId = in.readInt();
        accompanyTitle = in.readString();
        accompanyFirstName = in.readString();
        accompanyLastName = in.readString();
        isCheckBoxTicked = in.readByte() != 0;
        isPassengerInformationCompleted = in.readByte() != 0;
        // The class loader lets the nested passenger be instantiated while this one is still being
        // read.
        mInfantPax = in.readParcelable(OlciTripPassenger.class.getClassLoader());
        mCheckinPaxRef = in.readString();
        isInfant = in.readByte() != 0;
        apdFirstName = in.readString();
        apdMiddleName = in.readString();
        apdLastName = in.readString();
        apdDob = in.readString();
        passportNumber = in.readString();
        passportExpiry = in.readString();
        passportNationality = in.readString();
        usaMetadata = in.readParcelable(OlciUSMetaData.class.getClassLoader());
        // Pairs with writeList in writeToParcel; the loader is needed to recreate the
        // OlciStaffSubloadData entries.
        staffPriorityMetaDataList = in.readArrayList(OlciStaffSubloadData.class.getClassLoader());
        visaNumber = in.readString();
        visaCountry = in.readString();
        isNextOfKinInfoOnRecord = in.readByte() != 0;
        isSeatAllocated = in.readByte() != 0;
        isStaffPassenger = in.readByte() != 0;
        nextOfKinFullName = in.readString();
        nextOfKinCountryCodeResourceId = in.readInt();
        nextOfKinCountryCode = in.readString();
        nextOfKinPhoneNumber = in.readString();
        isVisaRequired = in.readByte() != 0;
        isReceivedTitmatic = in.readByte() != 0;
        shouldAskKinInformation = in.readByte() != 0;
        shouldIgnoreKinInformation = in.readByte() != 0;
        paxTicketFirstName = in.readString();
        paxTicketLastName = in.readString();
        paxTicketTitle = in.readString();
        cabinClass = in.readString();
        subloadQuestionsAnswered = in.readString();
        lastFlightArrivalDestination = in.readString();
        departureDate = in.readString();
        hct = in.readInt();
        gender = in.readString();
    }

    /**
     * Builds a passenger from trip details and a map of per-passenger maps; names may be
     * overridden by map values, and document, US and passenger-type fields follow.
     */
    public OlciTripPassenger(TripDetails obj, final Map<String, Map<String, String>> FACC, final String title, String firstName, String lastName, Passenger passenger, boolean isUSFlight, AirlineCodes.TravelType travelType) {
        // Must be set before setCheckinPaxRefFields, which reads isInfant to decide whether kin
        // questions are asked.
        this.isInfant = passenger != null && StringUtils.ˋ(passenger.accompanyFirstName);
        // Builds the lookup key as last name, slash, first name and title, e.g. "SMITH", "JOHN",
        // "MR" give "SMITH/JOHNMR".
        String key = String.format("%s/%s%s", lastName, firstName, title);
        // The caller must supply an entry for this key; if there is none, facc is null and the
        // containsKey calls below throw.
        Map<String, String> facc = FACC.get(key);
        setTitle(title);

        String fn, ln, mn;
        // Map values win over the passed names, e.g. a PFN of "JON" replaces "JOHN"; the middle
        // name falls back to "" when PMN is absent.
        fn = facc.containsKey(PFN) ? facc.get(PFN) : firstName;
        ln = facc.containsKey(FAM) ? facc.get(FAM) : lastName;
        mn = facc.containsKey(PMN) ? facc.get(PMN) : "";

        setApdFirstName(fn);
        setApdMiddleName(mn);
        setApdLastName(ln);

        skyNumber = passenger != null ? passenger.ffpNo : "";
        // Without passenger data, the ffp number and ticket number are both empty strings rather
        // than null.
        passengerEticketNumber = passenger != null ? FeatureFlags.formatTicketNumber(passenger.eTicketNo) : "";
        List<String> apisList = Arrays.asList(obj.getTotalApisRequired());
        // Runs after the names are set and overwrites apdMiddleName with the PPTMiddleName value,
        // so the order of these calls decides which middle name stays; it also stores the passport
        // nationality that setUSDetails reads next.
        setCheckinPaxRefFields(apisList, facc);
        // The redress lookup runs only when the trip has a redress document list, otherwise "" is
        // passed; setUSDetails applies it only when RDR is in the list.
        setUSDetails(facc, isUSFlight, travelType, apisList, obj.getRedressInformationDocumentList() != null ? MilesFormatter.getRedressNumber(obj.getRedressInformationDocumentList(), title, firstName, lastName) : "");

        accompanyFirstName = passenger != null ? passenger.accompanyFirstName : "";
        accompanyLastName = passenger != null ? passenger.accompanyLastName : "";
        accompanyTitle = passenger != null ? passenger.accompanyTitle : "";
        gender = facc.containsKey(GEN) ? facc.get(GEN) : "";
        isStaffPassenger = false;
        // Flags are checked in order infant, child, teenager, case-insensitively, e.g. infant "N"
        // and childStatus "y" give CHILD; a missing passenger counts as ADULT.
        if (passenger != null) {
            if ("Y".equalsIgnoreCase(passenger.infant))
                passengerType = PassengerType.INFANT.code;
            else if ("Y".equalsIgnoreCase(passenger.childStatus))
                passengerType = PassengerType.CHILD.code;
            else if ("Y".equalsIgnoreCase(passenger.teenagerStatus))
                passengerType = PassengerType.TEENAGER.code;
            else
                passengerType = PassengerType.ADULT.code;
            // hct is copied only when passenger data exists and otherwise stays 0.
            hct = passenger.hct;
        } else
            passengerType = PassengerType.ADULT.code;
        setSeatAllocated(false);
        mTravelMateId = -1;
        paxTicketFirstName = firstName;
        paxTicketLastName = lastName;
        paxTicketTitle = title;
        subloadQuestionsAnswered = "";
        // Takes the arrival of the last flight segment and the start date of the first, so the
        // flight array must hold at least one element or this throws.
        lastFlightArrivalDestination = obj.getTripsFlightDetails()[obj.getTripsFlightDetails().length - 1].arrivalDestination;
        departureDate = obj.getTripsFlightDetails()[0].tripStartDate;
    }

    /**
     * Builds the infant carried by a response pax, taking document data from pax.inf.apd and names
     * from pasangerObj when matched, else from the infant record.
     */
    public OlciTripPassenger(PaxResponse.Rec.Pax pax, Passenger pasangerObj, boolean isUSFlight, AirlineCodes.TravelType travelType) {
        // Set first so setCheckinPaxRefFields sees an infant and leaves shouldAskKinInformation
        // false.
        isInfant = true;
        // The infant shares the parent pax's check-in reference.
        mCheckinPaxRef = pax.ref;
        setCheckinPaxRefFields(pax.inf.apd);
        setUSDetails(pax.inf.apd, isUSFlight, travelType);

        String nam1 = null;
        String nam2 = null;
        // Without document data the name comes from splitting nam on "/", e.g. "DOE/JANE" gives
        // last "DOE" and first "JANE", while "DOE" alone leaves the first name null; nam must then
        // be non-null.
        if (pax.inf.apd == null) {
            final String[] inftName = pax.inf.nam.split("/");
            nam1 = inftName[0];
            if (inftName.length > 1)
                nam2 = inftName[1];
        } else {
            nam1 = pax.inf.apd.fam;
            nam2 = pax.inf.apd.pfn;
        }

        // Matched passenger data wins over the response names for both the accompany names and the
        // displayed names.
        accompanyFirstName = pasangerObj != null ? pasangerObj.accompanyFirstName : nam2;
        accompanyLastName = pasangerObj != null ? pasangerObj.accompanyLastName : nam1;
        accompanyTitle = pasangerObj != null ? pasangerObj.accompanyTitle : pax.title;

        // Without passenger data the title is "" while accompanyTitle takes the parent pax's
        // title.
        setTitle(pasangerObj != null ? pasangerObj.title : "");
        apdFirstName = pasangerObj != null ? pasangerObj.firstName : nam2;
        apdLastName = pasangerObj != null ? pasangerObj.lastname : nam1;
        skyNumber = pasangerObj != null ? pasangerObj.ffpNo : "";
        // The ticket comes from passenger data when present, else from the infant record's etk
        // through the pax-specific formatter.
        passengerEticketNumber = pasangerObj != null ? FeatureFlags.formatTicketNumber(pasangerObj.eTicketNo) : (FeatureFlags.formatPaxTicketNumber(pax.inf.etk));
        // Check-in state, cabin class and seat flag are all taken from the parent pax record, not
        // from the infant sub-record.
        setCheckInAvail(pax.cki);
        passengerType = PassengerType.INFANT.code;
        mTravelMateId = -1;
        paxTicketFirstName = pasangerObj != null ? pasangerObj.firstName : nam2;
        paxTicketLastName = pasangerObj != null ? pasangerObj.lastname : nam1;
        cabinClass = pax.cls;
        setSeatAllocated(pax.sea);
    }

    /**
     * Builds a response pax, matching it against trip passenger data by first name, last name and
     * title, and creating the nested infant when the pax has one.
     */
    public OlciTripPassenger(PaxResponse.Rec.Pax pax, Passenger[] passengerData, boolean isUSFlight, AirlineCodes.TravelType travelType, boolean isStaffPassenger) {
        super();
        // A null result means no trip passenger matched; every use below then falls back to the
        // response values.
        Passenger pasangerObj = MilesFormatter.findPassenger(passengerData, pax.firstName, pax.lastName, pax.title);
        // The matched passenger's title is used only when it passes the StringUtils check;
        // otherwise the response title is kept.
        setTitle(pasangerObj != null && StringUtils.ˋ(pasangerObj.title) ? pasangerObj.title : pax.title);
        // The helpers keep the trip spelling only when it equals the response name ignoring case.
        apdFirstName = getPaxFirstName(pasangerObj, pax);
        apdLastName = getPaxLastName(pasangerObj, pax);
        skyNumber = pasangerObj != null ? pasangerObj.ffpNo : "";
        // As in the infant constructor, the response etk is formatted only when no trip passenger
        // matched.
        passengerEticketNumber = pasangerObj != null ? FeatureFlags.formatTicketNumber(pasangerObj.eTicketNo) : (FeatureFlags.formatPaxTicketNumber(pax.etk));
        mCheckinPaxRef = pax.ref;
        // Runs before setUSDetails, which reads the passport nationality stored here.
        setCheckinPaxRefFields(pax.apd);
        setUSDetails(pax.apd, isUSFlight, travelType);
        setCheckInAvail(pax.cki);

        this.isStaffPassenger = isStaffPassenger;
        // Same precedence as the trip-details constructor, but hct is not copied here and stays 0.
        if (pasangerObj != null) {
            if ("Y".equalsIgnoreCase(pasangerObj.infant))
                passengerType = PassengerType.INFANT.code;
            else if ("Y".equalsIgnoreCase(pasangerObj.childStatus))
                passengerType = PassengerType.CHILD.code;
            else if ("Y".equalsIgnoreCase(pasangerObj.teenagerStatus))
                passengerType = PassengerType.TEENAGER.code;
            else
                passengerType = PassengerType.ADULT.code;
        } else
            passengerType = PassengerType.ADULT.code;
        setSeatAllocated(pax.sea);
        mTravelMateId = -1;
        // The infant is built from the same pax record and from the trip passenger that
        // findInfantPassenger picks, and it inherits this pax's check-in reference.
        if (pax.inf != null) {
            Passenger pasangerObj1 = MilesFormatter.findInfantPassenger(passengerData, pax);
            mInfantPax = new OlciTripPassenger(pax, pasangerObj1, isUSFlight, travelType);
        }
        paxTicketFirstName = pax.firstName;
        paxTicketLastName = pax.lastName;
        subloadQuestionsAnswered = pax.subloadQuestionsAnswered;
        // Appends to the list created at field initialisation, so subload entries start from empty
        // here.
        populateSubloadData(pax);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(skyNumber);
        dest.writeByte((byte) (checkedIn ? 1 : 0));
        dest.writeString(passengerEticketNumber);
        dest.writeInt(passengerType);
        dest.writeInt(mTravelMateId);
        dest.writeString(accompanyTitle);
        dest.writeString(accompanyFirstName);
        dest.writeString(accompanyLastName);
        dest.writeByte((byte) (isCheckBoxTicked ? 1 : 0));
        dest.writeByte((byte) (isPassengerInformationCompleted ? 1 : 0));
        // A null infant is written as a null marker and read back as null.
        dest.writeParcelable(mInfantPax, flags);
        dest.writeString(mCheckinPaxRef);
        dest.writeByte((byte) (isInfant ? 1 : 0));
        dest.writeString(apdFirstName);
        dest.writeString(apdMiddleName);
        dest.writeString(apdLastName);
        dest.writeString(apdDob);
        dest.writeString(passportNumber);
        dest.writeString(passportExpiry);
        dest.writeString(passportNationality);
        dest.writeParcelable(usaMetadata, flags);
        dest.writeList(staffPriorityMetaDataList);
        dest.writeString(visaNumber);
        dest.writeString(visaCountry);
        dest.writeByte((byte) (isNextOfKinInfoOnRecord ? 1 : 0));
        dest.writeByte((byte) (isSeatAllocated ? 1 : 0));
        dest.writeByte((byte) (isStaffPassenger ? 1 : 0));
        dest.writeString(nextOfKinFullName);
        dest.writeInt(nextOfKinCountryCodeResourceId);
        dest.writeString(nextOfKinCountryCode);
        dest.writeString(nextOfKinPhoneNumber);
        dest.writeByte((byte) (isVisaRequired ? 1 : 0));
        dest.writeByte((byte) (isReceivedTitmatic ? 1 : 0));
        dest.writeByte((byte) (shouldAskKinInformation ? 1 : 0));
        dest.writeByte((byte) (shouldIgnoreKinInformation ? 1 : 0));
        dest.writeString(paxTicketFirstName);
        dest.writeString(paxTicketLastName);
        dest.writeString(paxTicketTitle);
        dest.writeString(cabinClass);
        dest.writeString(subloadQuestionsAnswered);
        dest.writeString(lastFlightArrivalDestination);
        dest.writeString(departureDate);
        dest.writeInt(hct);
        dest.writeString(gender);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final OlciTripPassenger that = (OlciTripPassenger) o;

        final EqualsBuilder bCompare = new EqualsBuilder();
        bCompare.append(checkedIn, that.checkedIn)
                .append(passengerType, that.passengerType)
                .append(mTravelMateId, that.mTravelMateId)
                .append(isCheckBoxTicked, that.isCheckBoxTicked)
                .append(isPassengerInformationCompleted, that.isPassengerInformationCompleted)
                .append(isInfant, that.isInfant)
                .append(isNextOfKinInfoOnRecord, that.isNextOfKinInfoOnRecord)
                .append(nextOfKinCountryCodeResourceId, that.nextOfKinCountryCodeResourceId)
                .append(isVisaRequired, that.isVisaRequired)
                .append(isReceivedTitmatic, that.isReceivedTitmatic)
                .append(shouldAskKinInformation, that.shouldAskKinInformation)
                .append(shouldIgnoreKinInformation, that.shouldIgnoreKinInformation)
                .append(title, that.title)
                .append(skyNumber, that.skyNumber)
                .append(passengerEticketNumber, that.passengerEticketNumber)
                .append(accompanyTitle, that.accompanyTitle)
                .append(accompanyFirstName, that.accompanyFirstName)
                .append(accompanyLastName, that.accompanyLastName)
                .append(mInfantPax, that.mInfantPax)
                .append(mCheckinPaxRef, that.mCheckinPaxRef)
                .append(apdFirstName, that.apdFirstName)
                .append(apdMiddleName, that.apdMiddleName)
                .append(apdLastName, that.apdLastName)
                .append(apdDob, that.apdDob)
                .append(passportNumber, that.passportNumber)
                .append(passportExpiry, that.passportExpiry)
                .append(passportNationality, that.passportNationality)
                .append(usaMetadata, that.usaMetadata)
                .append(staffPriorityMetaDataList, that.staffPriorityMetaDataList)
                .append(visaNumber, that.visaNumber)
                .append(visaCountry, that.visaCountry)
                .append(nextOfKinFullName, that.nextOfKinFullName)
                .append(nextOfKinCountryCode, that.nextOfKinCountryCode)
                .append(nextOfKinPhoneNumber, that.nextOfKinPhoneNumber)
                .append(mUserImage, that.mUserImage)
                .append(paxTicketFirstName, that.paxTicketFirstName)
                .append(paxTicketLastName, that.paxTicketLastName)
                .append(paxTicketTitle, that.paxTicketTitle)
                .append(cabinClass, that.cabinClass)
                .append(subloadQuestionsAnswered, that.subloadQuestionsAnswered)
                .append(lastFlightArrivalDestination, that.lastFlightArrivalDestination)
                .append(departureDate, that.departureDate)
                .append(hct, that.hct)
                .append(gender, that.gender);
        return bCompare.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder(17, 37)
                .append(title)
                .append(skyNumber)
                .append(checkedIn)
                .append(passengerEticketNumber)
                .append(passengerType)
                .append(mTravelMateId)
                .append(accompanyTitle)
                .append(accompanyFirstName)
                .append(accompanyLastName)
                .append(isCheckBoxTicked)
                .append(isPassengerInformationCompleted)
                .append(mInfantPax)
                .append(mCheckinPaxRef)
                .append(isInfant)
                .append(apdFirstName)
                .append(apdMiddleName)
                .append(apdLastName)
                .append(apdDob)
                .append(passportNumber)
                .append(passportExpiry)
                .append(passportNationality)
                .append(usaMetadata)
                .append(staffPriorityMetaDataList)
                .append(visaNumber)
                .append(visaCountry)
                .append(isNextOfKinInfoOnRecord)
                .append(nextOfKinFullName)
                .append(nextOfKinCountryCodeResourceId)
                .append(nextOfKinCountryCode)
                .append(nextOfKinPhoneNumber)
                .append(mUserImage)
                .append(isVisaRequired)
                .append(isReceivedTitmatic)
                .append(shouldAskKinInformation)
                .append(shouldIgnoreKinInformation)
                .append(paxTicketFirstName)
                .append(paxTicketLastName)
                .append(paxTicketTitle)
                .append(cabinClass)
                .append(subloadQuestionsAnswered)
                .append(lastFlightArrivalDestination)
                .append(departureDate)
                .append(hct)
                .append(gender);

        return builder.toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private; elsewhere the value is set only by the third constructor from the response
     * pax.
     */
    void setSubloadQuestionsAnswered(String subloadQuestionsAnswered) {
        this.subloadQuestionsAnswered = subloadQuestionsAnswered;
    }

    public String getApdFirstName() {
        return apdFirstName;
    }

    public void setApdFirstName(String apdFirstName) {
        this.apdFirstName = apdFirstName;
    }

    public String getApdMiddleName() {
        return apdMiddleName;
    }

    public void setApdMiddleName(String apdMiddleName) {
        this.apdMiddleName = apdMiddleName;
    }

    public String getApdLastName() {
        return apdLastName;
    }

    public void setApdLastName(String apdLastName) {
        this.apdLastName = apdLastName;
    }

    public String getApdDob() {
        return apdDob;
    }

    public void setApdDob(String apdDob) {
        this.apdDob = apdDob;
    }

    public String getLastFlightArrivalDestination() {
        return lastFlightArrivalDestination;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public int getHct() {
        return hct;
    }

    public String getAccompanyFirstName() {
        return accompanyFirstName;
    }

    public String getAccompanyLastName() {
        return accompanyLastName;
    }

    public String getAccompanyTitle() {
        return accompanyTitle;
    }

    /**
     * Prefers the trip spelling when both names match ignoring case, e.g. trip "John" and response
     * "JOHN" give "John"; a mismatch gives the response name, and a null pax gives "".
     */
    private String getPaxFirstName(Passenger passenger, PaxResponse.Rec.Pax pax) {
        if (passenger == null || pax == null) {
            return (pax == null) || (pax.firstName == null) ? "" : pax.firstName;
        } else {
            if (passenger.firstName != null && passenger.firstName.equalsIgnoreCase(pax.firstName)) {
                return passenger.firstName;
            } else {
                return pax.firstName;
            }
        }
    }

    /**
     * Same rule as getPaxFirstName applied to the last name, e.g. trip "Doe" and response "DOE"
     * give "Doe".
     */
    private String getPaxLastName(Passenger passenger, PaxResponse.Rec.Pax pax) {
        if (passenger == null || pax == null) {
            return (pax == null) || (pax.lastName == null) ? "" : pax.lastName;
        } else {
            if (passenger.lastname != null && passenger.lastname.equalsIgnoreCase(pax.lastName)) {
                return passenger.lastname;
            } else {
                return pax.lastName;
            }
        }
    }

    /**
     * Only a value that is non-null and passes the StringUtils check changes checkedIn: "Y" in any
     * case gives true, any other such value gives false; otherwise the previous state stays.
     */
    public void setCheckInAvail(String cki) {
        if (cki != null && !StringUtils.ॱ((CharSequence) cki)) {
            checkedIn = "Y".equalsIgnoreCase(cki);
        }
    }

    /**
     * Copies document fields from the response record; a null record leaves all of them unchanged,
     * so kin flags stay false.
     */
    private void setCheckinPaxRefFields(PaxResponse.Rec.Pax.Apd facc) {
        if (facc != null) {
            setApdDob(facc.dob);
            setApdMiddleName(facc.pmn);
            passportNumber = facc.ppt;
            passportNationality = facc.nat;
            passportExpiry = facc.exp;
            // Kin questions apply only to non-infants whose record has a ctc value, even an empty
            // one.
            shouldAskKinInformation = (!this.isInfant && facc.ctc != null);
            // On-record needs the ask flag plus two StringUtils checks on the ctc value.
            isNextOfKinInfoOnRecord = (shouldAskKinInformation) && (!StringUtils.ˊ((CharSequence) facc.ctc)) && (StringUtils.ˊ((CharSequence) StringUtils.ˊ(facc.ctc)));
            // Ignore needs the ask flag and a ctc equal to "REFUSED" exactly, so "refused" in
            // lower case does not match.
            shouldIgnoreKinInformation = (shouldAskKinInformation) && (!StringUtils.ˊ((CharSequence) facc.ctc)) && ("REFUSED".equals(facc.ctc));
        }
    }

    /**
     * Map-based counterpart used by the trip-details constructor: document values come from the
     * map, while whether kin questions apply comes from CTC being in the required list.
     */
    private void setCheckinPaxRefFields(List<String> apisList, Map<String, String> facc) {
        if (facc != null) {
            setApdDob(facc.get(DOB));
            setApdMiddleName(facc.get(PPTMiddleName));
            passportNumber = facc.get(PPT);
            passportNationality = facc.get(NAT);
            passportExpiry = facc.get(EXP);
            // Unlike the response version, the ask flag depends on the list containing CTC, not on
            // the map holding a value.
            shouldAskKinInformation = ((!this.isInfant) && (apisList.contains(OlciTripPassenger.CTC)));
            // On-record needs the ask flag and a passing StringUtils check on the map's CTC value.
            isNextOfKinInfoOnRecord = (shouldAskKinInformation) && (!StringUtils.ˊ((CharSequence) facc.get(CTC)));
            // Ignore needs the ask flag, a passing check on the CTC value and a StringUtils
            // comparison against "REFUSED".
            shouldIgnoreKinInformation = (shouldAskKinInformation) && (!StringUtils.ˊ((CharSequence) facc.get(CTC))) && (StringUtils.ॱ((CharSequence) facc.get(CTC), "REFUSED"));
        }
    }

    /**
     * Replaces usaMetadata only for US flights with a document map; otherwise the default instance
     * stays. Address, city, state, zip and residence come from DAD, DCT, DST, DZP and COR.
     */
    private void setUSDetails(Map<String, String> apd, boolean isUSFlight, AirlineCodes.TravelType travelType, List<String> apisList, String redress) {
        if (apd != null && isUSFlight) {
            usaMetadata = new OlciUSMetaData.BuildUSData().setMandatoryAddress(apd.get(DAD)).setCity(apd.get(DCT)).setState(apd.get(DST)).setZip(apd.get(DZP)).setUsaCountryOfResidence(apd.get(COR)).build();

            // The redress value and its enabled flag are set only when RDR is in the required
            // list, even if the value is "".
            if (apisList.contains(RDR)) {
                usaMetadata.setRedress(redress);
                usaMetadata.setRedressEnabled(true);
            }
            // A non-empty PRC value is stored and marks the passenger as a US permanent resident.
            if (apd.containsKey(PRC) && !apd.get(PRC).isEmpty()) {
                usaMetadata.setPRC(apd.get(PRC));
                usaMetadata.setUSPermanentResident(true);
            }

            if (travelType != null) {
                usaMetadata.setUsaSectorTravelType(travelType);
            }

            // Compares the nationality stored by setCheckinPaxRefFields exactly, so only "US" in
            // upper case marks a US national and makes the feature optional.
            if (("US").equals(this.passportNationality)) {
                usaMetadata.setIsUsNational(true);
                usaMetadata.setFeatureStatus(AirlineCodes.FeatureStatus.OPTIONAL);
            }
        }
    }

    /**
     * Response-record counterpart: KTN and redress are enabled whenever their fields are non-null,
     * with no required-list check.
     */
    private void setUSDetails(PaxResponse.Rec.Pax.Apd apd, boolean isUSFlight, AirlineCodes.TravelType travelType) {
        if (apd != null && isUSFlight) {
            usaMetadata = new OlciUSMetaData.BuildUSData().setMandatoryAddress(apd.dad).setCity(apd.dct).setState(apd.dst).setZip(apd.dzp).setUsaCountryOfResidence(apd.cor).build();

            if (apd.ktn != null) {
                usaMetadata.setKTN(apd.ktn);
                usaMetadata.setKTNEnabled(true);
            }
            if (apd.rdr != null) {
                usaMetadata.setRedress(apd.rdr);
                usaMetadata.setRedressEnabled(true);
            }
            // PRC is stored only when it passes the StringUtils check, and only then is the
            // resident flag set.
            if (StringUtils.ˋ(apd.prc)) {
                usaMetadata.setPRC(apd.prc);
                usaMetadata.setUSPermanentResident(true);
            }

            if (travelType != null) {
                usaMetadata.setUsaSectorTravelType(travelType);
            }

            // Depends on passportNationality already holding apd.nat, which the constructors
            // guarantee by calling setCheckinPaxRefFields first.
            if (("US").equals(this.passportNationality)) {
                usaMetadata.setIsUsNational(true);
                usaMetadata.setFeatureStatus(AirlineCodes.FeatureStatus.OPTIONAL);
            }
        }
    }

    /**
     * Stores only the check-in reference, with the same effect as setCheckinPaxRef.
     */
    public void setCheckinPaxRefNdobFields(String checkinPaxRef) {
        this.mCheckinPaxRef = checkinPaxRef;
    }

    public OlciTripPassenger getInfantPax() {
        return mInfantPax;
    }

    public void setInfantPax(OlciTripPassenger infantPax) {
        mInfantPax = infantPax;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSkyNumber() {
        return skyNumber;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isSeatAllocated() {
        return isSeatAllocated;
    }

    public void setSeatAllocated(boolean sea) {
        this.isSeatAllocated = sea;
    }

    /**
     * Used by the response constructors; the seat flag is true only when FeatureFlags.isFlagSet
     * accepts the response value.
     */
    private void setSeatAllocated(String seatAllocatedFlag) {
        this.isSeatAllocated = FeatureFlags.isFlagSet(seatAllocatedFlag);
    }

    /**
     * The int field is boxed on return, so callers always get a non-null value.
     */
    public Integer getTravelMateId() {
        return mTravelMateId;
    }

    /**
     * The Integer is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setTravelMateId(Integer travelMateId) {
        this.mTravelMateId = travelMateId;
    }

    public void setPassengerSelected(boolean isChecked) {
        isCheckBoxTicked = isChecked;
    }

    public boolean isPassengerSelected() {
        return isCheckBoxTicked;
    }

    public boolean getPassengerinformationCompleted() {
        return isPassengerInformationCompleted;
    }

    public void setPassengerinformationCompleted(boolean isInformationCompleted) {
        isPassengerInformationCompleted = isInformationCompleted;
    }

    public String getCheckinPaxRef() {
        return mCheckinPaxRef;
    }

    public void setCheckinPaxRef(String checkinPaxRef) {
        this.mCheckinPaxRef = checkinPaxRef;
    }

    public boolean isInfant() {
        return isInfant;
    }

    public void setInfant(boolean infant) {
        isInfant = infant;
    }

    /**
     * Unlike the other getters, returns "" instead of null when no passport number is stored.
     */
    public String getPassportNumber() {
        if (passportNumber == null)
            return "";
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getPassportExpiry() {
        return passportExpiry;
    }

    public void setPassportExpiry(String passportExpiry) {
        this.passportExpiry = passportExpiry;
    }

    public void setLastFlightArrivalDestination(final String lastFlightArrivalDestination) {
        this.lastFlightArrivalDestination = lastFlightArrivalDestination;
    }

    public String getPassportNationality() {
        return passportNationality;
    }

    /**
     * A change to a different non-null nationality clears the visa flags, number and country, e.g.
     * "GB" to "FR" clears them but "GB" to "gb" does not; setting null stores null and keeps the
     * visa data.
     */
    public void setPassportNationality(String passportNationality) {
        if ((passportNationality != null) && !passportNationality.equalsIgnoreCase(this.passportNationality)) {
            clearVisaStatus();
            this.visaCountry = null;
            this.visaNumber = null;
        }
        this.passportNationality = passportNationality;
    }

    public List<OlciStaffSubloadData> getStaffSubloadPriorityData() {
        return staffPriorityMetaDataList;
    }

    public void setStaffSubloadPriorityData(List<OlciStaffSubloadData> staffPriorityMetaDataList) {
        this.staffPriorityMetaDataList = staffPriorityMetaDataList;
    }

    /**
     * Builds one subload entry per rank when the array passes the ArrayUtils check; it appends
     * without clearing, so calling it twice for the same pax duplicates the entries.
     */
    void populateSubloadData(PaxResponse.Rec.Pax pax) {
        if (ArrayUtils.ˋ(pax.staffSubloadPriority)) {
            for (PaxResponse.Rec.Pax.Ranks ranks : pax.staffSubloadPriority) {
                final OlciStaffSubloadData subloadData = new OlciStaffSubloadData();
                subloadData.setFlightNumber(ranks.flightNumber);
                subloadData.setTotalStaffListed(ranks.totalStaff);
                subloadData.setStaffCurrentPriority(ranks.currentRank);
                subloadData.setStatus(ranks.status);
                subloadData.setOrigin(ranks.origin);
                subloadData.setDestination(ranks.destination);
                staffPriorityMetaDataList.add(subloadData);
            }
        }
    }

    public Bitmap getPassengerImage() {
        return mUserImage;
    }

    public void setPassengerImage(Bitmap userImage) {
        mUserImage = userImage;
    }

    public boolean isVisaRequired() {
        return isVisaRequired;
    }

    public void setVisaRequired(boolean visaRequired) {
        isVisaRequired = visaRequired;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    public String getVisaCountry() {
        return visaCountry;
    }

    public void setVisaCountry(String visaCountry) {
        this.visaCountry = visaCountry;
    }

    public boolean isReceivedTitmatic() {
        return isReceivedTitmatic;
    }

    public void setReceivedTitmatic(boolean receivedTitmatic) {
        isReceivedTitmatic = receivedTitmatic;
    }

    public String getNextOfKinCountryCode() {
        return nextOfKinCountryCode;
    }

    public void setNextOfKinCountryCode(final String nextOfKinCountryCode) {
        this.nextOfKinCountryCode = nextOfKinCountryCode;
    }

    public String getNextOfKinPhoneNumber() {
        return nextOfKinPhoneNumber;
    }

    public void setNextOfKinPhoneNumber(final String nextOfKinPhoneNumber) {
        this.nextOfKinPhoneNumber = nextOfKinPhoneNumber;
    }

    public int getNextOfKinCountryCodeResourceId() {
        return nextOfKinCountryCodeResourceId;
    }

    public void setNextOfKinCountryCodeResourceId(final int nextOfKinCountryCodeResourceId) {
        this.nextOfKinCountryCodeResourceId = nextOfKinCountryCodeResourceId;
    }

    public String getNextOfKinFullName() {
        return nextOfKinFullName;
    }

    public void setNextOfKinFullName(final String nextOfKinFullName) {
        this.nextOfKinFullName = nextOfKinFullName;
    }

    public boolean shouldIgnoreKinInformation() {
        return shouldIgnoreKinInformation;
    }

    public void setShouldIgnoreKinInformation(boolean shouldIgnoreKinInformation) {
        this.shouldIgnoreKinInformation = shouldIgnoreKinInformation;
    }

    public boolean isNextOfKinInfoOnRecord() {
        return isNextOfKinInfoOnRecord;
    }

    public void setNextOfKinInfoOnRecord(boolean nextOfKinInfoOnRecord) {
        isNextOfKinInfoOnRecord = nextOfKinInfoOnRecord;
    }

    public boolean shouldAskKinInformation() {
        return shouldAskKinInformation;
    }

    /**
     * Called by setPassportNationality so visa answers given for an earlier nationality do not
     * carry over.
     */
    public void clearVisaStatus() {
        isVisaRequired = false;
        isReceivedTitmatic = false;
    }

    /***
     * Returns Country of residence.
     * If COR is not available, use passport country.
     */
    public String getCountryOfResidence() {

        // When usaMetadata's residence passes the StringUtils check it is returned, otherwise the
        // passport nationality, which may be null.
        if (StringUtils.ˋ(new CharSequence[]{usaMetadata.getUsaCountryOfResidence()})) {
            return usaMetadata.getUsaCountryOfResidence();
        }
        return getPassportNationality();
    }

    public OlciUSMetaData getUsaMetadata() {
        return usaMetadata;
    }

    public String getPaxTicketFirstName() {
        return paxTicketFirstName;
    }

    public String getPaxTicketLastName() {
        return paxTicketLastName;
    }

    public String getPaxTicketTitle() {
        return paxTicketTitle;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Parses the stored date of birth with the "ddMMMyy" pattern, e.g. "05MAR90"; null is returned
     * when no date is stored or DateFormatter returns no calendar.
     */
    public Date getDateOfBirth() {
        if (apdDob != null) {
            Calendar calendar = DateFormatter.parseCalendar(apdDob, "ddMMMyy");
            if (calendar != null) {
                return calendar.getTime();
            }
        }

        return null;
    }

    /**
     * Returns the inverse of the StringUtils check on the stored answer string, which the third
     * constructor copies from the response pax.
     */
    public boolean areSubloadQuestionsAnswered() {
        return !StringUtils.ˊ((CharSequence) subloadQuestionsAnswered);
    }

    /**
     * Compares every standby flight with every subload entry; for each pair with the same flight
     * number the entry takes the standby status, and a "checkedIn" status also marks this
     * passenger and any infant as seat-allocated. A seat flag is never reset to false here.
     */
    public void update(final StandbyPassenger standbyPassenger) {
        for (final StandbyFlight standbyFlight : standbyPassenger.getFlights()) {
            for (final OlciStaffSubloadData staffSubloadData : getStaffSubloadPriorityData()) {
                if (haveSameFlightNumber(standbyFlight, staffSubloadData)) {
                    if (isCheckedIn(standbyFlight)) {
                        setSeatAllocated(true);
                        if (getInfantPax() != null) {
                            getInfantPax().setSeatAllocated(true);
                        }
                    }
                    // The status is copied whether or not the flight is checked in, so entries
                    // follow the latest standby data.
                    staffSubloadData.setStatus(standbyFlight.getStatus());
                }
            }
        }
    }

    /**
     * Matches the status string exactly and case-sensitively, so "CheckedIn" does not count.
     */
    private boolean isCheckedIn(final StandbyFlight standbyFlight) {
        return "checkedIn".equals(standbyFlight.getStatus());
    }

    /**
     * Calls equals on the standby flight number, so that number must be non-null, while a null
     * subload flight number simply never matches.
     */
    private boolean haveSameFlightNumber(final StandbyFlight standbyFlight,
                                         final OlciStaffSubloadData staffSubloadData) {
        return standbyFlight.getFlightNumber().equals(staffSubloadData.flightNumber);
    }

}
