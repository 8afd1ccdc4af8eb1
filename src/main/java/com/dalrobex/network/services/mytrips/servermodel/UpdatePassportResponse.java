/*
 * Models the reply to a passport update as a chain of five objects: the outer response, Response,
 * SkywardsDomainObject, UpdateProfileVO and PassportWsResult, whose boolean isSuccess is the only
 * payload. Each level wraps one value and has a plain constructor, a masked constructor and a
 * no-argument constructor that passes mask 1, so the field starts null, or false for the boolean.
 * isResponseValid combines the inherited error field with that innermost flag and reaches it
 * through the getters whose names end in $networklayer_productionRelease.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdatePassportResponse extends BaseResponse {
    private final UpdatePassportResponse.Response response;

    public UpdatePassportResponse(UpdatePassportResponse.Response response) {
        this.response = response;
    }

    // A set bit in mask replaces the matching argument with its default value.
    public UpdatePassportResponse(UpdatePassportResponse.Response response, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : response);
    }

    /**
     * Returns true only when error is null and the innermost isSuccess is true. While error is
     * null, a missing response, domain object, profile or result never yields false: it goes to
     * Intrinsics.throwNpe, and the following call would dereference null anyway.
     */
    @Override
    public final boolean isResponseValid() {
        // error comes from BaseResponse. When it is non-null, the chain is never read and the
        // method returns false at once.
        if (error == null) {
            UpdatePassportResponse.Response response = this.response;
            if (response == null) {
                // Intrinsics.throwNpe, from the Kotlin runtime library, throws
                // NullPointerException, so the getter below is never reached with a null response.
                Intrinsics.throwNpe();
            }
            UpdatePassportResponse.Response.SkywardsDomainObject domainObject = response.getSkywardsDomainObject$networklayer_productionRelease();
            if (domainObject == null) {
                Intrinsics.throwNpe();
            }
            UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO profile = domainObject.getUpdateProfileVO$networklayer_productionRelease();
            if (profile == null) {
                Intrinsics.throwNpe();
            }
            UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO.PassportWsResult result = profile.getPassportWsResult$networklayer_productionRelease();
            if (result == null) {
                Intrinsics.throwNpe();
            }
            // A complete chain whose flag is false falls through to return false. Example: with
            // error null, a chain ending in new PassportWsResult(true) returns true, and the same
            // chain ending in new PassportWsResult() returns false.
            if (result.isSuccess$networklayer_productionRelease()) {
                return true;
            }
        }
        return false;
    }

    public UpdatePassportResponse() {
        this(null, 1, null);
    }

    public static final class Response {
        private final UpdatePassportResponse.Response.SkywardsDomainObject skywardsDomainObject;

        public Response(UpdatePassportResponse.Response.SkywardsDomainObject skywardsDomainObject) {
            this.skywardsDomainObject = skywardsDomainObject;
        }

        // A set bit in mask replaces the matching argument with its default value.
        public Response(UpdatePassportResponse.Response.SkywardsDomainObject skywardsDomainObject, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : skywardsDomainObject);
        }

        /**
         * Suffixed getter that isResponseValid uses to step from Response to SkywardsDomainObject.
         * Callers must use this exact name.
         */
        public final UpdatePassportResponse.Response.SkywardsDomainObject getSkywardsDomainObject$networklayer_productionRelease() {
            return this.skywardsDomainObject;
        }

        public Response() {
            this(null, 1, null);
        }

        public static final class SkywardsDomainObject {
            private final UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO updateProfileVO;

            public SkywardsDomainObject(UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO updateProfileVO) {
                this.updateProfileVO = updateProfileVO;
            }

            // A set bit in mask replaces the matching argument with its default value.
            public SkywardsDomainObject(UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO updateProfileVO, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : updateProfileVO);
            }

            public final UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO getUpdateProfileVO$networklayer_productionRelease() {
                return this.updateProfileVO;
            }

            public SkywardsDomainObject() {
                this(null, 1, null);
            }

            public static final class UpdateProfileVO {
                private final UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO.PassportWsResult passportWsResult;

                public UpdateProfileVO(UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO.PassportWsResult passportWsResult) {
                    this.passportWsResult = passportWsResult;
                }

                // A set bit in mask replaces the matching argument with its default value.
                public UpdateProfileVO(UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO.PassportWsResult passportWsResult, int mask, DefaultConstructorMarker marker) {
                    this((mask & 1) != 0 ? null : passportWsResult);
                }

                public final UpdatePassportResponse.Response.SkywardsDomainObject.UpdateProfileVO.PassportWsResult getPassportWsResult$networklayer_productionRelease() {
                    return this.passportWsResult;
                }

                public UpdateProfileVO() {
                    this(null, 1, null);
                }

                /**
                 * Innermost result of the chain. Because isSuccess is a primitive boolean, its
                 * default is false rather than null.
                 */
                public static final class PassportWsResult {
                    private final boolean isSuccess;

                    public PassportWsResult(boolean isSuccess) {
                        this.isSuccess = isSuccess;
                    }

                    // A set bit in mask replaces the matching argument with its default value.
                    public PassportWsResult(boolean isSuccess, int mask, DefaultConstructorMarker marker) {
                        this((mask & 1) != 0 ? false : isSuccess);
                    }

                    public final boolean isSuccess$networklayer_productionRelease() {
                        return this.isSuccess;
                    }

                    public PassportWsResult() {
                        // Mask 1 together with the false argument gives isSuccess false. A bare
                        // PassportWsResult therefore makes isResponseValid return false when error
                        // is null.
                        this(false, 1, null);
                    }
                }

            }

        }

    }

}
