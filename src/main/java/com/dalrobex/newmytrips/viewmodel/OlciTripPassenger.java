/*
 * Holds one passenger's online check-in data and carries it between Android components as a
 * Parcelable. Apart from the Parcel and empty constructors, it is filled from one of three
 * sources: trip details with a per-passenger string map, a server pax record, or that record's
 * nested infant entry, which the pax-record constructor turns into a linked infant instance. Each
 * data constructor fixes infant status before the next-of-kin flags are derived, and passport
 * nationality before the US/Canada metadata is built, because those later steps read these fields.
 * After construction, callers change the object through setters, and update() merges standby
 * flight statuses into the staff subload list and the seat flag. writeToParcel and the Parcel
 * constructor must keep one identical field order, and equals and hashCode share one field list.
 */
package com.dalrobex.newmytrips.viewmodel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.common.PassengerType;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyFlight;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;
import com.dalrobex.newmytrips.utils.TripUtils;
import com.dalrobex.newmytrips.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Most setters assign without checks; setPassportNationality, setOlciGender and setCheckInAvail
 * also reset or derive other fields, so callers should use those instead of raw assignment.
 */
public class OlciTripPassenger implements Parcelable {

    /**
     * Keys into the per-passenger string map read by the map-based constructor and its helpers;
     * each is used only as a lookup key, and the field it fills is the one assigned at its use.
     */
    private static final String KIN_INFO_PROVIDED = "kinInfoProvided";
    private static final String PPTMiddleName = "PPTMiddleName";
    private static final String PMN = "PMN";
    private static final String DOB = "DOB";
    private static final String PPT = "PPT";
    private static final String NAT = "NAT";
    private static final String EXP = "EXP";
    private static final String COR = "COR";
    private static final String CTC = "CTC";
    private static final String PRC = "PRC";
    private static final String GEN = "GEN";
    private static final String RDR = "RDR";
    private static final String DAD = "DAD";
    private static final String DST = "DST";
    private static final String DCT = "DCT";
    private static final String DZP = "DZP";


    private String accompanyFirstName;

    private String accompanyLastName;

    private String accompanyTitle;

    private String apdDob;

    private String apdFirstName;

    private String apdLastName;

    private String apdMiddleName;

    private boolean checkedIn;

    private String mCheckinPaxRef;

    private String passportExpiry;

    private String passportNationality;

    private String passportNumber;

    private String passportTypeCode;

    private String gender;

    private String skyNumber;

    private String passengerEticketNumber;

    private String title;

    private boolean isInfant;

    /**
     * Separate instance for an infant on this passenger's record. It is built by the pax-record
     * constructor when the record has an infant entry, and it is parceled and compared recursively
     * with this object.
     */
    private OlciTripPassenger mInfantPax;

    private boolean isCheckBoxTicked;

    private boolean isPassengerInformationCompleted;

    /**
     * Set to -1 by each data constructor; an instance from the empty constructor keeps 0 until
     * setTravelMateId is called.
     */
    private int mTravelMateId;

    /**
     * Holds the int type value of a PassengerType constant, not the enum itself, so it can be
     * parceled with writeInt.
     */
    private int passengerType;

    /**
     * Not written to the parcel, so it is null after a round trip, yet it takes part in equals and
     * hashCode.
     */
    private Bitmap mUserImage;

    private boolean isNextOfKinInfoOnRecord;

    private boolean isGenderAvailable;

    /**
     * Only the pax-record constructors and the setters assign these sector flags. They are not
     * parceled, so they read false after a round trip.
     */
    private boolean isUSSector = false;

    private boolean isCanadaSector = false;

    /**
     * Starts as an empty instance so getCountryOfResidence and shouldAskForUsInformation can read
     * it when setUSDetails skips building one; when a sector applies, it is replaced, not merged.
     */
    private OlciUSMetaData usaMetadata = new OlciUSMetaData();

    /**
     * Filled by populateSubloadData, one entry per rank record, and its status values are
     * rewritten in place by update().
     */
    private List<OlciStaffSubloadData> staffPriorityMetaDataList = new ArrayList<>();

    /**
     * Touched only by its getter and setter; it is neither parceled nor compared in equals.
     */
    private String prcNumber;

    private String visaNumber;

    private String visaType;

    private String visaCountry;
    /**
     * isVisaRequired and visaFormId are reset together by clearVisaStatus, which
     * setPassportNationality calls when the nationality changes.
     */
    private boolean isVisaRequired;
    private int visaFormId;
    /**
     * Read by areSubloadQuestionsAnswered, which treats only "Y" as answered.
     */
    private String subloadQuestionsAnswered;
    private String cabinClass;

    private String nextOfKinFullName;
    private String nextOfKinCountryCode;
    private String nextOfKinPhoneNumber;

    /**
     * Both kin flags are derived in setCheckinPaxRefFields, and each can be true only when
     * shouldAskKinInformation is true.
     */
    private boolean shouldAskKinInformation;
    private boolean shouldIgnoreKinInformation;
    /**
     * Copies of the names taken at construction; the apd name setters do not update them, so they
     * keep the name as first received.
     */
    private String paxTicketFirstName;
    private String paxTicketLastName;
    private String paxTicketTitle;
    private boolean isSeatAllocated;
    private boolean isStaffPassenger;
    /**
     * When true, isSeatAllocated() reports true whatever the stored seat flag says.
     */
    private boolean hasCodeShare = false;

