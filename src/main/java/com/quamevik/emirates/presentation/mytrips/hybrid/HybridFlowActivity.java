/*
 * Hosts a web-based flow in a WebView and serves as the HybridFlowPresenter callback. The
 * presenter loads pages, and this activity carries out its requests: it toggles the progress bar
 * and pie chart, reveals the web view, sets the title, navigation icon and header image, opens
 * links and shows error dialogs. onCreate builds the presenter and clears session cookies. It then
 * reads the URL and POST data from the launch intent and starts the first load with the web view
 * hidden. Back presses go through the presenter's back script while it intercepts back or the web
 * view has history.
 */
package com.quamevik.emirates.presentation.mytrips.hybrid;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.booking.webview.external.ExternalWebViewActivity;
import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivityInjector;
import common.ColorProvider;
import common.CredentialManager;
import common.DialogBuilder;
import common.DialogMaker;
import common.ErrorDialogClickListener;
import common.ExternalLink;
import common.HeaderImageClickListener;
import common.HybridError;
import common.HybridFlowPresenter;
import common.HybridScreenBinding;
import common.JsFunctions;
import common.NavigationClickListener;
import common.Tridion;
import common.TypefaceHelper;
import common.ViewUtils;
import o.aQp;
import o.u2174;

/**
 * The presenter holds this activity as its Callback, so the overridden callback methods below are
 * how the presenter changes the screen.
 */
public class HybridFlowActivity extends BaseActivity implements HybridFlowPresenter.Callback {
    @Inject
    public Tridion tridion;
    @Inject
    public CredentialManager credentialManager;
    @Inject
    public CookieManager cookieManager;
    @Inject
    public DialogMaker dialogMaker;
    @Inject
    public JsFunctions jsFunctions;
    @Inject
    @Named("mainThreadScheduler")
    public aQp mainThread;
    @Inject
    public ColorProvider colorProvider;
    public HybridFlowPresenter presenter;
    /**
     * Read from the launch intent in onCreate and reused by onBackPressed, so the back-script load
     * carries the same POST data as the first load.
     */
    public HashMap<String, String> postData;
    public String url;
    private WebView webView;
    private RelativeLayout progressBar;
    private HybridScreenBinding binding;

