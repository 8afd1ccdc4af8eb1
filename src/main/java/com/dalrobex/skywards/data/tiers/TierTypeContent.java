/*
 * Base for the tier descriptions: initWith maps a type string to one subclass, and each subclass
 * supplies the tier's type name, colour, background drawable and name string. The defaults here
 * cover what several tiers share: an empty next-tier type and name, the standard gradient, an
 * openable details page, and one padlock and locked drawable pair. Equality and hashing go by the
 * type string, so two instances of the same tier compare equal.
 */
package com.dalrobex.skywards.data.tiers;

import com.dalrobex.ek.android.R;

import java.io.Serializable;

public abstract class TierTypeContent implements Serializable {

    /**
     * Matching is exact and case-sensitive, so "Gold" builds a TierBlue, and a null type throws
     * NullPointerException from the string switch.
     */
    public static TierTypeContent initWith(String type) {

        TierTypeContent model;

        // Unknown tier types fall back to blue
        switch (type) {
            case "silver":
                model = new TierSilver();
                break;
            case "gold":
                model = new TierGold();
                break;
            case "platinum":
                model = new TierPlatinum();
                break;
            case "io":
                model = new TierIO();
                break;
            case "empty":
                model = new TierEmpty();
                break;
            default:
                model = new TierBlue();
                break;
        }
        return model;
    }

    /**
     * Unlike initWith, this comparison ignores case, so isTier("GOLD") is true for a TierGold.
     */
    public boolean isTier(String tier) {
        return getTierType().equalsIgnoreCase(tier);
    }

    public String getNextTierType() {
        return "";
    }

    public int getTierGradient() {
        return R.drawable.sw_tier_benefits_content_item_gradient;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TierTypeContent) && ((TierTypeContent)obj).getTierType().equalsIgnoreCase(getTierType());
    }

    @Override
    public int hashCode() {
        return getTierType().hashCode();
    }

    public abstract String getTierType();

    public abstract int getColor();

    public abstract int getDrawable();

    public abstract int getCurrentTierStringResource();

    public boolean canOpenTierDetailsPage() {
        return true;
    }

    public int getPadlockDrawable() {
        return R.drawable.sw_padlock_silver;
    }

    public int getLockedDrawable() {
        return R.drawable.ic_locked_silver;
    }

    public int getNextTierStringResource() {
        return R.string.empty;
    }
}
