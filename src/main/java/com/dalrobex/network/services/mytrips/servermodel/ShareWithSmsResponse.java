/*
 * Models the server reply for sharing by SMS as a three-level chain: the outer response holds
 * Response, which holds MyTripsDomainObject, which holds the smsResponse string. Each level has a
 * plain constructor, a masked constructor and a no-argument constructor that passes mask 1, so a
 * default-built level holds null. isResponseValid checks that the first two links exist and never
 * looks at the string.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareWithSmsResponse extends BaseResponse {
    private final ShareWithSmsResponse.Response response;

    public ShareWithSmsResponse(ShareWithSmsResponse.Response response) {
        this.response = response;
    }

    // A set bit in mask replaces the matching argument with its default value.
    public ShareWithSmsResponse(ShareWithSmsResponse.Response response, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : response);
    }

    public final ShareWithSmsResponse.Response getResponse() {
        return this.response;
    }

    /**
     * Returns true only when response and its MyTripsDomainObject are both non-null, so
     * smsResponse may still be null or empty. Example: new ShareWithSmsResponse() leaves response
     * null, so domainObject is set to null and the result is false.
     */
    @Override
    public final boolean isResponseValid() {
        ShareWithSmsResponse.Response.MyTripsDomainObject domainObject;
        // Reads the final field into a local once, so the null check and the getter call use the
        // same reference.
        ShareWithSmsResponse.Response response = this.response;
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

    public ShareWithSmsResponse() {
        // Mask 1 has its lowest bit set, so the masked constructor stores null and the object
        // starts with no response.
        this(null, 1, null);
    }

    public static final class Response {
        private final ShareWithSmsResponse.Response.MyTripsDomainObject myTripsDomainObject;

        public Response(ShareWithSmsResponse.Response.MyTripsDomainObject myTripsDomainObject) {
            this.myTripsDomainObject = myTripsDomainObject;
        }

        // A set bit in mask replaces the matching argument with its default value.
        public Response(ShareWithSmsResponse.Response.MyTripsDomainObject myTripsDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : myTripsDomainObject);
        }

        public final ShareWithSmsResponse.Response.MyTripsDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        public Response() {
            this(null, 1, null);
        }

        /**
         * Innermost level holding the one payload value. isResponseValid only needs an instance to
         * exist, so it accepts a reply whose smsResponse is null.
         */
        public static final class MyTripsDomainObject {
            private final String smsResponse;

            public MyTripsDomainObject(String smsResponse) {
                this.smsResponse = smsResponse;
            }

            // A set bit in mask replaces the matching argument with its default value.
            public MyTripsDomainObject(String smsResponse, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : smsResponse);
            }

            public final String getSmsResponse() {
                return this.smsResponse;
            }

            public MyTripsDomainObject() {
                this(null, 1, null);
            }
        }

    }

}
