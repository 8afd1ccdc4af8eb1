/*
 * Holds a server reply as a chain of nested immutable holders: the response, then its trip object,
 * then an upgrade record. Each holder exposes its field through a getter that returns the stored
 * value unchanged. isResponseValid walks the chain, so callers can check once that the upgrade
 * record exists before reading its status, errors or redirect URL. Every level has a full
 * constructor, a mask constructor that replaces selected arguments with defaults, and a
 * no-argument constructor that calls the mask constructor with every bit set.
 */
package com.dalrobex.network.services.skywards.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CPGRedirectResponse extends BaseResponse {
    private final CPGRedirectResponse.Response response;

    public final CPGRedirectResponse.Response getResponse() {
        return this.response;
    }

    /**
     * True only when the response, its trip object and that object's upgrade record are all
     * non-null. The upgrade's own status, errors and URL are not checked, so a true result can
     * still come with status false or a null URL.
     */
    @Override
    public final boolean isResponseValid() {
        boolean valid;
        // Each null along the chain falls through to the false assignment below. The one path that
        // finds the upgrade record skips that assignment with break, so valid is set exactly once.
        check: {
            CPGRedirectResponse.Response response = this.response;
            if (response != null) {
                CPGRedirectResponse.Response.MyTripDomainObject myTripsDomainObject = response.getMyTripsDomainObject();
                if (myTripsDomainObject != null) {
                    CPGRedirectResponse.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade = myTripsDomainObject.getSkywardsUpgrade();
                    if (skywardsUpgrade != null) {
                        valid = true;
                        break check;
                    }
                }
            }

            valid = false;
        }

        return valid;
    }

    public CPGRedirectResponse(CPGRedirectResponse.Response response) {
        this.response = response;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public CPGRedirectResponse(CPGRedirectResponse.Response response, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 stores null in place of the given response, and mask 0 keeps it. The
        // marker argument is never read.
        this((mask & 1) != 0 ? null : response);
    }

    public CPGRedirectResponse() {
        // Bit 1 is set, so this is the same as constructing with a null response, and
        // isResponseValid returns false on the result.
        this((CPGRedirectResponse.Response)null, 1, (DefaultConstructorMarker)null);
    }

    public static final class Response {
        private final CPGRedirectResponse.Response.MyTripDomainObject myTripsDomainObject;

        public final CPGRedirectResponse.Response.MyTripDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        public Response(CPGRedirectResponse.Response.MyTripDomainObject myTripsDomainObject) {
            this.myTripsDomainObject = myTripsDomainObject;
        }

        public Response(CPGRedirectResponse.Response.MyTripDomainObject myTripsDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : myTripsDomainObject);
        }

        public Response() {
            this((CPGRedirectResponse.Response.MyTripDomainObject)null, 1, (DefaultConstructorMarker)null);
        }

        public static final class MyTripDomainObject {
            private final CPGRedirectResponse.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade;

            public final CPGRedirectResponse.Response.MyTripDomainObject.SkywardsUpgrade getSkywardsUpgrade() {
                return this.skywardsUpgrade;
            }

            public MyTripDomainObject(CPGRedirectResponse.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade) {
                this.skywardsUpgrade = skywardsUpgrade;
            }

            public MyTripDomainObject(CPGRedirectResponse.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : skywardsUpgrade);
            }

            public MyTripDomainObject() {
                this((CPGRedirectResponse.Response.MyTripDomainObject.SkywardsUpgrade)null, 1, (DefaultConstructorMarker)null);
            }

            public static final class SkywardsUpgrade {
                private final boolean status;
                private final String[] errors;
                private final String urlRedirect;

                public final boolean getStatus() {
                    return this.status;
                }

                /**
                 * Returns the array the constructor stored, not a copy, so changes to its elements
                 * are seen by every holder of this object.
                 */
                public final String[] getErrors() {
                    return this.errors;
                }

                public final String getUrlRedirect() {
                    return this.urlRedirect;
                }

                public SkywardsUpgrade(boolean status, String[] errors, String urlRedirect) {
                    this.status = status;
                    this.errors = errors;
                    this.urlRedirect = urlRedirect;
                }

                public SkywardsUpgrade(boolean status, String[] errors, String urlRedirect, int mask, DefaultConstructorMarker marker) {
                    // Example: mask 5 sets bits 1 and 4, giving status false and a null
                    // urlRedirect while keeping the errors passed in.
                    this((mask & 1) != 0 ? false : status,
                            (mask & 2) != 0 ? null : errors,
                            (mask & 4) != 0 ? null : urlRedirect);
                }

                public SkywardsUpgrade() {
                    // Mask 7 sets all three bits, so status is false and errors and urlRedirect
                    // are null.
                    this(false, (String[])null, (String)null, 7, (DefaultConstructorMarker)null);
                }
            }
        }
    }
}
