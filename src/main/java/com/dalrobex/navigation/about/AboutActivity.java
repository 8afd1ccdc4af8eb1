/*
 * Screen that shows the About options. On creation it plays a direction-aware transition, binds
 * its layout, tags an analytics event, styles the toolbar and fills a list from the injected
 * adapter and the app version. performInjection builds the component from two option keys and a
 * module that makes this activity the presenter's view. The presenter can therefore call back into
 * openTermsConditions, openProgramRules or showOfflineInfo. A debug panel is filled from push,
 * analytics, session and device values only when its build check passes.
 */
package com.dalrobex.navigation.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.navigation.OptionsLandingModule;
import com.quamevik.emirates.gtm.IGTMUtilities;

import java.net.HttpCookie;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import o.ActivityInjector;
import o.AboutBinding;
import o.AboutView;
import o.AppVersionTextProvider;
import o.Analytics2;
import o.ApiRequestContext;
import o.ColorProvider;
import o.Lifecycle2;
import o.LocaleUtils;
import o.LoginRetryPolicy;
import o.Logger2;
import o.MoreOptionsLandingAdapter;
import o.OptionsRecyclerViewManager;
import o.StringUtils;
import o.TridionManager;
import o.ViewBinder;

public class AboutActivity extends BaseActivity implements AboutView {

    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Inject public MoreOptionsLandingAdapter adapter;
    @Inject public OptionsRecyclerViewManager recyclerViewManager;
    @Inject public TridionManager tridionManager;
    @Inject public ColorProvider colorProvider;
    @Inject public ApiRequestContext sessionStorage;
    @Inject public AppVersionTextProvider appVersionTextProvider;
    @Inject public Lifecycle2 pushNotificationUtilities;
    @Inject public IGTMUtilities igtmUtilities;

    private AboutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Right-to-left locales use the mirrored pair of animations. onBackPressed repeats the
        // same choice, so entry and exit match.
        if (LocaleUtils.isRtl()) {
            overridePendingTransition(2130772003, 2130772006);
        } else {
            overridePendingTransition(2130772004, 2130772008);
        }

        // The returned binding is kept in a field and gives typed access to every view used below.
        binding = (AboutBinding) ViewBinder.setContentView(this, 2131492893);

        igtmUtilities.tagMoreMenuEvents("Link Clicked", "More:About");

        binding.titleView.setTextColor(colorProvider.getColor(2131099857));
        binding.titleView.setText(tridionManager.getText("hamburger.menu.about"));

        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.setNavigationIcon(2131231013);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter comes from OptionsLandingModule, so it already holds the two option keys
        // passed in performInjection.
        OptionsRecyclerViewManager.setUpRecyclerView(binding.recyclerView, adapter);

        // Fails with a descriptive message instead of a bare null dereference on the next line
        // when injection did not supply the version provider.
        if (appVersionTextProvider == null) {
            throw new NullPointerException("Tridion formatter not initialized. Check your dependency injection management.");
        }
        binding.versionText.setText(appVersionTextProvider.getVersionText());

        // Debug information is only shown for staging and preproduction builds
        if ("production".equalsIgnoreCase("staging") || "production".equalsIgnoreCase("preproduction")) {
            binding.pushText.setText(pushNotificationUtilities.getPushToken());
            binding.analyticsText.setText(Analytics2.getAnalyticsId());
            String token = null;

            String cookie = sessionStorage.getSessionCookie();
            if (StringUtils.isNotEmpty(cookie)) {
                // Each parsed cookie overwrites token, so the value of the last cookie in the
                // string is shown. An empty cookie string leaves the text null.
                List<HttpCookie> httpCookies = HttpCookie.parse(cookie);
                for (HttpCookie c : httpCookies) {
                    token = c.getValue();
                }
            }

            binding.sessionText.setText(token);

            Logger2.debug("device:token %s", LoginRetryPolicy.deviceToken);
            binding.deviceTokenText.setText(LoginRetryPolicy.deviceToken);
            binding.debugPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The exit is tagged before finishing. The transition is overridden after finish so that
        // it applies to this activity's closing animation.
        igtmUtilities.tagMoreMenuEvents("Link Clicked", "More:About:Back");
        finish();
        if (LocaleUtils.isRtl()) {
            overridePendingTransition(2130772003, 2130772006);
        } else {
            overridePendingTransition(2130772004, 2130772008);
        }
    }

    /**
     * The two keys become the adapter's rows through OptionsLandingModule. AboutModule passes this
     * activity as the view for the presenter that the adapter receives.
     */
    @Override public void performInjection(ActivityInjector injector) {
        injector.aboutComponent(
                new OptionsLandingModule(Arrays.asList("about.landing_page.link.terms_conditions",
                        "about.landing_page.link.skywards_rules")),
                new AboutModule(this)
        ).inject(this);
    }

    /**
     * Both links open the shared web view screen, told apart only by the key string passed to it.
     */
    @Override public final void openTermsConditions() {
        startActivity(WebViewActivity.from(this, "terms"));
    }

    @Override public final void openProgramRules() {
        startActivity(WebViewActivity.from(this, "programrules"));
    }

    /**
     * Exposes the base activity's offline panel through the view interface.
     */
    @Override public final void showOfflineInfo() {
        showOfflineInfoPanel();
    }
}
