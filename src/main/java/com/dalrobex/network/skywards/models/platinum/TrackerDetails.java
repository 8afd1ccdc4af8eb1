/*
 * Read-only Gson target for tracker figures: spent, target and two difference amounts as doubles,
 * a tracking level as an int, and the tier review date as an unparsed string.
 */
package com.dalrobex.network.skywards.models.platinum;

import com.google.gson.annotations.SerializedName;

public class TrackerDetails {
    /**
     * Numeric fields stay 0 and the date stays null when the JSON omits their keys; nothing here
     * derives one amount from another.
     */
    @SerializedName("diff_amount")
    private double diffAmount;
    @SerializedName("diff_amount_pos")
    private double diffAmountPos;
    @SerializedName("spent_amount")
    private double spentAmount;
    @SerializedName("target_amount")
    private double targetAmount;
    @SerializedName("tier_review_date")
    private String tierReviewDate;
    @SerializedName("tracking_level")
    private int trackingLevel;

    public int getTrackingLevel() {
        return this.trackingLevel;
    }

    public double getSpentAmount() {
        return this.spentAmount;
    }

    public double getTargetAmount() {
        return this.targetAmount;
    }

    public double getDiffAmount() {
        return this.diffAmount;
    }

    public double getDiffAmountPos() {
        return this.diffAmountPos;
    }

    public String getTierReviewDate() {
        return this.tierReviewDate;
    }
}
