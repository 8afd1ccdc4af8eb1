/*
 * Holds one flight's staff subload values (priority, count listed, flight number, route, departure
 * date and status) as plain strings, and moves them between Android components through the
 * Parcelable contract. Instances come from three places: the nested Builder, whose build() hands
 * itself to a private constructor that copies each value; CREATOR reading a Parcel; or the public
 * no-argument constructor, which leaves every field null. writeToParcel and the Parcel constructor
 * must handle the seven strings in the same order, since a Parcel carries no field names.
 */
package com.dalrobex.mytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class OlciStaffSubloadData implements Parcelable {

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<OlciStaffSubloadData> CREATOR =
            new Parcelable.Creator<OlciStaffSubloadData>() {
                // Called by the Android runtime when unparcelling; it delegates to the private
                // Parcel constructor, so the read order lives in one place.
                public OlciStaffSubloadData createFromParcel(Parcel source) {

                    return new OlciStaffSubloadData(source);
                }

                // Gives the runtime a typed array of the requested size with every slot null, used
                // when a whole array of these objects is unparcelled.
                public OlciStaffSubloadData[] newArray(int size) {

                    return new OlciStaffSubloadData[size];
                }
            };


    /**
     * Only these first two fields are private; the other five are public and can also be written
     * directly, bypassing the setters.
     */
    private String staffCurrentPriority;
    private String totalStaffListed;
    public String flightNumber;
    public String origin;
    public String destination;
    public String departureDate;
    public String status;

    /**
     * Instantiates a new Olci staff subload data.
     *
     * @param builder the builder
     */
    private OlciStaffSubloadData(OlciStaffSubloadData.Builder builder) {

        // Copies the builder's values through the setters, except flightNumber, which is assigned
        // directly; both paths just store the reference, so the result is the same. Any value the
        // builder never set stays null.
        setStaffCurrentPriority(builder.staffCurrentPriority);
        setTotalStaffListed(builder.totalStaffListed);
        flightNumber = builder.flightNumber;
        setOrigin(builder.origin);
        setDestination(builder.destination);
        setDepartureDate(builder.departureDate);
        setStatus(builder.status);
    }

    private OlciStaffSubloadData(Parcel input) {

        // Reads in exactly the order writeToParcel writes: priority, total listed, flight number,
        // origin, destination, departure date, status. Reordering one side alone shifts every
        // later value into the wrong field.
        staffCurrentPriority = input.readString();
        totalStaffListed = input.readString();
        flightNumber = input.readString();
        origin = input.readString();
        destination = input.readString();
        departureDate = input.readString();
        status = input.readString();

    }

    /**
     * Leaves every field null until the setters or public fields fill it.
     */
    public OlciStaffSubloadData() {

    }

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(staffCurrentPriority);
        dest.writeString(totalStaffListed);
        dest.writeString(flightNumber);
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeString(departureDate);
        dest.writeString(status);


    }

    public int describeContents() {

        // Zero tells the runtime the parcelled form holds no file descriptors, which matches the
        // strings-only content.
        return 0;
    }

    public String getStatus() {

        return status;
    }

    public void setStatus(String status) {

        this.status = status;
    }

    public String getOrigin() {

        return origin;
    }

    public void setOrigin(String origin) {

        this.origin = origin;
    }

    public String getDestination() {

        return destination;
    }

    public void setDestination(String destination) {

        this.destination = destination;
    }

    public String getDepartureDate() {

        return departureDate;
    }

    public void setDepartureDate(String departureDate) {

        this.departureDate = departureDate;
    }

    public String getStaffCurrentPriority() {

        return staffCurrentPriority;
    }

    public void setStaffCurrentPriority(String staffCurrentPriority) {

        this.staffCurrentPriority = staffCurrentPriority;
    }

    public String getTotalStaffListed() {

        return totalStaffListed;
    }

    public void setTotalStaffListed(String totalStaffListed) {

        this.totalStaffListed = totalStaffListed;
    }

    public String getFlightNumber() {

        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {

        this.flightNumber = flightNumber;
    }



    /**
     * Collects values before construction; every setter returns this so calls can chain, and any
     * value not set is passed on as null.
     */
    public static final class Builder {
        private String staffCurrentPriority;
        private String totalStaffListed;
        private String flightNumber;
        private String origin;
        private String destination;
        private String departureDate;
        private String status;


        /**
         * Instantiates a new Builder.
         */
        public Builder() {

        }

        /**
         * Sets the staff current priority.
         *
         * @param staffCurrentPriority the Staff Current Priority
         * @return the builder
         */
        public Builder staffCurrentPriority(String staffCurrentPriority) {

            this.staffCurrentPriority = staffCurrentPriority;
            return this;
        }

        public Builder totalStaffListed(String totalStaffListed) {

            this.totalStaffListed = totalStaffListed;
            return this;
        }

        public Builder flightNumber(String flightNumber) {

            this.flightNumber = flightNumber;
            return this;
        }

        public Builder origin(String origin) {

            this.origin = origin;
            return this;
        }

        public Builder destination(String destination) {

            this.destination = destination;
            return this;
        }

        public Builder departureDate(String departureDate) {

            this.departureDate = departureDate;
            return this;
        }

        public Builder status(String status) {

            this.status = status;
            return this;
        }

        public OlciStaffSubloadData build() {

            // Each call builds a new object from the builder's current values, so one builder can
            // produce several independent instances.
            return new OlciStaffSubloadData(this);
        }
    }


}
