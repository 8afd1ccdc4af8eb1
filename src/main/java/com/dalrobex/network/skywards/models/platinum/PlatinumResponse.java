/*
 * Gson target for a reply holding a list of Benefit entries from "benefits" and the TrackerDetails
 * from "tracker_details"; either stays null when its key is absent.
 */
package com.dalrobex.network.skywards.models.platinum;

import java.util.List;

import com.dalrobex.network.skywards.models.platinum.v2.Benefit;
import com.google.gson.annotations.SerializedName;

public class PlatinumResponse {
    @SerializedName("benefits")
    private List<Benefit> benefitsList = null;
    @SerializedName("tracker_details")
    private TrackerDetails trackerDetails;

    public List<Benefit> getBenefitsList() {
        return this.benefitsList;
    }

    public TrackerDetails getTrackerDetails() {
        return this.trackerDetails;
    }
}
