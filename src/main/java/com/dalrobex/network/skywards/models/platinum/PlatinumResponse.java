package com.dalrobex.network.skywards.models.platinum;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlatinumResponse {
    @SerializedName("benefits")
    private List<BenefitsList> benefitsList = null;
    @SerializedName("tracker_details")
    private TrackerDetails trackerDetails;

    public List<BenefitsList> getBenefitsList() {
        return this.benefitsList;
    }

    public TrackerDetails getTrackerDetails() {
        return this.trackerDetails;
    }
}
