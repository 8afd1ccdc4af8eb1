/*
 * Holds one passenger's boarding-pass data as strings and three flags, filled either through the
 * all-fields constructor or by Gson from JSON, where the reservedData1 key lands in fareBrand. The
 * object can travel between Android components as a Parcelable, so writeToParcel and the Parcel
 * constructor must move the seventeen fields in exactly the same order. No setter is declared, so
 * callers read values only through the getters. Equality and hashing cover every field except
 * fastTrackText, and any string may be null throughout.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Passenger implements Parcelable {
    /**
     * Required by the Parcelable contract: createFromParcel rebuilds an instance through the
     * protected Parcel constructor, and newArray returns an array of the given size whose slots
     * are all null.
     */
    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel in) {
            return new Passenger(in);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
    private String departureGate;
    private String gateComment;
    private String barcode;
    private String boardStatus;
    private String boardingZone;
    private String boardingRef;
    private boolean ekPassEligibility;
    private String eticketNumber;
    private String fastTrackText;
    /**
     * Gson fills this field from the JSON key reservedData1 instead of a key named after the
     * field; the constructor, Parcel order and getter still use fareBrand.
     */
    @SerializedName("reservedData1")
    private String fareBrand;
    private String frequentFlyerNumber;
    private boolean isInfant;
    private String loungeDetails;
    private String passengerRef;
    private String seatNumber;
    private String nokDetail;
    private boolean tsaPrecheckEligibility;

    /**
     * Stores every argument unchanged with no null checks; the argument order matches the field
     * order, which is also the order used in the Parcel.
     */
    public Passenger(String departureGate, String gateComment, String barcode, String boardStatus,
                     String boardingZone, String boardingRef, boolean ekPassEligibility,
                     String eticketNumber, String fastTrackText, String fareBrand,
                     String frequentFlyerNumber, boolean isInfant, String loungeDetails,
                     String passengerRef, String seatNumber, String nokDetail, boolean tsaPrecheckEligibility) {
        this.departureGate = departureGate;
        this.gateComment = gateComment;
        this.barcode = barcode;
        this.boardStatus = boardStatus;
        this.boardingZone = boardingZone;
        this.boardingRef = boardingRef;
        this.ekPassEligibility = ekPassEligibility;
        this.eticketNumber = eticketNumber;
        this.fastTrackText = fastTrackText;
        this.fareBrand = fareBrand;
        this.frequentFlyerNumber = frequentFlyerNumber;
        this.isInfant = isInfant;
        this.loungeDetails = loungeDetails;
        this.passengerRef = passengerRef;
        this.seatNumber = seatNumber;
        this.nokDetail = nokDetail;
        this.tsaPrecheckEligibility = tsaPrecheckEligibility;
    }

    /**
     * Reads values in the same order writeToParcel writes them. A read added, dropped or moved on
     * one side without the other shifts every later field, so strings land in the wrong fields or
     * a byte is read where a string was written. Any nonzero byte counts as true.
     */
    protected Passenger(Parcel in) {
        departureGate = in.readString();
        gateComment = in.readString();
        barcode = in.readString();
        boardStatus = in.readString();
        boardingZone = in.readString();
        boardingRef = in.readString();
        ekPassEligibility = in.readByte() != 0;
        eticketNumber = in.readString();
        fastTrackText = in.readString();
        fareBrand = in.readString();
        frequentFlyerNumber = in.readString();
        isInfant = in.readByte() != 0;
        loungeDetails = in.readString();
        passengerRef = in.readString();
        seatNumber = in.readString();
        nokDetail = in.readString();
        tsaPrecheckEligibility = in.readByte() != 0;
    }

    /**
     * Returns 0 because the written contents are only strings and bytes, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order; the flags argument goes unused because no nested
     * Parcelable is written. A null string is written as a null marker, and readString returns
     * null for it on the reading side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(departureGate);
        parcel.writeString(gateComment);
        parcel.writeString(barcode);
        parcel.writeString(boardStatus);
        parcel.writeString(boardingZone);
        parcel.writeString(boardingRef);
        // Booleans go out as one byte, 1 for true and 0 for false, to match the readByte() != 0
        // test in the Parcel constructor.
        parcel.writeByte((byte) (ekPassEligibility ? 1 : 0));
        parcel.writeString(eticketNumber);
        parcel.writeString(fastTrackText);
        parcel.writeString(fareBrand);
        parcel.writeString(frequentFlyerNumber);
        parcel.writeByte((byte) (isInfant ? 1 : 0));
        parcel.writeString(loungeDetails);
        parcel.writeString(passengerRef);
        parcel.writeString(seatNumber);
        parcel.writeString(nokDetail);
        parcel.writeByte((byte) (tsaPrecheckEligibility ? 1 : 0));
    }

    public String getDepartureGate() {
        return departureGate;
    }

    public String getGateComment(){
        return gateComment;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBoardStatus() {
        return boardStatus;
    }

    public String getBoardingZone() {
        return boardingZone;
    }

    public String getBoardingRef() {
        return boardingRef;
    }

    public boolean isEkPassEligibility() {
        return ekPassEligibility;
    }

    public String getEticketNumber() {
        return eticketNumber;
    }

    /**
     * Returns the fastTrackText field even though the getter's name differs from the field's.
     */
    public String getFastTrackInfo() {
        return fastTrackText;
    }

    public String getFareBrand() {
        return fareBrand;
    }

    public String getFrequentFlyerNumber() {
        return frequentFlyerNumber;
    }

    public boolean isInfant() {
        return isInfant;
    }

    public String getLoungeDetails() {
        return loungeDetails;
    }

    public String getPassengerRef() {
        return passengerRef;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getNokDetail() {
        return nokDetail;
    }

    public boolean isTsaPrecheckEligibility() {return tsaPrecheckEligibility;}

    /**
     * Two passengers are equal only when they are of exactly the same class, since getClass is
     * compared rather than instanceof, and every field except fastTrackText matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Passenger that = (Passenger) o;

        if (ekPassEligibility != that.ekPassEligibility) return false;
        if (isInfant != that.isInfant) return false;
        if (tsaPrecheckEligibility != that.tsaPrecheckEligibility) return false;
        // Null-safe comparison, used for each string below: two nulls match, a null against a
        // non-null does not, and otherwise String.equals decides.
        if (departureGate != null ? !departureGate.equals(that.departureGate) : that.departureGate != null)
            return false;
        if (gateComment != null ? !gateComment.equals(that.gateComment) : that.gateComment != null)
            return false;
        if (barcode != null ? !barcode.equals(that.barcode) : that.barcode != null) return false;
        if (boardStatus != null ? !boardStatus.equals(that.boardStatus) : that.boardStatus != null)
            return false;
        if (boardingZone != null ? !boardingZone.equals(that.boardingZone) : that.boardingZone != null)
            return false;
        if (boardingRef != null ? !boardingRef.equals(that.boardingRef) : that.boardingRef != null)
            return false;
        if (eticketNumber != null ? !eticketNumber.equals(that.eticketNumber) : that.eticketNumber != null)
            return false;
        if (fareBrand != null ? !fareBrand.equals(that.fareBrand) : that.fareBrand != null)
            return false;
        if (frequentFlyerNumber != null ? !frequentFlyerNumber.equals(that.frequentFlyerNumber) : that.frequentFlyerNumber != null)
            return false;
        if (loungeDetails != null ? !loungeDetails.equals(that.loungeDetails) : that.loungeDetails != null)
            return false;
        if (passengerRef != null ? !passengerRef.equals(that.passengerRef) : that.passengerRef != null)
            return false;
        if (seatNumber != null ? !seatNumber.equals(that.seatNumber) : that.seatNumber != null)
            return false;
        // The last string comparison returns its result directly instead of through another if.
        return nokDetail != null ? nokDetail.equals(that.nokDetail) : that.nokDetail == null;

    }

    /**
     * Combines the same fields that equals compares in a 31-times polynomial, so equal passengers
     * always hash alike; fastTrackText is left out on both sides, which keeps that rule. A null
     * string adds 0 and a boolean adds 1 or 0. For example, with every string null and only
     * tsaPrecheckEligibility true, each step leaves 0 until the last, which gives 31 * 0 + 1 = 1.
     * Overflow wraps, as int arithmetic does.
     */
    @Override
    public int hashCode() {
        int result = departureGate != null ? departureGate.hashCode() : 0;
        result = 31 * result + (gateComment != null ? gateComment.hashCode() : 0);
        result = 31 * result + (barcode != null ? barcode.hashCode() : 0);
        result = 31 * result + (boardStatus != null ? boardStatus.hashCode() : 0);
        result = 31 * result + (boardingZone != null ? boardingZone.hashCode() : 0);
        result = 31 * result + (boardingRef != null ? boardingRef.hashCode() : 0);
        result = 31 * result + (ekPassEligibility ? 1 : 0);
        result = 31 * result + (eticketNumber != null ? eticketNumber.hashCode() : 0);
        result = 31 * result + (fareBrand != null ? fareBrand.hashCode() : 0);
        result = 31 * result + (frequentFlyerNumber != null ? frequentFlyerNumber.hashCode() : 0);
        result = 31 * result + (isInfant ? 1 : 0);
        result = 31 * result + (loungeDetails != null ? loungeDetails.hashCode() : 0);
        result = 31 * result + (passengerRef != null ? passengerRef.hashCode() : 0);
        result = 31 * result + (seatNumber != null ? seatNumber.hashCode() : 0);
        result = 31 * result + (nokDetail != null ? nokDetail.hashCode() : 0);
        result = 31 * result + (tsaPrecheckEligibility ? 1 : 0);
        return result;
    }

    /**
     * Builds a debug text of every field except fastTrackText, with strings in single quotes and
     * booleans bare; the barcode, ticket and frequent flyer numbers appear in full.
     */
    @Override
    public String toString() {
        return "Passengers{" +
                "departureGate='" + departureGate + '\'' +
                ", gateComment='" + gateComment + '\'' +
                ", barcode='" + barcode + '\'' +
                ", boardStatus='" + boardStatus + '\'' +
                ", boardingZone='" + boardingZone + '\'' +
                ", boardingRef='" + boardingRef + '\'' +
                ", ekPassEligibility=" + ekPassEligibility +
                ", eticketNumber='" + eticketNumber + '\'' +
                ",  fareBrand='" + fareBrand + '\'' +
                ", frequentFlyerNumber='" + frequentFlyerNumber + '\'' +
                ", isInfant=" + isInfant +
                ", loungeDetails='" + loungeDetails + '\'' +
                ", passengerRef='" + passengerRef + '\'' +
                ", seatNumber='" + seatNumber + '\'' +
                ", nokDetail='" + nokDetail + '\'' +
                ", tsaPrecheckEligibility=" + tsaPrecheckEligibility +
                '}';
    }
}
