/*
 * Static lookups that turn a leg's type, or an alert's level, into an int value taken from
 * TripLegCard.childSerializers.
 */
package com.google.internal;

import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.network.services.mytrips.servermodel.LegAlert;
import com.dalrobex.widget.TripLegCard;

public final class ThalesTvShowCompanion {
    public static int childSerializers(Leg leg) {
        // Switching on a null type throws NullPointerException. Any type other than FLIGHT, BUS or
        // TRAIN throws IllegalArgumentException.
        switch (leg.getType()) {
            case FLIGHT:
                return TripLegCard.childSerializers.DynamicFeatureInstallerActivityspecialinlinedviewModelsdefault2();
            case BUS:
                return TripLegCard.childSerializers.bindDynamicFeatureLauncher();
            case TRAIN:
                return TripLegCard.childSerializers.DynamicFeatureInstallerViewModel();
            default:
                throw new IllegalArgumentException("should not happen");
        }
    }

    // Returns -1 when there is no alert or its level has no icon
    public static int childSerializers(LegAlert legAlert) {
        if (legAlert != null) {
            // Only RED and ORANGE return a value from inside the switch. Every other level falls
            // through to the shared -1.
            switch (legAlert.getLevel()) {
                case RED:
                    return TripLegCard.childSerializers.DynamicFeatureInstallerActivityspecialinlinedviewModelsdefault1();
                case ORANGE:
                    return TripLegCard.childSerializers.DynamicFeatureModule();
            }
        }
        return -1;
    }
}
