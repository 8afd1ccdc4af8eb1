/*
 * Shows a full-screen page from a URL passed in the starting intent, inside a WebView that the
 * activity builds at runtime. proceedOnCreate sets the layout. initView then configures the
 * WebView with JavaScript, DOM storage and a JavaScript bridge, links page start and finish to
 * consent injection and the progress indicator, sets up the toolbar and finally loads the
 * validated URL. The toolbar's close icon calls finish, which follows the entry slide-in with an
 * exit slide-out.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dynatrace.android.agent.Dynatrace;
import com.dalrobex.base.privacy.consent.ConsentProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.base.validators.UrlValidator;
import com.dalrobex.base.webview.BaseJSBridge;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.WebViewExtKt;
import com.dalrobex.base.webview.v2.Subscriber;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper;
import com.dalrobex.userinterface.common.UiUtils;

import javax.inject.Inject;

public class InformationWebViewActivity extends Hilt_InformationWebViewActivity {

    private FrameLayout webViewLayout;

    @Inject
    TranslationProvider translationProvider;

    @Inject
    UrlValidator urlValidator;


    @Inject
    UiUtils uiUtils;

    @Inject
    BaseJSBridgeDependencies baseJSBridgeDependencies;

    @Inject
    Subscriber.Analytics analytics;

    @Inject
    ConsentProvider consentProvider;

    private View progress;

    @Override
    public void proceedOnCreate() {
        AnimationViewHelper.enterFromBottomAnimation(this);
        // The content view must be set before any findViewById call in this class, or the lookups
        // find nothing.
        DataBindingUtil.setContentView(this, R.layout.information_web_view);
        webViewLayout = findViewById(R.id.webView_layout);
        initView();
    }

    private void initView() {
        // Fails early if the layout lacks the progress view, because the page callbacks toggle it
        // unconditionally.
        progress = Util.nonNull(findViewById(R.id.progress),
                "This layout must contain progress bar from progress.xml");
        WebView webView = new WebView(this);
        webViewLayout.addView(webView);


        WebViewExtKt.appendIdentifierToUserAgent(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Page scripts reach the bridge under the global name androidJSI; renaming it breaks any
        // page that calls it.
        webView.addJavascriptInterface(new BaseJSBridge(baseJSBridgeDependencies, analytics), "androidJSI");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Consent is injected at both page start and page finish, so a page that replaces
                // its document during loading still receives it.
                com.dalrobex.base.extension.WebViewExtKt.injectConsent(webView, consentProvider);
                showProgressBar();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                com.dalrobex.base.extension.WebViewExtKt.injectConsent(webView, consentProvider);
                hideProgressBar();
            }
        });
        setupToolbar();

        // The raw extra is passed through the validator before loading; the activity expects the
        // starter to put the URL under the INFORMATION_URL key.
        String url = urlValidator.validate(getIntent().getStringExtra("INFORMATION_URL"));
        // Instrumentation is attached before loadUrl so the first page load is captured.
        Dynatrace.instrumentWebView(webView);
        webView.loadUrl(url);
    }

    private void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.olci_toolbar_id);
        toolbar.setContentDescription(translationProvider.getValueForTridionKey("olciRewrite.pre_departure.title"));
        // The same translated title serves as the accessibility description and, after styling
        // through uiUtils, as the visible title.
        toolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(this, translationProvider.getValueForTridionKey("olciRewrite.pre_departure.title")));
        toolbar.setNavigationIcon(UIUtils.getRTLSupportForDrawable(this, com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red));
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        // The exit animation is applied after super.finish so it replaces the default close
        // transition, matching the entry animation in proceedOnCreate.
        super.finish();
        AnimationViewHelper.exitToBottomAnimation(this);
    }
}
