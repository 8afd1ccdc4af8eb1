/*
 * Builds an ICacheDAO from a Context, a DBHelper and the GlobalAppConfig through the module. The
 * DBHelper input is the type the DBHelper factory in this package returns.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.storagelayer.database.sql.DBHelper;
import com.dalrobex.storagelayer.database.sql.dao.ICacheDAO;
import dagger.internal.Preconditions;

/**
 * Supplies ICacheDAO through EmiratesModule.providesCacheDAO(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesCacheDAOFactory {
    public static ICacheDAO providesCacheDAO(EmiratesModule instance, Context context, DBHelper dbHelper, GlobalAppConfig globalAppConfig) {
        return Preconditions.checkNotNullFromProvides(instance.providesCacheDAO(context, dbHelper, globalAppConfig));
    }
}
