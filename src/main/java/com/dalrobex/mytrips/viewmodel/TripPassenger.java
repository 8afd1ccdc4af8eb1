/*
 * Holds one passenger's display data for trip screens: names, frequent-flyer number, e-ticket
 * number, an API status and a passenger type code, built from a TripDetails and Passenger pair. It
 * can be passed between components as a Parcelable. The parcel constructor and writeToParcel must
 * keep the same field order. The photo bytes and travel-mate id are set after construction through
 * setters.
 */
package com.dalrobex.mytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.TripDetails;

import o.ETicketNumbers;
import o.FeatureFlags;
import o.PassengerType;

/**
 * This class contains the passenger information
 * like name, ticket number, api status details.
 * This class has no network calling operations. Just a UI data item
 */

public class TripPassenger implements Parcelable
{
    private String title, firstName, lastName,
        skyNumber, passengerEticketNumber, passengerAPIStatus, passengerCheckInStatus;
    /**
     * transient, and never written by writeToParcel, so the photo is lost whenever the object is
     * rebuilt from a parcel and must be set again with setPhoto.
     */
    private transient byte[] mPhoto;
    private int passengerType;
    private boolean isCheckInAvailable;
    /**
     * -1 from the source constructor means no travel mate has been assigned; the value is written
     * to and read from the parcel as an int.
     */
    private Integer mTravelMateId;
    private String accompanyTitle, accompanyFirstName, accompanyLastName;
    /**
     * Passenger flags count as set only when they equal "Y", ignoring case.
     */
    private static final String TYPE_YES = "Y";
    private static final String NEED_TO_FIND_OUT = "Need to find out";

    /**
     * Parcelable creator of TripPassenger data
     */
    public static final Creator<TripPassenger> CREATOR = new Creator<TripPassenger>()
    {
        @Override
        public TripPassenger createFromParcel(Parcel source)
        {
            return new TripPassenger(source);
        }

        @Override
        public TripPassenger[] newArray(int size)
        {
            return new TripPassenger[size];
        }
    };

    /**
     * TripPassenger parcelable constructor
     *
     * @param inputParcel parcel inputParcel
     */
    public TripPassenger(Parcel inputParcel)
    {
        // Reads must stay in the same order and type as the writes in writeToParcel; any mismatch
        // shifts every later field.
        title = inputParcel.readString();
        firstName = inputParcel.readString();
        lastName = inputParcel.readString();
        skyNumber = inputParcel.readString();
        passengerAPIStatus = inputParcel.readString();
        passengerCheckInStatus = inputParcel.readString();
        passengerEticketNumber = inputParcel.readString();
        passengerType = inputParcel.readInt();
        isCheckInAvailable = inputParcel.readByte() != 0;
        mTravelMateId = inputParcel.readInt();
        accompanyTitle = inputParcel.readString();
        accompanyFirstName = inputParcel.readString();
        accompanyLastName = inputParcel.readString();
    }

    /**
     * Instantiates TripPassenger object
     *
     * @param brove   object contains the trip details
     * @param passInfo object holds passenger details
     */
    public TripPassenger(TripDetails brove, Passenger passInfo)
    {
        title = passInfo.title;
        firstName = passInfo.firstName;
        lastName = passInfo.lastname;
        skyNumber = passInfo.ffpNo;
        // The API status is computed from both the trip and the passenger, not copied from the
        // passenger alone.
        passengerAPIStatus = FeatureFlags.getApiStatus(brove, passInfo);
        // Check-in status starts as the fixed placeholder text, and check-in availability starts
        // as false.
        passengerCheckInStatus = NEED_TO_FIND_OUT;
        new ETicketNumbers();
        passengerEticketNumber = ETicketNumbers.getETicketNumber(passInfo);
        isCheckInAvailable = false;

        // The first matching flag wins, in the order infant, child, teenager. For example, a
        // passenger marked both infant and child gets the INFANT code, and one with no flag set
        // gets ADULT.
        if (TYPE_YES.equalsIgnoreCase(passInfo.infant)) {
            passengerType = PassengerType.INFANT.code;
        } else if (TYPE_YES.equalsIgnoreCase(passInfo.childStatus)) {
            passengerType = PassengerType.CHILD.code;
        } else if (TYPE_YES.equalsIgnoreCase(passInfo.teenagerStatus)) {
            passengerType = PassengerType.TEENAGER.code;
        } else {
            passengerType = PassengerType.ADULT.code;
        }
        mTravelMateId = -1;
        accompanyTitle = passInfo.accompanyTitle;
        accompanyFirstName = passInfo.accompanyFirstName;
        accompanyLastName = passInfo.accompanyLastName;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Must mirror the read order of the Parcel constructor field for field; mPhoto is left
        // out.
        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(skyNumber);
        dest.writeString(passengerAPIStatus);
        dest.writeString(passengerCheckInStatus);
        dest.writeString(passengerEticketNumber);
        dest.writeInt(passengerType);
        dest.writeByte((byte) (isCheckInAvailable ? 1 : 0));
        dest.writeInt(mTravelMateId);
        dest.writeString(accompanyTitle);
        dest.writeString(accompanyFirstName);
        dest.writeString(accompanyLastName);
    }

    /**
     * These getters return the stored values directly, so a null from the source Passenger reaches
     * the caller as null.
     */
    public String getTitle()
    {
        return title;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getSkyNumber()
    {
        return skyNumber;
    }

    public String getPassengerAPIStatus()
    {
        return passengerAPIStatus;
    }

    public int getPassengerType()
    {
        return passengerType;
    }

    public String getPassengerEticketNumber()
    {
        return passengerEticketNumber;
    }

    public Integer getTravelMateId()
    {
        return mTravelMateId;
    }

    public void setTravelMateId(Integer id)
    {
        mTravelMateId = id;
    }

    public byte[] getPhoto()
    {
        // Null after unparceling, because the photo is not part of the parcel.
        return mPhoto;
    }

    public void setPhoto(byte[] photo)
    {
        this.mPhoto = photo;
    }

    public String getAccompanyFirstName()
    {
        return accompanyFirstName;
    }

    public String getAccompanyLastName()
    {
        return accompanyLastName;
    }

    /**
     * Passenger status codes
     */
    public enum PassengerStatus
    {
        COM,
        INC,
        DSB;
    }
}
