/*
 * Empty-state placeholder tier. Only its label string is set, colour and drawable are 0, and the
 * next-tier values come from the base defaults.
 */
package com.dalrobex.skywards.data.tiers;

import com.dalrobex.ek.android.R;

public class TierEmpty extends TierTypeContent {

    @Override
    public String getTierType() {
        return "empty";
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public int getCurrentTierStringResource() {
        return R.string.sw_empty_state_label;
    }

}
