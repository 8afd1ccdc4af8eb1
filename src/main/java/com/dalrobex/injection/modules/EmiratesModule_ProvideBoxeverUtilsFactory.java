/*
 * Returns the analytics utility that the module instance builds from the SDK proxy argument.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.analytics.swrve.SwrveSdkProxy;
import dagger.internal.Preconditions;

/**
 * Supplies BoxeverUtils through EmiratesModule.provideBoxeverUtils(); the component calls it directly.
 */
public final class EmiratesModule_ProvideBoxeverUtilsFactory {
    public static BoxeverUtils provideBoxeverUtils(EmiratesModule instance, SwrveSdkProxy swrveUtils) {
        // checkNotNullFromProvides lets only a non-null result through.
        return Preconditions.checkNotNullFromProvides(instance.provideBoxeverUtils(swrveUtils));
    }
}