    /**
     * Assigned only by the trip-details constructor and its setter; the pax-record constructors
     * leave it null.
     */
    private String lastFlightArrivalDestination;
    private String departureDate;
    /**
     * Copied from the Passenger data in the trip-details constructor; it stays 0 for every other
     * construction path.
     */
    private int hct;
    private String relation;
    /**
     * Taken from the pax record. It is not parceled, so after a round trip it is the empty list
     * from this initialiser.
     */
    private List<PaxResponse.IssuanceCountry> prcIssuanceCountries = new ArrayList<>();

    /**
     * Returns the field itself, so a caller that changes the list changes this passenger's data.
     */
    public List<PaxResponse.IssuanceCountry> prcIssuanceCountries() {
        return prcIssuanceCountries;
    }

    /**
     * Reads every field in exactly the order writeToParcel writes them; one read out of step
     * shifts every later value into the wrong field. Fields absent from the parcel keep their
     * initialisers. The warning is suppressed because readArrayList returns a raw list.
     */
    @SuppressWarnings("unchecked") protected OlciTripPassenger(Parcel in) {
        title = in.readString();
        isGenderAvailable = in.readByte() != 0;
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
        // Reads the nested infant written by writeParcelable; it comes back null when null was
        // written.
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
        passportTypeCode = in.readString();
        usaMetadata = in.readParcelable(OlciUSMetaData.class.getClassLoader());
        // Replaces the initialiser list with the list read from the parcel.
        staffPriorityMetaDataList = in.readArrayList(OlciStaffSubloadData.class.getClassLoader());
        visaNumber = in.readString();
        visaType = in.readString();
        visaCountry = in.readString();
        isNextOfKinInfoOnRecord = in.readByte() != 0;
        isSeatAllocated = in.readByte() != 0;
        isStaffPassenger = in.readByte() != 0;
        nextOfKinFullName = in.readString();
        nextOfKinCountryCode = in.readString();
        nextOfKinPhoneNumber = in.readString();
        isVisaRequired = in.readByte() != 0;
        visaFormId = in.readInt();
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
        relation = in.readString();
        hasCodeShare = in.readBoolean();
    }

    /**
     * Leaves strings null, the lists empty and mTravelMateId at 0, so callers fill it through
     * setters.
     */
    public OlciTripPassenger() {
    }

