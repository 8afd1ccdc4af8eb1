/*
 * Supplies a NotificationManagerWrapper by asking the stored EmiratesModule to build one from a
 * Context. get pulls that Context from contextProvider on each call, while the static provide does
 * the same with a Context given directly.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ChangeBoundariesBehavior implements Factory {
    private com.dalrobex.injection.modules.EmiratesModule module;
    private Provider<Context> contextProvider;

    public ChangeBoundariesBehavior(com.dalrobex.injection.modules.EmiratesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        NotificationManagerWrapper provide = module.notificationManagerWrapper(this.contextProvider.get());
        if (provide != null) {
            return provide;
        }
        // Both paths reject a null result from notificationManagerWrapper by throwing
        // NullPointerException rather than returning null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static NotificationManagerWrapper provide(com.dalrobex.injection.modules.EmiratesModule instance, Context context) {
        NotificationManagerWrapper provide = instance.notificationManagerWrapper(context);
        if (provide != null) {
            return provide;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
