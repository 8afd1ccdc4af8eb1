/*
 * Error callback: each accepted value is cast to Throwable, which throws ClassCastException for
 * other types, and then SWDatabase.childSerializers is called with the stored database.
 */
package com.google.internal;

import com.dalrobex.internal.data.skywards.SWDatabase;

public final class BiometricFaceMatchResultViewModel implements ValueConsumer {
    public final SWDatabase database;

    @Override
    public final void accept(Object value) {
        SWDatabase database = this.database;
        Throwable error = (Throwable) value;
        SWDatabase.childSerializers(database);
    }

    public BiometricFaceMatchResultViewModel(SWDatabase database) {
        this.database = database;
    }
}
