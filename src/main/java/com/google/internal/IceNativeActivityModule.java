/*
 * Sets up a WebView and bridges its page to a native listener. The constructor installs a
 * WebViewClient and the settings, and exposes a JavaScript interface named "androidJSI". Messages
 * from the page set four boolean flags. After each update the listener is told, through
 * onFallbackStatusChanged and onCapsenseStateChanged, which drawable to show, or 0 for none. The
 * inner WebViewClient routes link loads through a deep-link handler; once a page finishes, it
 * applies consent and tells the listener to enable the view and hide progress. Static accessors
 * let the nested classes read and write the flags.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class IceNativeActivityModule {
    /**
     * Drawable IDs returned by setToLabel, setToHint and setToStationCode: the back icon for the
     * fallback status, and the close and tick icons for the capsense state.
     */
    private static final int JwtRsaSsaPssKeyFormat = R.drawable.ic_back_red;
    private static final int JwtRsaSsaPssKeyFormatOrBuilder = R.drawable.icn_close_actionbar;
    private static final int JwtRsaSsaPssPrivateKeyBuilder = R.drawable.icn_tick_nav;
    public final floatValue JwtRsaSsaPssPublicKey;
    public final childSerializers JwtRsaSsaPssPrivateKey;
    public final getShadowElevation JwtRsaSsaPssPublicKeyCustomKidOrBuilder;
    public final calculateHashCodeForMap getKeyMaterialTypeValue;
    /**
     * Flags set from page messages. They decide which icon IDs the listener receives and whether
     * setToClickListener fires.
     */
    public boolean JwtRsaSsaPssPrivateKeyOrBuilder;
    private boolean JwtRsaSsaPssPublicKeyBuilder;
    public boolean JwtRsaSsaPssPublicKeyCustomKidBuilder;
    public boolean JwtRsaSsaPssPublicKeyCustomKid;
    public String KeyData;
    public String url;
    private setChildui_release consentProvider;
    private final VectorApplier JwtRsaSsaPssKeyFormatBuilder;
    private getApproachMeasure.Aircraftserializer analytics;
    public final WebView getKeyMaterialType;

    public IceNativeActivityModule(WebView webView, floatValue view, childSerializers listener, calculateHashCodeForMap keyMaterialTypeValue, getShadowElevation urlHandler, VectorApplier viewLoader, getApproachMeasure.Aircraftserializer analytics, setChildui_release consentProvider) {
        this.getKeyMaterialType = webView;
        this.JwtRsaSsaPssPublicKey = view;
        this.JwtRsaSsaPssPrivateKey = listener;
        this.getKeyMaterialTypeValue = keyMaterialTypeValue;
        this.JwtRsaSsaPssPublicKeyCustomKidOrBuilder = urlHandler;
        this.JwtRsaSsaPssKeyFormatBuilder = viewLoader;
        this.analytics = analytics;
        this.consentProvider = consentProvider;
        // The client is installed in the constructor, so navigation and page-finished events go
        // through the inner client from the first load onward.
        webView.setWebViewClient(new Aircraftserializer());
        WebSettings settings = webView.getSettings();
        if (settings != null) {
            settings.setSaveFormData(false);
            // JavaScript must be enabled for the page to call the androidJSI interface registered
            // below.
            settings.setJavaScriptEnabled(true);
            // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so content is loaded from the network,
            // not from the cache.
            settings.setCacheMode(2);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
        }
        // The handler is wrapped in setDrawerListener together with viewLoader and analytics. Page
        // scripts reach it as androidJSI.
        webView.addJavascriptInterface(new setDrawerListener(new EmojiCompatInitializer() {
            @Override // com.google.internal.EmojiCompatInitializer
            public final void childSerializers(String value, Boolean state) {
                // A non-null value is forwarded to unregisterContentDiscovery. A non-null state
                // updates JwtRsaSsaPssPublicKeyBuilder and then sets the capsense icon to close or
                // 0, looking only at that flag, unlike the drawer-state handler.
                if (value != null) {
                    IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.unregisterContentDiscovery(value);
                }
                if (state != null) {
                    IceNativeActivityModule.getDescriptor(IceNativeActivityModule.this, state.booleanValue());
                    IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.onCapsenseStateChanged(IceNativeActivityModule.childSerializers(IceNativeActivityModule.this) ? IceNativeActivityModule.setToHint() : 0);
                }
            }

            @Override // com.google.internal.EmojiCompatInitializer
            public final void Aircraft(newInstanceForTest extrasBuilderForm) {
                IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.deserialize(extrasBuilderForm);
            }

            @Override // com.google.internal.EmojiCompatInitializer
            public final void Aircraft(onDrawerStateChanged descriptionInformationForm) {
                String selector;
                // parseSelector is treated as absent when CaptionComponentContentserializer
                // returns true for it. In that case discovery is unregistered with getClient, or
                // with an empty string if getClient also fails that check.
                if (getFareLockBookingannotations.CaptionComponentContentserializer(descriptionInformationForm.parseSelector)) {
                    selector = null;
                } else {
                    selector = descriptionInformationForm.parseSelector;
                }
                if (selector != null) {
                    IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.sendContentDiscoveryRequest(selector);
                } else {
                    IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.unregisterContentDiscovery(getFareLockBookingannotations.CaptionComponentContentserializer(descriptionInformationForm.getClient) ? "" : descriptionInformationForm.getClient);
                }
                // All four flags are written before any icon is computed, so the icon choices
                // below see the form's values together.
                IceNativeActivityModule.deserialize(IceNativeActivityModule.this, descriptionInformationForm.dumpAll);
                IceNativeActivityModule.getDescriptor(IceNativeActivityModule.this, descriptionInformationForm.clearDefaultAccountAndReconnect);
                IceNativeActivityModule.Aircraft(IceNativeActivityModule.this, descriptionInformationForm.setMapper);
                IceNativeActivityModule.childSerializers(IceNativeActivityModule.this, descriptionInformationForm.enqueue);
                IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.onFallbackStatusChanged(IceNativeActivityModule.Aircraftserializer(IceNativeActivityModule.this) ? IceNativeActivityModule.setToLabel() : 0);
                // The close icon wins over the tick. For example, a form with setMapper and
                // enqueue both true yields setToHint(), yet setToClickListener still runs because
                // enqueue is true.
                IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.onCapsenseStateChanged(IceNativeActivityModule.childSerializers(IceNativeActivityModule.this) || IceNativeActivityModule.Aircraft(IceNativeActivityModule.this) ? IceNativeActivityModule.setToHint() : IceNativeActivityModule.typeParametersSerializers(IceNativeActivityModule.this) ? IceNativeActivityModule.setToStationCode() : 0);
                if (IceNativeActivityModule.typeParametersSerializers(IceNativeActivityModule.this)) {
                    IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.setToClickListener();
                }
            }

            @Override // com.google.internal.EmojiCompatInitializer
            public final void deserialize(createFloatPropertyCompat extrasBuilderData) {
                // Hands hasApi to retrieveFoodBeverageFlights.e; the listener is not called.
                retrieveFoodBeverageFlights.e(extrasBuilderData.hasApi);
            }

            @Override // com.google.internal.EmojiCompatInitializer
            public final void onSuccess() {
                IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.setToClickListener();
            }
        }, viewLoader, this.analytics), "androidJSI");
    }

    /**
     * Static accessors such as this one let the inner WebViewClient and the anonymous handler
     * reach fields of the outer instance. Each reads or writes one field.
     */
    static getShadowElevation serializer(IceNativeActivityModule iceNativeActivityModule) {
        return iceNativeActivityModule.JwtRsaSsaPssPublicKeyCustomKidOrBuilder;
    }

    /**
     * Host callbacks. The two int methods receive a drawable resource ID or 0.
     */
    public interface childSerializers {
        void RadioCardGroupComponentModelserializer(boolean enabled);

        void deserialize(newInstanceForTest test);

        void onCapsenseStateChanged(int state);

        void onFallbackStatusChanged(int status);

        void sendContentDiscoveryRequest(String value);

        void setToClickListener();

        void showProgress(boolean show);

        void unregisterContentDiscovery(String value);
    }

    /**
     * Client set in the constructor. It uses the outer instance for urlHandler, consentProvider
     * and the listener.
     */
    final class Aircraftserializer extends WebViewClient {
        private Aircraftserializer() {
        }

        /**
         * Delegates to the private constructor; the byte is ignored.
         */
        Aircraftserializer(byte marker) {
            this();
        }

        @Override // android.webkit.WebViewClient
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // The handler's boolean is returned directly: true stops the WebView from loading the
            // URL itself, and false lets it load.
            return NestedScrollElement.handleDeepLink(webView, webResourceRequest.getUrl().toString(), IceNativeActivityModule.serializer(IceNativeActivityModule.this));
        }

        @Override // android.webkit.WebViewClient
        public final void onPageFinished(WebView webView, String url) {
            // Consent is applied to the finished page before the listener re-enables the view and
            // hides progress.
            LeftCompositionCancellationException.applyConsent(webView, IceNativeActivityModule.getDescriptor(IceNativeActivityModule.this));
            super.onPageFinished(webView, url);
            IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.RadioCardGroupComponentModelserializer(true);
            IceNativeActivityModule.this.JwtRsaSsaPssPrivateKey.showProgress(false);
        }
    }

    static childSerializers deserialize(IceNativeActivityModule iceNativeActivityModule) {
        return iceNativeActivityModule.JwtRsaSsaPssPrivateKey;
    }

    static boolean typeParametersSerializers(IceNativeActivityModule iceNativeActivityModule) {
        return iceNativeActivityModule.JwtRsaSsaPssPublicKeyCustomKidBuilder;
    }

    static void childSerializers(IceNativeActivityModule iceNativeActivityModule, boolean value) {
        iceNativeActivityModule.JwtRsaSsaPssPublicKeyCustomKidBuilder = value;
    }

    static boolean childSerializers(IceNativeActivityModule iceNativeActivityModule) {
        return iceNativeActivityModule.JwtRsaSsaPssPublicKeyBuilder;
    }

    static void getDescriptor(IceNativeActivityModule iceNativeActivityModule, boolean value) {
        iceNativeActivityModule.JwtRsaSsaPssPublicKeyBuilder = value;
    }

    static boolean Aircraft(IceNativeActivityModule iceNativeActivityModule) {
        return iceNativeActivityModule.JwtRsaSsaPssPublicKeyCustomKid;
    }

    static boolean Aircraftserializer(IceNativeActivityModule iceNativeActivityModule) {
        return iceNativeActivityModule.JwtRsaSsaPssPrivateKeyOrBuilder;
    }

    static int setToLabel() {
        return JwtRsaSsaPssKeyFormat;
    }

    static int setToHint() {
        return JwtRsaSsaPssKeyFormatOrBuilder;
    }

    static int setToStationCode() {
        return JwtRsaSsaPssPrivateKeyBuilder;
    }

    static void Aircraft(IceNativeActivityModule iceNativeActivityModule, boolean value) {
        iceNativeActivityModule.JwtRsaSsaPssPublicKeyCustomKid = value;
    }

    static setChildui_release getDescriptor(IceNativeActivityModule iceNativeActivityModule) {
        return iceNativeActivityModule.consentProvider;
    }

    static void deserialize(IceNativeActivityModule iceNativeActivityModule, boolean value) {
        iceNativeActivityModule.JwtRsaSsaPssPrivateKeyOrBuilder = value;
    }
}
