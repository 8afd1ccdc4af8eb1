/*
 * Models the reply to a Skywards upgrade paid with miles as the same Response, MyTripDomainObject
 * and SkywardsUpgrade chain, here ending in one immutable status flag. isResponseValid checks the
 * chain only down to MyTripDomainObject, while isUpgradeWithMilesSuccess walks all the way down
 * and reports the flag, or null when any link is missing. Each holder's no-argument constructor
 * goes through its mask constructor with mask 1, leaving the reference null or the status false.
 */
package com.dalrobex.network.services.skywards.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkywardUpgradeWithMilesResponse extends BaseResponse {
    private final Response response;

    public SkywardUpgradeWithMilesResponse(){this(null, 1, null);}

    public SkywardUpgradeWithMilesResponse(Response response){
        this.response = response;
    }

    public SkywardUpgradeWithMilesResponse(Response response, int mask, DefaultConstructorMarker defaultsMarker) {
        this((mask & 1) != 0 ? null : response);
    }

    public final Response getResponse() {
        return this.response;
    }

    /**
     * Returns true once MyTripDomainObject is present even if its SkywardsUpgrade is null, so a
     * valid reply can still give null from isUpgradeWithMilesSuccess.
     */
    @Override
    public final boolean isResponseValid() {
        Response response = this.response;
        return (response != null ? response.getMyTripsDomainObject() : null) != null;
    }

    public static final class Response {
        private final MyTripDomainObject myTripsDomainObject;

        public Response(){this(null, 1, null);}

        public Response( MyTripDomainObject myTripDomainObject){
            this.myTripsDomainObject = myTripDomainObject;
        }

        public Response(MyTripDomainObject myTripDomainObject, int mask, DefaultConstructorMarker defaultsMarker) {
            this((mask & 1) != 0 ? null : myTripDomainObject);
        }

        public final MyTripDomainObject getMyTripsDomainObject() {
            return this.myTripsDomainObject;
        }

        public static final class MyTripDomainObject {
            private final SkywardsUpgrade skywardsUpgrade;

            public MyTripDomainObject(){this(null, 1, null);}

            public MyTripDomainObject(SkywardsUpgrade upgrade){
                this.skywardsUpgrade= upgrade;
            }

            public MyTripDomainObject(SkywardsUpgrade upgrade, int mask, DefaultConstructorMarker defaultsMarker) {
                this((mask & 1) != 0 ? null : upgrade);
            }

            public final SkywardsUpgrade getSkywardsUpgrade() {
                return this.skywardsUpgrade;
            }

            public static final class SkywardsUpgrade {
                private final boolean status;

                /**
                 * Mask 1 swaps the argument for false, so a default-built upgrade reports status
                 * false.
                 */
                public SkywardsUpgrade(){this(false, 1, null);}

                public SkywardsUpgrade(boolean status){
                    this.status=status;
                }

                public SkywardsUpgrade(boolean status, int mask, DefaultConstructorMarker defaultsMarker) {
                    this((mask & 1) != 0 ? false : status);
                }

                public final boolean getStatus() {
                    return this.status;
                }


            }
        }
    }

    /**
     * Three-way result: null when response, MyTripDomainObject or SkywardsUpgrade is missing,
     * otherwise the boxed status. For example an upgrade with status true gives Boolean.TRUE,
     * while a reply with no MyTripDomainObject gives null rather than false, so unboxing the
     * result directly can throw.
     */
    public final Boolean isUpgradeWithMilesSuccess() {
        Response response = this.response;
        if (response == null) {
            return null;
        }
        Response.MyTripDomainObject myTripsDomainObject = response.getMyTripsDomainObject();
        if (myTripsDomainObject == null) {
            return null;
        }
        Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade = myTripsDomainObject.getSkywardsUpgrade();
        if (skywardsUpgrade == null) {
            return null;
        }
        return Boolean.valueOf(skywardsUpgrade.getStatus());
    }

}
