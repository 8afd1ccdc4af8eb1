package com.dalrobex.ice.utils.panasonic;

import com.dalrobex.ice.utils.panasonic.service.AirMetadata;
import dagger.internal.Preconditions;

/**
 * Supplies AirMetadata through PanasonicModule.provideAirMetaData(); the component calls it directly.
 */
public final class PanasonicModule_ProvideAirMetaDataFactory {
    public static AirMetadata provideAirMetaData(PanasonicModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAirMetaData());
    }
}
