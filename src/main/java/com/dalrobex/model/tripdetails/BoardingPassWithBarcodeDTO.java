/*
 * Models a boarding-pass response as a tree: a top-level object with timing and status values, an
 * array of Flights that each hold an array of Passengers, and one BarcodeConfig. Jackson builds
 * the tree through the public no-argument constructors, setters and public fields, and
 * ignoreUnknown = true on every class lets extra JSON keys pass without failing. Code can also
 * build the same tree with the nested Builder classes, whose build() hands the builder to a
 * private constructor that copies every field. Arrays and nested objects move by reference through
 * setters, builders and those constructors, so a shared array shows later edits on both sides.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BoardingPassWithBarcodeDTO implements Serializable{
    /**
     * Jackson binds this public field under the key isTimeRestriction, while the
     * isTimeRestriction() and setTimeRestriction pair forms a second property named
     * timeRestriction, so either JSON key sets this one field.
     */
    public boolean isTimeRestriction;
    public int boardingPassEligibilityMinutes;
    /**
     * Stored as given with no range check; restrictionTime and boardingPassEligibilityMinutes both
     * read 0 when the JSON omits them.
     */
    public int restrictionTime;
    public boolean boardingStatus;
    /**
     * Null when the JSON has no flights key and an empty array when it has [], so code that loops
     * over it must handle both.
     */
    public Flights[] flights;
    /**
     * Private, so Jackson reaches it only through getBarcode_configs and setBarcode_configs, which
     * give it the JSON key barcode_configs.
     */
    private BarcodeConfig barcode_configs;
    /**
     * Null unless the response carries an error value; nothing here checks it against the other
     * fields.
     */
    public String error;

    public void setBoardingStatus(boolean boardingStatus) {
        this.boardingStatus = boardingStatus;
    }
    /**
     * Jackson needs this to create the object empty before filling it; every flag starts false,
     * every int 0 and every reference null.
     */
    public BoardingPassWithBarcodeDTO() {

    }

    public boolean isTimeRestriction() {
        return isTimeRestriction;
    }

    public int getRestrictionTime() {
        return restrictionTime;
    }

    public boolean isBoardingStatus() {
        return boardingStatus;
    }

    public Flights[] getFlights() {
        return flights;
    }

    /**
     * Callers must use this exact spelling with a lowercase p; Jackson derives the property name
     * boardingpassEligibilityMinutes from it when writing JSON.
     */
    public int getBoardingpassEligibilityMinutes() {
        return boardingPassEligibilityMinutes;
    }
    public BarcodeConfig getBarcode_configs() {
        return barcode_configs;
    }

    public String getError() {
        return error;
    }

    public void setTimeRestriction(boolean timeRestriction) {
        isTimeRestriction = timeRestriction;
    }

    public void setBoardingPassEligibilityMinutes(int boardingPassEligibilityMinutes) {
        this.boardingPassEligibilityMinutes = boardingPassEligibilityMinutes;
    }

    public void setRestrictionTime(int restrictionTime) {
        this.restrictionTime = restrictionTime;
    }

    public void setFlights(Flights[] flights) {
        this.flights = flights;
    }

    public void setBarcode_configs(BoardingPassWithBarcodeDTO.BarcodeConfig barcode_configs) {
        this.barcode_configs = barcode_configs;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Reached only through Builder.build(); copies all seven builder values as they stand at that
     * moment, so later builder calls do not change this object except through a shared flights
     * array.
     */
    private BoardingPassWithBarcodeDTO(final Builder builder) {
        isTimeRestriction = builder.isTimeRestriction;
        boardingPassEligibilityMinutes = builder.boardingPassEligibilityMinutes;
        restrictionTime = builder.restrictionTime;
        boardingStatus = builder.boardingStatus;
        flights = builder.flights;
        barcode_configs = builder.barcode_configs;
        error = builder.error;
    }



    /**
     * One flight inside the response; Jackson fills one instance per element of the flights array.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Flights implements Serializable{
        public String boardingTime;
        public String flightNumber;
        public Passengers[] passengers;

        public boolean stationEBPEnabled;


        /**
         * Named with get rather than is, yet Jackson still pairs it with setStationEBPEnabled and
         * the public field as one property, stationEBPEnabled.
         */
        public boolean getStationEBPEnabled() {
            return stationEBPEnabled;
        }

        public void setStationEBPEnabled(boolean stationEBPEnabled) {
            this.stationEBPEnabled = stationEBPEnabled;
        }

        public boolean getStationMBPEnabled() {
            return stationMBPEnabled;
        }

        public void setStationMBPEnabled(boolean stationMBPEnabled) {
            this.stationMBPEnabled = stationMBPEnabled;
        }

        /**
         * Declared after its accessors; field order has no effect on binding, and it defaults to
         * false like stationEBPEnabled.
         */
        public boolean stationMBPEnabled;

        /**
         * Jackson calls this for each flights element before filling its fields.
         */
        public Flights(){

        }
        public String getBoardingTime() {
            return boardingTime;
        }

        public String getFlightNumber() {
            return flightNumber;
        }

        public Passengers[] getPassengers() {
            return passengers;
        }

        public void setBoardingTime(String boardingTime) {
            this.boardingTime = boardingTime;
        }

        public void setFlightNumber(String flightNumber) {
            this.flightNumber = flightNumber;
        }

        public void setPassengers(Passengers[] passengers) {
            this.passengers = passengers;
        }

        /**
         * Called only from Flights.Builder.build(); the passengers array is kept by reference, not
         * copied.
         */
        private Flights(final Builder builder) {
            boardingTime = builder.boardingTime;
            flightNumber = builder.flightNumber;
            passengers = builder.passengers;
            stationEBPEnabled = builder.stationEBPEnabled;
            stationMBPEnabled = builder.stationMBPEnabled;
        }

        /**
         * One passenger on a flight; string fields stay null and flags false when the JSON leaves
         * them out.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Passengers implements Serializable{
            public String departureGate;
            public String barcode;
            public String boardStatus;
            public String boardingZone;
            public boolean ekPassEligibility;
            /**
             * Private, so only setBoardingRef and getBoardingRef expose it to Jackson, under the
             * key boardingRef.
             */
            private String boardingRef;
            public String eticketNumber;
            public boolean fastTrackEligibility;
            public String frequentFlyerNumber;
            public String loungeDetails;
            public String seatNumber;
            /**
             * The isInfant() and setInfant pair forms a property named infant, while the public
             * field answers to isInfant, so either JSON key sets it.
             */
            public boolean isInfant;
            /**
             * Jackson reads and writes this field under the key reservedData1 and links
             * getFareBrand to the same renamed property; a key literally named fareBrand is
             * skipped as unknown.
             */
            @JsonProperty(value = "reservedData1")
            public String fareBrand;
            /**
             * Its getter is spelled getTsaPrechekEligibility and its builder field
             * tsaPrechekEligibility; the private constructor maps that builder value into this
             * field.
             */
            public boolean tsaPrecheckEligibility;
            public String nokDetail;
            public String passengerRef;

            /**
             * Jackson calls this for each passengers element.
             */
            public Passengers(){

            }
            public String getDepartureGate() {
                return departureGate;
            }

            public String getBarcode() {
                return barcode;
            }

            public String getFareBrand() {
                return fareBrand;
            }


            public String getBoardStatus() {
                return boardStatus;
            }

            public String getBoardingZone() {
                return boardingZone;
            }

            public boolean isEkPassEligibility() {
                return ekPassEligibility;
            }

            public String getBoardingRef() {
                return boardingRef;
            }

            public String getEticketNumber() {
                return eticketNumber;
            }

            public boolean isFastTrackEligibility() {
                return fastTrackEligibility;
            }

            public String getFrequentFlyerNumber() {
                return frequentFlyerNumber;
            }

            public String getLoungeDetails() {
                return loungeDetails;
            }

            public String getSeatNumber() {
                return seatNumber;
            }

            public boolean isInfant() {
                return isInfant;
            }

            /**
             * Returns tsaPrecheckEligibility despite the different spelling in its own name.
             */
            public boolean getTsaPrechekEligibility(){
                return tsaPrecheckEligibility;
            }

            public String getNokDetail() {
                return nokDetail;
            }

            public String getPassengerRef() {
                return passengerRef;
            }

            public void setDepartureGate(String departureGate) {
                this.departureGate = departureGate;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public void setBoardStatus(String boardStatus) {
                this.boardStatus = boardStatus;
            }

            public void setBoardingZone(String boardingZone) {
                this.boardingZone = boardingZone;
            }

            public void setEkPassEligibility(boolean ekPassEligibility) {
                this.ekPassEligibility = ekPassEligibility;
            }

            public void setBoardingRef(String boardingRef) {
                this.boardingRef = boardingRef;
            }

            public void setEticketNumber(String eticketNumber) {
                this.eticketNumber = eticketNumber;
            }

            public void setFastTrackEligibility(boolean fastTrackEligibility) {
                this.fastTrackEligibility = fastTrackEligibility;
            }

            public void setFrequentFlyerNumber(String frequentFlyerNumber) {
                this.frequentFlyerNumber = frequentFlyerNumber;
            }

            public void setLoungeDetails(String loungeDetails) {
                this.loungeDetails = loungeDetails;
            }

            public void setSeatNumber(String seatNumber) {
                this.seatNumber = seatNumber;
            }

            public void setInfant(boolean infant) {
                isInfant = infant;
            }

            public void setTsaPrecheckEligibility(boolean tsaPrecheckEligibility) {
                this.tsaPrecheckEligibility = tsaPrecheckEligibility;
            }

            public void setNokDetail(String nokDetail) {
                this.nokDetail = nokDetail;
            }

            public void setPassengerRef(String passengerRef) {
                this.passengerRef = passengerRef;
            }

            /**
             * Reached only through Passengers.Builder.build(); copies all sixteen values,
             * including fareBrand and the builder's tsaPrechekEligibility.
             */
            private Passengers(final Builder builder) {
                departureGate = builder.departureGate;
                barcode = builder.barcode;
                boardStatus = builder.boardStatus;
                boardingZone = builder.boardingZone;
                ekPassEligibility = builder.ekPassEligibility;
                boardingRef = builder.boardingRef;
                eticketNumber = builder.eticketNumber;
                fastTrackEligibility = builder.fastTrackEligibility;
                frequentFlyerNumber = builder.frequentFlyerNumber;
                loungeDetails = builder.loungeDetails;
                seatNumber = builder.seatNumber;
                isInfant = builder.isInfant;
                fareBrand = builder.fareBrand;
                tsaPrecheckEligibility = builder.tsaPrechekEligibility;
                nokDetail = builder.nokDetail;
                passengerRef = builder.passengerRef;
            }

            /**
             * Each chained method stores one value and returns the same builder; any value never
             * set keeps its Java default in the built passenger.
             */
            public static final class Builder {
                private String departureGate;
                private String barcode;
                private String boardStatus;
                private String boardingZone;
                private boolean ekPassEligibility;
                private String boardingRef;
                private String eticketNumber;
                private boolean fastTrackEligibility;
                private String frequentFlyerNumber;
                private String loungeDetails;
                private String seatNumber;
                private boolean isInfant;
                /**
                 * Has no chained method, so it is set by assigning this public field directly;
                 * otherwise build() copies null into fareBrand.
                 */
                public String fareBrand;
                private boolean tsaPrechekEligibility;
                private String nokDetail;
                private String passengerRef;

                public Builder() {
                }

                public final Builder departureGate(String departureGate) {
                    this.departureGate = departureGate;
                    return this;
                }

                public final Builder barcode(String barcode) {
                    this.barcode = barcode;
                    return this;
                }

                public final Builder boardStatus(String boardStatus) {
                    this.boardStatus = boardStatus;
                    return this;
                }

                public final Builder boardingZone(String boardingZone) {
                    this.boardingZone = boardingZone;
                    return this;
                }

                public final Builder ekPassEligibility(boolean ekPassEligibility) {
                    this.ekPassEligibility = ekPassEligibility;
                    return this;
                }

                public final Builder boardingRef(String boardingRef) {
                    this.boardingRef = boardingRef;
                    return this;
                }

                public final Builder eticketNumber(String eticketNumber) {
                    this.eticketNumber = eticketNumber;
                    return this;
                }

                public final Builder fastTrackEligibility(boolean fastTrackEligibility) {
                    this.fastTrackEligibility = fastTrackEligibility;
                    return this;
                }

                public final Builder frequentFlyerNumber(String frequentFlyerNumber) {
                    this.frequentFlyerNumber = frequentFlyerNumber;
                    return this;
                }

                public final Builder loungeDetails(String loungeDetails) {
                    this.loungeDetails = loungeDetails;
                    return this;
                }

                public final Builder seatNumber(String seatNumber) {
                    this.seatNumber = seatNumber;
                    return this;
                }

                public final Builder isInfant(boolean isInfant) {
                    this.isInfant = isInfant;
                    return this;
                }

                /**
                 * Sets the value that the private constructor copies into tsaPrecheckEligibility.
                 */
                public final Builder tsaPrechekEligibility(boolean tsaPrechekEligibility) {
                    this.tsaPrechekEligibility = tsaPrechekEligibility;
                    return this;
                }

                public final Builder nokDetail(String nokDetail) {
                    this.nokDetail = nokDetail;
                    return this;
                }

                public final Builder passengerRef(String passengerRef) {
                    this.passengerRef = passengerRef;
                    return this;
                }

                /**
                 * Makes a new Passengers from the current values on every call, so one builder can
                 * produce several passengers that share the same string values.
                 */
                public final Passengers build() {
                    return new Passengers(this);
                }
            }


        }

        /**
         * Has only the implicit public no-argument constructor; the two station flags are also
         * public fields and can be assigned directly.
         */
        public static final class Builder {
            private String boardingTime;
            private String flightNumber;
            private Passengers[] passengers;
            public boolean stationEBPEnabled;
            public boolean stationMBPEnabled;


            public final Builder stationEBPEnabled(boolean stationEBPEnabled) {
                this.stationEBPEnabled = stationEBPEnabled;
                return this;
            }

            public final Builder stationMBPEnabled(boolean stationMBPEnabled) {
                this.stationMBPEnabled = stationMBPEnabled;
                return this;
            }


            public final Builder boardingTime(final String boardingTime) {
                this.boardingTime = boardingTime;
                return this;
            }

            public final Builder flightNumber(final String flightNumber) {
                this.flightNumber = flightNumber;
                return this;
            }

            /**
             * Keeps the caller's array itself, so changing its elements later also changes the
             * built Flights.
             */
            public final Builder passengers(final Passengers[] passengers) {
                this.passengers = passengers;
                return this;
            }

            /**
             * Returns a new Flights on every call, copying the five current values.
             */
            public final Flights build() {
                return new Flights(this);
            }
        }
    }

    /**
     * Four int settings, each 0 when the JSON omits it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BarcodeConfig implements Serializable {
            /**
             * Package-private fields are not picked up by Jackson's default field detection, so
             * binding goes through the setters below.
             */
            int image_height;
            int image_width;
            int layer;
            int level;

            public BarcodeConfig(){

            }

            /**
             * The camel-case getters give the written keys imageHeight and imageWidth, while the
             * underscore setters read image_height and image_width; layer and level use the same
             * key both ways.
             */
            public int getImageHeight(){
                return image_height;
            }
            public int getImageWidth(){
                return image_width;
            }
            public int getLayer(){
                return layer;
            }
            public int getLevel(){
                return level;
            }

        public void setImage_height(int image_height) {
            this.image_height = image_height;
        }

        public void setImage_width(int image_width) {
            this.image_width = image_width;
        }

        public void setLayer(int layer) {
            this.layer = layer;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Called only from BarcodeConfig.Builder.build(), copying the four ints.
         */
        private BarcodeConfig(final Builder builder) {
            image_height = builder.image_height;
            image_width = builder.image_width;
            layer = builder.layer;
            level = builder.level;
        }
        /**
         * Each chained method stores one int; any value left unset builds as 0.
         */
        public static final class Builder {
            private int image_height;
            private int image_width;
            private int layer;
            private int level;

            public Builder() {
            }

            public final Builder image_height(int image_height) {
                this.image_height = image_height;
                return this;
            }

            public final Builder image_width(int image_width) {
                this.image_width = image_width;
                return this;
            }

            public final Builder layer(int layer) {
                this.layer = layer;
                return this;
            }

            public final Builder level(int level) {
                this.level = level;
                return this;
            }

            public final BarcodeConfig build() {
                return new BarcodeConfig(this);
            }
        }

        }

    /**
     * Builds the top-level object; its fields mirror the outer class and take the same defaults
     * when left unset.
     */
    public static final class Builder {
        private boolean isTimeRestriction;
        private int boardingPassEligibilityMinutes;
        private int restrictionTime;
        private boolean boardingStatus;
        private Flights[] flights;
        private BarcodeConfig barcode_configs;
        private String error;

        public Builder() {
        }

        public final Builder isTimeRestriction(boolean isTimeRestriction) {
            this.isTimeRestriction = isTimeRestriction;
            return this;
        }

        public final Builder restrictionTime(int restrictionTime) {
            this.restrictionTime = restrictionTime;
            return this;
        }

        public final Builder boardingStatus(boolean boardingStatus) {
            this.boardingStatus = boardingStatus;
            return this;
        }

        public final Builder flights(Flights[] flights) {
            this.flights = flights;
            return this;
        }

        public final Builder boardingPassEligibilityMinutes(int boardingPassEligibilityMinutes) {
            this.boardingPassEligibilityMinutes = boardingPassEligibilityMinutes;
            return this;
        }

        public final Builder barcode_configs(BarcodeConfig barcode_configs) {
            this.barcode_configs = barcode_configs;
            return this;
        }

        public final Builder error(String error) {
            this.error = error;
            return this;
        }

        /**
         * Returns a new object on every call; flights and barcode_configs are shared by reference
         * with the builder and with any earlier result built from it.
         */
        public final BoardingPassWithBarcodeDTO build() {
            return new BoardingPassWithBarcodeDTO(this);
        }
    }
}
