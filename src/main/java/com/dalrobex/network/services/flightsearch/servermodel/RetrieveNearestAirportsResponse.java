/*
 * Read-only model of a nearest-airports reply: response holds a FlyDomainObject holding an array
 * of NearestAirport entries, each an iATACode, city and country. Every class has a full
 * constructor, a mask constructor where each set bit of i nulls the matching argument, and a
 * no-argument constructor setting all bits, so defaults are null throughout.
 */
package com.dalrobex.network.services.flightsearch.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetrieveNearestAirportsResponse extends BaseResponse {
    private final Response response;

    public RetrieveNearestAirportsResponse(Response response) {
        this.response = response;
    }

    /**
     * Bit 1 nulls response; the marker argument is never read.
     */
    public RetrieveNearestAirportsResponse(Response response, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : response);
    }

    public final Response getResponse() {
        return this.response;
    }

    /**
     * Returns true for any content, so getResponse, getFlyDomainObject and getNearestAirport may
     * each be null for the caller to check.
     */
    @Override // com.dalrobex.network.services.common.servermodel.BaseResponse
    public final boolean isResponseValid() {
        return true;
    }

    public RetrieveNearestAirportsResponse() {
        this(null, 1, null);
    }

    public static final class Response {
        private final FlyDomainObject flyDomainObject;

        public Response(FlyDomainObject flyDomainObject) {
            this.flyDomainObject = flyDomainObject;
        }

        public Response(FlyDomainObject flyDomainObject, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : flyDomainObject);
        }

        public final FlyDomainObject getFlyDomainObject() {
            return this.flyDomainObject;
        }

        public Response() {
            this(null, 1, null);
        }

        public static final class FlyDomainObject {
            private final NearestAirport[] nearestAirport;

            public FlyDomainObject(NearestAirport[] nearestAirport) {
                this.nearestAirport = nearestAirport;
            }

            public FlyDomainObject(NearestAirport[] nearestAirport, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? null : nearestAirport);
            }

            /**
             * Returns the stored array itself; writes to its elements change this object despite
             * the final field.
             */
            public final NearestAirport[] getNearestAirport() {
                return this.nearestAirport;
            }

            public FlyDomainObject() {
                this(null, 1, null);
            }

            /**
             * Each airport is three strings, none checked or parsed here.
             */
            public static final class NearestAirport {
                private final String iATACode;
                private final String city;
                private final String country;

                public NearestAirport(String iATACode, String city, String country) {
                    this.iATACode = iATACode;
                    this.city = city;
                    this.country = country;
                }

                /**
                 * Bits 1, 2 and 4 null iATACode, city and country; i = 6 keeps only iATACode, and
                 * the no-argument form passes 7 to null all three.
                 */
                public NearestAirport(String iATACode, String city, String country, int i, DefaultConstructorMarker defaultConstructorMarker) {
                    this((i & 1) != 0 ? null : iATACode, (i & 2) != 0 ? null : city, (i & 4) != 0 ? null : country);
                }

                public final String getIATACode() {
                    return this.iATACode;
                }

                public final String getCity() {
                    return this.city;
                }

                public final String getCountry() {
                    return this.country;
                }

                public NearestAirport() {
                    this(null, null, null, 7, null);
                }
            }
        }
    }
}
