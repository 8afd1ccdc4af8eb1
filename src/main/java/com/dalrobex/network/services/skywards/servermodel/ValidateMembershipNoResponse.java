/*
 * Models the reply to a Skywards membership number check as a response wrapping a
 * SkywardsDomainObject that declares no fields. Validity rests only on whether that object is
 * present, and the no-argument constructors leave both references null.
 */
package com.dalrobex.network.services.skywards.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValidateMembershipNoResponse extends BaseResponse {

    private final Response response;

    public ValidateMembershipNoResponse() {
        this((Response) null, 1, (DefaultConstructorMarker) null);
    }

    public ValidateMembershipNoResponse(Response response) {
        this.response = response;
    }

    public ValidateMembershipNoResponse(Response response, int mask, DefaultConstructorMarker defaultsMarker) {
        this((mask & 1) != 0 ? null : response);
    }

    /**
     * True only when response and its SkywardsDomainObject are both non-null; since the domain
     * object holds no data, its presence is the whole result.
     */
    @Override
    public final boolean isResponseValid() {
        Response response = this.response;
        return (response != null ? response.getSkywardsDomainObject$networklayer_productionRelease() : null) != null;
    }

    public static final class Response {
        private final SkywardsDomainObject skywardsDomainObject;

        public Response() {
            this((SkywardsDomainObject) null, 1, (DefaultConstructorMarker) null);
        }

        public Response(SkywardsDomainObject skywardsDomainObject) {
            this.skywardsDomainObject = skywardsDomainObject;
        }

        public Response(SkywardsDomainObject skywardsDomainObject, int mask, DefaultConstructorMarker defaultsMarker) {
            this((mask & 1) != 0 ? null : skywardsDomainObject);
        }

        public final SkywardsDomainObject getSkywardsDomainObject$networklayer_productionRelease() {
            return this.skywardsDomainObject;
        }

        public static final class SkywardsDomainObject {
        }
    }
}
