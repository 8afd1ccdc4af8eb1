/*
 * Carries the flight, booking and passenger details used to share a boarding pass, as a mutable
 * bean with getters and setters that can be passed through an Android Parcel. writeToParcel and
 * the Parcel constructor handle the same twelve strings in the same order, then the passenger
 * list. Each element of that list is a nested PassengerDetails that parcels itself in the same
 * way. Any change to the field list must be made in both methods, at the same position.
 */
package com.dalrobex.mytrips.boardingpass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareBoardingPassParams implements Parcelable {
    /**
     * Type codes for SMS and email sharing; boardingPassType is a plain string, and its setter
     * does not check it against these codes.
     */
    public static final String SMS_TYPE_MOBILE_BOARDINGPASS = "MBPS";
    public static final String EMAIL_TYPE_EMAIL_BOARDINGPASS = "BP";
    public static final String EMAIL_TYPE_MOBILE_BOARDINGPASS = "MBPE";

    private String immediateDestination;
    private String cabinClass;
    private String finalDestination;
    private String flightDepartureDate;
    private String flightDepartureTime;
    private String flightNumber;
    private String flightOrigin;
    /**
     * Starts as an empty string, while every other string field starts null; the no-arg
     * constructor keeps that default.
     */
    private String gateNumber = "";
    private String pnr;
    private String pnrLastName;
    private String seatNumber;
    private String boardingPassType;
    /**
     * Null until setPassengerInfo is called; a null list is written and read back as null by
     * writeList and readArrayList.
     */
    private List<PassengerDetails> passengerInfo;

    public ShareBoardingPassParams() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, not in declaration order;
     * for example, pnr comes first and immediateDestination sixth.
     */
    protected ShareBoardingPassParams(Parcel in) {
        this.pnr = in.readString();
        this.pnrLastName = in.readString();
        this.flightNumber = in.readString();
        this.flightDepartureDate = in.readString();
        this.seatNumber = in.readString();
        this.immediateDestination = in.readString();
        this.finalDestination = in.readString();
        this.cabinClass = in.readString();
        this.flightOrigin = in.readString();
        this.flightDepartureTime = in.readString();
        this.gateNumber = in.readString();
        this.boardingPassType = in.readString();
        // The class loader of PassengerDetails lets readArrayList find that class and rebuild each
        // element through its CREATOR. The result is an ArrayList, whatever list type was set
        // before writing.
        this.passengerInfo = in.readArrayList(PassengerDetails.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and newArray for typed
     * arrays of the given size.
     */
    public static final Creator<ShareBoardingPassParams> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            return new ShareBoardingPassParams(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ShareBoardingPassParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each string in a fixed order and the list last; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pnr);
        dest.writeString(this.pnrLastName);
        dest.writeString(this.flightNumber);
        dest.writeString(this.flightDepartureDate);
        dest.writeString(this.seatNumber);
        dest.writeString(this.immediateDestination);
        dest.writeString(this.finalDestination);
        dest.writeString(this.cabinClass);
        dest.writeString(this.flightOrigin);
        dest.writeString(this.flightDepartureTime);
        dest.writeString(this.gateNumber);
        dest.writeString(this.boardingPassType);
        // writeList records each element's class name before its fields, so every element must be
        // Parcelable or another type that Parcel supports.
        dest.writeList(this.passengerInfo);
    }

    public String getImmediateDestination() {
        return immediateDestination;
    }

    public void setImmediateDestination(String immediateDestination) {
        this.immediateDestination = immediateDestination;
    }

    public String getBoardingPassType() {
        return boardingPassType;
    }

    public void setBoardingPassType(String boardingPassType) {
        this.boardingPassType = boardingPassType;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    /**
     * Returns the stored list itself, so a caller who changes it changes this object's passengers.
     */
    public List<PassengerDetails> getPassengerInfo() {
        return passengerInfo;
    }

    public void setPassengerInfo(List<PassengerDetails> passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public String getFinalDestination() {
        return finalDestination;
    }

    public void setFinalDestination(String finalDestination) {
        this.finalDestination = finalDestination;
    }

    public String getFlightDepartureDate() {
        return flightDepartureDate;
    }

    public void setFlightDepartureDate(String flightDepartureDate) {
        this.flightDepartureDate = flightDepartureDate;
    }

    public String getFlightDepartureTime() {
        return flightDepartureTime;
    }

    public void setFlightDepartureTime(String flightDepartureTime) {
        this.flightDepartureTime = flightDepartureTime;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFlightOrigin() {
        return flightOrigin;
    }

    public void setFlightOrigin(String flightOrigin) {
        this.flightOrigin = flightOrigin;
    }

    public String getGateNumber() {
        return gateNumber;
    }

    public void setGateNumber(String gateNumber) {
        this.gateNumber = gateNumber;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getPnrLastName() {
        return pnrLastName;
    }

    public void setPnrLastName(String pnrLastName) {
        this.pnrLastName = pnrLastName;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    /**
     * A passenger entry with no setters; outside its package, its values come only from the
     * constructor or from a Parcel.
     */
    public static class PassengerDetails implements Parcelable {
        String passengerFirstName;
        String passengerLastName;
        String passengerReference;
        String passengerSequenceNumber;
        boolean isInfant;

        public PassengerDetails(String passengerFirstName, String passengerLastName, String passengerReference, String passengerSequenceNumber, boolean isInfant) {
            this.passengerFirstName = passengerFirstName;
            this.passengerLastName = passengerLastName;
            this.passengerReference = passengerReference;
            this.passengerSequenceNumber = passengerSequenceNumber;
            this.isInfant = isInfant;
        }

        /**
         * Reads the four strings in the order writeToParcel writes them, then reads the infant
         * flag as one byte.
         */
        protected PassengerDetails(Parcel in) {
            this.passengerFirstName = in.readString();
            this.passengerLastName = in.readString();
            this.passengerReference = in.readString();
            this.passengerSequenceNumber = in.readString();
            this.isInfant = in.readByte() != 0;
        }

        /**
         * Lets readArrayList and other Android unmarshalling create PassengerDetails objects and
         * typed arrays of them.
         */
        public static final Creator<PassengerDetails> CREATOR = new Creator() {
            @Override
            public final Object createFromParcel(Parcel source) {
                return new PassengerDetails(source);
            }

            @Override
            public final Object[] newArray(int size) {
                return new PassengerDetails[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.passengerFirstName);
            dest.writeString(this.passengerLastName);
            dest.writeString(this.passengerReference);
            dest.writeString(this.passengerSequenceNumber);
            // The flag is stored as byte 1 or 0; when it is read back, any nonzero byte counts as
            // true.
            dest.writeByte((byte) (this.isInfant ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPassengerFirstName() {
            return this.passengerFirstName;
        }

        public String getPassengerLastName() {
            return this.passengerLastName;
        }

        public String getPassengerReference() {
            return this.passengerReference;
        }

        public String getPassengerSequenceNumber() {
            return this.passengerSequenceNumber;
        }

        public boolean isInfant() {
            return this.isInfant;
        }
    }
}
