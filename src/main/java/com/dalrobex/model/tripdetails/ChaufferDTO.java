/*
 * Holds twelve fields, eleven strings and the boolean isPickUp, which Jackson can fill from JSON
 * and which can also be sent as a Java Serializable or flattened into an Android Parcel. A Parcel
 * is read back by position, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order; CREATOR is what Android uses to rebuild instances.
 */
package com.dalrobex.model.tripdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChaufferDTO implements Serializable, Parcelable {

    public String airport;
    public boolean isPickUp;
    public String flightNo;
    public String chaufferScheduledPickupTime;
    public String chaufferScheduledPickupDate;
    public String acc;
    public String addressAndContactInfo;
    public String flightHost;
    public String flightDate;
    public String destination;
    public String text;
    public String qty;


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only case this flag marks.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.airport);
        // isPickUp travels as one byte, 1 for true and 0 for false; the reader maps any nonzero
        // byte back to true.
        dest.writeByte(this.isPickUp ? (byte) 1 : (byte) 0);
        dest.writeString(this.flightNo);
        dest.writeString(this.chaufferScheduledPickupTime);
        dest.writeString(this.chaufferScheduledPickupDate);
        dest.writeString(this.acc);
        dest.writeString(this.addressAndContactInfo);
        dest.writeString(this.flightHost);
        dest.writeString(this.flightDate);
        dest.writeString(this.destination);
        dest.writeString(this.text);
        dest.writeString(this.qty);
    }

    /**
     * Public no-argument constructor used by Jackson and by plain code; every field starts null or
     * false.
     */
    public ChaufferDTO() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field on
     * only one side shifts every later value into the wrong field.
     */
    protected ChaufferDTO(Parcel in) {
        this.airport = in.readString();
        this.isPickUp = in.readByte() != 0;
        this.flightNo = in.readString();
        this.chaufferScheduledPickupTime = in.readString();
        this.chaufferScheduledPickupDate = in.readString();
        this.acc = in.readString();
        this.addressAndContactInfo = in.readString();
        this.flightHost = in.readString();
        this.flightDate = in.readString();
        this.destination = in.readString();
        this.text = in.readString();
        this.qty = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<ChaufferDTO> CREATOR = new Creator<ChaufferDTO>() {
        @Override
        public ChaufferDTO createFromParcel(Parcel source) {
            return new ChaufferDTO(source);
        }

        @Override
        public ChaufferDTO[] newArray(int size) {
            return new ChaufferDTO[size];
        }
    };
}
