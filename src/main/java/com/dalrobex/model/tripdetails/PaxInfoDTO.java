/*
 * Per-passenger summary that can be built in three ways. Jackson can fill it through the public
 * no-arg constructor, callers can use the fluent Builder, or Android can restore it from a Parcel.
 * CREATOR is the hook Android uses to recreate single objects and arrays. writeToParcel and the
 * Parcel constructor must agree on the same fields, in the same order and with the same types. The
 * class implements both Serializable and Parcelable, so one object can move through either
 * mechanism.
 */
package com.dalrobex.model.tripdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaxInfoDTO implements Serializable, Parcelable {
    /**
     * Android finds this static field by name when it unpacks a Parcelable. createFromParcel hands
     * off to the protected Parcel constructor.
     */
    public static final Creator<PaxInfoDTO> CREATOR = new Creator<PaxInfoDTO>() {
        @Override
        public PaxInfoDTO createFromParcel(Parcel in) {
            return new PaxInfoDTO(in);
        }

        @Override
        public PaxInfoDTO[] newArray(int size) {
            // This only allocates the array, so each slot starts as null until it is filled.
            return new PaxInfoDTO[size];
        }
    };
    public int paxId;
    public String travelClass;
    public String name;
    public String seatSelected;
    public String mealSelected;
    public String checkInStatus;
    public String checkedInState;
    public String apiStatus;
    public boolean isInfant;
    public String eticketNum;
    public String paxRef;

    /**
     * Jackson needs this no-argument constructor and then assigns the public fields directly. It
     * is also needed because declaring the other constructors stops Java from adding one.
     */
    public PaxInfoDTO() {
    }

    /**
     * Copies each value from the Builder. A setter that was never called leaves its default: null
     * for strings, 0 for paxId and false for isInfant.
     */
    private PaxInfoDTO(Builder builder) {
        paxId = builder.paxId;
        name = builder.name;
        seatSelected = builder.seatSelected;
        mealSelected = builder.mealSelected;
        checkInStatus = builder.checkInStatus;
        checkedInState = builder.checkedInState;
        apiStatus = builder.apiStatus;
        isInfant = builder.isInfant;
        eticketNum = builder.eticketNum;
        paxRef = builder.paxRef;
        travelClass = builder.travelClass;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paxId);
        dest.writeString(this.name);
        dest.writeString(this.seatSelected);
        dest.writeString(this.mealSelected);
        dest.writeString(this.checkInStatus);
        dest.writeString(this.checkedInState);
        dest.writeString(this.apiStatus);
        // isInfant is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isInfant ? (byte) 1 : (byte) 0);
        dest.writeString(this.eticketNum);
    }

    protected PaxInfoDTO(Parcel in) {
        // Each read must match the type and position of the matching write in writeToParcel. For
        // example, reading a string where the int was written would misalign every field after it.
        this.paxId = in.readInt();
        this.name = in.readString();
        this.seatSelected = in.readString();
        this.mealSelected = in.readString();
        this.checkInStatus = in.readString();
        this.checkedInState = in.readString();
        this.apiStatus = in.readString();
        this.isInfant = in.readByte() != 0;
        this.eticketNum = in.readString();
    }

    /**
     * Fluent builder in which each setter stores one value and returns this so calls can be
     * chained. For example, new Builder().paxId(2).name("A").isInfant(false).build() gives paxId 2
     * and leaves the unset strings as null. build can be called more than once, and each call
     * makes a new PaxInfoDTO from the Builder's current values.
     */
    public static final class Builder {
        private int paxId;
        private  String travelClass;
        private String name;
        private String seatSelected;
        private String mealSelected;
        private String checkInStatus;
        private String checkedInState;
        private String apiStatus;
        private boolean isInfant;
        private String eticketNum;
        public String paxRef;

        public Builder() {
        }

        public final Builder paxId(int paxId) {
            this.paxId = paxId;
            return this;
        }

        public final Builder travelClass(String travelClass) {
            this.travelClass = travelClass;
            return this;
        }

        public final Builder name(String name) {
            this.name = name;
            return this;
        }

        public final Builder paxRef(String paxRef) {
            this.paxRef = paxRef;
            return this;
        }

        public final Builder seatSelected(String seatSelected) {
            this.seatSelected = seatSelected;
            return this;
        }

        public final Builder mealSelected(String mealSelected) {
            this.mealSelected = mealSelected;
            return this;
        }

        public final Builder checkInStatus(String checkInStatus) {
            this.checkInStatus = checkInStatus;
            return this;
        }

        public final Builder checkedInState(String checkedInState) {
            this.checkedInState = checkedInState;
            return this;
        }

        public final Builder apiStatus(String apiStatus) {
            this.apiStatus = apiStatus;
            return this;
        }

        public final Builder isInfant(boolean isInfant) {
            this.isInfant = isInfant;
            return this;
        }

        public final Builder eticketNum(String eticketNum) {
            this.eticketNum = eticketNum;
            return this;
        }

        public final PaxInfoDTO build() {
            return new PaxInfoDTO(this);
        }
    }
}
