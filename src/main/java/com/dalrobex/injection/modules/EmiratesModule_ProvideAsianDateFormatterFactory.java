/*
 * Returns the BaseAsianDateFormatter from the module instance, which needs no other input.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.utils.BaseAsianDateFormatter;
import dagger.internal.Preconditions;

/**
 * Supplies BaseAsianDateFormatter through EmiratesModule.provideAsianDateFormatter(); the component calls it directly.
 */
public final class EmiratesModule_ProvideAsianDateFormatterFactory {
    public static BaseAsianDateFormatter provideAsianDateFormatter(EmiratesModule instance) {
        // checkNotNullFromProvides throws if the module returned null and otherwise returns the
        // formatter.
        return Preconditions.checkNotNullFromProvides(instance.provideAsianDateFormatter());
    }
}
