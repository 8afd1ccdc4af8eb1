/*
 * Pairs a boxed mile count with a list of bonuses, and is used for both the skywards and tier
 * parts of a transaction.
 */
package com.dalrobex.internal.data.skywards.entity;

import java.util.List;

public class TierSkywardsDb {
    /**
     * Starts as null rather than an empty list, so callers must null-check it before iterating.
     */
    private List<BonusDb> bonuses = null;
    private Integer miles;

    public List<BonusDb> getBonuses() {
        return this.bonuses;
    }

    public Integer getMiles() {
        return this.miles;
    }

    public void setBonuses(List<BonusDb> bonuses) {
        this.bonuses = bonuses;
    }

    public void setMiles(Integer miles) {
        this.miles = miles;
    }
}
