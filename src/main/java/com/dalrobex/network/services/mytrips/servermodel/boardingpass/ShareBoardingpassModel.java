/*
 * Groups a booking reference, its last name, flight number, departure date, a seat number and a
 * list of PassengerDetails into one plain holder. Unlike the other boarding-pass models here, it
 * is not Parcelable and defines no equals or hashCode of its own, so instances compare by
 * identity. Only its nested PassengerDetails compares by value.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass;

import java.util.List;

public class ShareBoardingpassModel {

    private String pnr;

    private String pnrLastName;

    private String flightNumber;

    private String flightDepartureDate;

    private String seatNumber;

    private List<PassengerDetails> passengerDetailsList;

    /**
     * Leaves every field null, so each getter, including getPassengerInfo, returns null unless the
     * other constructor is used.
     */
    public ShareBoardingpassModel() {
    }

    /**
     * Keeps the list reference it is given without copying, and getPassengerInfo returns that same
     * reference, so changes made on either side are seen by the other.
     */
    public ShareBoardingpassModel(String pnr, String pnrLastName, String flightNumber, String flightDepartureDate,
                                  String seatNumber, List<PassengerDetails> passengerDetailsList) {
        this.pnr = pnr;
        this.pnrLastName = pnrLastName;
        this.flightNumber = flightNumber;
        this.flightDepartureDate = flightDepartureDate;
        this.seatNumber = seatNumber;
        this.passengerDetailsList = passengerDetailsList;
    }

    public String getFlightNo() {
        return flightNumber;
    }

    public String getFlightDepartureDate() {
        return flightDepartureDate;
    }

    public String getPnrLastName() {
        return pnrLastName;
    }

    public String getPnr() {
        return pnr;
    }

    public List<PassengerDetails> getPassengerInfo() {
        return passengerDetailsList;
    }

    /**
     * Static, so it can be built without an outer ShareBoardingpassModel; its package-private
     * fields are set only by the constructor here.
     */
    public static class PassengerDetails {

        String passengerFirstName;
        String passengerLastName;
        String passengerReference;
        String passengerSequenceNumber;
        boolean isInfant;

        public PassengerDetails(String passengerFirstName, final String passengerLastName, final String passengerReference, final String passengerSequenceNumber, final boolean isInfant) {
            this.passengerFirstName = passengerFirstName;
            this.passengerLastName = passengerLastName;
            this.passengerReference = passengerReference;
            this.passengerSequenceNumber = passengerSequenceNumber;
            this.isInfant = isInfant;
        }

        public String getPassengerFirstName() {
            return passengerFirstName;
        }

        public String getPassengerLastName() {
            return passengerLastName;
        }

        public String getPassengerReference() {
            return passengerReference;
        }

        public String getPassengerSequenceNumber() {
            return passengerSequenceNumber;
        }

        public boolean isInfant() {
            return isInfant;
        }

        /**
         * Compares the infant flag and all four strings. The strings are dereferenced directly, so
         * all four must be non-null for equals or hashCode to return; a null one throws
         * NullPointerException instead of comparing.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final PassengerDetails that = (PassengerDetails) o;

            if (isInfant != that.isInfant) return false;
            if (!passengerFirstName.equals(that.passengerFirstName)) return false;
            if (!passengerLastName.equals(that.passengerLastName)) return false;
            if (!passengerReference.equals(that.passengerReference)) return false;
            return passengerSequenceNumber.equals(that.passengerSequenceNumber);

        }

        /**
         * Uses the same 31-times polynomial over the fields that equals compares, so equal objects
         * hash alike. isInfant comes last and adds 1 when true, so two details that differ only in
         * that flag hash exactly one apart.
         */
        @Override
        public int hashCode() {
            int result = passengerFirstName.hashCode();
            result = 31 * result + passengerLastName.hashCode();
            result = 31 * result + passengerReference.hashCode();
            result = 31 * result + passengerSequenceNumber.hashCode();
            result = 31 * result + (isInfant ? 1 : 0);
            return result;
        }
    }
}
