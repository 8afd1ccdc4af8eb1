/*
 * IO tier: supplies its colour, background drawable and name string, and swaps in its own benefits
 * gradient. canOpenTierDetailsPage returns false for it, and the next-tier type and name keep the
 * base empty defaults.
 */
package com.dalrobex.skywards.data.tiers;

import com.dalrobex.userinterface.R;

public class TierIO extends TierTypeContent {
    @Override
    public String getTierType() {
        return "io";
    }

    @Override
    public int getColor() {
        return R.color.sw_tier_io_color;
    }

    @Override
    public int getDrawable() {
        return com.dalrobex.ek.android.R.drawable.bg_tier_io;
    }

    @Override
    public int getCurrentTierStringResource() {
        return com.dalrobex.ek.android.R.string.sw_tier_name_io;
    }

    @Override
    public int getTierGradient() {
        return com.dalrobex.ek.android.R.drawable.sw_io_benefits_content_item_gradient;
    }

    @Override
    public boolean canOpenTierDetailsPage() {
        return false;
    }
}
