/*
 * Builds the remember-me service from preferences, the AccountManager, a Context and the
 * encryption service. The arguments reach the module in the order received, and a null result
 * throws a NullPointerException.
 */
package com.dalrobex.injection.modules;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import dagger.internal.Preconditions;

/**
 * Supplies IRememberMeService through EmiratesModule.providesRememberMeService(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesRememberMeServiceFactory {
    /**
     * The four dependencies are forwarded in the same order the module method declares them.
     */
    public static IRememberMeService providesRememberMeService(EmiratesModule instance, SharedPreferences sharedPreferences, AccountManager accountManager, Context context, SecurityEncryptionService securityEncryptionService) {
        return Preconditions.checkNotNullFromProvides(instance.providesRememberMeService(sharedPreferences, accountManager, context, securityEncryptionService));
    }
}
