package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flight leg details passed between screens as a Parcelable. Fields are public and also exposed
 * through getters and setters; both routes read and write the same storage.
 */
public class TripFlightDetailParcelable implements Parcelable {


    public int legId;
    public String deptDestination;
    public String arrivalDestination;
    public String tripStartDate;
    public String tripEndDate;
    public boolean isConnection;
    public String flightNo;
    public String aircraftType;
    public String stops;
    public String connection;
    public String connectionDest;
    public String arrTerminal;
    public String depTerminal;
    public String duration;
    public String confirmed;
    public String acc;
    public String operCarrierFltNo;

    /**
     * Empty instance to be filled through setters: strings start null, legId at 0 and isConnection
     * false.
     */
    public TripFlightDetailParcelable() {
    }


    /**
     * Used by the framework to rebuild instances; it reads fields in the order writeToParcel wrote
     * them.
     */
    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                @Override
                public TripFlightDetailParcelable createFromParcel(Parcel in) {
                    return new TripFlightDetailParcelable(in);
                }

                @Override
                public TripFlightDetailParcelable[] newArray(int size) {
                    return new TripFlightDetailParcelable[size];
                }
            };

    public static Parcelable.Creator getCreator() {
        return CREATOR;
    }

    /**
     * Restores every field from the parcel; CREATOR calls this for each incoming instance.
     */
    public TripFlightDetailParcelable(Parcel in) {
        readFromParcel(in);

    }

    /**
     * @return the legId
     */
    public int getLegId() {
        return legId;
    }

    /**
     * @param legId the legId to set
     */
    public void setLegId(int legId) {
        this.legId = legId;
    }

    /**
     * @return the deptDestination
     */
    public String getDeptDestination() {
        return deptDestination;
    }

    /**
     * @param deptDestination the deptDestination to set
     */
    public void setDeptDestination(String deptDestination) {
        this.deptDestination = deptDestination;
    }

    /**
     * @return the arrivalDestination
     */
    public String getArrivalDestination() {
        return arrivalDestination;
    }

    /**
     * @param arrivalDestination the arrivalDestination to set
     */
    public void setArrivalDestination(String arrivalDestination) {
        this.arrivalDestination = arrivalDestination;
    }

    /**
     * @return the tripStartDate
     */
    public String getTripStartDate() {
        return tripStartDate;
    }

    /**
     * @param tripStartDate the tripStartDate to set
     */
    public void setTripStartDate(String tripStartDate) {
        this.tripStartDate = tripStartDate;
    }

    /**
     * @return the tripEndDate
     */
    public String getTripEndDate() {
        return tripEndDate;
    }

    /**
     * @param tripEndDate the tripEndDate to set
     */
    public void setTripEndDate(String tripEndDate) {
        this.tripEndDate = tripEndDate;
    }

    /**
     * @return the isConnection
     */
    public boolean isConnection() {
        return isConnection;
    }

    /**
     * @param isConnection the isConnection to set
     */
    public void setConnection(boolean isConnection) {
        // Overload of setConnection(String), which sets a different field; the argument type
        // decides which one runs.
        this.isConnection = isConnection;
    }

    /**
     * @return the flightNo
     */
    public String getFlightNo() {
        return flightNo;
    }

    /**
     * @param flightNo the flightNo to set
     */
    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * @return the aircraftType
     */
    public String getAircraftType() {
        return aircraftType;
    }

    /**
     * @param aircraftType the aircraftType to set
     */
    public void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }

    /**
     * @return the stops
     */
    public String getStops() {
        return stops;
    }

    /**
     * @param stops the stops to set
     */
    public void setStops(String stops) {
        this.stops = stops;
    }

    /**
     * @return the connection
     */
    public String getConnection() {
        return connection;
    }

    /**
     * @param connection the connection to set
     */
    public void setConnection(String connection) {
        // Sets the connection string, not the isConnection flag.
        this.connection = connection;
    }

    /**
     * @return the connectionDest
     */
    public String getConnectionDest() {
        return connectionDest;
    }

    /**
     * @param connectionDest the connectionDest to set
     */
    public void setConnectionDest(String connectionDest) {
        this.connectionDest = connectionDest;
    }

    /**
     * @return the arrTerminal
     */
    public String getArrTerminal() {
        return arrTerminal;
    }

    /**
     * @param arrTerminal the arrTerminal to set
     */
    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    /**
     * @return the depTerminal
     */
    public String getDepTerminal() {
        return depTerminal;
    }

    /**
     * @param depTerminal the depTerminal to set
     */
    public void setDepTerminal(String depTerminal) {
        this.depTerminal = depTerminal;
    }

    /**
     * @return the duration
     */
    public String getDuration() {
        return duration;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * @return the confirmed
     */
    public String getConfirmed() {
        return confirmed;
    }

    /**
     * @param confirmed the confirmed to set
     */
    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * @return the acc
     */
    public String getAcc() {
        return acc;
    }

    /**
     * @param acc the acc to set
     */
    public void setAcc(String acc) {
        this.acc = acc;
    }

    /**
     * @return the operCarrierFltNo
     */
    public String getOperCarrierFltNo() {
        return operCarrierFltNo;
    }

    /**
     * @param operCarrierFltNo the operCarrierFltNo to set
     */
    public void setOperCarrierFltNo(String operCarrierFltNo) {
        this.operCarrierFltNo = operCarrierFltNo;
    }

    /**
     * No field holds a file descriptor, so no special contents flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and type of these writes is the parcel layout, and readFromParcel must match it
     * exactly. Adding, removing or moving a field without the same change there shifts every later
     * field onto the wrong value. Null strings are carried through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(legId);
        dest.writeString(deptDestination);
        dest.writeString(arrivalDestination);
        dest.writeString(tripStartDate);
        dest.writeString(tripEndDate);
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(isConnection ? 1 : 0);
        dest.writeString(flightNo);
        dest.writeString(aircraftType);
        dest.writeString(stops);
        dest.writeString(connection);
        dest.writeString(connectionDest);
        dest.writeString(arrTerminal);
        dest.writeString(depTerminal);
        dest.writeString(duration);
        dest.writeString(confirmed);
        dest.writeString(acc);
        dest.writeString(operCarrierFltNo);
    }


    /**
     * Mirror of writeToParcel: one read per write, with the same type and the same order.
     */
    private void readFromParcel(Parcel in) {
        legId = in.readInt();
        deptDestination = in.readString();
        arrivalDestination = in.readString();
        tripStartDate = in.readString();
        tripEndDate = in.readString();
        // Any nonzero int reads back as true, so both 1 and other values become true.
        isConnection = in.readInt() != 0;
        flightNo = in.readString();
        aircraftType = in.readString();
        stops = in.readString();
        connection = in.readString();
        connectionDest = in.readString();
        arrTerminal = in.readString();
        depTerminal = in.readString();
        duration = in.readString();
        confirmed = in.readString();
        acc = in.readString();
        operCarrierFltNo = in.readString();
    }

}
