/*
 * Startup screen. onCreate injects through an activity subcomponent and starts GTM, onStart
 * applies the saved language as the default Locale, and onResume queues background work and starts
 * the presenter unless an error dialog is still open. The StartupView callbacks move on to global
 * navigation, show a non-cancelable forced-upgrade dialog, or show a retry error dialog.
 * currentDialog is the state these methods share. Each lifecycle override reports to ViewUtils
 * before calling super.
 */
package com.quamevik.emirates.presentation.startup;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.networkstate.NetworkStateModule;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.quamevik.emirates.presentation.StartupActivityModule;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import core.AnalyticsWrapper;
import core.AppComponent;
import core.AppConfig2;
import core.AppDialog;
import core.AppInitializer;
import core.BaseActivity2;
import core.ComponentHolder;
import core.DialogBuilder;
import core.DialogKeyListener;
import core.DialogMaker;
import core.ForcedUpgradeDialogBuilder;
import core.ForcedUpgradeListener;
import core.HostActivity2;
import core.LocaleParser;
import core.LocaleUtils;
import core.RememberMeService;
import core.RetryListener;
import core.Scheduler;
import core.StartupContract;
import com.quamevik.emirates.util.StringUtils;
import core.TridionManager;
import core.ViewUtils;
import core.WebServicesConfig;
import core.Logger2;

public class StartupActivity extends BaseActivity2 implements StartupContract.StartupView {

    @Inject
    public RememberMeService rememberMeService;
    @Inject
    public DialogMaker dialogMaker;
    @Inject
    public StartupContract.StartupPresenter presenter;
    @Inject
    public AppConfig2 config;
    @Inject
    public WebServicesConfig webServicesConfiguration;
    @Inject
    public AnalyticsWrapper analyticsWrapper;
    @Inject
    public TridionManager tridionManager;
    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;
    @Inject
    @Named("ioScheduler")
    public Scheduler ioScheduler;
    /**
     * Set only by showErrorDialog; the forced-upgrade dialog is not stored here, so onResume and
     * showErrorDialog do not see it.
     */
    public AppDialog currentDialog;

    static {
        // Leaves AppInitializer.initialized true whatever it was before, and any Throwable is
        // swallowed so that class loading goes on.
        try {
            if (!AppInitializer.initialized) {
                AppInitializer.initialized = true;
            }
        } catch (Throwable e) {}
    }

    public static void start(HostActivity2 activity) {
        Intent intent = new Intent(activity, StartupActivity.class);
        // With SINGLE_TOP, an instance already on top of the task receives the intent instead of a
        // new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewUtils.onActivityCreated(this);
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentHolder.component;
        if (component == null)
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        StartupActivityModule module = new StartupActivityModule(this);
        new NetworkStateModule();
        // Builds a subcomponent with the activity's modules and fills the @Inject fields; every
        // later method depends on them.
        component.plus(module, new ActivityContextModule(this)).inject(this);

        setContentView(2131493016);
        // GTM needs gtmUtilities to be set; the application context is used because it outlives
        // this activity.
        if (analyticsWrapper.gtmUtilities == null)
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        analyticsWrapper.gtmUtilities.initializeGTM(getApplicationContext());
    }

    @Override
    public void onStart() {
        ViewUtils.onActivityStarted(this);
        super.onStart();

        // Falls back to the string form of LocaleUtils.DEFAULT_LOCALE when no language has been
        // saved, and reapplies it on each start because Locale.setDefault is process-wide.
        String languageLocaleIsoCode = PreferenceManager.getDefaultSharedPreferences(this).getString("current_language_locale", LocaleUtils.DEFAULT_LOCALE.toString());
        Locale.setDefault(LocaleParser.parse(languageLocaleIsoCode));
    }

    @Override
    public void onResume() {
        ViewUtils.onActivityResumed(this);
        super.onResume();
        // While an error dialog is open, startup is not repeated on resume; the dialog's retry
        // button takes over.
        boolean dialogShowing = currentDialog != null && currentDialog.isShowing();
        if (!dialogShowing) {
            Logger2.debug("onStartupComplete: app version not changed");
            // Queued on every resume that passes the check, so repeated resumes queue the work
            // again.
            TridionBackgroundService.enqueueWork(this, TridionBackgroundService.class,
                103, new Intent(this, TridionBackgroundService.class));
            // The extra defaults to false when it is missing, for example when the screen was
            // opened through start().
            boolean isComingFromForcedUpgrade = getIntent().getBooleanExtra("extra_is_from_upgrade_flight", false);
            presenter.start(isComingFromForcedUpgrade);
        }
    }

    @Override
    public final void openGlobalNavigation() {
        startActivity(GlobalNavigationActivity.createIntent(this));
        // finish removes the startup screen, so Back cannot return to it.
        finish();
        overridePendingTransition(2130772004, 2130772006);
    }

    @Override
    public final void showForcedUpgradeDialog(String description) {
        // description is a translation key and is resolved here; the dialog cannot be cancelled,
        // and a key listener is set on it.
        String updateMessage = tridionManager.getString(description);
        String updateCTA = tridionManager.getString("common.forcedUpgrade.update");
        ForcedUpgradeListener forcedUpgradeListener = new ForcedUpgradeListener(this);

        ForcedUpgradeDialogBuilder dialogBuilder = new ForcedUpgradeDialogBuilder(this);
        dialogBuilder.headerView.setVisibility(View.GONE);
        dialogBuilder.messageView.setText(updateMessage);
        AlertDialog dialog = dialogBuilder
            .setPositiveButton(updateCTA, forcedUpgradeListener)
            .setCancelable(false)
            .create();
        dialog.setOnKeyListener(new DialogKeyListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void showErrorDialog(String errorTitle, String errorMessage) {
        // Only one error dialog at a time; an error that arrives while one is open is dropped.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }

        // fall back to the generic message when the key has no translation
        String message = StringUtils.areEqual(tridionManager.getString(errorMessage), errorMessage) ? "001.detail" : errorMessage;
        // Hides the small progress indicator so it is not left running behind the dialog.
        findViewById(R.id.progressSmall).setVisibility(View.INVISIBLE);

        DialogBuilder.Params params = dialogMaker.newDialogParams();
        params.title = errorTitle;
        params.message = message;
        params.positiveButtonText = "mytrips.tripsoverview.tryagain";
        params.positiveButtonListener = new RetryListener(this);
        params.cancelable = false;
        AppDialog dialog = new DialogBuilder(params, (byte) 0).build();
        // Following the locale's layout direction mirrors the dialog for right-to-left languages.
        dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        // Stored before show so that onResume and later errors see it as open.
        currentDialog = dialog;
        currentDialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to ViewUtils first; the result of normal dispatch is returned
        // unchanged.
        ViewUtils.onTouchDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        ViewUtils.onActivityConfigurationChanged(this);
        super.onConfigurationChanged(config);
    }

    @Override
    public void onDestroy() {
        // ViewUtils is notified before super tears the activity down.
        ViewUtils.onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ViewUtils.onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        ViewUtils.onActivityRestarted(this);
        super.onRestart();
    }

    @Override
    public void onStop() {
        ViewUtils.onActivityStopped(this);
        super.onStop();
    }
}
