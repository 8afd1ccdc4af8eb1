/*
 * Injects an Application into a GlobalNavigationFragment by assigning it directly to the
 * fragment's dummyInjectableField.
 */
package com.google.internal;

import android.app.Application;

public final class RadialGradient implements onUpgradeAvailablelambda0<com.dalrobex.base.view.GlobalNavigationFragment> {
    public static void injectDummyInjectableField(com.dalrobex.base.view.GlobalNavigationFragment fragment, Application dummyInjectableField) {
        fragment.dummyInjectableField = dummyInjectableField;
    }
}
