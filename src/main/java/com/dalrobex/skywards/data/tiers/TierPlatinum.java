/*
 * Platinum tier: supplies only its colour, background drawable and name string. Its next-tier type
 * stays empty, and its padlock and locked drawables stay the base defaults, since it names no
 * further tier.
 */
package com.dalrobex.skywards.data.tiers;

import com.dalrobex.userinterface.R;

public class TierPlatinum extends TierTypeContent {

    @Override
    public String getTierType() {
        return "platinum";
    }

    @Override
    public int getColor() {
        return R.color.sw_tier_platinum_color;
    }

    @Override
    public int getDrawable() {
        return com.dalrobex.ek.android.R.drawable.bg_tier_platinum;
    }

    @Override
    public int getCurrentTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_platinum;
    }
}
