/*
 * Passes the injected Context to the module to get the display-metrics utility.
 * checkNotNullFromProvides turns a null result into a NullPointerException at this point rather
 * than at first use.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.base.utils.DisplayMetricsUtility;
import dagger.internal.Preconditions;

/**
 * Supplies DisplayMetricsUtility through EmiratesModule.providesDisplayMetricsUtility(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesDisplayMetricsUtilityFactory {
    public static DisplayMetricsUtility providesDisplayMetricsUtility(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesDisplayMetricsUtility(context));
    }
}
