/*
 * Parses the flight load reply for staff travel. Under
 * response.myTripsDomainObject.staffInfoResponse there are two lists. flights holds per-flight
 * load rows by cabin. staffPax.passengers holds passengers with their rank on each flight.
 * getPassengersPax flattens the passenger list into an array of references. Load rows copy their
 * parsed cabin strings into ObservableFields only when initObservables is called, so a caller must
 * run it after parsing before those fields show anything.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

import androidx.databinding.ObservableField;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Parser POJO for Flight Load API response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightLoadResponse extends BaseResponseDTO implements Serializable {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response implements Serializable {
        public MyTripsDomainObject myTripsDomainObject;

        /**
         * Walks the nested objects and returns an empty array if any link is null. Otherwise it
         * returns one entry per passenger in list order. Null paxRef values are kept as null
         * entries, so passengers with refs "1" and "2" give ["1","2"].
         */
        public String[] getPassengersPax() {
            ArrayList<String> paxRefArray = new ArrayList<String>();

            if (myTripsDomainObject != null
                    && myTripsDomainObject.staffInfoResponse != null
                    && myTripsDomainObject.staffInfoResponse.staffPax != null
                    && myTripsDomainObject.staffInfoResponse.staffPax.passengers != null) {
                for (MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger passenger :
                        myTripsDomainObject.staffInfoResponse.staffPax.passengers) {
                    paxRefArray.add(passenger.paxRef);
                }
            }

            // Sizing the target array to the list size lets toArray fill it directly.
            return paxRefArray.toArray(new String[paxRefArray.size()]);
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject implements Serializable {
            public StaffInfoResponse staffInfoResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class StaffInfoResponse implements Serializable {
                public ArrayList<Flight> flights;
                public StaffPax staffPax;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class StaffPax implements Serializable {
                    /**
                     * Stays null when the key is absent; getPassengersPax handles that case.
                     */
                    public ArrayList<Passenger> passengers;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Passenger implements Serializable {
                        public String firstName;
                        public String paxRef;
                        public String title;
                        public String lastName;
                        /**
                         * Null when the JSON has no infant object for this passenger.
                         */
                        public Infant infant;

                        /**
                         * The JSON key "ranks" is bound to this field, one entry per flight of the
                         * passenger.
                         */
                        @JsonProperty(value = "ranks")
                        public ArrayList<FlightStatus> flightStatus;

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class FlightStatus implements Serializable {
                            public String departureDate;
                            public String destination;
                            public String flightNumber;
                            public String origin;
                            public String status;

                            /**
                             * currentRank and totalStaff are kept as strings exactly as sent, not
                             * parsed into numbers.
                             */
                            @JsonProperty(value = "currentRank")
                            public String currentPriority;
                            @JsonProperty(value = "totalStaff")
                            public String totalPriority;
                        }

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Infant implements Serializable {
                            public String firstName;
                            public String lastName;
                        }
                    }
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Flight implements Serializable {
                    /**
                     * The cabin load rows for this flight. It is null when the key is missing.
                     */
                    public ArrayList<FlightLoadRow> flightLoad;
                    public String flightNumber, origin, destination, departureDate;

                    public String getFlightNumber() {
                        return flightNumber;
                    }

                    public void setFlightNumber(String flightNumber) {
                        this.flightNumber = flightNumber;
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

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FlightLoadRow implements Serializable {
                        /**
                         * Maps the JSON keys "type", "F", "J" and "Y" to the row label and the
                         * three cabin values. They are package-private, so the rest of the app
                         * reads them through getCategory and the observables.
                         */
                        @JsonProperty(value = "type")
                        String type;
                        @JsonProperty(value = "F")
                        String firstClass;
                        @JsonProperty(value = "J")
                        String businessClass;
                        @JsonProperty(value = "Y")
                        String economyClass;
                        /**
                         * Empty until initObservables runs. Being transient, they are left out of
                         * Java serialization and are not restored with the object.
                         */
                        public transient ObservableField<String> cabinClassFirstValue = new ObservableField<>();
                        public transient ObservableField<String> cabinClassBusinessValue = new ObservableField<>();
                        public transient ObservableField<String> cabinClassEconomyValue = new ObservableField<>();

                        /**
                         * Jackson needs this no-argument constructor to create rows, because the
                         * other constructor has no creator annotation.
                         */
                        public FlightLoadRow() {
                        }

                        /**
                         * Builds a row in code with the same field order as the JSON keys. The
                         * observables stay empty until initObservables is called.
                         */
                        public FlightLoadRow(String type, String first, String business, String economy) {
                            this.type = type;
                            this.firstClass = first;
                            this.businessClass = business;
                            this.economyClass = economy;
                        }

                        public String getCategory() {
                            return type;
                        }

                        /**
                         * Copies the current strings once. Later changes to firstClass,
                         * businessClass or economyClass do not reach the observables unless this
                         * is called again.
                         */
                        public void initObservables() {
                            cabinClassFirstValue.set(firstClass);
                            cabinClassBusinessValue.set(businessClass);
                            cabinClassEconomyValue.set(economyClass);
                        }
                    }
                }

            }
        }

    }
}
