/*
 * Obtains a DBHelper by passing an Android Context to the module, and fails fast with a
 * NullPointerException if the module yields null.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.storagelayer.database.sql.DBHelper;
import dagger.internal.Preconditions;

/**
 * Supplies DBHelper through EmiratesModule.provideDBHelper(); the component calls it directly.
 */
public final class EmiratesModule_ProvideDBHelperFactory {
    public static DBHelper provideDBHelper(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDBHelper(context));
    }
}
