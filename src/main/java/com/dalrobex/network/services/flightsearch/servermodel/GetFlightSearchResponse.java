/*
 * Read-only model of a flight status reply, nested as response, status domain object, days,
 * flights and legs; each leg has origin and destination Locations holding an Airport, plus a
 * status comment, and each day may carry a ResponseError. Every class has a full constructor, a
 * mask constructor in which bit n of i (1, 2, 4, ...) replaces the n-th argument with null or 0,
 * and a no-argument constructor setting every bit, so a bare instance is empty. Getters return
 * stored references directly.
 */
package com.dalrobex.network.services.flightsearch.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetFlightSearchResponse extends BaseResponse {
    /**
     * May be null, for example after the no-argument constructor.
     */
    private final Response response;

    public GetFlightSearchResponse(Response response) {
        this.response = response;
    }

    /**
     * With bit 1 of i set the response argument is ignored and null is stored: i = 1 gives null, i
     * = 0 keeps response. The marker argument is never read and only keeps this signature
     * distinct.
     */
    public GetFlightSearchResponse(Response response, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : response);
    }

    public final Response getResponse() {
        return this.response;
    }

    /**
     * Because this returns true for any content, null checks on getResponse and on each nested
     * level fall to the caller.
     */
    @Override
    public final boolean isResponseValid() {
        return true;
    }

    /**
     * Passes mask 1, so the single field defaults to null.
     */
    public GetFlightSearchResponse() {
        this(null, 1, null);
    }

    /**
     * Wrapper whose only content is the FlightStatusDomainObject.
     */
    public static final class Response {

        private final FlightStatusDomainObject flightStatusDomainObject;

        public Response(FlightStatusDomainObject flightStatusDomainObject) {
            this.flightStatusDomainObject = flightStatusDomainObject;
        }

        /**
         * Bit 1 drops the domain object to null; the marker is unused, as in every mask
         * constructor in this file.
         */
        public Response(FlightStatusDomainObject flightStatusDomainObject, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : flightStatusDomainObject);
        }

        public final FlightStatusDomainObject getFlightStatusDomainObject() {
            return this.flightStatusDomainObject;
        }

        public Response() {
            this(null, 1, null);
        }

        /**
         * Top of the status data: movement, origin and destination codes, a numeric statusCode and
         * the per-day list.
         */
        public static final class FlightStatusDomainObject {
            private final List<Day> days;
            private final String destinationCode;
            private final String movement;
            private final String originCode;
            /**
             * A primitive long, so a defaulted or absent value reads as 0 rather than null.
             */
            private final long statusCode;

            public FlightStatusDomainObject(String movement, String originCode, String destinationCode, long statusCode, List<Day> days) {
                this.movement = movement;
                this.originCode = originCode;
                this.destinationCode = destinationCode;
                this.statusCode = statusCode;
                this.days = days;
            }

            /**
             * The five masked arguments map to bits 1, 2, 4, 8 and 16 in parameter order; for
             * example i = 6 (2 + 4) nulls originCode and destinationCode and keeps movement,
             * statusCode and days. The list parameter is raw, so element types are not checked at
             * this call.
             */
            public FlightStatusDomainObject(String movement, String originCode, String destinationCode, long statusCode, List days, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? null : movement, (i & 2) != 0 ? null : originCode, (i & 4) != 0 ? null : destinationCode, (i & 8) != 0 ? 0 : statusCode, (i & 16) != 0 ? null : days);
            }

            public final String getMovement() {
                return this.movement;
            }

            public final String getOriginCode() {
                return this.originCode;
            }

            public final String getDestinationCode() {
                return this.destinationCode;
            }

            public final long getStatusCode() {
                return this.statusCode;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it show in this
             * object despite the final field.
             */
            public final List<Day> getDays() {
                return this.days;
            }

            /**
             * 31 is 1 + 2 + 4 + 8 + 16, every bit of the five parameters, giving three null
             * strings, statusCode 0 and a null days list.
             */
            public FlightStatusDomainObject() {
                this(null, null, null, 0, null, 31, null);
            }

            /**
             * One date's results: a flight list and an error entry, either of which may be null.
             */
            public static final class Day {
                private final ResponseError error;
                private final List<Flight> flights;
                private final String flightDate;

                public Day(String flightDate, List<Flight> flights, ResponseError error) {
                    this.flightDate = flightDate;
                    this.flights = flights;
                    this.error = error;
                }

                /**
                 * Bits 1, 2 and 4 null flightDate, flights and error in that order; the
                 * no-argument form passes 7 to null all three.
                 */
                public Day(String flightDate, List flights, ResponseError error, int i, DefaultConstructorMarker defaultConstructorMarker) {
                    this((i & 1) != 0 ? null : flightDate, (i & 2) != 0 ? null : flights, (i & 4) != 0 ? null : error);
                }

                public final String getFlightDate() {
                    return this.flightDate;
                }

                public final List<Flight> getFlights() {
                    return this.flights;
                }

                public final ResponseError getError() {
                    return this.error;
                }

                public Day() {
                    this(null, null, null, 7, null);
                }

                /**
                 * One flight: a numeric flightNo and a separate String formattedflightNo that
                 * nothing here derives from the number, plus its legs.
                 */
                public static final class Flight {
                    private final long flightNo;
                    private final String formattedflightNo;
                    private final List<Leg> legs;

                    public Flight(long flightNo, String formattedflightNo, List<Leg> legs) {
                        this.flightNo = flightNo;
                        this.formattedflightNo = formattedflightNo;
                        this.legs = legs;
                    }

                    /**
                     * Bit 1 turns flightNo into 0, not null, because it is a long; bits 2 and 4
                     * null the text and the legs.
                     */
                    public Flight(long flightNo, String formattedflightNo, List legs, int i, DefaultConstructorMarker defaultConstructorMarker) {
                        this((i & 1) != 0 ? 0 : flightNo, (i & 2) != 0 ? null : formattedflightNo, (i & 4) != 0 ? null : legs);
                    }

                    public final long getFlightNo() {
                        return this.flightNo;
                    }

                    public final String getFormattedflightNo() {
                        return this.formattedflightNo;
                    }

                    public final List<Leg> getLegs() {
                        return this.legs;
                    }

                    public Flight() {
                        this(0, null, null, 7, null);
                    }

                    /**
                     * One leg with its number, id, status text, outage values, position, both
                     * endpoints and a status comment; numeric fields default to 0 and the rest to
                     * null.
                     */
                    public static final class Leg {
                        private final long airportOutageType;
                        private final Location destination;
                        private final FlightStatusComment flightStatusComments;
                        private final String flightId;
                        private final long flightPosition;
                        private final long legNo;
                        private final long outageType;
                        private final Location origin;
                        private final String status;

                        /**
                         * Destination comes before origin in the parameter list, and both have the
                         * same type, so swapping them at a call site still compiles.
                         */
                        public Leg(long legNo, String flightId, long outageType, String status, long airportOutageType, Location destination, Location origin, long flightPosition, FlightStatusComment flightStatusComments) {
                            this.legNo = legNo;
                            this.flightId = flightId;
                            this.outageType = outageType;
                            this.status = status;
                            this.airportOutageType = airportOutageType;
                            this.destination = destination;
                            this.origin = origin;
                            this.flightPosition = flightPosition;
                            this.flightStatusComments = flightStatusComments;
                        }

                        public Leg(long legNo, String flightId, long outageType, String status, long airportOutageType, Location destination, Location origin, long flightPosition, FlightStatusComment flightStatusComments, int i, DefaultConstructorMarker defaultConstructorMarker) {
                            // Nine parameters use bits 1 through 256. The flightPosition test is
                            // written as == 0 with its branches swapped, which gives the same rule
                            // as the others: bit 128 set yields 0, clear keeps the argument.
                            // Example: i = 96 (32 + 64) nulls destination and origin only.
                            this((i & 1) != 0 ? 0 : legNo, (i & 2) != 0 ? null : flightId, (i & 4) != 0 ? 0 : outageType, (i & 8) != 0 ? null : status, (i & 16) != 0 ? 0 : airportOutageType, (i & 32) != 0 ? null : destination, (i & 64) != 0 ? null : origin, (i & 128) == 0 ? flightPosition : 0, (i & 256) != 0 ? null : flightStatusComments);
                        }

                        public final long getLegNo() {
                            return this.legNo;
                        }

                        public final String getFlightId() {
                            return this.flightId;
                        }

                        public final long getOutageType() {
                            return this.outageType;
                        }

                        public final String getStatus() {
                            return this.status;
                        }

                        public final long getAirportOutageType() {
                            return this.airportOutageType;
                        }

                        public final Location getDestination() {
                            return this.destination;
                        }

                        public final Location getOrigin() {
                            return this.origin;
                        }

                        public final long getFlightPosition() {
                            return this.flightPosition;
                        }

                        public final FlightStatusComment getFlightStatusComments() {
                            return this.flightStatusComments;
                        }

                        /**
                         * 511 is 2^9 - 1, so all nine bits are set and the leg is entirely empty.
                         */
                        public Leg() {
                            this(0, null, 0, null, 0, null, null, 0, null, 511, null);
                        }

                        /**
                         * One end of a leg: the Airport, an airportOutage number, and scheduled,
                         * estimated and actual values each held twice, as a plain string and a
                         * formatX string, with no conversion between the two here.
                         */
                        public static final class Location {
                            private final Airport airport;
                            private final long airportOutage;
                            private final String estimated;
                            private final String formatActual;
                            private final String formatEstimated;
                            private final String formatScheduled;
                            private final String scheduled;
                            private final String actual;

                            /**
                             * Parameter order differs from field order: estimated, scheduled and
                             * actual come before formatScheduled, formatEstimated and
                             * formatActual, all Strings, so a misordered call still compiles.
                             */
                            public Location(Airport airport, long airportOutage, String estimated, String scheduled, String actual, String formatScheduled, String formatEstimated, String formatActual) {
                                this.airport = airport;
                                this.airportOutage = airportOutage;
                                this.estimated = estimated;
                                this.scheduled = scheduled;
                                this.actual = actual;
                                this.formatScheduled = formatScheduled;
                                this.formatEstimated = formatEstimated;
                                this.formatActual = formatActual;
                            }

                            public Location(Airport airport, long airportOutage, String estimated, String scheduled, String actual, String formatScheduled, String formatEstimated, String formatActual, int i, DefaultConstructorMarker defaultConstructorMarker) {
                                // As in Leg, the last bit (128, formatActual) is tested with == 0
                                // and swapped branches to the same effect; 255 in the no-argument
                                // constructor sets all eight bits.
                                this((i & 1) != 0 ? null : airport, (i & 2) != 0 ? 0 : airportOutage, (i & 4) != 0 ? null : estimated, (i & 8) != 0 ? null : scheduled, (i & 16) != 0 ? null : actual, (i & 32) != 0 ? null : formatScheduled, (i & 64) != 0 ? null : formatEstimated, (i & 128) == 0 ? formatActual : null);
                            }

                            public final Airport getAirport() {
                                return this.airport;
                            }

                            public final long getAirportOutage() {
                                return this.airportOutage;
                            }

                            public final String getEstimated() {
                                return this.estimated;
                            }

                            public final String getScheduled() {
                                return this.scheduled;
                            }

                            public final String getActual() {
                                return this.actual;
                            }

                            public final String getFormatScheduled() {
                                return this.formatScheduled;
                            }

                            public final String getFormatEstimated() {
                                return this.formatEstimated;
                            }

                            public final String getFormatActual() {
                                return this.formatActual;
                            }

                            public Location() {
                                this(null, 0, null, null, null, null, null, null, 255, null);
                            }
                        }

                        /**
                         * Status comment with lastUpdated and message, both plain strings that may
                         * be null.
                         */
                        public static final class FlightStatusComment {
                            private final String lastUpdated;
                            private final String message;

                            public FlightStatusComment(String lastUpdated, String message) {
                                this.lastUpdated = lastUpdated;
                                this.message = message;
                            }

                            /**
                             * Bits 1 and 2 null lastUpdated and message; the no-argument form
                             * passes 3 for both.
                             */
                            public FlightStatusComment(String lastUpdated, String message, int i, DefaultConstructorMarker defaultConstructorMarker) {
                                this((i & 1) != 0 ? null : lastUpdated, (i & 2) != 0 ? null : message);
                            }

                            public final String getLastUpdated() {
                                return this.lastUpdated;
                            }

                            public final String getMessage() {
                                return this.message;
                            }

                            public FlightStatusComment() {
                                this(null, null, 3, null);
                            }
                        }

                        /**
                         * Code and terminal as strings; mask bits 1 and 2 null them, and 3 nulls
                         * both.
                         */
                        public static final class Airport {
                            private final String code;
                            private final String terminal;

                            public Airport(String code, String terminal) {
                                this.code = code;
                                this.terminal = terminal;
                            }

                            public Airport(String code, String terminal, int i, DefaultConstructorMarker defaultConstructorMarker) {
                                this((i & 1) != 0 ? null : code, (i & 2) != 0 ? null : terminal);
                            }

                            public final String getCode() {
                                return this.code;
                            }

                            public final String getTerminal() {
                                return this.terminal;
                            }

                            public Airport() {
                                this(null, null, 3, null);
                            }
                        }
                    }
                }

                /**
                 * Per-day error details in the order errorTyp, errorCode, errorMessage,
                 * errorLevel; mask bits 1, 2, 4 and 8 null them in that order and 15 nulls all
                 * four.
                 */
                public static final class ResponseError {
                    private final String errorCode;
                    private final String errorLevel;
                    private final String errorMessage;
                    private final String errorTyp;

                    public ResponseError(String errorTyp, String errorCode, String errorMessage, String errorLevel) {
                        this.errorTyp = errorTyp;
                        this.errorCode = errorCode;
                        this.errorMessage = errorMessage;
                        this.errorLevel = errorLevel;
                    }

                    public ResponseError(String errorTyp, String errorCode, String errorMessage, String errorLevel, int i, DefaultConstructorMarker defaultConstructorMarker) {
                        this((i & 1) != 0 ? null : errorTyp, (i & 2) != 0 ? null : errorCode, (i & 4) != 0 ? null : errorMessage, (i & 8) != 0 ? null : errorLevel);
                    }

                    public final String getErrorTyp() {
                        return this.errorTyp;
                    }

                    public final String getErrorCode() {
                        return this.errorCode;
                    }

                    public final String getErrorMessage() {
                        return this.errorMessage;
                    }

                    public final String getErrorLevel() {
                        return this.errorLevel;
                    }

                    public ResponseError() {
                        this(null, null, null, null, 15, null);
                    }
                }
            }
        }
    }
}