    /**
     * Booleans are written as 1 or 0 bytes and read back as "not 0". A new field must be added at
     * the same position here and in the Parcel constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte)(isGenderAvailable ? 1 : 0));
        dest.writeString(skyNumber);
        dest.writeByte((byte)(checkedIn ? 1 : 0));
        dest.writeString(passengerEticketNumber);
        dest.writeInt(passengerType);
        dest.writeInt(mTravelMateId);
        dest.writeString(accompanyTitle);
        dest.writeString(accompanyFirstName);
        dest.writeString(accompanyLastName);
        dest.writeByte((byte)(isCheckBoxTicked ? 1 : 0));
        dest.writeByte((byte)(isPassengerInformationCompleted ? 1 : 0));
        // Parcels the infant recursively with this same method; null writes a null marker that the
        // reader turns back into null.
        dest.writeParcelable(mInfantPax, flags);
        dest.writeString(mCheckinPaxRef);
        dest.writeByte((byte)(isInfant ? 1 : 0));
        dest.writeString(apdFirstName);
        dest.writeString(apdMiddleName);
        dest.writeString(apdLastName);
        dest.writeString(apdDob);
        dest.writeString(passportNumber);
        dest.writeString(passportExpiry);
        dest.writeString(passportNationality);
        dest.writeString(passportTypeCode);
        dest.writeParcelable(usaMetadata, flags);
        dest.writeList(staffPriorityMetaDataList);
        dest.writeString(visaNumber);
        dest.writeString(visaType);
        dest.writeString(visaCountry);
        dest.writeByte((byte)(isNextOfKinInfoOnRecord ? 1 : 0));
        dest.writeByte((byte)(isSeatAllocated ? 1 : 0));
        dest.writeByte((byte)(isStaffPassenger ? 1 : 0));
        dest.writeString(nextOfKinFullName);
        dest.writeString(nextOfKinCountryCode);
        dest.writeString(nextOfKinPhoneNumber);
        dest.writeByte((byte)(isVisaRequired ? 1 : 0));
        dest.writeInt(visaFormId);
        dest.writeByte((byte)(shouldAskKinInformation ? 1 : 0));
        dest.writeByte((byte)(shouldIgnoreKinInformation ? 1 : 0));
        dest.writeString(paxTicketFirstName);
        dest.writeString(paxTicketLastName);
        dest.writeString(paxTicketTitle);
        dest.writeString(cabinClass);
        dest.writeString(subloadQuestionsAnswered);
        dest.writeString(lastFlightArrivalDestination);
        dest.writeString(departureDate);
        dest.writeInt(hct);
        dest.writeString(gender);
        dest.writeString(relation);
        // written last to match the read order in the Parcel constructor
        dest.writeBoolean(hasCodeShare);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override public int describeContents() {
        return 0;
    }

    //MyB
    public OlciTripPassenger(TripDetails tripDetails, Map<String, Map<String, String>> mapCheckinPaxRefs, String pLabel,
            String firstName, String lastName, Passenger data, boolean isCanadaSector, boolean isUsSector, AppConstant.UsSectorValues values) {
        // The trip-details constructor. It treats the passenger as an infant only when data is
        // non-null and has a non-empty accompanyFirstName. It must set isInfant first, because
        // setCheckinPaxRefFields below reads it to decide whether to ask for kin information.
        isInfant = !(data == null || !StringUtils.isNotEmpty(data.accompanyFirstName));
        // Builds the map key as last name, slash, first name, then title; for example "LAST",
        // "FIRST" and "MR" give "LAST/FIRSTMR". The lines that follow call containsKey on the
        // result, so the map is expected to hold an entry for that key.
        Map<String, String> paxDetails = mapCheckinPaxRefs.get(String.format("%s/%s%s", lastName, firstName, pLabel));
        title = pLabel;
        apdFirstName = firstName;
        apdLastName = lastName;
        // Uses "" when the map has no PMN entry.
        apdMiddleName = paxDetails.containsKey(PMN) ? paxDetails.get(PMN) : "";
        skyNumber = (data != null) ? data.ffpNo : "";
        passengerEticketNumber = (data != null) ? Utility.getTicketNumber(data.eTicketNo) : "";
        // The list of required field codes for the trip; it later decides whether kin information
        // is asked (CTC) and whether redress is enabled (RDR).
        List<String> apisFields = Arrays.asList(tripDetails.getTotalApisRequired());
        // Runs after apdMiddleName was set from PMN, so the PPTMiddleName entry replaces it, and
        // with null when that key is absent. It also sets passportNationality, which setUSDetails
        // then reads for its US check.
        setCheckinPaxRefFields(apisFields, paxDetails);
        // A redress number is looked up only when the trip has a redress document list; otherwise
        // "" is passed, and it is applied only if the required fields include RDR.
        setUSDetails(paxDetails, isCanadaSector, isUsSector, values,apisFields,tripDetails.getRedressInformationDocumentList()
                != null ? TripUtils.getRedressNumberMyb(tripDetails.getRedressInformationDocumentList(), pLabel, firstName, lastName) : "");
        accompanyFirstName = data != null ? data.accompanyFirstName : "";
        accompanyLastName = data != null ? data.accompanyLastName : "";
        accompanyTitle = data != null ? data.accompanyTitle : "";
        // A missing GEN entry passes "", which makes isGenderAvailable false.
        setOlciGender(paxDetails.containsKey(GEN) ? paxDetails.get(GEN) : "");
        isStaffPassenger = false;
        // The flags are checked in order infant, child, teenager, so a record marked both infant
        // and child becomes INFANT. With no data at all, the passenger defaults to ADULT and hct
        // stays 0.
        if (data != null) {
            if ("Y".equalsIgnoreCase(data.infant)) {
                passengerType = PassengerType.INFANT.type;
            } else if ("Y".equalsIgnoreCase(data.childStatus)) {
                passengerType = PassengerType.CHILD.type;
            } else if ("Y".equalsIgnoreCase(data.teenagerStatus)) {
                passengerType = PassengerType.TEENAGER.type;
            } else {
                passengerType = PassengerType.ADULT.type;
            }
            hct = data.hct;
        } else {
            passengerType = PassengerType.ADULT.type;
        }
        setSeatAllocated(false);
        mTravelMateId = -1;
        paxTicketFirstName = firstName;
        paxTicketLastName = lastName;
        paxTicketTitle = pLabel;
        subloadQuestionsAnswered = "";
        // Takes the arrival of the last flight segment and the start date of the first one, so the
        // flight details array must not be empty.
        lastFlightArrivalDestination = tripDetails.getTripsFlightDetails()[tripDetails.getTripsFlightDetails().length
                - 1].arrivalDestination;
        departureDate = tripDetails.getTripsFlightDetails()[0].tripStartDate;
    }

    //MyTrips
    public OlciTripPassenger(PaxResponse.Rec.Pax pax, AppConstant.UsSectorValues values) {
        // The infant constructor, built from the accompanying adult's pax record. Names and
        // documents come from pax.inf, and the adult's names go into the accompany fields. Sector
        // flags, check-in status, cabin class and seat come from the adult record.
        this.isCanadaSector = pax.isCanadaSector();
        this.isUSSector = pax.isUSSector();
        this.prcIssuanceCountries = pax.getPrcIssuanceCountries();
        // Set before setCheckinPaxRefFields so shouldAskKinInformation comes out false, and so do
        // both other kin flags.
        isInfant = true;
        mCheckinPaxRef = pax.getPaxRef();
        this.hasCodeShare = pax.getHasCodeShare();
        setCheckinPaxRefFields(pax.inf != null ? pax.inf.apd : null);
        setUSDetails(pax.inf.apd, pax.isUSSector(), pax.isCanadaSector(), pax.isCanadaCtnRequired(),values);
        String infantLastName = null, infantFirstName = null;
        // Without apd data, the name string is split on spaces, with the last name first: "DOE
        // JANE" gives last "DOE" and first "JANE". A single token leaves the first name null, and
        // tokens after the second are dropped.
        if (pax.inf.apd == null) {
            String[] infantNames = pax.inf.nam.split(" ");
            infantLastName = infantNames[0];
            if (infantNames.length > 1) {
                infantFirstName = infantNames[1];
            }
        } else {
            infantLastName = pax.inf.apd.fam;
            infantFirstName = pax.inf.apd.pfn;
            // Gender is set only on the apd branch; otherwise it stays null and isGenderAvailable
            // false.
            setOlciGender(pax.inf.apd.gen);
        }
        accompanyFirstName = pax.firstName;
        accompanyLastName = pax.lastName;
        accompanyTitle = pax.title;
        title = pax.inf.title;
        apdFirstName = infantFirstName;
        apdLastName = infantLastName;
        skyNumber = pax.inf.skywardsNumber;
        passengerEticketNumber = Utility.getTicketNumberFromPaxResp(pax.inf.etk);
        // Uses the adult record's check-in flag, so the infant's checked-in state follows the
        // adult's.
        setCheckInAvail(pax.cki);
        passengerType = PassengerType.INFANT.type;
        mTravelMateId = -1;
        paxTicketFirstName = infantFirstName;
        paxTicketLastName = infantLastName;
        // Only this data constructor sets cabinClass; the other two leave it null.
        cabinClass = pax.cls;
        setSeatAllocated(pax.sea);
    }

    public OlciTripPassenger(final PaxResponse.Rec.Pax pax, final AppConstant.UsSectorValues usSectorTravelType,
            boolean isStaffPassenger) {

        // The pax-record constructor for an adult, child or staff passenger. isInfant keeps its
        // default false here, so kin questions follow the record's ctc value.
        this.isCanadaSector = pax.isCanadaSector();
        this.isUSSector = pax.isUSSector();
        this.prcIssuanceCountries = pax.getPrcIssuanceCountries();
        title = pax != null && StringUtils.isNotEmpty(pax.title) ? pax.title : "";
        apdFirstName = pax.firstName;
        this.hasCodeShare = pax.getHasCodeShare();
        setOlciGender((pax.apd != null) ? pax.apd.gen : "");
        apdLastName = pax.lastName;
        skyNumber = pax.skywardsNumber;
        passengerEticketNumber = Utility.getTicketNumberFromPaxResp(pax.etk);
        mCheckinPaxRef = pax.getPaxRef();
        // Sets passportNationality from apd before setUSDetails, which reads it to decide whether
        // the passenger is a US national.
        setCheckinPaxRefFields(pax.apd);
        setUSDetails(pax.apd, pax.isUSSector(), pax.isCanadaSector(), pax.isCanadaCtnRequired(), usSectorTravelType);
        setCheckInAvail(pax.cki);
        this.isStaffPassenger = isStaffPassenger;
            // Enum valueOf throws IllegalArgumentException unless pax.type exactly matches a
            // PassengerType constant name.
            passengerType = PassengerType.valueOf(pax.type).type;
        setSeatAllocated(pax.sea);
        mTravelMateId = -1;
        if (pax.inf != null) {
            // Builds the infant from this same pax record through the infant constructor, which
            // reads pax.inf and the adult's fields.
            mInfantPax = new OlciTripPassenger(pax, usSectorTravelType);
        }
        paxTicketFirstName = pax.firstName;
        paxTicketLastName = pax.lastName;
        subloadQuestionsAnswered = pax.subloadQuestionsAnswered;
        // Appends to the existing list, so calling populateSubloadData again for the same record
        // would add duplicate entries.
        populateSubloadData(pax);
    }

    /**
     * Two passengers are equal only if every listed field matches, including the nested infant,
     * which is compared with this same method. The sector flags, staff flag, seat flag, prcNumber
     * and PRC issuance countries are not compared.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OlciTripPassenger that = (OlciTripPassenger)o;

        return new EqualsBuilder().append(checkedIn, that.checkedIn)
                .append(passengerType, that.passengerType)
                .append(mTravelMateId, that.mTravelMateId)
                .append(isCheckBoxTicked, that.isCheckBoxTicked)
                .append(isPassengerInformationCompleted, that.isPassengerInformationCompleted)
                .append(isInfant, that.isInfant)
                .append(isNextOfKinInfoOnRecord, that.isNextOfKinInfoOnRecord)
                .append(isVisaRequired, that.isVisaRequired)
                .append(visaFormId, that.visaFormId)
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
                .append(passportTypeCode, that.passportTypeCode)
                .append(usaMetadata, that.usaMetadata)
                .append(staffPriorityMetaDataList, that.staffPriorityMetaDataList)
                .append(visaNumber, that.visaNumber)
                .append(visaType, that.visaType)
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
                .append(gender, that.gender)
                .append(isGenderAvailable, that.isGenderAvailable)
                .append(relation,that.relation)
                .append(hasCodeShare, that.hasCodeShare)
                .isEquals();
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes; a field
     * added to one builder must be added to the other. 17 and 37 are the builder's seed and
     * multiplier.
     */
    @Override public int hashCode() {
        return new HashCodeBuilder(17, 37).append(title)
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
                .append(passportTypeCode)
                .append(usaMetadata)
                .append(staffPriorityMetaDataList)
                .append(visaNumber)
                .append(visaType)
                .append(visaCountry)
                .append(isNextOfKinInfoOnRecord)
                .append(nextOfKinFullName)
                .append(nextOfKinCountryCode)
                .append(nextOfKinPhoneNumber)
                .append(mUserImage)
                .append(isVisaRequired)
                .append(visaFormId)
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
                .append(gender)
                .append(isGenderAvailable)
                .append(relation)
                .append(hasCodeShare)
                .toHashCode();
    }

