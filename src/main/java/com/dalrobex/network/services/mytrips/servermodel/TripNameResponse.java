/*
 * Models the trip-name server reply as outer response, Response and a MyTripsDomainObject that has
 * no fields, so a reply can only be checked for the presence of that object. isResponseValid walks
 * the two links with null checks and returns true only when both exist. Each no-argument
 * constructor passes mask 1, which leaves the single field null.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TripNameResponse extends BaseResponse {
    private final TripNameResponse.Response response;

    public TripNameResponse(TripNameResponse.Response response) {
        this.response = response;
    }

    // A set bit in mask replaces the matching argument with its default value.
    public TripNameResponse(TripNameResponse.Response response, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : response);
    }

    public final TripNameResponse.Response getResponse() {
        return this.response;
    }

    /**
     * Any null link gives false. A present but empty domain object gives true. Example: new
     * TripNameResponse(new Response(new MyTripsDomainObject())) is valid, while new
     * TripNameResponse() is not.
     */
    @Override
    public final boolean isResponseValid() {
        TripNameResponse.Response.MyTripsDomainObject domainObject;
        TripNameResponse.Response response = this.response;
        boolean valid = false;
        if (response != null) {
            domainObject = response.getMyTripsDomainObject();
        } else {
            domainObject = null;
        }

        if (domainObject != null) {
            valid = true;
        }

        return valid;
    }

    public TripNameResponse() {
        this(null, 1, null);
    }

    public static final class Response {
        private final TripNameResponse.Response.MyTripsDomainObject myTripsDomainObject;

        public Response(TripNameResponse.Response.MyTripsDomainObject myTripsDomainObject) {
            this.myTripsDomainObject = myTripsDomainObject;
        }

        // A set bit in mask replaces the matching argument with its default value.
        public Response(TripNameResponse.Response.MyTripsDomainObject myTripsDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : myTripsDomainObject);
        }

        public final TripNameResponse.Response.MyTripsDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        public Response() {
            this(null, 1, null);
        }

        /**
         * Holds no data. A non-null instance is what makes isResponseValid return true.
         */
        public static final class MyTripsDomainObject {
        }

    }

}
