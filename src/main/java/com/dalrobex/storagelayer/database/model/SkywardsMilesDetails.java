/*
 * Immutable pair of a tier type and a mile count, held in final fields that the constructor sets
 * once.
 */
package com.dalrobex.storagelayer.database.model;

import com.quamevik.emirates.domain.TierType;

/**
 * Holds Miles and Status data for the user
 *
 */
public class SkywardsMilesDetails {

    private final long skywardsMiles;

    private final TierType tierType;


    public SkywardsMilesDetails(TierType tierType, long skywardsMiles) {
        this.tierType = tierType;
        this.skywardsMiles = skywardsMiles;
    }

    public long getSkywardsMiles() {
        return skywardsMiles;
    }
}