    /**
     * Keeps gender and isGenderAvailable in step: null, "" or whitespace give false.
     */
    public void setOlciGender(String gender) {
        this.gender = gender;
        isGenderAvailable = StringUtils.isNotBlank(gender);
    }

    /**
     * A null or empty value leaves checkedIn unchanged. Otherwise "Y" in any case sets true, and
     * anything else, such as "N", sets false.
     */
    public void setCheckInAvail(String cki) {
        if (cki == null || StringUtils.isEmpty(cki)) {
            return;
        }
        if ("Y".equalsIgnoreCase(cki)) {
            this.checkedIn = true;
        } else {
            this.checkedIn = false;
        }
    }

    /**
     * Copies documents from a server apd record and derives the kin flags from its ctc value. A
     * null apd leaves all of these fields untouched.
     */
    private void setCheckinPaxRefFields(PaxResponse.Rec.Pax.Apd paxApd) {
        if (paxApd != null) {
            setApdDob(paxApd.dob);
            setApdMiddleName(paxApd.pmn);
            passportNumber = paxApd.ppt;
            passportNationality = paxApd.nat;
            passportExpiry = paxApd.exp;
            // Asks for kin information only for a non-infant whose ctc is present at all, even
            // when it is empty.
            shouldAskKinInformation = !isInfant && paxApd.ctc != null;
            // On record only when ctc is non-blank but becomes blank once every '*' is removed;
            // "****" gives true, while "REFUSED" or a real value gives false.
            isNextOfKinInfoOnRecord = shouldAskKinInformation && !StringUtils.isBlank(paxApd.ctc) && StringUtils.isBlank(
                    StringUtils.remove(paxApd.ctc, '*'));
            // Ignored only when ctc is exactly "REFUSED", case-sensitive.
            shouldIgnoreKinInformation = shouldAskKinInformation && !StringUtils.isBlank(paxApd.ctc) && "REFUSED".equals(paxApd.ctc);
        }
    }

