/*
 * An abstract base activity that starts Hilt member injection as soon as a Context becomes
 * available, using a listener registered in the constructor. The injected flag is set before
 * injecting, so repeated or re-entrant calls do nothing. The casts require the concrete subclass
 * to be both a GeneratedComponentManager and a NewWebViewActivity.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import com.dalrobex.webview.NewWebViewActivity;

public abstract class OlciPassengerInfoView extends com.dalrobex.mytrips.tripdetail.webview.WebViewActivity {
    private boolean injected = false;

    public OlciPassengerInfoView() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                OlciPassengerInfoView.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OlciSinglePassengerInfoFragment_GeneratedInjector) ((GeneratedComponentManager) this).generatedComponent()).deserialize((NewWebViewActivity) this);
        }
    }
}
