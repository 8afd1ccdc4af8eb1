package com.dalrobex.network.skywards.models.platinum;

import java.util.List;

import o.axt;

public class PlatinumResponse {
    @axt(ˎ = "benefits")
    private List<BenefitsList> benefitsList = null;
    @axt(ˎ = "tracker_details")
    private TrackerDetails trackerDetails;

    public List<BenefitsList> getBenefitsList() {
        return this.benefitsList;
    }

    public TrackerDetails getTrackerDetails() {
        return this.trackerDetails;
    }
}
