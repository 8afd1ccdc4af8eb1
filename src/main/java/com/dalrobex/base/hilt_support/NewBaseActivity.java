/*
 * Base activity for injected screens that hooks shared behaviour into the lifecycle. onCreate
 * applies a theme overlay and turns URI query parameters into intent extras. It also observes a
 * network-state ViewModel to show or hide an offline snackbar, and it finishes the activity when a
 * deep link arrives before onboarding is complete. onStart shows any error returned by
 * ErrorRepository. onResume reapplies the stored locale and layout direction, sends the screen
 * analytics event and logs UTM parameters once per intent. The fragment helpers add or replace
 * into a container and commit through FragmentTransactionManager.
 */
package com.dalrobex.base.hilt_support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.MeasurementProvider;
import com.dalrobex.base.R;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.analytics.AnalyticsScreenBuilder;
import com.dalrobex.base.analytics.PnrMetadataProvider;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.base.intent.IntentExtKt;
import com.dalrobex.base.language.LanguageContextWrapper;
import com.dalrobex.base.network.state.AbstractNetworkStateViewModel;
import com.dalrobex.base.privacy.consent.ConsentManager;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.base.utils.OnboardingUtil;
import com.dalrobex.base.utils.UiUtils;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.LocaleUtils;
import org.apache.commons.lang3.StringUtils;

public abstract class NewBaseActivity extends AppCompatActivity {

    @Inject
    protected SharedPreferences preferences;

    @Inject
    FragmentTransactionManager fragmentTransactionManager;

    @Inject
    protected DeferredDeeplinkRepository deferredDeeplinkRepository;

    @Inject
    protected OnboardingUtil onboardingUtil;

    /**
     * Built on first use by showOfflineInfoPanelOrShake and set back to null on hide, so the next
     * show builds a new one.
     */
    @Nullable
    private Snackbar snackbar;
    @Inject
    OfflineSnackBarBuilder offlineSnackBarBuilder;

    @Inject
    protected DialogMaker dialogMaker;

    @Inject
    protected ErrorRepository errorRepository;

    @Inject
    protected AnalyticFacade analyticFacade;

    @Inject
    protected ConnectivityUtil connectivityUtil;

    @Inject
    protected ConsentManager consentManager;

    @Inject
    public AnalyticsHelper analyticsHelper;

    @Inject
    protected MeasurementProvider mobileMeasurementProvider;

    @Inject
    @Named("NetworkStateViewModelFactory")
    protected ViewModelProvider.Factory networkStateViewModelProviderFactory;

    /**
     * Set by subclasses through setScreenNameId; used in onResume for the screen event and passed
     * along with deep-link events.
     */
    private String screenNameId;
    private String pnr;
    /**
     * Guards processUtmParams so a deep link is logged only once; onNewIntent resets it so the new
     * intent gets logged too.
     */
    private boolean isUtmProcessed = false;
    /**
     * Holds the dialog from showError so that a second error dialog is not shown on top of it.
     */
    private AlertDialog errorDialog = null;

