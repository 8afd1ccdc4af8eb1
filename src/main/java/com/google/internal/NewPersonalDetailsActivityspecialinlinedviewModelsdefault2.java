/*
 * Shared base for the list holders in this package. Each subclass passes its binder's root view to
 * this constructor and implements Aircraft to fill that view from one
 * NewPassportInformationModule.
 */
package com.google.internal;

import android.view.View;

/**
 * Base view holder that binds a {@link NewPassportInformationModule}.
 */
public abstract class NewPersonalDetailsActivityspecialinlinedviewModelsdefault2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public NewPersonalDetailsActivityspecialinlinedviewModelsdefault2(View v) {
        super(v);
    }

    abstract void Aircraft(NewPassportInformationModule module);
}
