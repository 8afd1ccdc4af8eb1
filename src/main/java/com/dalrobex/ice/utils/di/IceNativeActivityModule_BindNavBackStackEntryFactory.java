/*
 * Passes the Context to the module's bindNavBackStackEntry and returns the SavedStateRegistryOwner
 * it gives back.
 */
package com.dalrobex.ice.utils.di;

import android.content.Context;
import androidx.savedstate.SavedStateRegistryOwner;
import dagger.internal.Preconditions;

/**
 * Supplies SavedStateRegistryOwner through IceNativeActivityModule.bindNavBackStackEntry(); the component calls it directly.
 */
public final class IceNativeActivityModule_BindNavBackStackEntryFactory {
    public static SavedStateRegistryOwner bindNavBackStackEntry(IceNativeActivityModule instance, Context context) {
        // A null from the module throws NullPointerException here instead of reaching the injected
        // owner.
        return Preconditions.checkNotNullFromProvides(instance.bindNavBackStackEntry(context));
    }
}