    public void setBackground(Drawable drawable) {
        getWindow().getDecorView().setBackground(drawable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opt out of edge-to-edge enforcement
        getTheme().applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false);
        // The overlay is added to the theme before super.onCreate runs; force=false keeps
        // attributes the theme already defines.
        super.onCreate(savedInstanceState);
        
        // Convert URI query params to extras
        IntentExtKt.convertUriQueryParamsToExtras(getIntent());
        // The ViewModel is scoped to this activity, and the observer is tied to its lifecycle.
        AbstractNetworkStateViewModel networkViewModel = new ViewModelProvider(this, networkStateViewModelProviderFactory).get(AbstractNetworkStateViewModel.class);
        networkViewModel.getOfflineInfoPanelShownLiveData().observe(this, (Observer<Boolean>) showInfoPanel -> {
            // true shows the snackbar or shakes it if it is visible; false dismisses it and drops
            // the reference.
            if (showInfoPanel) {
                showOfflineInfoPanelOrShake();
            } else {
                hideOfflineInfoPanel();
            }
        });

        // When onboarding is pending for a deep link, the link has already been saved and the
        // launcher intent started, and finish() closes this screen. onCreate does not return early
        // here, so subclass code after super.onCreate still runs.
        if (shouldRedirectToOnboarding()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a language stored elsewhere is picked up when the user returns
        // to this screen.
        syncLocale();
        forceRTLIfSupported();
        // Sent on every resume, not only the first; nothing is sent until a subclass sets a
        // non-empty screen name.
        tagScreenName(screenNameId);
        // Does nothing for an intent that was already handled, because isUtmProcessed stays true
        // until onNewIntent.
        processUtmParams(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reset before processing, so the new deep link is logged even if an earlier one was.
        isUtmProcessed = false;
        processUtmParams(intent);
    }

    private void processUtmParams(final Intent intent) {
        if (intent == null) {
            return;
        }
        final Uri deepLinkUri = intent.getData();
        // e.g. opening through a link gives one logUtmParams and one sendDeepLinkEvent; later
        // resumes send neither until a new intent arrives.
        if (deepLinkUri != null && !isUtmProcessed) {
            mobileMeasurementProvider.logUtmParams(deepLinkUri);
            isUtmProcessed = true;
            mobileMeasurementProvider.sendDeepLinkEvent(deepLinkUri, screenNameId);
        }
    }

    private void syncLocale() {
        String currentLang = preferences.getString("current_language_locale", null);
        // Only changes the default when the stored value differs, e.g. a stored "ar_AE" with
        // default "en_US" sets ar_AE; a missing preference leaves the default as it is.
        if (currentLang != null && !currentLang.equals(Locale.getDefault().toString())) {
            Locale.setDefault(LocaleUtils.toLocale(currentLang));
        }
    }

    private void forceRTLIfSupported() {
        // The direction is set explicitly either way, so the decor view always matches the current
        // LanguageUtil.isRTL result.
        if (LanguageUtil.isRTL()) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            return;
        }
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public void ensureOfflineSnackBar() {
        // Only shows when offline and not yet visible, so unlike showOfflineInfoPanelOrShake it
        // never shakes a snackbar that is already showing.
        if (!connectivityUtil.isNetworkAvailable() && !isOfflineSnackBarVisible()) {
            showOfflineInfoPanelOrShake();
        }
    }

    public void showOfflineInfoPanelOrShake() {
        // Reused until hideOfflineInfoPanel clears it; the root view comes from
        // getViewForSnackBar, which subclasses may override.
        if (snackbar == null) {
            snackbar = offlineSnackBarBuilder.buildForRootView(getViewForSnackBar());
        }
        // A further request while the snackbar is visible shakes it instead of showing it again.
        if (snackbar.isShown()) {
            UiUtils.Companion.shakeSnackBar(snackbar.getView());
        } else {
            snackbar.show();
        }
    }

    protected View getViewForSnackBar() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    protected void hideOfflineInfoPanel() {
        if (snackbar != null) {
            snackbar.dismiss();
            // Clearing the field makes the next show rebuild the snackbar instead of reusing a
            // dismissed one.
            snackbar = null;
        }
    }

    public boolean isOfflineSnackBarVisible() {
        return snackbar != null && snackbar.isShown();
    }

    public void addFragment(NewBaseFragment fragment) {
        // Uses the fragment's default tag and R.id.container, so the subclass layout must contain
        // that view.
        addFragment(R.id.container, fragment, fragment.getFragmentDefaultTag());
    }

    public void addFragment(Fragment fragment, String tag) {
        addFragment(R.id.container, fragment, tag);
    }

    public void addFragment(int parentViewId, Fragment fragment, String tag) {
        addOrReplaceFragment(parentViewId, fragment, tag, true);
    }

    public void replaceFragment(int parentViewId, NewBaseFragment fragment) {
        replaceFragment(parentViewId, fragment, fragment.getFragmentDefaultTag());
    }

    public void replaceFragment(Fragment fragment, String tag) {
        replaceFragment(R.id.container, fragment, tag);
    }

    public void replaceFragment(int parentViewId, Fragment fragment, String tag) {
        addOrReplaceFragment(parentViewId, fragment, tag, false);
    }

    /**
     * Shared by the add and replace overloads: add puts the fragment alongside any already in the
     * container, while replace removes those first.
     */
    private void addOrReplaceFragment(int parentViewId, Fragment fragment, String tag, boolean shouldAdd) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (shouldAdd) {
            fragmentTransaction.add(parentViewId, fragment, tag);
        } else {
            fragmentTransaction.replace(parentViewId, fragment, tag);
        }
        // Goes through FragmentTransactionManager with allowStateLoss false.
        safeFragmentCommit(fragmentManager, fragmentTransaction, tag);
    }

    public void safeFragmentCommit(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, String tag) {
        safeFragmentCommit(fragmentManager, fragmentTransaction, false, tag);
    }

    public void safeFragmentCommit(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, boolean allowStateLoss, String tag) {
        fragmentTransactionManager.safeFragmentCommit(fragmentManager, fragmentTransaction, allowStateLoss, tag);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LanguageContextWrapper before the activity uses it, so
        // resources resolve through the wrapper.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase));
    }

    /**
     * Only stores the values; the event goes out on the next onResume with pnr metadata attached.
     */
    protected void setScreenNameWithPnr(String screenName, String pnr) {
        setScreenNameId(screenName);
        this.pnr = pnr;
    }

    private void tagScreenName(String screenName) {
        if (StringUtils.isNotEmpty(screenName)) {
            // screenId may return null, and then nothing is sent.
            AnalyticsScreenBuilder screenBuild = analyticsHelper.screenId(screenName, null);
            if (screenBuild != null) {
                if (pnr != null) {
                    // Metadata is added only when a pnr was set through setScreenNameWithPnr.
                    screenBuild.pnrMetadata(PnrMetadataProvider.INSTANCE.get(pnr));
                }
                screenBuild.send();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When ErrorRepository returns an error, a non-cancellable dialog with an Ok button shows
        // its title and message.
        ErrorRepository.ErrorToShow errorToShow = errorRepository.consumeError();
        if (errorToShow != null) {
            dialogMaker.prepare()
                    .title(errorToShow.getErrorTitle())
                    .message(errorToShow.getErrorMessage())
                    .tridionYes("Ok_Button")
                    .cancellable(false)
                    .create().show();
        }
    }

    protected void showError(DialogMaker dialogMaker, String localisationId) {
        // Returns early while an earlier error dialog is still showing, so repeated calls show
        // only one dialog.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        // Unlike the dialog in onStart, this one closes the activity when Ok is pressed, through
        // closeDialog.
        errorDialog = dialogMaker.prepare()
                .tridionMessage(localisationId)
                .tridionYes("Ok_Button")
                .yesCallback((dialogInterface, j) -> closeDialog())
                .cancellable(false)
                .create();
        errorDialog.show();
    }

    private void closeDialog() {
        if (errorDialog != null) {
            // The field is cleared before finish(), so a later showError call would build a new
            // dialog.
            errorDialog.dismiss();
            errorDialog = null;
            finish();
        }
    }

    private boolean shouldRedirectToOnboarding() {
        Intent deeplinkIntent = getIntent();
        // Only intents with a data URI are checked, e.g. a link opened before onboarding is
        // complete is saved as a string, the launcher intent is started and true is returned.
        if (deeplinkIntent != null && deeplinkIntent.getData() != null) {
            String deferredDeeplink = deeplinkIntent.getData().toString();
            if (!onboardingUtil.isOnBoardingCompleted()) {
                deferredDeeplinkRepository.saveDeferredDeeplink(deferredDeeplink);
                launchOnboardingFlow();
                return true;
            }
        }
        return false;
    }

    private void launchOnboardingFlow() {
        // Restarts from the app's launch activity; NEW_TASK with CLEAR_TOP removes activities
        // above it if it is already in the task. If there is no launch intent nothing starts, yet
        // onCreate still finishes this activity.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public FragmentTransactionManager getFragmentTransactionManager() {
        return fragmentTransactionManager;
    }

    protected void setScreenNameId(String screenNameId) {
        this.screenNameId = screenNameId;
    }

}
