/*
 * Carries the flight, booking and passenger details a seat-map request needs, and lets them travel
 * between Android components as a Parcelable. The public constructor fills the core booking
 * fields. The setters, setAdditionFlightInfo and setCheckedIn fill the rest afterwards, so any
 * field never set stays null, and the two flags stay false. writeToParcel and the private Parcel
 * constructor must stay in lockstep: both walk the same 25 strings in one fixed order, then two
 * int-encoded flags. CREATOR is the only caller of the Parcel constructor.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.PaxInfo;

import o.MilesFormatter;

public class SeatRequestParams implements Parcelable {

    private String mBoarding;                     //port of leaving
    private String mDate;                         //date of flight
    private String mClassOfTravel;                //class of travel
    private String mFlightNo;                     //flight number
    private String mDestination;                  //flight destination
    private String orc;
    private String rlc;
    private String lastName;                      //passengers last name
    private String bookingLastName;               //booking lastname
    private String hct;
    private String acc;
    private String dest;                          //final destination
    private String origin;                        //origin
    private String fltNo;                         //flight number
    private String shc;
    private String rcv;
    private String mPnr;                          //PNR
    private String SelectedPassgerCurrentSeat;
    private String bassinetSeat;
    /**
     * These four route and date fields are public, so other classes can write them directly as
     * well as through setAdditionFlightInfo.
     */
    public String deptDestination;
    public String arrivalDestination;
    public String tripStartDate;
    public String tripEndDate;
    private String firstName;
    /**
     * Holds "Y" or "N" once setCheckedIn has run; before that it holds whatever string the
     * constructor was given.
     */
    private String isCheckIn;
    private String OLCIdate;
    /**
     * Neither flag affects anything inside this class; both are parcelled as 1 or 0.
     */
    private boolean isFromCheckInScreen;
    private boolean isFromCheckInIntermediateScreen;


    /**
     * Fills ten fields; every other field stays null or false until a setter runs. The argument
     * order differs from the field order: pnr comes before the names here.
     */
    public SeatRequestParams(
            String boarding,
            String date,
            String classOfTravel,
            String flightNo,
            String destination,
            String pnr,
            String firstName,
            String lastName,
            String isCheckInVar,
            String bookingLastDetail) {

        this.mBoarding = boarding;
        this.mDate = date;
        this.mClassOfTravel = classOfTravel;
        this.mFlightNo = flightNo;
        this.mDestination = destination;
        this.lastName = lastName;
        this.bookingLastName = bookingLastDetail;
        this.mPnr = pnr;
        this.firstName = firstName;
        this.isCheckIn = isCheckInVar;
    }


    /**
     * Used only by CREATOR. Each readString must match the writeString at the same position in
     * writeToParcel. Adding, removing or swapping one shifts every later field: reading mPnr
     * before bassinetSeat, for example, would put the seat value into mPnr.
     */
    private SeatRequestParams(final Parcel in) {
        this.mBoarding = in.readString();
        this.mDate = in.readString();
        this.mClassOfTravel = in.readString();
        this.mFlightNo = in.readString();
        this.mDestination = in.readString();
        this.orc = in.readString();
        this.rlc = in.readString();
        this.lastName = in.readString();
        this.bookingLastName = in.readString();
        this.hct = in.readString();
        this.acc = in.readString();
        this.dest = in.readString();
        this.origin = in.readString();
        this.fltNo = in.readString();
        this.shc = in.readString();
        this.rcv = in.readString();
        this.SelectedPassgerCurrentSeat = in.readString();
        this.bassinetSeat = in.readString();
        this.mPnr = in.readString();
        this.firstName = in.readString();
        this.isCheckIn = in.readString();
        this.deptDestination = in.readString();
        this.arrivalDestination = in.readString();
        this.tripStartDate = in.readString();
        this.tripEndDate = in.readString();
        // Flags come back as ints: 1 means true, and any other value means false.
        this.isFromCheckInScreen = in.readInt() == 1 ? true : false;
        this.isFromCheckInIntermediateScreen = in.readInt() == 1 ? true : false;
    }

    /**
     * Sets the four public route and date fields in one call.
     */
    public void setAdditionFlightInfo(final String deptDestination,
                                      final String arrivalDestination,
                                      final String tripStartDate,
                                      final String tripEndDate) {
        this.deptDestination = deptDestination;
        this.arrivalDestination = arrivalDestination;
        this.tripStartDate = tripStartDate;
        this.tripEndDate = tripEndDate;
    }

    public String getDeptDestination() {
        return this.deptDestination;
    }

    public String getArrivalDestination() {
        return this.arrivalDestination;
    }

    public String getTripStartDate() {
        return this.tripStartDate;
    }

    public String getTripEndDate() {
        return this.tripEndDate;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String geBookingtLastName() {
        return this.bookingLastName;
    }


    /**
     * Package-private, so only classes in this package can read the selected seat.
     */
    String getSelectedPassgerCurrentSeat() {
        return this.SelectedPassgerCurrentSeat;
    }

    public void setSelectedPassgerCurrentSeat(final String selectedPassgerCurrentSeat) {
        this.SelectedPassgerCurrentSeat = selectedPassgerCurrentSeat;
    }

    public String getBoarding() {
        return mBoarding;
    }

    public void setBoarding(final String mBoarding) {
        this.mBoarding = mBoarding;
    }

    public void setDate(final String date) {
        mDate = date;
    }

    public String getClassOfTravel() {
        return mClassOfTravel;
    }

    public void setClassOfTravel(final String mClassOfTravel) {
        this.mClassOfTravel = mClassOfTravel;
    }

    public String getFlightNo() {
        return mFlightNo;
    }

    public void setFlightNo(final String mFlightNo) {
        this.mFlightNo = mFlightNo;
    }

    public String getDestination() {
        return mDestination;
    }

    public void setDestination(final String mDestination) {
        this.mDestination = mDestination;
    }

    public String getPnr() {
        return mPnr;
    }

    /**
     * Starts the marker at "N" and turns it to "Y" if any entry in the flight's passenger list
     * passes both MilesFormatter.isCheckedIn and MilesFormatter.matchesPassenger for this
     * passenger. The loop does not stop at the first match, but once "Y" is set it never returns
     * to "N". If getPassengerId gives an empty string, or the list is null, the list is skipped
     * and the result stays "N". flightDetail is only dereferenced when the id is non-empty.
     */
    public void setCheckedIn(FlightDetail flightDetail, Passenger passenger) {
        isCheckIn = "N";
        if (!MilesFormatter.getPassengerId(passenger).equals("")) {
            if (flightDetail.tripFlightPaxList != null) {
                for (PaxInfo paxInfo : flightDetail.tripFlightPaxList) {
                    if (MilesFormatter.isCheckedIn(paxInfo) && MilesFormatter.matchesPassenger(paxInfo, passenger)) {
                        isCheckIn = "Y";
                    }
                }
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isFromCheckInScreen() {
        return isFromCheckInScreen;
    }

    public void setFromCheckInScreen(boolean fromCheckInScreen) {
        isFromCheckInScreen = fromCheckInScreen;
    }

    public boolean isFromCheckInIntermediateScreen() {
        return isFromCheckInIntermediateScreen;
    }

    public void setFromCheckInIntermediateScreen(boolean fromCheckInIntermediateScreen) {
        isFromCheckInIntermediateScreen = fromCheckInIntermediateScreen;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mBoarding);
        dest.writeString(mDate);
        dest.writeString(mClassOfTravel);
        dest.writeString(mFlightNo);
        dest.writeString(mDestination);
        dest.writeString(orc);
        dest.writeString(rlc);
        dest.writeString(lastName);
        dest.writeString(bookingLastName);
        dest.writeString(hct);
        dest.writeString(acc);
        // The parameter dest shadows the field of the same name, so the field must be written as
        // this.dest here.
        dest.writeString(this.dest);
        dest.writeString(origin);
        dest.writeString(fltNo);
        dest.writeString(shc);
        dest.writeString(rcv);
        dest.writeString(SelectedPassgerCurrentSeat);
        dest.writeString(bassinetSeat);
        dest.writeString(mPnr);
        dest.writeString(firstName);
        dest.writeString(isCheckIn);
        dest.writeString(deptDestination);
        dest.writeString(arrivalDestination);
        dest.writeString(tripStartDate);
        dest.writeString(tripEndDate);
        // Booleans go out as 1 or 0; the Parcel constructor reads them back in the same order.
        dest.writeInt(isFromCheckInScreen ? 1 : 0);
        dest.writeInt(isFromCheckInIntermediateScreen ? 1 : 0);

    }

    /**
     * createFromParcel hands the parcel to the private constructor, and newArray returns a typed
     * SeatRequestParams array of the requested size.
     */
    public static final Parcelable.Creator<SeatRequestParams> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(final Parcel p) {
            return new SeatRequestParams(p);
        }

        @Override
        public Object[] newArray(final int size) {
            return new SeatRequestParams[size];
        }
    };

}
