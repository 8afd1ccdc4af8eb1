/*
 * Click listener that captures one NewPersonalDetailsActivity holder and the module it bound. On
 * click it hands both to NewPersonalDetailsActivity.childSerializers, which tells the holder's
 * listener only when that module's flag is set.
 */
package com.google.internal;

import android.view.View;

public final class NewPassportInformationViewModel_HiltModulesBindsModule implements View.OnClickListener {
    public final NewPassportInformationModule FirebaseExecutorsDirectExecutor;
    public final NewPersonalDetailsActivity newLimitedConcurrencyScheduledExecutorService;

    @Override
    public final void onClick(View v) {
        NewPersonalDetailsActivity.childSerializers(this.newLimitedConcurrencyScheduledExecutorService, this.FirebaseExecutorsDirectExecutor);
    }

    public NewPassportInformationViewModel_HiltModulesBindsModule(NewPersonalDetailsActivity activity, NewPassportInformationModule module) {
        this.newLimitedConcurrencyScheduledExecutorService = activity;
        this.FirebaseExecutorsDirectExecutor = module;
    }
}
