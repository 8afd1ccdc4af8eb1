/*
 * Silver tier: supplies its colour, background drawable and name string, and names gold as the
 * next tier. Its padlock and locked drawables are the gold-named ones, matching its next tier,
 * while the base defaults that blue inherits are the silver-named ones.
 */
package com.dalrobex.skywards.data.tiers;

import com.dalrobex.userinterface.R;

public class TierSilver extends TierTypeContent {

    @Override
    public String getTierType() {
        return "silver";
    }

    @Override
    public int getColor() {
        return R.color.sw_tier_silver_color;
    }

    @Override
    public int getDrawable() {
        return com.dalrobex.ek.android.R.drawable.bg_tier_silver;
    }

    @Override
    public int getCurrentTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_silver;
    }

    @Override
    public int getPadlockDrawable() {
        return com.dalrobex.ek.android.R.drawable.sw_padlock_gold;
    }

    @Override
    public int getLockedDrawable() {
        return com.dalrobex.ek.android.R.drawable.ic_locked_gold;
    }

    @Override
    public String getNextTierType() {
        return "gold";
    }

    @Override
    public int getNextTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_gold;
    }
}
