/*
 * Hands SharedPreferences to the module to obtain an ErrorRepository. If the module returns null,
 * this method throws a NullPointerException at this point.
 */
package com.dalrobex.injection.modules;

import android.content.SharedPreferences;
import com.dalrobex.base.repository.ErrorRepository;
import dagger.internal.Preconditions;

/**
 * Supplies ErrorRepository through EmiratesModule.provideErrorRepository(); the component calls it directly.
 */
public final class EmiratesModule_ProvideErrorRepositoryFactory {
    public static ErrorRepository provideErrorRepository(EmiratesModule instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideErrorRepository(sharedPreferences));
    }
}
