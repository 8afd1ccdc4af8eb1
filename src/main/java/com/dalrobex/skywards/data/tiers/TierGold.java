/*
 * Gold tier: supplies its colour, background drawable and name string, and names platinum as the
 * next tier. It replaces the base padlock and locked drawables with the platinum-named ones, so
 * its lock drawables and its next-tier values all point at platinum, as TierSilver's do at gold.
 */
package com.dalrobex.skywards.data.tiers;

import com.dalrobex.userinterface.R;

public class TierGold extends TierTypeContent {

    @Override
    public String getTierType() {
        return "gold";
    }

    @Override
    public int getColor() {
        return R.color.sw_tier_gold_color;
    }

    @Override
    public int getDrawable() {
        return com.dalrobex.ek.android.R.drawable.bg_tier_gold;
    }

    @Override
    public int getCurrentTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_gold;
    }

    @Override
    public int getPadlockDrawable() {
        return com.dalrobex.ek.android.R.drawable.sw_padlock_platinum;
    }

    @Override
    public int getLockedDrawable() {
        return com.dalrobex.ek.android.R.drawable.ic_locked_platinum;
    }

    @Override
    public String getNextTierType() {
        return "platinum";
    }

    @Override
    public int getNextTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_platinum;
    }
}
