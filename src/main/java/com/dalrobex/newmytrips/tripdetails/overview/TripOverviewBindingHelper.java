/*
 * Maps the server model's card status enum onto the matching OverviewCardStatus string, with one
 * case per constant.
 */
package com.dalrobex.newmytrips.tripdetails.overview;

import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData;
import com.dalrobex.newmytrips.tripdetails.model.OverviewCardStatus;

public class TripOverviewBindingHelper {
    public static String toOverviewCardStatus(TripsMetaData.Card.Status cardStatus) {
        switch (cardStatus) {
            case INFO:
                return OverviewCardStatus.INFO;
            case NEXT_ACTION:
                return OverviewCardStatus.NEXT_ACTION;
            case DONE:
                return OverviewCardStatus.DONE;
            case ALERT:
                return OverviewCardStatus.ALERT;
            case UNSUCCESSFUL:
                return OverviewCardStatus.UNSUCCESSFUL;
        }
        // Reached for any enum constant without a case above; a null cardStatus fails earlier,
        // since switching on a null enum throws NullPointerException.
        throw new IllegalArgumentException("should not happen");
    }
}
