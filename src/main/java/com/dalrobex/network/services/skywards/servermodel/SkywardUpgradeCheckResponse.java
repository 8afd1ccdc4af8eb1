/*
 * Models the server reply to a Skywards upgrade check as a chain of nested holders: the top
 * response wraps a Response, which wraps a MyTripDomainObject, which wraps a SkywardsUpgrade
 * carrying e-ticket details, errors, a status flag and a map of Flight entries. The three outer
 * levels each hold one final reference, while SkywardsUpgrade fields and Flight.isSelected stay
 * mutable through setters. isResponseValid walks the chain from the top and reports only whether
 * the upgrade object at the bottom is present. The outer holders and Flight each have a
 * no-argument constructor that routes through a mask constructor, so a default-built instance
 * holds nulls, false and 0.
 */
package com.dalrobex.network.services.skywards.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkywardUpgradeCheckResponse extends BaseResponse {
    /**
     * May be null; isResponseValid treats a null here as an invalid reply.
     */
    private final Response response;

    /**
     * Passes mask 1 so the mask constructor substitutes null for the argument, leaving response
     * null.
     */
    public SkywardUpgradeCheckResponse(){
        this(null, 1, null);
    }

    public SkywardUpgradeCheckResponse(Response response) {
        this.response = response;
    }

    /**
     * Only bit 1 of mask is read and the marker is ignored: mask 1 yields a null response even
     * when one is passed, while mask 0 keeps the passed Response.
     */
    public SkywardUpgradeCheckResponse(Response response, int mask, DefaultConstructorMarker defaultsMarker) {
        this((mask & 1) != 0 ? null : response);
    }

    public final Response getResponse() {
        return this.response;
    }

    /**
     * Returns true only when response, its MyTripDomainObject and that object's SkywardsUpgrade
     * are all non-null. The upgrade's status, errors and availability map are not consulted, so an
     * upgrade with status false or with errors still counts as valid.
     */
    @Override
    public final boolean isResponseValid() {
        Response.MyTripDomainObject myTripsDomainObject;
        Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade = null;
        Response response = this.response;
        // The short-circuit stops at the first null link and leaves skywardsUpgrade null, so the
        // method returns false instead of throwing a NullPointerException.
        if (!(response == null || (myTripsDomainObject = response.getMyTripsDomainObject()) == null)) {
            skywardsUpgrade = myTripsDomainObject.getSkywardsUpgrade();
        }
        if (skywardsUpgrade != null) {
            return true;
        }
        return false;
    }

    public static final class Response {
        /**
         * Null when built through the no-argument constructor.
         */
        private final MyTripDomainObject myTripsDomainObject;

        public Response() {
            this(null, 1, null);
        }

        public Response(MyTripDomainObject myTripDomainObject) {
            this.myTripsDomainObject = myTripDomainObject;
        }

        /**
         * Same mask rule as the outer class: bit 1 replaces the argument with null.
         */
        public Response(MyTripDomainObject myTripDomainObject, int mask, DefaultConstructorMarker defaultsMarker) {
            this((mask & 1) != 0 ? null : myTripDomainObject);
        }

        public final MyTripDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        /**
         * Holds the upgrade result; a null skywardsUpgrade makes the enclosing response invalid.
         */
        public static final class MyTripDomainObject {
            private final SkywardsUpgrade skywardsUpgrade;

            public MyTripDomainObject() {
                this(null, 1, null);
            }

            public MyTripDomainObject(SkywardsUpgrade upgrade) {
                this.skywardsUpgrade = upgrade;
            }

            public MyTripDomainObject(SkywardsUpgrade upgrade, int mask, DefaultConstructorMarker defaultsMarker) {
                this((mask & 1) != 0 ? null : upgrade);
            }

            public final SkywardsUpgrade getSkywardsUpgrade() {
                return this.skywardsUpgrade;
            }

            /**
             * Unlike the enclosing holders, its fields are non-final and filled through setters
             * after construction. It has only the implicit no-argument constructor, so every
             * reference starts null and status starts false.
             */
            public static final class SkywardsUpgrade {
                private String eTicketNumber;
                private String eTicketPsgnName;
                private Error[] errors;
                /**
                 * Flights keyed by string; the getter returns this same map instance, so changes a
                 * caller makes to it show up here.
                 */
                private Map<String, Flight> mybAvailability;
                private boolean status;

                /**
                 * Declares no fields, so an Error carries no data beyond its type.
                 */
                public static final class Error implements Serializable {
                }

                public final boolean getStatus() {
                    return this.status;
                }

                public final void setStatus(boolean status) {
                    this.status = status;
                }

                public final String getETicketNumber() {
                    return this.eTicketNumber;
                }

                public final void setETicketNumber(String eTicketNumber) {
                    this.eTicketNumber = eTicketNumber;
                }

                public final String getETicketPsgnName() {
                    return this.eTicketPsgnName;
                }

                public final void setETicketPsgnName(String eTicketPsgnName) {
                    this.eTicketPsgnName = eTicketPsgnName;
                }

                public final Map<String, Flight> getMybAvailability() {
                    return this.mybAvailability;
                }

                public final void setMybAvailability(Map<String, Flight> mybAvailability) {
                    this.mybAvailability = mybAvailability;
                }

                /**
                 * Returns the stored array itself, so writes into it change this object's errors;
                 * null until set.
                 */
                public final Error[] getErrors() {
                    return this.errors;
                }

                public final void setErrors(Error[] errors) {
                    this.errors = errors;
                }

                /**
                 * One flight entry in the availability map; every field except isSelected is
                 * final, so selection is the only state that can change after construction.
                 */
                public static final class Flight implements Serializable {
                    private final String acc;
                    private final String accQty;
                    private final String arrivalDate;
                    private final String arrivalDestination;
                    private final String arrivalTime;
                    private final boolean availability;
                    private final String departureDate;
                    private final String departureDestination;
                    private final String departureTime;
                    private final boolean doubleUpgrade;
                    private final String flightClass;
                    private final String flightNumber;
                    private final String host;
                    private final int itinSequenceNumber;
                    private final String nbr;
                    private final String reasonCode;
                    /**
                     * The only mutable field, toggled through setSelected.
                     */
                    private boolean isSelected;
                    private final String upgradeClass;

                    /**
                     * Stores every argument as given with no checks, so any string may be null and
                     * itinSequenceNumber may be any int, including a negative one.
                     */
                    public Flight(String flightNumber, String departureDate, String departureTime, String departureDestination, String arrivalDestination, String arrivalTime, String flightClass, String arrivalDate,
                                  boolean availability, boolean doubleUpgrade, String upgradeClass, String acc, String accQty, String nbr, String host, int itinSequenceNumber,
                                  boolean isSelected, String reasonCode){
                        this.flightNumber = flightNumber;
                        this.departureDate = departureDate;
                        this.departureTime = departureTime;
                        this.departureDestination = departureDestination;
                        this.arrivalDestination = arrivalDestination;
                        this.arrivalTime = arrivalTime;
                        this.flightClass = flightClass;
                        this.arrivalDate = arrivalDate;
                        this.availability = availability;
                        this.doubleUpgrade = doubleUpgrade;
                        this.upgradeClass = upgradeClass;
                        this.acc = acc;
                        this.accQty = accQty;
                        this.nbr = nbr;
                        this.host = host;
                        this.itinSequenceNumber = itinSequenceNumber;
                        this.isSelected = isSelected;
                        this.reasonCode = reasonCode;
                    }


                    public Flight() {
                        // Mask 262143 has the low 18 bits set, one per parameter, so every
                        // argument is replaced by its default: null for strings, false for
                        // booleans and 0 for itinSequenceNumber.
                        this(null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, 0, false, null, 262143, null);
                    }

                    // Each set bit in the mask replaces the matching argument with its default value.
                    public Flight(String flightNumber, String departureDate, String departureTime, String departureDestination, String arrivalDestination, String arrivalTime, String flightClass, String arrivalDate, boolean availability, boolean doubleUpgrade, String upgradeClass, String acc, String accQty, String nbr, String host, int itinSequenceNumber, boolean isSelected, String reasonCode, int mask, DefaultConstructorMarker defaultsMarker) {
                        // Bit value 1 << n maps to parameter n counted from zero. For example mask
                        // 32769 (32768 | 1) keeps all arguments except flightNumber, which becomes
                        // null, and itinSequenceNumber, which becomes 0.
                        this(((mask & 1) != 0) ? null : flightNumber, ((mask & 2) != 0) ? null : departureDate, ((mask & 4) != 0) ? null : departureTime, ((mask & 8) != 0) ? null : departureDestination, ((mask & 16) != 0) ? null : arrivalDestination, ((mask & 32) != 0) ? null : arrivalTime, ((mask & 64) != 0) ? null : flightClass, ((mask & 128) != 0) ? null : arrivalDate, ((mask & 256) != 0) ? false : availability, ((mask & 512) != 0) ? false : doubleUpgrade, ((mask & 1024) != 0) ? null : upgradeClass, ((mask & 2048) != 0) ? null : acc, ((mask & 4096) != 0) ? null : accQty, ((mask & 8192) != 0) ? null : nbr, ((mask & 16384) != 0) ? null : host, ((32768 & mask) != 0) ? 0 : itinSequenceNumber, ((65536 & mask) != 0) ? false : isSelected, ((131072 & mask) != 0) ? null : reasonCode);
                    }

                    public final String getFlightNumber() {
                        return this.flightNumber;
                    }

                    public final String getDepartureDate() {
                        return this.departureDate;
                    }

                    public final String getDepartureTime() {
                        return this.departureTime;
                    }

                    public final String getDepartureDestination() {
                        return this.departureDestination;
                    }

                    public final String getArrivalDestination() {
                        return this.arrivalDestination;
                    }

                    public final String getArrivalTime() {
                        return this.arrivalTime;
                    }

                    public final String getFlightClass() {
                        return this.flightClass;
                    }

                    public final String getArrivalDate() {
                        return this.arrivalDate;
                    }

                    public final boolean getAvailability() {
                        return this.availability;
                    }

                    public final boolean getDoubleUpgrade() {
                        return this.doubleUpgrade;
                    }

                    public final String getUpgradeClass() {
                        return this.upgradeClass;
                    }

                    public final String getAcc() {
                        return this.acc;
                    }

                    public final String getAccQty() {
                        return this.accQty;
                    }

                    public final String getNbr() {
                        return this.nbr;
                    }

                    public final String getHost() {
                        return this.host;
                    }

                    public final int getItinSequenceNumber() {
                        return this.itinSequenceNumber;
                    }

                    public final boolean isSelected() {
                        return this.isSelected;
                    }

                    public final void setSelected(boolean isSelected) {
                        this.isSelected = isSelected;
                    }

                    public final String getReasonCode() {
                        return this.reasonCode;
                    }
                }
            }
        }
    }
}
