/*
 * Click listener that ignores the clicked view and hands every click to a static childSerializers
 * call on the configurations module it holds.
 */
package com.google.internal;

import android.view.View;

public final class DevFeatureToggleManagerEksServiceType implements View.OnClickListener {
    public final ConfigurationsRepositoryModule module;

    public DevFeatureToggleManagerEksServiceType(ConfigurationsRepositoryModule configurationsRepositoryModule) {
        this.module = configurationsRepositoryModule;
    }

    @Override
    public final void onClick(View view) {
        ConfigurationsRepositoryModule.childSerializers(this.module);
    }
}