    /**
     * The extra keys written here must match the ones onCreate reads. The map goes in as a
     * Serializable extra because HashMap is Serializable.
     */
    public static Intent createIntent(final Context context, String url, HashMap<String, String> postData) {
        Intent intent = new Intent(context, HybridFlowActivity.class);
        intent.putExtra("com.dalrobex.ekandroid.extras.extra_url", url);
        intent.putExtra("com.dalrobex.ekandroid.extras.post_data", postData);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (HybridScreenBinding) u2174.ˎ(this, 2131492904);
        webView = binding.webView;
        // webView must be taken from the binding before this line, because the presenter is built
        // around that same WebView instance.
        presenter = new HybridFlowPresenter(webView, connectivityUtil, credentialManager, cookieManager, this, mainThread);
        // Start the flow without the previous session cookies
        presenter.cookieManager.removeSessionCookies(null);
        // Flushing writes the cleared cookie state to storage before the first page load starts.
        presenter.cookieManager.flush();
        binding.titleText.setTextColor(colorProvider.getColor(2131099857));
        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        ViewUtils.setOnClickListener(binding.headerImage, new HeaderImageClickListener(this));
        progressBar = (RelativeLayout) findViewById(R.id.progressBar);
        url = getIntent().getStringExtra("com.dalrobex.ekandroid.extras.extra_url");
        //noinspection unchecked
        postData = (HashMap<String, String>) getIntent().getSerializableExtra("com.dalrobex.ekandroid.extras.post_data");
        // The value 4 is View.INVISIBLE. The page stays hidden until the presenter calls
        // showWebView, while the progress bar can be shown on top.
        if (this.webView != null) {
            this.webView.setVisibility(4);
        }
        // The first load passes true; the back-script load in onBackPressed passes false.
        presenter.loadUrl(url, postData, true);
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    public void onBackPressed() {
        // If either the presenter is intercepting back or the WebView has history, the back script
        // from jsFunctions is run in the page and the activity stays open. Only when neither holds
        // does the default back behaviour close it.
        if (presenter.interceptBack || presenter.webView.canGoBack()) {
            presenter.loadUrl(jsFunctions.getBackScript(), postData, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void setProgressBarVisible(boolean visible) {
        // findViewById can return null when the layout has no progressBar view, so the call is
        // skipped in that case instead of crashing.
        if (progressBar != null) {
            int visibility;
            if (visible) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final void showWebView() {
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setPieChartVisible(boolean visible) {
        // Unlike the progress bar, this has no null check and relies on the binding always holding
        // pieChartView.
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding.pieChartView.setVisibility(visibility);
    }

    @Override
    public final void setTitleKey(String key) {
        TextView textView = binding.titleText;
        // The key is appended to a fixed prefix, so key "x" looks up
        // "mytripsRewrite.hybrid.title.x". A null result from getValue would fail on length().
        String titleWithKey = tridion.getValue("mytripsRewrite.hybrid.title.".concat(key));
        int length = titleWithKey.length();
        // The medium font span covers the whole title, from 0 to its length.
        Spannable spannableStringValue = TypefaceHelper.createSpannable(this, titleWithKey, "EMIRATES_MEDIUM_FONT", 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(new SpannableString(spannableStringValue));
    }

    @Override
    public final void setNavigationIconRes(int iconRes) {
        // A resource id of 0 means "no icon" and clears the navigation icon rather than being
        // passed on as a resource.
        if (iconRes == 0) {
            binding.toolbar.setNavigationIcon((Drawable) null);
        } else {
            binding.toolbar.setNavigationIcon(iconRes);
        }
    }

    @Override
    public final void setHeaderImage(int imageRes) {
        binding.headerImage.setImageResource(imageRes);
    }

    @Override
    public final void openLink(ExternalLink link) {
        boolean openInBrowser = link.openInBrowser;
        String linkUrl = link.url;
        // A missing URL becomes an empty string so that Uri.parse and the in-app web view never
        // receive null.
        if (linkUrl == null) {
            linkUrl = "";
        }
        // openInBrowser chooses between an ACTION_VIEW intent handled outside the app and the
        // in-app ExternalWebViewActivity.
        if (openInBrowser) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(linkUrl)));
        } else {
            startActivity(ExternalWebViewActivity.createIntent(this, linkUrl));
        }
    }

    @Override
    public final void showErrorDialog(HybridError error) {
        String titleKey = error.titleKey;
        // Only the two session-timeout headline keys set this flag. It is handed to the button
        // listener so that timeouts can be handled differently from other errors.
        boolean sessionTimedOut = "booking.error_mode.session_timeout.HEADLINE".equals(titleKey) || "booking.error_mode.cris_session_timeout.HEADLINE".equals(titleKey);
        DialogBuilder.Builder builder = dialogMaker.newBuilder();
        // The error's title key supplies the dialog message text; no separate title is set.
        builder.message = tridion.getValue(titleKey);
        builder.positiveButtonText = tridion.getValue("Ok_Button");
        builder.positiveButtonListener = new ErrorDialogClickListener(this, sessionTimedOut);
        Dialog dialog = new DialogBuilder(builder, (byte) 0).create();
        // The window exists only after create(). Setting the locale layout direction lets
        // right-to-left languages mirror the dialog.
        dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        dialog.show();
    }

    /**
     * Calls the base back behaviour directly, skipping the back-script check in onBackPressed, so
     * callers can leave the screen even while the presenter intercepts back.
     */
    public final void navigateBackSuper() {
        super.onBackPressed();
    }
}
