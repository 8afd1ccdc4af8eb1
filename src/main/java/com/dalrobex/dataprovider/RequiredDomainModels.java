/*
 * Lists the domain model kinds that can be requested; ALL holds every constant in declaration
 * order.
 */
package com.dalrobex.dataprovider;

import java.util.EnumSet;

public enum RequiredDomainModels {
    AUTHENTICATE,
    COMMUNICATION_PREFERENCES,
    TIER_SUMMARY,
    TIER_SUMMARY_ITINERARY,
    TRIPS,
    MEMBER_PROFILE,
    TRAVEL_MATES,
    USER_DATA;

    public static final EnumSet<RequiredDomainModels> ALL = EnumSet.allOf(RequiredDomainModels.class);
}
