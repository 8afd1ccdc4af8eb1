/*
 * Holds the state of one online check-in session for a booking reference and last name: trip
 * flights, itinerary, all passengers, the selected passenger references, eligible flights, the
 * server passenger response, and staff, Umrah/Haj, US-sector and launch-mode flags. Screens read
 * and change it through getters and setters. Helper methods look passengers up by reference,
 * recompute each passenger's completion flag and derive a last-flight arrival date. It travels
 * between Android components as a Parcelable, so writeToParcel and the Parcel constructor must
 * handle fields in exactly the same order. The passenger list is final, so updates change its
 * elements rather than replacing it.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestion;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;
import com.google.common.collect.Iterables;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class OlciData implements Parcelable {
    /**
     * Android finds this static CREATOR by name to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<OlciData> CREATOR = new Parcelable.Creator<OlciData>() {
        @Override // android.os.Parcelable.Creator
        public OlciData createFromParcel(Parcel parcel) {
            return new OlciData(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public OlciData[] newArray(int size) {
            return new OlciData[size];
        }
    };
    private final List<OlciTripPassenger> mAllPassengerList;
    private List<PaxResponse.Rec.Flt> mEligibleCheckInFlights;
    private List<TripItinerary> mFlightItinery;
    private final String mLastName;
    private List<OlciFlightPassengerData> mOlciFlightPassengerDataList;
    private List<OLCIPreDepartureQuestion> mOLCIPreDepartureQuestion;
    private final String mPnrReference;
    private RetrieveCheckInPaxInfoResponse mRetrieveCheckInPaxInfoResponse;
    /**
     * Raised by updateCheckInPassengerCount and carried through parcelling; nothing in this class
     * lowers or resets it.
     */
    private int mCheckInPassengersCount = 0;
    /**
     * Defaults to CHECK_IN and is written to the parcel by enum name, so it must not be null when
     * writeToParcel runs.
     */
    private AppConstant.TripOverviewOperation launchMode = AppConstant.TripOverviewOperation.CHECK_IN;
    /**
     * Holds the check-in references the user picked; getSelectedPassengers resolves them against
     * mAllPassengerList in this order.
     */
    private List<String> mSelectedPaxRefList = new ArrayList();
    private FlightDetail[] tripFlightList;
    private List<String> listOfAllCheckedInPassengerReferences;
    private boolean isOperationWithin90MinsOfDeparture;
    private boolean isStaffWaitList;
    private AppConstant.UsSectorValues USSectorTravelType;
    private String staffSplitTravelAccepted = "";
    private String staffTravelClassDowngradeAccepted = "";
    private boolean toHongKong = false;
    private String umrahHajIndicator;
    private boolean isUmrahOrHaj;
    private boolean staffSubloadTicket;
    private boolean isOlciSpecialMode;

    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in the order writeToParcel wrote them, so adding or moving a field in one
     * method but not the other shifts every later read. toHongKong, isStaffWaitList,
     * USSectorTravelType and the server response are not in the parcel. A restored instance
     * therefore has toHongKong and isStaffWaitList false, getUSSectorTravelType returning NA and
     * no stored response.
     */
    protected OlciData(Parcel parcel) {
        boolean specialModeDefault = false;
        this.mCheckInPassengersCount = 0;
        this.staffSplitTravelAccepted = "";
        this.staffTravelClassDowngradeAccepted = "";
        this.toHongKong = false;
        this.mPnrReference = parcel.readString();
        this.mLastName = parcel.readString();
        this.tripFlightList = parcel.createTypedArray(FlightDetail.CREATOR);
        this.mFlightItinery = parcel.createTypedArrayList(TripItinerary.CREATOR);
        this.mOlciFlightPassengerDataList = parcel.createTypedArrayList(OlciFlightPassengerData.CREATOR);
        this.mOLCIPreDepartureQuestion = parcel.createTypedArrayList(OLCIPreDepartureQuestion.CREATOR);
        this.listOfAllCheckedInPassengerReferences = parcel.createStringArrayList();
        this.isOperationWithin90MinsOfDeparture = parcel.readByte() != 0;
        this.mSelectedPaxRefList = parcel.createStringArrayList();
        this.mAllPassengerList = parcel.createTypedArrayList(OlciTripPassenger.CREATOR);
        this.umrahHajIndicator = parcel.readString();
        this.isUmrahOrHaj = parcel.readByte() != 0;
        this.mCheckInPassengersCount = parcel.readInt();
        this.staffSubloadTicket = parcel.readByte() != 0;
        this.staffSplitTravelAccepted = parcel.readString();
        this.staffTravelClassDowngradeAccepted = parcel.readString();
        this.isOlciSpecialMode = parcel.readByte() != 0 ? true : specialModeDefault;
        this.launchMode = AppConstant.TripOverviewOperation.getEnumFromString(parcel.readString());
        // Unchecked cast of the object writeToParcel serialized, so it comes back as the same list
        // type that was written.
        this.mEligibleCheckInFlights = (List) parcel.readSerializable();
    }

    /**
     * Starts with empty lists for eligible flights, passenger rows, questions, checked-in
     * references and passengers. tripFlightList and the itinerary stay null until their setters
     * run.
     */
    public OlciData(String pnrReference, String lastName) {
        this.mCheckInPassengersCount = 0;
        this.staffSplitTravelAccepted = "";
        this.staffTravelClassDowngradeAccepted = "";
        this.toHongKong = false;
        this.mPnrReference = pnrReference;
        this.mLastName = lastName;
        this.mEligibleCheckInFlights = new ArrayList();
        this.mOlciFlightPassengerDataList = new ArrayList();
        this.mOLCIPreDepartureQuestion = new ArrayList();
        this.listOfAllCheckedInPassengerReferences = new ArrayList();
        this.mAllPassengerList = new ArrayList();
    }

    /**
     * Appends without a duplicate check, so the same reference can appear more than once.
     */
    public void addCheckedInPassengerReference(String checkinPaxRef) {
        this.listOfAllCheckedInPassengerReferences.add(checkinPaxRef);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mPnrReference);
        parcel.writeString(this.mLastName);
        parcel.writeTypedArray(this.tripFlightList, flags);
        parcel.writeTypedList(this.mFlightItinery);
        parcel.writeTypedList(this.mOlciFlightPassengerDataList);
        parcel.writeTypedList(this.mOLCIPreDepartureQuestion);
        parcel.writeStringList(this.listOfAllCheckedInPassengerReferences);
        parcel.writeByte(this.isOperationWithin90MinsOfDeparture ? (byte) 1 : 0);
        parcel.writeStringList(this.mSelectedPaxRefList);
        parcel.writeTypedList(this.mAllPassengerList);
        parcel.writeString(this.umrahHajIndicator);
        parcel.writeByte(this.isUmrahOrHaj ? (byte) 1 : 0);
        parcel.writeInt(this.mCheckInPassengersCount);
        parcel.writeByte(this.staffSubloadTicket ? (byte) 1 : 0);
        parcel.writeString(this.staffSplitTravelAccepted);
        parcel.writeString(this.staffTravelClassDowngradeAccepted);
        parcel.writeByte(this.isOlciSpecialMode ? (byte) 1 : 0);
        parcel.writeString(this.launchMode.name());
        // The cast needs the list, and each flight in it, to be Serializable or writing fails; the
        // list created by the public constructor is an ArrayList.
        parcel.writeSerializable((Serializable) this.mEligibleCheckInFlights);
    }

    public void setCheckinFlights(FlightDetail[] tripFlightList) {
        this.tripFlightList = tripFlightList;
    }

    public FlightDetail[] getTripFlightList() {
        return this.tripFlightList;
    }

    public String getPnr() {
        return this.mPnrReference;
    }

    public String getLastName() {
        return this.mLastName;
    }

    public void setFlightItinerary(List<TripItinerary> flightItinerary) {
        this.mFlightItinery = flightItinerary;
    }

    public List<TripItinerary> getFlightItinerary() {
        return this.mFlightItinery;
    }

    public List<PaxResponse.Rec.Flt> getEligibleCheckInFlights() {
        return this.mEligibleCheckInFlights;
    }

    public List<OlciFlightPassengerData> getOlciFlightPassengerDataList() {
        return this.mOlciFlightPassengerDataList;
    }

    public List<OLCIPreDepartureQuestion> getOLCIPreDepartureQuestion() {
        return this.mOLCIPreDepartureQuestion;
    }

    public boolean isOlciSpecialMode() {
        return this.isOlciSpecialMode;
    }

    public void setOlciSpecialMode(boolean value) {
        this.isOlciSpecialMode = value;
    }

    /**
     * Clears visa status on every passenger and on the infant attached to it, if any; a null list
     * is skipped.
     */
    public void clearVisaStatusFromPax() {
        if (this.mAllPassengerList != null) {
            for (OlciTripPassenger olciTripPassenger : this.mAllPassengerList) {
                olciTripPassenger.clearVisaStatus();
                if (olciTripPassenger.getInfantPax() != null) {
                    olciTripPassenger.getInfantPax().clearVisaStatus();
                }
            }
        }
    }

    public void setIsOperationWithin90MinsOfDeparture(boolean isOperationWithin90MinsOfDeparture) {
        this.isOperationWithin90MinsOfDeparture = isOperationWithin90MinsOfDeparture;
    }

    public boolean isOperationWithin90MinsOfDeparture() {
        return this.isOperationWithin90MinsOfDeparture;
    }

    public List<String> getSelectedPaxRefList() {
        return this.mSelectedPaxRefList;
    }

    public void setSelectedPaxRefList(List<String> selectedPaxRefList) {
        this.mSelectedPaxRefList = selectedPaxRefList;
    }

    /**
     * With isInfant true, pax becomes the infant of the passenger at index instead of replacing
     * that passenger; otherwise the whole entry at index is swapped. An index outside the list
     * throws IndexOutOfBoundsException.
     */
    public void updatePaxList(OlciTripPassenger pax, int index, boolean isInfant) {
        if (this.mAllPassengerList != null) {
            if (isInfant) {
                this.mAllPassengerList.get(index).setInfantPax(pax);
            } else {
                this.mAllPassengerList.set(index, pax);
            }
        }
    }

    /**
     * Uses only the last eligible flight and returns null when the list is empty or the date fails
     * to parse. Field 11 is HOUR_OF_DAY, so the time is cleared to midnight. For example, "05Mar24" +
     * "14:30" becomes 5 Mar 2024 00:00:00.000, and a morning arrival also becomes 00:00.
     */
    public Calendar getEligibleCheckInLastFlightArrivalDate() {
        Calendar calendar = null;
        if (this.mEligibleCheckInFlights != null && this.mEligibleCheckInFlights.size() > 0) {
            PaxResponse.Rec.Flt flt = this.mEligibleCheckInFlights.get(this.mEligibleCheckInFlights.size() - 1);
            if (flt != null) {
                try {
                    // If sda or scheduledTimeArrival is null, the concatenation contains the text
                    // "null", fails to parse and ends in the catch. The empty check only applies
                    // when both parts are empty strings.
                    String arrivalText = flt.sda + flt.scheduledTimeArrival;
                    if (!StringUtils.isEmpty(arrivalText)) {
                        // Locale.US makes the month part match English abbreviations such as "Mar"
                        // whatever the device locale is.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMMyyHH:mm", Locale.US);
                        Date arrivalDate = simpleDateFormat.parse(arrivalText);
                        calendar = Calendar.getInstance();
                        calendar.setTime(arrivalDate);
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        calendar.set(14, 0);
                    }
                } catch (ParseException e) {
                    Timber.e(e, "Error while trying to parse eligible check in flight arrival date", new Object[0]);
                }
            }
        }
        return calendar;
    }

    public void updateCheckInPassengerCount() {
        this.mCheckInPassengersCount++;
    }

    public List<OlciTripPassenger> getAllPassengerList() {
        return this.mAllPassengerList;
    }

    /**
     * Checks every passenger against every given reference, ignoring case. Passengers can only be
     * switched to allocated here, never back.
     */
    public void updateCheckedInPassengerSeatAllocationFlag(String[] paxRefs) {
        for (OlciTripPassenger olciTripPassenger : this.mAllPassengerList) {
            for (String paxRef : paxRefs) {
                if (olciTripPassenger.getCheckinPaxRef().equalsIgnoreCase(paxRef)) {
                    olciTripPassenger.setSeatAllocated(true);
                }
            }
        }
    }

    public boolean isStaffPassenger() {
        // Staff status comes from the first itinerary entry only: true when its flight status ends
        // with "MM". It is false when the itinerary is null or empty, or when that status is null.
        if (this.mFlightItinery != null && ArrayUtils.isNotEmpty(this.mFlightItinery.toArray()) && this.mFlightItinery.get(0).getFlightStatus() != null) {
            return this.mFlightItinery.get(0).getFlightStatus().endsWith("MM");
        }
        return false;
    }

    public void setAgreedToSplit(String staffSplitAccepted) {
        this.staffSplitTravelAccepted = staffSplitAccepted;
    }

    /**
     * Returns the stored String, not a boolean, and it is "" until setAgreedToSplit runs;
     * isStaffTravelClassDowngradeAccepted behaves the same way.
     */
    public String isStaffSplitTravelAccepted() {
        return this.staffSplitTravelAccepted;
    }

    public void setDowngradeAccepted(String staffDowngradeAccepted) {
        this.staffTravelClassDowngradeAccepted = staffDowngradeAccepted;
    }

    public String isStaffTravelClassDowngradeAccepted() {
        return this.staffTravelClassDowngradeAccepted;
    }

    /**
     * True only when the response, its inner response, the domain object, paxResponse and rec are
     * all non-null; getOriginalPassengerInfo relies on this before reading rec.pax.
     */
    static boolean isRetrieveCheckInPaxInfoResponseValid(RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse) {
        if (retrieveCheckInPaxInfoResponse == null || retrieveCheckInPaxInfoResponse.getResponse() == null || retrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject() == null || retrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse == null || retrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse.rec == null) {
            return false;
        }
        return true;
    }

    /**
     * Feeds the passport check in refreshAllPassengersInfoCompleted.
     */
    public boolean isToHongKong() {
        return this.toHongKong;
    }

    public void setToHongKong(boolean toHongKong) {
        this.toHongKong = toHongKong;
    }

    public void setRetrieveCheckInPaxInfoResponse(RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse) {
        // A null or invalid response is ignored, and the response stored earlier stays in place.
        if (isRetrieveCheckInPaxInfoResponseValid(retrieveCheckInPaxInfoResponse)) {
            this.mRetrieveCheckInPaxInfoResponse = retrieveCheckInPaxInfoResponse;
        }
    }

    public RetrieveCheckInPaxInfoResponse getRetrieveCheckInPaxInfoResponse() {
        return this.mRetrieveCheckInPaxInfoResponse;
    }

    public AppConstant.UsSectorValues getUSSectorTravelType() {
        // An unset value reads as NA, and refreshAllPassengersInfoCompleted passes that on to the
        // US check.
        return this.USSectorTravelType == null ? AppConstant.UsSectorValues.NA : this.USSectorTravelType;
    }

    public void setUSSectorTravelType(AppConstant.UsSectorValues usSectorValues) {
        this.USSectorTravelType = usSectorValues;
    }

    /**
     * Compares references as integers, so "07" finds a passenger whose reference is "7". A
     * non-numeric reference on either side throws NumberFormatException, which is not caught here.
     * Returns the first match, or null when nothing matches, paxRef is null or the list is empty.
     */
    public OlciTripPassenger getPassengerInfo(final String paxRef) {
        if (paxRef != null && this.mAllPassengerList != null && this.mAllPassengerList.size() > 0) {
            try {
                return Iterables.find(this.mAllPassengerList,
                        olciTripPassenger -> Integer.parseInt(paxRef) == Integer.parseInt(olciTripPassenger.getCheckinPaxRef()));
            } catch (NoSuchElementException e) {
                Timber.e("getPassengerInfo() No PassengerInfo found with paxRef: %s", paxRef);
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike getPassengerInfo, this compares references as text ignoring case, so "07" does not
     * match "7". No match, a null paxRef and an empty list all return 0, the same value as a match
     * at the first position.
     */
    public int getPassengerIndexFromList(String paxRef) {
        if (paxRef != null && this.mAllPassengerList != null && this.mAllPassengerList.size() > 0) {
            for (int i = 0; i < this.mAllPassengerList.size(); i++) {
                if (this.mAllPassengerList.get(i).getCheckinPaxRef().equalsIgnoreCase(paxRef)) {
                    return i;
                }
            }
            return 0;
        }
        return 0;
    }

    public String extractRuleNoticeUrl() {
        // Walks the same chain as isRetrieveCheckInPaxInfoResponseValid but stops at paxResponse,
        // so it can return a URL even when rec is null.
        return (this.mRetrieveCheckInPaxInfoResponse == null || this.mRetrieveCheckInPaxInfoResponse.getResponse() == null || this.mRetrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject() == null || this.mRetrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse == null || this.mRetrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse.ruleNoticeUrl == null) ? null : this.mRetrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse.ruleNoticeUrl;
    }

    public char getUmrahHajIndicator() {
        // setUmrahHajIndicator always stores exactly one character. If the field was never set,
        // the null field throws NullPointerException here.
        return this.umrahHajIndicator.charAt(0);
    }

    public void setUmrahHajIndicator(char umrahHajIndicator) {
        this.umrahHajIndicator = String.valueOf(umrahHajIndicator);
    }

    public boolean isUmrahOrHaj() {
        return this.isUmrahOrHaj;
    }

    public void setUmrahOrHaj(boolean umrahOrHaj) {
        this.isUmrahOrHaj = umrahOrHaj;
    }

    public List<OlciTripPassenger> getSelectedPassengers() {
        // Builds a new list in selection order. A reference with no matching passenger adds a null
        // entry, so the result can hold nulls.
        ArrayList arrayList = new ArrayList();
        for (String paxRef : this.mSelectedPaxRefList) {
            arrayList.add(getPassengerInfo(paxRef));
        }
        return arrayList;
    }

    /**
     * Each passenger's flag is a chain: base information, then passport (which uses toHongKong),
     * then kin details when asked for, then US details when asked for. The flag is true only if
     * every required step passes, and later checks are skipped once one fails. Example: base and
     * passport complete, kin asked but incomplete and US asked gives false without calling
     * isUSInfoCompleted.
     */
    public void refreshAllPassengersInfoCompleted(boolean isOlciUSAddressComplianceEnabled) {
        for (OlciTripPassenger olciTripPassenger : this.mAllPassengerList) {
            boolean isPassengerInformationCompleted = Utility.isPassengerInformationCompleted(olciTripPassenger);
            boolean usInfoCompleted = true;
            boolean isPassportInfoCompleted = isPassengerInformationCompleted && Utility.isPassportInfoCompleted(olciTripPassenger, isToHongKong());
            if (olciTripPassenger.shouldAskKinInformation()) {
                isPassportInfoCompleted = isPassportInfoCompleted && Utility.isKinInfoCompleted(olciTripPassenger);
            }
            if (olciTripPassenger.shouldAskForUsInformation()) {
                if (!isPassportInfoCompleted || !Utility.isUSInfoCompleted(olciTripPassenger, getUSSectorTravelType(), isOlciUSAddressComplianceEnabled)) {
                    usInfoCompleted = false;
                }
                isPassportInfoCompleted = usInfoCompleted;
            }
            olciTripPassenger.setPassengerinformationCompleted(isPassportInfoCompleted);
        }
    }

    public boolean isStaffSubloadTicket() {
        return this.staffSubloadTicket;
    }

    public void setStaffSubloadTicket(boolean staffSubloadTicket) {
        this.staffSubloadTicket = staffSubloadTicket;
    }

    public boolean isStaffWaitList() {
        return this.isStaffWaitList;
    }

    public void setStaffWaitList(boolean staffWaitList) {
        this.isStaffWaitList = staffWaitList;
    }

    public AppConstant.TripOverviewOperation getLaunchMode() {
        return this.launchMode;
    }

    public void setLaunchMode(AppConstant.TripOverviewOperation tripOverviewOperation) {
        this.launchMode = tripOverviewOperation;
    }

    /**
     * Searches the raw server passengers in the stored response, matching references ignoring
     * case. Returns the first hit, or null when no valid response is stored or nothing matches.
     * paxRef must be non-null whenever the array has entries, because equalsIgnoreCase is called
     * on it.
     */
    public PaxResponse.Rec.Pax getOriginalPassengerInfo(final String paxRef) {
        PaxResponse.Rec.Pax[] paxArr;
        if (isRetrieveCheckInPaxInfoResponseValid(this.mRetrieveCheckInPaxInfoResponse)) {
            paxArr = this.mRetrieveCheckInPaxInfoResponse.getResponse().getMyTripsDomainObject().paxResponse.rec.pax;
        } else {
            paxArr = null;
        }
        if (paxArr != null) {
            try {
                return Iterables.find(Arrays.asList(paxArr),
                        pax -> paxRef.equalsIgnoreCase(pax.getPaxRef()));
            } catch (NoSuchElementException e) {
                Timber.e("getOriginalPassengerInfo() No PassengerInfo found with paxRef: %s", paxRef);
            }
        }
        return null;
    }

    /**
     * Turns a check-in reference into its 1-based position in the passenger list, as text. It
     * returns paxRef unchanged when paxRef is null, the list is empty or nothing matches. Example:
     * references ["3","7"] with paxRef "7" give "2", and paxRef "9" gives "9".
     */
    String getPassengerIndex(String paxRef) {
        if (paxRef != null && this.mAllPassengerList != null && !this.mAllPassengerList.isEmpty()) {
            int i = 0;
            while (true) {
                if (i >= this.mAllPassengerList.size()) {
                    break;
                } else if (this.mAllPassengerList.get(i).getCheckinPaxRef().equalsIgnoreCase(paxRef)) {
                    paxRef = String.valueOf(i + 1);
                    break;
                } else {
                    i++;
                }
            }
        }
        return paxRef;
    }
}