    /**
     * Same role as the apd variant, but it reads the string map. Asking depends on the trip's
     * required field list, not on the passenger's own data.
     */
    private void setCheckinPaxRefFields(List<String> apisFields, Map<String, String> paxDetails) {
        if (paxDetails != null) {
            setApdDob(paxDetails.get(DOB));
            setApdMiddleName(paxDetails.get(PPTMiddleName));
            passportNumber = paxDetails.get(PPT);
            passportNationality = paxDetails.get(NAT);
            passportExpiry = paxDetails.get(EXP);
            // Asks only for a non-infant on a trip whose required fields include CTC.
            shouldAskKinInformation = !isInfant && apisFields.contains(CTC);
            // On record when the map holds a non-blank CTC value.
            isNextOfKinInfoOnRecord = shouldAskKinInformation && !StringUtils.isBlank(paxDetails.get(CTC));
            // Ignored when KIN_INFO_PROVIDED is "TRUE" in any case while CTC is blank; a blank CTC
            // with that flag absent leaves both flags false and the question open.
            shouldIgnoreKinInformation = shouldAskKinInformation && "TRUE".equalsIgnoreCase(paxDetails.get(KIN_INFO_PROVIDED)) && StringUtils.isBlank(
                    paxDetails.get(CTC));
        }
    }

    /**
     * Builds US/Canada metadata from the string map only when the map exists and either sector
     * flag is set; otherwise the existing empty metadata stays. Since the test is an OR of the two
     * flags, the order they are passed in does not change whether it runs.
     */
    private void setUSDetails(Map<String, String> paxDetails, boolean isUsSector, boolean isCanadaSector,
            AppConstant.UsSectorValues usSectorTravelType, List<String> apisFields, String redressNumber) {
        if (paxDetails != null && (isUsSector || isCanadaSector)) {
            usaMetadata = new OlciUSMetaData.BuildUSData().setMandatoryAddress(paxDetails.get(DAD)).setCity(paxDetails.get(DCT))
                    .setState(paxDetails.get(DST)).setZip(paxDetails.get(DZP)).setUsaCountryOfResidence(paxDetails.get(COR))
                    .build();
            // Redress is enabled only when the trip requires RDR, even if the number passed in is
            // "".
            if(apisFields.contains(RDR)){
                usaMetadata.setRedress(redressNumber);
                usaMetadata.setRedressEnabled(true);
            }

            // A PRC entry that is present and non-empty marks the passenger as a US permanent
            // resident.
            if (paxDetails.containsKey(PRC) && !paxDetails.get(PRC).isEmpty()) {
                usaMetadata.setPRC(paxDetails.get(PRC));
                usaMetadata.setUSPermanentResident(true);
            }
            if (usSectorTravelType != null) {
                usaMetadata.setUsaSectorTravelType(usSectorTravelType);
            }
            // On this path, a US passport always makes the US feature optional, whatever the
            // travel type.
            if ("US".equals(passportNationality)) {
                usaMetadata.setIsUsNational(true);
                usaMetadata.setFeatureStatus(AppConstant.ScreenType.OPTIONAL);
            }
        }
    }

