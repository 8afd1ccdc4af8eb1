/*
 * Models the server reply to a flight-status alert subscription as nested immutable holders. The
 * top-level response wraps a Response, which wraps a MyTripsDomainObject, which wraps a list of
 * SubscribeFlightStatusAlerts, each carrying two alert strings. Every level accepts null, and
 * isResponseValid walks the chain to decide whether a usable list came back. Each class also has a
 * constructor taking an int mask and a DefaultConstructorMarker, where a set mask bit replaces the
 * matching argument with null. A no-argument constructor routes through it with every bit set.
 */
package com.dalrobex.network.services.flightsearch.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * This class represents the response of SubscribeToFSAlertsResponse service.
 */
public final class SubscribeToFSAlertsResponse extends BaseResponse {

    private final Response response;

    /**
     * Valid only when the response, its domain object and the alert list are all non-null; a null
     * at any level makes it return false, while an empty list still counts as valid.
     */
    @Override
    public final boolean isResponseValid() {
        Response response = this.response;
        ArrayList<Response.MyTripsDomainObject.SubscribeFlightStatusAlerts> subscribeFlightStatusAlerts = null;
        if(response != null) {
            Response.MyTripsDomainObject myTripsDomainObject = response.getMyTripsDomainObject();
            if (myTripsDomainObject != null)
                subscribeFlightStatusAlerts = myTripsDomainObject.getSubscribeFlightStatusAlerts();
        }
        return subscribeFlightStatusAlerts != null;
    }

    public SubscribeToFSAlertsResponse(Response response) {
        this.response = response;
    }

    public final Response getResponse() {
        return this.response;
    }

    /**
     * Bit 1 of mask discards the given response, so mask 1 yields a null field whatever is passed;
     * the marker argument is ignored.
     */
    public SubscribeToFSAlertsResponse(Response response, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : response);
    }

    public SubscribeToFSAlertsResponse() {
        this((Response)null, 1, (DefaultConstructorMarker)null);
    }

    public static final class Response {
        private final Response.MyTripsDomainObject myTripsDomainObject;

        public Response(Response.MyTripsDomainObject myTripsDomainObject) {
            this.myTripsDomainObject = myTripsDomainObject;
        }

        public final Response.MyTripsDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        public Response(Response.MyTripsDomainObject myTripsDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : myTripsDomainObject);
        }

        public Response() {
            this((Response.MyTripsDomainObject)null, 1, (DefaultConstructorMarker)null);
        }

        public static final class MyTripsDomainObject {
            private final ArrayList<SubscribeFlightStatusAlerts> subscribeFlightStatusAlerts;

            public MyTripsDomainObject(ArrayList<SubscribeFlightStatusAlerts> subscribeFlightStatusAlerts) {
                this.subscribeFlightStatusAlerts = subscribeFlightStatusAlerts;
            }

            public final ArrayList<SubscribeFlightStatusAlerts> getSubscribeFlightStatusAlerts() {
                return this.subscribeFlightStatusAlerts;
            }

            /**
             * The no-argument constructor passes mask 1 with a null list, so an outer response
             * built around such an instance fails isResponseValid.
             */
            public MyTripsDomainObject(ArrayList list, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : list);
            }

            public MyTripsDomainObject() {
                this((ArrayList)null, 1, (DefaultConstructorMarker)null);
            }

            public static final class SubscribeFlightStatusAlerts {

                private final String mobileEmailAlert;
                private final String pushAlert;

                public SubscribeFlightStatusAlerts(String mobileEmailAlert, String pushAlert) {
                    this.mobileEmailAlert = mobileEmailAlert;
                    this.pushAlert = pushAlert;
                }

                public final String getMobileEmailAlert() {
                    return this.mobileEmailAlert;
                }

                public final String getPushAlert() {
                    return this.pushAlert;
                }

                /**
                 * Bit 1 nulls mobileEmailAlert and bit 2 nulls pushAlert; for example mask 2 keeps
                 * mobileEmailAlert and drops pushAlert, and the no-argument constructor's mask 3
                 * drops both.
                 */
                public SubscribeFlightStatusAlerts(String mobileEmailAlert, String pushAlert, int mask, DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? null : mobileEmailAlert, (mask & 2) != 0 ? null : pushAlert);
                }

                public SubscribeFlightStatusAlerts() {
                    this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
                }
            }
        }
    }
}
