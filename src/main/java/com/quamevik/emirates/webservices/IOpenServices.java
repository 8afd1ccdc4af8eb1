package com.quamevik.emirates.webservices;

import java.util.EnumSet;

/**
 * The older app's open (not member-signed) web services. A member request names which parts of
 * the member's data the answer is to carry.
 */
public interface IOpenServices {

    enum RequiredDomainModels {
        COMMUNICATION_PREFERENCES,
        MEMBER_PROFILE,
        TIER_SUMMARY,
        TIER_SUMMARY_ITINERARY,
        TRAVEL_MATES,
        USER_DATA;

        /** Every part of the member's data. */
        public static final EnumSet<RequiredDomainModels> ALL = EnumSet.allOf(RequiredDomainModels.class);
    }
}
