/*
 * Blue tier: supplies its colour, background drawable and name string, and names silver as the
 * next tier. It does not override the padlock or locked drawables, so it keeps the base defaults,
 * which are the silver-named ones.
 */
package com.dalrobex.skywards.data.tiers;

import com.dalrobex.userinterface.R;

public class TierBlue extends TierTypeContent {

    @Override
    public String getTierType() {
        return "blue";
    }

    @Override
    public int getColor() {
        return R.color.sw_tier_blue_color;
    }

    @Override
    public int getDrawable() {
        return com.dalrobex.ek.android.R.drawable.bg_tier_blue;
    }

    @Override
    public int getCurrentTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_blue;
    }

    @Override
    public String getNextTierType() {
        return "silver";
    }

    @Override
    public int getNextTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_silver;
    }
}
