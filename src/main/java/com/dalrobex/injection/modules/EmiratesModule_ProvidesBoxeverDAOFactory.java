/*
 * Creates a BoxeverDAO from a Context through the module. The Boxever helper factory in this
 * package takes the result as an input.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.boxever.BoxeverDAO;
import dagger.internal.Preconditions;

/**
 * Supplies BoxeverDAO through EmiratesModule.providesBoxeverDAO(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesBoxeverDAOFactory {
    public static BoxeverDAO providesBoxeverDAO(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesBoxeverDAO(context));
    }
}