    /**
     * Builds US/Canada metadata from a server apd record under the same sector condition. It adds
     * KTN, redress, maps eligibility, masked address type and Canada CTN details.
     */
    private void setUSDetails(PaxResponse.Rec.Pax.Apd apd, boolean isUsSector, boolean isCanadaSector, boolean shouldAskCanadaInfo,
            AppConstant.UsSectorValues usSectorTravelType) {
        if (apd != null && (isUsSector || isCanadaSector)) {
            usaMetadata = new OlciUSMetaData.BuildUSData()
                    .setMandatoryAddress(apd.dad)
                    .setAddressDetails(apd.dad)
                    .setCity(apd.dct)
                    .setState(apd.dst)
                    .setZip(apd.dzp)
                    .setUsaCountryOfResidence(apd.cor)
                    .setPrcIssuanceCountry(apd.prcIssuanceCountry)
                    .setAddressType(apd.addressType).build();
            // A non-null KTN enables the feature even when it is empty; redress below follows the
            // same rule.
            if (apd.ktn != null) {
                usaMetadata.setKTN(apd.ktn);
                usaMetadata.setKTNEnabled(true);
            }
            if (apd.rdr != null) {
                usaMetadata.setRedress(apd.rdr);
                usaMetadata.setRedressEnabled(true);
            }

            if (StringUtils.isNotEmpty(apd.prc)) {
                usaMetadata.setPRC(apd.prc);
                usaMetadata.setUSPermanentResident(true);
            }

            if (apd.isGoogleMapsEligible != null) usaMetadata.setIsGoogleMapsEligible(apd.isGoogleMapsEligible);
            // Any non-empty address type marks the address type as masked.
            if(StringUtils.isNotEmpty(apd.addressType))usaMetadata.setAddressTypeMasked(true);

            // The Canada CTN flag is set on every path through this block, true or false, while
            // the CTN value is set only when non-empty.
            usaMetadata.setCanadaCtnEnabled(shouldAskCanadaInfo);
            if (StringUtils.isNotEmpty(apd.ctn))usaMetadata.setCtn(apd.ctn);
            if (usSectorTravelType != null) {
                usaMetadata.setUsaSectorTravelType(usSectorTravelType);
            }
            // For a US passport, arrival and both connection travel types make the feature
            // NOT_OPTIONAL; DEP or a null travel type makes it OPTIONAL. For example, CON_NON_US
            // gives NOT_OPTIONAL.
            if ("US".equals(passportNationality)) {
                usaMetadata.setIsUsNational(true);
                if (usSectorTravelType == AppConstant.UsSectorValues.ARR || usSectorTravelType == AppConstant.UsSectorValues.CON_US
                        || usSectorTravelType == AppConstant.UsSectorValues.CON_NON_US) {
                    usaMetadata.setFeatureStatus(AppConstant.ScreenType.NOT_OPTIONAL);
                } else {
                    usaMetadata.setFeatureStatus(AppConstant.ScreenType.OPTIONAL);
                }
            }
        }
    }

    /**
     * Converts the server seat string to a boolean with Utility.isSeatAllocated.
     */
    private void setSeatAllocated(String sea) {
        isSeatAllocated = Utility.isSeatAllocated(sea);
    }

    /**
     * Boxes the int field; the setter unboxes, so passing null to setTravelMateId throws
     * NullPointerException.
     */
    public Integer getTravelMateId() {
        return mTravelMateId;
    }

