/*
 * Obtains an android.accounts.AccountManager from a Context through the module, and rejects a null
 * return with a NullPointerException.
 */
package com.dalrobex.injection.modules;

import android.accounts.AccountManager;
import android.content.Context;
import dagger.internal.Preconditions;

/**
 * Supplies AccountManager through EmiratesModule.providesAccountManager(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesAccountManagerFactory {
    public static AccountManager providesAccountManager(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesAccountManager(context));
    }
}
