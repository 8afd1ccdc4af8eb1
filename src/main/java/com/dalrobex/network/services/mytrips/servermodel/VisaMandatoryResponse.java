/*
 * Models the reply to a visa-requirement check as a chain from the outer response through Response
 * and MyTripsDomainObject to VisaMandatory, which holds a status flag and an array of VisaRequired
 * entries. Each VisaRequired pairs a paxRef with nationality, residence country, destination and
 * an isVisaRequired flag. isResponseValid walks the chain with null checks and accepts the reply
 * only when the array exists and status is true. Each no-argument constructor passes a mask
 * covering all of its parameters, so fields start null or false.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VisaMandatoryResponse extends BaseResponse {
    private final VisaMandatoryResponse.Response response;

    public VisaMandatoryResponse(VisaMandatoryResponse.Response response) {
        this.response = response;
    }

    // A set bit in mask replaces the matching argument with its default value.
    public VisaMandatoryResponse(VisaMandatoryResponse.Response response, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : response);
    }

    public final VisaMandatoryResponse.Response getResponse() {
        return this.response;
    }

    @Override
    public final boolean isResponseValid() {
        // valid stays false unless the final check passes. Each null link below sets the remaining
        // locals to null instead of throwing.
        boolean valid = false;
        VisaMandatoryResponse.Response.MyTripsDomainObject domainObject = null;
        VisaMandatoryResponse.Response response = this.response;
        if (response != null) {
            domainObject = response.getMyTripsDomainObject();
        }

        VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory visaMandatory;
        if (domainObject != null) {
            visaMandatory = domainObject.getVisaMandatoryResponse();
        } else {
            visaMandatory = null;
        }

        VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory.VisaRequired[] visaRequired;
        if (visaMandatory != null) {
            visaRequired = visaMandatory.getVisaRequired();
        } else {
            visaRequired = null;
        }

        // A non-null visaRequired can only come from a non-null response, domain object and
        // visaMandatory, and response is final, so this second walk down the chain reaches
        // getStatus. An empty array still counts as present. Example: VisaMandatory(new
        // VisaRequired[0], true) gives true, while VisaMandatory(array, false) or VisaMandatory()
        // gives false.
        if ((visaRequired != null) && (this.response.getMyTripsDomainObject().getVisaMandatoryResponse().getStatus())) {
            valid = true;
        }

        return valid;
    }

    public VisaMandatoryResponse() {
        this(null, 1, null);
    }

    public static final class Response {
        private final VisaMandatoryResponse.Response.MyTripsDomainObject myTripsDomainObject;

        public Response(VisaMandatoryResponse.Response.MyTripsDomainObject myTripsDomainObject) {
            this.myTripsDomainObject = myTripsDomainObject;
        }

        // A set bit in mask replaces the matching argument with its default value.
        public Response(VisaMandatoryResponse.Response.MyTripsDomainObject myTripsDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : myTripsDomainObject);
        }

        public final VisaMandatoryResponse.Response.MyTripsDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        public Response() {
            this(null, 1, null);
        }

        public static final class MyTripsDomainObject {
            private final VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory visaMandatoryResponse;

            public MyTripsDomainObject(VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory visaMandatoryResponse) {
                this.visaMandatoryResponse = visaMandatoryResponse;
            }

            // A set bit in mask replaces the matching argument with its default value.
            public MyTripsDomainObject(VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory visaMandatoryResponse, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : visaMandatoryResponse);
            }

            public final VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory getVisaMandatoryResponse() {
                return this.visaMandatoryResponse;
            }

            public MyTripsDomainObject() {
                this(null, 1, null);
            }

            public static final class VisaMandatory {
                /**
                 * isResponseValid treats a null array as invalid whatever status holds.
                 */
                private final VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory.VisaRequired[] visaRequired;
                private final boolean status;

                public VisaMandatory(VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory.VisaRequired[] visaRequired, boolean status) {
                    this.visaRequired = visaRequired;
                    this.status = status;
                }

                // A set bit in mask replaces the matching argument with its default value.
                public VisaMandatory(VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory.VisaRequired[] visaRequired, boolean status, int mask, DefaultConstructorMarker marker) {
                    // Bit 1 controls visaRequired and bit 2 controls status, so mask 3 replaces
                    // both.
                    this((mask & 1) != 0 ? null : visaRequired, (mask & 2) != 0 ? false : status);
                }

                public final VisaMandatoryResponse.Response.MyTripsDomainObject.VisaMandatory.VisaRequired[] getVisaRequired() {
                    return this.visaRequired;
                }

                public final boolean getStatus() {
                    return this.status;
                }

                public VisaMandatory() {
                    // Mask 3 sets both bits, so visaRequired becomes null and status false, and a
                    // response built around this instance fails isResponseValid.
                    this(null, false, 3, null);
                }

                public static final class VisaRequired {
                    private final String nationality;
                    private final String residenceCountry;
                    private final String destination;
                    private final String paxRef;
                    private final boolean isVisaRequired;

                    public VisaRequired(String nationality, String residenceCountry, String destination, String paxRef, boolean isVisaRequired) {
                        this.nationality = nationality;
                        this.residenceCountry = residenceCountry;
                        this.destination = destination;
                        this.paxRef = paxRef;
                        this.isVisaRequired = isVisaRequired;
                    }

                    // A set bit in mask replaces the matching argument with its default value.
                    public VisaRequired(String nationality, String residenceCountry, String destination, String paxRef, boolean isVisaRequired, int mask, DefaultConstructorMarker marker) {
                        // Bits 1, 2, 4, 8 and 16 map to the five parameters in declaration order.
                        this((mask & 1) != 0 ? null : nationality,
                                (mask & 2) != 0 ? null : residenceCountry,
                                (mask & 4) != 0 ? null : destination,
                                (mask & 8) != 0 ? null : paxRef,
                                (mask & 16) != 0 ? false : isVisaRequired);
                    }

                    public final String getNationality() {
                        return this.nationality;
                    }

                    public final String getResidenceCountry() {
                        return this.residenceCountry;
                    }

                    public final String getDestination() {
                        return this.destination;
                    }

                    public final String getPaxRef() {
                        return this.paxRef;
                    }

                    public final boolean isVisaRequired() {
                        return this.isVisaRequired;
                    }

                    public VisaRequired() {
                        // 31 is 1+2+4+8+16, which sets every bit, so all four strings start null
                        // and isVisaRequired starts false.
                        this(null, null, null, null, false, 31, null);
                    }
                }

            }

        }

    }

}
