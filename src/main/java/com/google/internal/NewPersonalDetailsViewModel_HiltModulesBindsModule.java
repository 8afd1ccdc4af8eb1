/*
 * getPassengerType holder that binds one tier-tab Component through a removeDetachedView binder.
 * It then adjusts the views: a content description from the text's tridion key when that key is
 * non-empty, and padding from an optional onSavelambda11.
 */
package com.google.internal;

import com.dalrobex.network.skywards.models.tiertab.Component;

public final class NewPersonalDetailsViewModel_HiltModulesBindsModule extends getPassengerType {
    private removeDetachedView binder;

    public NewPersonalDetailsViewModel_HiltModulesBindsModule(removeDetachedView binder) {
        super(binder.TripDetailsViewModel_HiltModulesBindsModule);
        this.binder = binder;
    }

    @Override
    final void deserialize(com.dalrobex.network.skywards.models.tiertab.Group parent, Component component, onSavelambda11 paddingSpec) {
        this.binder.deserialize(component);
        this.binder.setDrawDisappearingViewsLast();
        if (component.getText() != null) {
            CharSequence tridionKey = component.getText().getTridionKey();
            // XOR with true negates the test, so the description is set only for a non-null,
            // non-empty key. An empty key leaves whatever description the view already had,
            // including one from an earlier bind.
            if ((tridionKey == null || tridionKey.length() == 0) ^ true) {
                this.binder.setExpandedTitleMarginTop.setContentDescription(component.getText().getTridionKey());
            }
        }
        if (paddingSpec != null) {
            // Padding is applied as left, top, right, bottom from the four spec fields. A null
            // spec keeps the view's current padding, including padding set on an earlier bind.
            this.binder.TripDetailsViewModel_HiltModulesBindsModule.setPadding(paddingSpec.setCustomKey, paddingSpec.setCrashlyticsCollectionEnabled, paddingSpec.sendUnsentReports, paddingSpec.recordException);
        }
    }
}
