/*
 * Asks the module for a WorkManager tied to the injected Context; checkNotNullFromProvides throws
 * a NullPointerException if the module returns null.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.Preconditions;

/**
 * Supplies WorkManager through WorkManagerModule.providesWorkManager(); the component calls it directly.
 */
public final class WorkManagerModule_ProvidesWorkManagerFactory {
    public static WorkManager providesWorkManager(WorkManagerModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesWorkManager(context));
    }
}
