/*
 * Maps one booked trip from JSON onto a tree of plain holders: trip details, a PNR block, booking
 * flags, an array of flight segments and eligibility flags for two checks. Each holder has public
 * fields, getter/setter pairs and a no-argument constructor, so Jackson can create it and fill it,
 * skipping unknown keys. Each also has a static Builder whose chained calls collect values and
 * whose build() hands the builder to a private constructor that copies them in through the
 * setters. Parsing and building are independent routes to the same objects, and nothing here
 * validates or converts values.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Structure of the JSON Object
 *
 * <pre>
 * {
 *   "tripDetail":TripDetail,
 *   "pnrInfo":pnrInfo,
 *   "bookingInfo":bookingInfo,
 *   "airSegments":airSegments
 *
 * }
 * </pre>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookedTripDTO {
    /**
     * Null when the tripDetail key is absent, as for every object-valued field in this class.
     */
    public TripDetail            tripDetail;
    public PNRInfo               pnrInfo;
    public BookingInfo           bookingInfo;
    /**
     * A missing key leaves this null rather than an empty array, so iterate only after a null
     * check.
     */
    public AirSegmentsDTO[]      airSegments;
    /**
     * Not part of the structure shown above; read from the ctaEligibility key and null when that
     * key is absent.
     */
    public CTAEligibilityDTO     ctaEligibility;

    /**
     * Needed by Jackson, which creates the object with this constructor and then fills it;
     * builder-made objects go through the private constructor instead.
     */
    public BookedTripDTO() {
    }

    /**
     * Copies each builder value through the matching setter; a value never set on the builder
     * arrives as null, so the result has null parts rather than empty ones.
     */
    private BookedTripDTO(Builder builder) {
        setTripDetail(builder.tripDetail);
        setPnrInfo(builder.pnrInfo);
        setBookingInfo(builder.bookingInfo);
        // Stores the builder's array reference, not a copy, so later writes to that array show in
        // this object and in any other built from the same builder.
        setAirSegments(builder.airSegments);
        setCtaEligibility(builder.ctaEligibility);
    }

    public TripDetail getTripDetail() {
        return tripDetail;
    }

    public void setTripDetail(TripDetail tripDetail) {
        this.tripDetail = tripDetail;
    }

    public PNRInfo getPnrInfo() {
        return pnrInfo;
    }

    public void setPnrInfo(PNRInfo pnrInfo) {
        this.pnrInfo = pnrInfo;
    }

    public BookingInfo getBookingInfo() {
        return bookingInfo;
    }

    public void setBookingInfo(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public AirSegmentsDTO[] getAirSegments() {
        return airSegments;
    }

    public void setAirSegments(AirSegmentsDTO[] airSegments) {
        this.airSegments = airSegments;
    }

    public CTAEligibilityDTO getCtaEligibility() {
        return ctaEligibility;
    }

    public void setCtaEligibility(CTAEligibilityDTO ctaEligibility) {
        this.ctaEligibility = ctaEligibility;
    }

    /**
     * Collects values for a BookedTripDTO; each method overwrites its stored value and returns the
     * same builder for chaining, so the last call for a field wins.
     */
    public static final class Builder {
        private TripDetail       tripDetail;
        private PNRInfo          pnrInfo;
        private BookingInfo      bookingInfo;
        private AirSegmentsDTO[] airSegments;
        private CTAEligibilityDTO ctaEligibility;


        public Builder() {
        }

        /**
         * Stores the reference as given; passing null clears a value set earlier.
         */
        public final Builder tripDetail(TripDetail val) {
            tripDetail = val;
            return this;
        }

        public final Builder pnrInfo(PNRInfo val) {
            pnrInfo = val;
            return this;
        }

        public final Builder bookingInfo(BookingInfo val) {
            bookingInfo = val;
            return this;
        }

        /**
         * Takes the array itself; a null or empty array is accepted unchanged.
         */
        public final Builder airSegments(AirSegmentsDTO[] val) {
            airSegments = val;
            return this;
        }

        public final Builder ctaEligibility(CTAEligibilityDTO val) {
            ctaEligibility = val;
            return this;
        }

        /**
         * Each call creates a new BookedTripDTO and leaves the builder's values in place, so
         * repeated calls give separate objects sharing the same references.
         */
        public final BookedTripDTO build() {
            return new BookedTripDTO(this);
        }
    }

    /**
     * Holds two eligibility flags, each wrapped in its own object; either object is null when its
     * key is absent, so check it before calling isEligible().
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CTAEligibilityDTO {
        /**
         * Maps the all-lowercase checkin key, matching getCheckin/setCheckin, so a JSON key
         * spelled checkIn would be skipped as unknown.
         */
        public CheckIn checkin;
        public Bliper  bliper;

        /**
         * Leaves both flag holders null until Jackson or the setters fill them.
         */
        public CTAEligibilityDTO() {
        }

        /**
         * Same copy-through-setters pattern as the outer class; unset builder parts arrive as
         * null.
         */
        private CTAEligibilityDTO(Builder builder) {
            setCheckin(builder.checkin);
            setBliper(builder.bliper);
        }

        public CheckIn getCheckin() {
            return checkin;
        }

        public void setCheckin(CheckIn checkin) {
            this.checkin = checkin;
        }

        public Bliper getBliper() {
            return bliper;
        }

        public void setBliper(Bliper bliper) {
            this.bliper = bliper;
        }

        /**
         * Builder for the two flag holders; build() may be called repeatedly, each time giving a
         * new object holding the same references.
         */
        public static final class Builder {
            private CheckIn checkin;
            private Bliper  bliper;


            public Builder() {
            }

            public final Builder checkin(CheckIn val) {
                checkin = val;
                return this;
            }

            public final Builder bliper(Bliper val) {
                bliper = val;
                return this;
            }

            public final CTAEligibilityDTO build() {
                return new CTAEligibilityDTO(this);
            }
        }

        /**
         * A single eligible flag; when the key is missing or the object is built without calling
         * eligible(), the primitive stays false, so absent and ineligible read the same.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CheckIn {
            public boolean eligible;

            public CheckIn() {
            }

            /**
             * Copies the single flag; a builder with no calls yields false.
             */
            private CheckIn(Builder builder) {
                setEligible(builder.eligible);
            }

            public boolean isEligible() {
                return eligible;
            }

            public void setEligible(boolean eligible) {
                this.eligible = eligible;
            }

            public static final class Builder {
                private boolean eligible;


                public Builder() {
                }

                public final Builder eligible(boolean val) {
                    eligible = val;
                    return this;
                }

                public final CheckIn build() {
                    return new CheckIn(this);
                }
            }
        }

        /**
         * Same shape as CheckIn but a separate type, so the two cannot stand in for each other
         * even though both hold one flag.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Bliper {
            public boolean eligible;

            public Bliper() {
            }

            private Bliper(Builder builder) {
                setEligible(builder.eligible);
            }

            public boolean isEligible() {
                return eligible;
            }

            public void setEligible(boolean eligible) {
                this.eligible = eligible;
            }

            public static final class Builder {
                private boolean eligible;


                public Builder() {
                }

                public final Builder eligible(boolean val) {
                    eligible = val;
                    return this;
                }

                public final Bliper build() {
                    return new Bliper(this);
                }
            }
        }
    }

    /**
     * Trip-level name, image and path strings, two departure dates and a booking type, plus one
     * primitive flag.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TripDetail {
        public String  tripName;
        public String  tripImage;
        public String  tripPath;
        /**
         * Both departure dates are plain strings, so comparing or sorting them is text-based
         * unless the caller parses them; nothing here checks that first precedes last.
         */
        public String  tripFirstDepartureDate;
        public String  tripLastDepartureDate;
        public String  tripBookingType;
        /**
         * Primitive flag: false both when the key is missing and when the JSON says false.
         */
        public boolean customTripName;

        public TripDetail() {
        }

        /**
         * Copies all seven builder values through the setters; the setters only assign, so their
         * order has no effect.
         */
        private TripDetail(Builder builder) {
            setTripName(builder.tripName);
            setTripImage(builder.tripImage);
            setTripPath(builder.tripPath);
            setTripFirstDepartureDate(builder.tripFirstDepartureDate);
            setTripLastDepartureDate(builder.tripLastDepartureDate);
            setTripBookingType(builder.tripBookingType);
            setCustomTripName(builder.customTripName);
        }

        public String getTripName() {
            return tripName;
        }

        public void setTripName(String tripName) {
            this.tripName = tripName;
        }

        public String getTripImage() {
            return tripImage;
        }

        public void setTripImage(String tripImage) {
            this.tripImage = tripImage;
        }

        public String getTripPath() {
            return tripPath;
        }

        public void setTripPath(String tripPath) {
            this.tripPath = tripPath;
        }

        public String getTripFirstDepartureDate() {
            return tripFirstDepartureDate;
        }

        public void setTripFirstDepartureDate(String tripFirstDepartureDate) {
            this.tripFirstDepartureDate = tripFirstDepartureDate;
        }

        public String getTripLastDepartureDate() {
            return tripLastDepartureDate;
        }

        public void setTripLastDepartureDate(String tripLastDepartureDate) {
            this.tripLastDepartureDate = tripLastDepartureDate;
        }

        public String getTripBookingType() {
            return tripBookingType;
        }

        public void setTripBookingType(String tripBookingType) {
            this.tripBookingType = tripBookingType;
        }

        public boolean isCustomTripName() {
            return customTripName;
        }

        public void setCustomTripName(boolean customTripName) {
            this.customTripName = customTripName;
        }

        /**
         * Builder for TripDetail; calls may come in any order and may repeat, the last value for
         * each field winning.
         */
        public static final class Builder {
            private String  tripName;
            private String  tripImage;
            private String  tripPath;
            private String  tripFirstDepartureDate;
            private String  tripLastDepartureDate;
            private String  tripBookingType;
            private boolean customTripName;


            public Builder() {
            }

            public final Builder tripName(String val) {
                tripName = val;
                return this;
            }

            public final Builder tripImage(String val) {
                tripImage = val;
                return this;
            }

            public final Builder tripPath(String val) {
                tripPath = val;
                return this;
            }

            public final Builder tripFirstDepartureDate(String val) {
                tripFirstDepartureDate = val;
                return this;
            }

            public final Builder tripLastDepartureDate(String val) {
                tripLastDepartureDate = val;
                return this;
            }

            public final Builder tripBookingType(String val) {
                tripBookingType = val;
                return this;
            }

            public final Builder customTripName(boolean val) {
                customTripName = val;
                return this;
            }

            public final TripDetail build() {
                return new TripDetail(this);
            }
        }
    }

    /**
     * Booking reference and passenger surname, plus a creation timestamp that only JSON parsing or
     * a direct field write can fill.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PNRInfo {
        /**
         * The booking reference string; no format or length is enforced here.
         */
        public String pnr;
        public String paxLastName;
        /**
         * Has a getter but no setter and no builder counterpart, so a PNRInfo made by the builder
         * always has null here.
         */
        public String pnrCreationDateTime;

        public PNRInfo() {
        }

        /**
         * Copies just pnr and paxLastName; pnrCreationDateTime keeps its default null.
         */
        private PNRInfo(Builder builder) {
            setPnr(builder.pnr);
            setPaxLastName(builder.paxLastName);

        }

        public String getPnr() {
            return pnr;
        }

        public void setPnr(String pnr) {
            this.pnr = pnr;
        }

        public String getPaxLastName() {
            return paxLastName;
        }

        public void setPaxLastName(String paxLastName) {
            this.paxLastName = paxLastName;
        }

        public String getPnrCreationDateTime() {
            return pnrCreationDateTime;
        }

        /**
         * Covers only the two values the private constructor copies; the creation timestamp cannot
         * be supplied this way.
         */
        public static final class Builder {
            private String pnr;
            private String paxLastName;

            public Builder() {
            }

            public final Builder pnr(String val) {
                pnr = val;
                return this;
            }

            public final Builder paxLastName(String val) {
                paxLastName = val;
                return this;
            }


            public final PNRInfo build() {
                return new PNRInfo(this);
            }
        }
    }

    /**
     * Eight primitive flags and one expiry string; missing keys leave every flag false and the
     * string null, so an empty bookingInfo object reads as all flags off with no expiry.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BookingInfo {
        public boolean staffBooking;
        public boolean staffSubloadBooking;
        public boolean staffSpecial;
        /**
         * Spelled with a lowercase b, matching isGroupbooking/setGroupbooking, so only a JSON key
         * spelled groupbooking maps here.
         */
        public boolean groupbooking;
        public boolean paymentUnderReview;
        public boolean brBooking;
        public boolean holdBooking;
        /**
         * Kept as the raw string; nothing here parses it or ties it to holdBooking or
         * fareLockBooking.
         */
        public String  bookingExpiresOn;
        public boolean fareLockBooking;

        public BookingInfo() {
        }

        /**
         * Copies all nine builder values; a builder with no calls yields all flags false and a
         * null expiry.
         */
        private BookingInfo(Builder builder) {
            setStaffBooking(builder.staffBooking);
            setStaffSubloadBooking(builder.staffSubloadBooking);
            setStaffSpecial(builder.staffSpecial);
            setGroupbooking(builder.groupbooking);
            setPaymentUnderReview(builder.paymentUnderReview);
            setBrBooking(builder.brBooking);
            setHoldBooking(builder.holdBooking);
            setBookingExpiresOn(builder.bookingExpiresOn);
            setFareLockBooking(builder.fareLockBooking);
        }

        public boolean isStaffBooking() {
            return staffBooking;
        }

        public void setStaffBooking(boolean staffBooking) {
            this.staffBooking = staffBooking;
        }

        public boolean isStaffSubloadBooking() {
            return staffSubloadBooking;
        }

        public void setStaffSubloadBooking(boolean staffSubloadBooking) {
            this.staffSubloadBooking = staffSubloadBooking;
        }

        public boolean isStaffSpecial() {
            return staffSpecial;
        }

        public void setStaffSpecial(boolean staffSpecial) {
            this.staffSpecial = staffSpecial;
        }

        public boolean isGroupbooking() {
            return groupbooking;
        }

        public void setGroupbooking(boolean groupbooking) {
            this.groupbooking = groupbooking;
        }

        public boolean isPaymentUnderReview() {
            return paymentUnderReview;
        }

        public void setPaymentUnderReview(boolean paymentUnderReview) {
            this.paymentUnderReview = paymentUnderReview;
        }

        public boolean isBrBooking() {
            return brBooking;
        }

        public void setBrBooking(boolean brBooking) {
            this.brBooking = brBooking;
        }

        public boolean isHoldBooking() {
            return holdBooking;
        }

        public void setHoldBooking(boolean holdBooking) {
            this.holdBooking = holdBooking;
        }

        public String getBookingExpiresOn() {
            return bookingExpiresOn;
        }

        public void setBookingExpiresOn(String bookingExpiresOn) {
            this.bookingExpiresOn = bookingExpiresOn;
        }

        public boolean isFareLockBooking() {
            return fareLockBooking;
        }

        public void setFareLockBooking(boolean fareLockBooking) {
            this.fareLockBooking = fareLockBooking;
        }

        /**
         * Builder for BookingInfo; every flag stays false until its method is called with true.
         */
        public static final class Builder {
            private boolean staffBooking;
            private boolean staffSubloadBooking;
            private boolean staffSpecial;
            private boolean groupbooking;
            private boolean paymentUnderReview;
            private boolean brBooking;
            private boolean holdBooking;
            private String  bookingExpiresOn;
            private boolean fareLockBooking;


            public Builder() {
            }

            public final Builder staffBooking(boolean val) {
                staffBooking = val;
                return this;
            }

            public final Builder staffSubloadBooking(boolean val) {
                staffSubloadBooking = val;
                return this;
            }

            public final Builder staffSpecial(boolean val) {
                staffSpecial = val;
                return this;
            }

            public final Builder groupbooking(boolean val) {
                groupbooking = val;
                return this;
            }

            public final Builder paymentUnderReview(boolean val) {
                paymentUnderReview = val;
                return this;
            }

            public final Builder brBooking(boolean val) {
                brBooking = val;
                return this;
            }

            public final Builder holdBooking(boolean val) {
                holdBooking = val;
                return this;
            }

            public final Builder bookingExpiresOn(String val) {
                bookingExpiresOn = val;
                return this;
            }

            public final Builder fareLockBooking(boolean val) {
                fareLockBooking = val;
                return this;
            }

            public final BookingInfo build() {
                return new BookingInfo(this);
            }
        }
    }

    /**
     * One flight segment; every value, including times and departureOffset, stays a string exactly
     * as received.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AirSegmentsDTO {
        public String flightNumber;
        public String bookingStatus;
        public String origin;
        public String destination;
        /**
         * Departure and arrival are independent strings; nothing checks that arrival follows
         * departure.
         */
        public String departureDateTime;
        public String arrivalDateTime;
        /**
         * A string, not a number, so any use in time arithmetic needs parsing first.
         */
        public String departureOffset;

        /**
         * Lets Jackson create each array element before filling its fields.
         */
        public AirSegmentsDTO() {
        }

        /**
         * Copies all seven builder values through the setters.
         */
        private AirSegmentsDTO(Builder builder) {
            setFlightNumber(builder.flightNumber);
            setBookingStatus(builder.bookingStatus);
            setOrigin(builder.origin);
            setDestination(builder.destination);
            setDepartureDateTime(builder.departureDateTime);
            setArrivalDateTime(builder.arrivalDateTime);
            setDepartureOffset(builder.departureOffset);
        }

        public String getFlightNumber() {
            return flightNumber;
        }

        public void setFlightNumber(String flightNumber) {
            this.flightNumber = flightNumber;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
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

        public String getDepartureDateTime() {
            return departureDateTime;
        }

        public void setDepartureDateTime(String departureDateTime) {
            this.departureDateTime = departureDateTime;
        }

        public String getArrivalDateTime() {
            return arrivalDateTime;
        }

        public void setArrivalDateTime(String arrivalDateTime) {
            this.arrivalDateTime = arrivalDateTime;
        }

        public String getDepartureOffset() {
            return departureOffset;
        }

        public void setDepartureOffset(String departureOffset) {
            this.departureOffset = departureOffset;
        }

        /**
         * Builder for one segment; to feed BookedTripDTO.Builder.airSegments, build each segment
         * and place the results in an array yourself.
         */
        public static final class Builder {
            private String flightNumber;
            private String bookingStatus;
            private String origin;
            private String destination;
            private String departureDateTime;
            private String arrivalDateTime;
            private String departureOffset;


            public Builder() {
            }

            public final Builder flightNumber(String val) {
                flightNumber = val;
                return this;
            }

            public final Builder bookingStatus(String val) {
                bookingStatus = val;
                return this;
            }

            public final Builder origin(String val) {
                origin = val;
                return this;
            }

            public final Builder destination(String val) {
                destination = val;
                return this;
            }

            public final Builder departureDateTime(String val) {
                departureDateTime = val;
                return this;
            }

            public final Builder arrivalDateTime(String val) {
                arrivalDateTime = val;
                return this;
            }

            public final Builder departureOffset(String val) {
                departureOffset = val;
                return this;
            }

            /**
             * Each call returns a new segment; changing the builder afterwards does not affect
             * segments already built, since the copied values are immutable strings.
             */
            public final AirSegmentsDTO build() {
                return new AirSegmentsDTO(this);
            }
        }
    }

}
