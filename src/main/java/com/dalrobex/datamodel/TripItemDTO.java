/*
 * Groups one trip into nested parts: eligibility, trip detail, air segments, PNR info and booking
 * info, each bound from its own JSON object. Unknown keys are ignored at every level, and every
 * part is Serializable.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripItemDTO implements Serializable {

    public CTAEligibilityDTO ctaEligibility;

    public TripDetail tripDetail;

    /**
     * Segments keep their JSON order. The array is null if the key is missing.
     */
    public AirSegmentsDTO[] airSegments;

    public PNRInfo pnrInfo;

    public BookingInfo bookingInfo;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TripDetail implements Serializable {

        public String tripFirstDepartureDate;

        public String tripLastDepartureDate;

        public String tripBookingType;

        public String tripName;

        public String tripImage;

        /**
         * Primitive boolean, so an absent key reads as false.
         */
        public boolean customTripName;

        public String tripPath;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PNRInfo implements Serializable {

        public String pnr;

        public String paxLastName;

        public String pnrCreationDateTime;
    }

    /**
     * Eight independent boolean flags plus an expiry kept as raw text. Nothing here ties
     * bookingExpiresOn to holdBooking being true.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BookingInfo implements Serializable {

        public boolean holdBooking;

        public String bookingExpiresOn;

        /**
         * Field names are the JSON keys verbatim, so this key must arrive as groupbooking, all in
         * lower case.
         */
        public boolean groupbooking;

        public boolean staffBooking;

        public boolean brBooking;

        public boolean fareLockBooking;

        public boolean staffSpecial;

        public boolean paymentUnderReview;

        public boolean staffSubloadBooking;

    }
}
