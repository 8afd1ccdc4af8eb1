package com.google.internal;

import android.content.Context;

import com.dalrobex.webview.NewWebViewActivity;

public abstract class OlciPassengerInfoView extends com.dalrobex.mytrips.tripdetail.webview.WebViewActivity {
    private boolean injected = false;

    public OlciPassengerInfoView() {
        // Injection waits until the activity has a context.
        addOnContextAvailableListener(new HTMLTextComponentModelCompanion() {
            @Override
            public final void onContextAvailable(Context context) {
                OlciPassengerInfoView.this.inject();
            }
        });
    }

    @Override
    public final void inject() {
        // The flag keeps injection to a single run even if the callback fires again.
        if (!this.injected) {
            this.injected = true;
            ((OlciSinglePassengerInfoFragment_GeneratedInjector) ((ChoiceUpgradeFooterKtExternalSyntheticLambda3) this).generatedComponent()).deserialize((NewWebViewActivity) this);
        }
    }
}
