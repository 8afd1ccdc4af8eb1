/*
 * Asks the module instance for its GroundMetadata; apart from the module, no input is needed.
 */
package com.dalrobex.ice.utils.panasonic;

import com.dalrobex.ice.utils.panasonic.service.GroundMetadata;
import dagger.internal.Preconditions;

/**
 * Supplies GroundMetadata through PanasonicModule.provideGroundMetaData(); the component calls it directly.
 */
public final class PanasonicModule_ProvideGroundMetaDataFactory {
    public static GroundMetadata provideGroundMetaData(PanasonicModule instance) {
        // A null result throws NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideGroundMetaData());
    }
}
