/*
 * Injects a BaggageDetailsActivity once, when its context first becomes available, by asking its
 * generated component to fill its fields.
 */
package com.google.internal;

import android.content.Context;

public abstract class SelectDateActivity extends com.dalrobex.base.additionalInfo.InformationActivity {
    private boolean injected = false;

    public SelectDateActivity() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                SelectDateActivity.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        // The flag turns repeat callbacks or direct inject calls into no-ops; the casts require
        // the subclass to be a BaggageDetailsActivity that owns a generated component.
        if (!this.injected) {
            this.injected = true;
            ((BaggageDetailsActivityInjector) ((GeneratedComponentOwner) this).generatedComponent()).injectBaggageDetailsActivity((com.dalrobex.mytrips.tripdetail.baggage.details.BaggageDetailsActivity) this);
        }
    }
}