    public void setTravelMateId(Integer travelMateId) {
        this.mTravelMateId = travelMateId;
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

    public String getApdDob() {
        return apdDob;
    }

    public String getApdFirstName() {
        return apdFirstName;
    }

    public String getApdLastName() {
        return apdLastName;
    }

    public String getApdMiddleName() {
        return apdMiddleName;
    }

    public boolean isCheckedIn() { return checkedIn; }

    public String getCheckinPaxRef() {
        return mCheckinPaxRef;
    }

    public String getGender() {
        return gender;
    }

    public boolean isGenderAvailable() {
        return isGenderAvailable;
    }

    public boolean isInfant() {
        return isInfant;
    }

    public OlciTripPassenger getInfantPax() {
        return mInfantPax;
    }

    public boolean isPassengerSelected() {
        return isCheckBoxTicked;
    }

    public boolean getPassengerinformationCompleted() {
        return isPassengerInformationCompleted;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public void setPassengerSelected(boolean isSelected) {
        this.isCheckBoxTicked = isSelected;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public void setPassengerinformationCompleted(boolean isCompleted) {
        this.isPassengerInformationCompleted = isCompleted;
    }

    public void setInfantPax(OlciTripPassenger infantPax) {
        this.mInfantPax = infantPax;
    }

    public void setInfant(boolean infant) {
        this.isInfant = infant;
    }

    public void setCheckinPaxRefNdobFields(String checkinPaxRef) {
        this.mCheckinPaxRef = checkinPaxRef;
    }

    public void setApdFirstName(String apdFirstName) {
        this.apdFirstName = apdFirstName;
    }

    public void setApdMiddleName(String apdMiddleName) {
        this.apdMiddleName = apdMiddleName;
    }

    public void setApdLastName(String apdLastName) {
        this.apdLastName = apdLastName;
    }

    public void setApdDob(String apdDob) {
        this.apdDob = apdDob;
    }

    public void setPassengerImage(Bitmap passengerImage) {
        this.mUserImage = passengerImage;
    }

    public Bitmap getPassengerImage() {
        return mUserImage;
    }

    /**
     * Returns "" instead of null, unlike the other passport getters.
     */
    public String getPassportNumber() {
        return passportNumber == null ? "" : passportNumber;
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

    public String getPassportNationality() {
        return passportNationality;
    }

    /**
     * A non-null value that differs, ignoring case, from the current one clears the visa status,
     * type, country and number. For example, "GB" then "IN" clears them, "gb" then "GB" does not,
     * and the first assignment from null always clears. A null argument clears nothing but still
     * stores null.
     */
    public void setPassportNationality(String passportNationality) {
        if (passportNationality != null && !passportNationality.equalsIgnoreCase(this.passportNationality)) {
            clearVisaStatus();
            visaType = null;
            visaCountry = null;
            visaNumber = null;
        }
        this.passportNationality = passportNationality;
    }

    public String getPassportTypeCode() {
        return passportTypeCode;
    }

    public void setPassportTypeCode(String passportTypeCode) {
        this.passportTypeCode = passportTypeCode;
    }

    public boolean isNextOfKinInfoOnRecord() {
        return isNextOfKinInfoOnRecord;
    }

    public void setNextOfKinInfoOnRecord(boolean nextOfKinInfoOnRecord) {
        isNextOfKinInfoOnRecord = nextOfKinInfoOnRecord;
    }

    public boolean isUSSector() {
        return isUSSector;
    }

    public void setUSSector(boolean USSector) {
        isUSSector = USSector;
    }

    public OlciUSMetaData getUsaMetadata() {
        return usaMetadata;
    }

    public List<OlciStaffSubloadData> getStaffSubloadPriorityData() {
        return staffPriorityMetaDataList;
    }

    public void setStaffSubloadPriorityData(List<OlciStaffSubloadData> staffSubloadMetaData) {
        this.staffPriorityMetaDataList = staffSubloadMetaData;
    }

    public void setPrcNumber(String prcNiumber) {
        this.prcNumber = prcNiumber;
    }

    public String getPrcNumber() {
        return prcNumber;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    public String getVisaType() {
        return visaType;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    public String getVisaCountry() {
        return visaCountry;
    }

    public void setVisaCountry(String visaCountry) {
        this.visaCountry = visaCountry;
    }

    public String getSkyNumber() {
        return skyNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCheckinPaxRef(String checkIpaxRef) {
        this.mCheckinPaxRef = checkIpaxRef;
    }

    public String getNextOfKinFullName() {
        return nextOfKinFullName;
    }

    public void setNextOfKinFullName(String nextOfKinFullName) {
        this.nextOfKinFullName = nextOfKinFullName;
    }

    public String getNextOfKinCountryCode() {
        return nextOfKinCountryCode;
    }

    public void setNextOfKinCountryCode(String nextOfKinCountryCode) {
        this.nextOfKinCountryCode = nextOfKinCountryCode;
    }

    public String getNextOfKinPhoneNumber() {
        return nextOfKinPhoneNumber;
    }

    public void setNextOfKinPhoneNumber(String nextOfKinPhoneNumber) {
        this.nextOfKinPhoneNumber = nextOfKinPhoneNumber;
    }

    /**
     * Resets the visa state to not required with form id -1; the default instance starts with id 0
     * instead.
     */
    public void clearVisaStatus() {
        isVisaRequired = false;
        visaFormId = -1;
    }

    public boolean isVisaRequired() {
        return isVisaRequired;
    }

    public void setVisaRequired(boolean visaRequired) {
        isVisaRequired = visaRequired;
    }

    public int getVisaFormId() {
        return visaFormId;
    }

    public void setVisaFormId(int visaFormId) {
        this.visaFormId = visaFormId;
    }

    public boolean shouldAskKinInformation() {
        return shouldAskKinInformation;
    }

    public void setShouldIgnoreKinInformation(boolean shouldIgnoreKinInformation) {
        this.shouldIgnoreKinInformation = shouldIgnoreKinInformation;
    }

    public boolean shouldIgnoreKinInformation() {
        return shouldIgnoreKinInformation;
    }

    public boolean isCanadaSector() {
        return isCanadaSector;
    }

    public void setCanadaSector(boolean canadaSector) {
        isCanadaSector = canadaSector;
    }

    /**
     * Prefers a non-blank country of residence from the US metadata and falls back to the passport
     * nationality, which may itself be null.
     */
    public String getCountryOfResidence() {
        return StringUtils.isNoneBlank(usaMetadata.getUsaCountryOfResidence()) ? usaMetadata.getUsaCountryOfResidence() : getPassportNationality();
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

    public void setSubloadQuestionsAnswered(String subloadQuestionsAnswered){this.subloadQuestionsAnswered = subloadQuestionsAnswered;}

    /**
     * A case-sensitive comparison, so "y" counts as not answered.
     */
    public boolean areSubloadQuestionsAnswered(){
        return subloadQuestionsAnswered.equals("Y");
    }

    /**
     * A code-share passenger always reports a seat, whatever the stored flag says.
     */
    public boolean isSeatAllocated() {
        if (hasCodeShare) {
            return true;
        }
        return isSeatAllocated;
    }

    public void setSeatAllocated(boolean seatAllocated) {
        this.isSeatAllocated = seatAllocated;
    }

    /**
     * Turns each rank record into one subload entry and appends it. An empty or null rank array
     * adds nothing.
     */
    public void populateSubloadData(final PaxResponse.Rec.Pax recPax){

        if (ArrayUtils.isNotEmpty(recPax.staffSubloadPriority)){
            for (final PaxResponse.Rec.Pax.Ranks rec : recPax.staffSubloadPriority){
                OlciStaffSubloadData staffSubloadData = new OlciStaffSubloadData();
                staffSubloadData.setFlightNumber(rec.flightNumber);
                staffSubloadData.setTotalStaffListed(rec.totalStaff);
                staffSubloadData.setStaffCurrentPriority(rec.currentRank);
                staffSubloadData.setStatus(rec.status);
                staffSubloadData.setOrigin(rec.origin);
                staffSubloadData.setDestination(rec.destination);
                staffSubloadData.setMessage(rec.message);
                staffSubloadData.setTitle(rec.title);
                staffPriorityMetaDataList.add(staffSubloadData);
            }
        }
    }

    /**
     * Parses apdDob with the "ddMMMyy" pattern, for example "05JAN90". It returns null when the
     * date is unset or when DateUtils cannot parse it.
     */
    public Date getDateOfBirth() {
        if (apdDob != null) {
            Calendar cal = DateUtils.parseDateString(apdDob, "ddMMMyy");
            if (cal != null) {
                return cal.getTime();
            }
        }
        return null;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getLastFlightArrivalDestination() {
        return lastFlightArrivalDestination;
    }

    public int getHct() {
        return hct;
    }

    /**
     * For each standby flight, it scans every subload entry with the same flight number and copies
     * the flight's status into it. A "checkedIn" status also marks this passenger and any infant
     * as seated. The cost is flights times entries.
     */
    public void update(StandbyPassenger passenger) {
        for (StandbyFlight flight : passenger.getFlights()) {
            for (OlciStaffSubloadData staffSubloadData : getStaffSubloadPriorityData()) {
                if (haveSameFlightNumber(flight, staffSubloadData)) {
                    if (isCheckedIn(flight)) {
                        setSeatAllocated(true);
                        if (getInfantPax() != null) {
                            getInfantPax().setSeatAllocated(true);
                        }
                    }
                    staffSubloadData.setStatus(flight.getStatus());
                }
            }
        }
    }

    /**
     * An exact, case-sensitive match against "checkedIn".
     */
    private boolean isCheckedIn(StandbyFlight flight) {
        return "checkedIn".equals(flight.getStatus());
    }

    /**
     * True only on a US sector when the feature is NOT_OPTIONAL and the travel type is ARR, CON_US
     * or DEP. For example, a US national with CON_NON_US gets NOT_OPTIONAL from setUSDetails but
     * still gets false here.
     */
    public boolean shouldAskForUsInformation() {
        OlciUSMetaData metaData = getUsaMetadata();
        boolean isAllowedToEnterUsInfo = (AppConstant.UsSectorValues.ARR.equals(metaData.getUsaSectorTravelType())
                || AppConstant.UsSectorValues.CON_US.equals(metaData.getUsaSectorTravelType())
                || AppConstant.UsSectorValues.DEP.equals(metaData.getUsaSectorTravelType()));

        return isUSSector() && metaData.getFeatureStatus().equals(AppConstant.ScreenType.NOT_OPTIONAL) && isAllowedToEnterUsInfo;
    }

    /**
     * Calls equals on the standby flight's number, so that number must not be null.
     */
    private boolean haveSameFlightNumber(StandbyFlight flight, OlciStaffSubloadData staffSubloadData) {
        return flight.getFlightNumber().equals(staffSubloadData.flightNumber);
    }

    public String getNextOfKinRelation() {
        return relation;
    }

    public void setNextOfKinRelation(String relation) {
        this.relation = relation;
    }

    public void setLastFlightArrivalDestination(String lastFlightArrivalDestination) {
        this.lastFlightArrivalDestination = lastFlightArrivalDestination;
    }

    /**
     * Unlike setOlciGender, it leaves isGenderAvailable as it was.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }


    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array with
     * null slots.
     */
    public static final Creator<OlciTripPassenger> CREATOR = new Creator<OlciTripPassenger>() {
        @Override
        public OlciTripPassenger createFromParcel(Parcel source) {
            return new OlciTripPassenger(source);
        }

        @Override
        public OlciTripPassenger[] newArray(int size) {
            return new OlciTripPassenger[size];
        }
    };

}
