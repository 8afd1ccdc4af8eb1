/*
 * Hands the Context to the module's provideIceDatabase and returns its IceDatabase, the input that
 * the DAO factories beside it take.
 */
package com.dalrobex.ice.utils.di;

import android.content.Context;
import com.dalrobex.ice.utils.persistence.IceDatabase;
import dagger.internal.Preconditions;

/**
 * Supplies IceDatabase through IceNativeSingletonModule.provideIceDatabase(); the component calls it directly.
 */
public final class IceNativeSingletonModule_ProvideIceDatabaseFactory {
    public static IceDatabase provideIceDatabase(Context context) {
        // A null database throws NullPointerException at once rather than surfacing later in a DAO
        // call.
        return Preconditions.checkNotNullFromProvides(IceNativeSingletonModule.INSTANCE.provideIceDatabase(context));
    }
}
