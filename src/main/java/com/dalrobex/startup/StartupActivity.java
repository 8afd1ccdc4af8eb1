/*
 * Shows the splash screen while StartupActivityViewModel runs its startup work, then reacts to the
 * events it emits by opening global navigation or the what's-new screen, or by showing a
 * disclaimer toast. onCreate installs the splash screen before super.onCreate, gets the view
 * model, optionally applies a base URL from the launching intent, and attaches the event handler
 * before calling initialize(). The splash stays up for as long as the activity lives; only the two
 * navigation events finish it. onDestroy clears the view model.
 */
package com.dalrobex.startup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.base.mvvm.LifecycleOwnerExtensionsKt;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.utils.UiAutomationManager;
import com.dalrobex.whatsnew.WhatsNewActivity;

import javax.inject.Inject;

import kotlin.Unit;

public class StartupActivity extends Hilt_StartupActivity {

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses this activity if it is already at the top of the task
     * instead of stacking a second copy.
     */
    public static void start(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, StartupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Translation key looked up through TranslationProvider for the toast text shown on a
     * ShowDisclaimer event.
     */
    public static final String TRIDION_KEY_NOTIFICATION_DISCLAIMER = "huaweisplashscreen.disclaimer";

    private StartupActivityViewModel startupActivityViewModel;

    @Inject
    TranslationProvider translationProvider;
    @Inject
    DialogMaker dialogMaker;
    @Inject
    UiAutomationManager uiAutomationManager;
    /**
     * Intent extra read in onCreate; a missing extra yields null, which is passed to
     * UiAutomationManager.init as is.
     */
    private static final String INTENT_KEY_BASE_URL = "baseUrl";
    @Inject GaModuleNameProvider gaModuleNameProvider;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The AndroidX SplashScreen API requires installSplashScreen to run before super.onCreate.
        final SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        gaModuleNameProvider.setModuleName("bookflight");
        startupActivityViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(StartupActivityViewModel.class);
        // Returning true on every check keeps the splash visible until the activity finishes
        // through startGlobalNavigation or showWhatsNew.
        splashScreen.setKeepOnScreenCondition(() -> true);
        String baseUrl = getIntent().getStringExtra(INTENT_KEY_BASE_URL);
        // The toast echoing the URL appears only when init returns true.
        if (uiAutomationManager.init(baseUrl)) {
            Toast.makeText(this, "Url set:" + baseUrl, Toast.LENGTH_LONG).show();
        }
        // Each event type is tested with its own if, and the lambda returns Unit.INSTANCE because
        // the handler is a Kotlin function type.
        LifecycleOwnerExtensionsKt.handleEvents(this, startupActivityViewModel.getEvents(), events -> {
            if (events instanceof StartupActivityViewModel.StartupEvents.LaunchGlobalNavigation) {
                startGlobalNavigation(((StartupActivityViewModel.StartupEvents.LaunchGlobalNavigation) events).getForceUpdate());
            }
            if (events instanceof StartupActivityViewModel.StartupEvents.ShowWhatsNew) {
                showWhatsNew();
            }
            if (events instanceof StartupActivityViewModel.StartupEvents.ShowDisclaimer) {
                showNotificationDisabledDisclaimer();
            }
            return Unit.INSTANCE;
        });
        // Runs after the handler is attached, so events the view model emits from here on have a
        // receiver.
        startupActivityViewModel.initialize();
    }

    private void startGlobalNavigation(boolean forceUpdate) {
        startActivity(GlobalNavigationActivity.getStartIntent(this, forceUpdate));
        // finish drops the startup screen from the back stack, so pressing back from global
        // navigation does not return to the splash; the custom transition is set after both calls.
        finish();
        overridePendingTransition(com.dalrobex.base.R.anim.in_from_right, com.dalrobex.base.R.anim.out_to_left);
    }

    private void showWhatsNew() {
        startActivity(WhatsNewActivity.Companion.getIntent(this));
        finish();
        overridePendingTransition(com.dalrobex.base.R.anim.in_from_right, com.dalrobex.base.R.anim.out_to_left);
    }

    /**
     * Does not finish the activity, so the splash stays visible behind the toast until a
     * navigation event arrives.
     */
    private void showNotificationDisabledDisclaimer() {
        Toast.makeText(StartupActivity.this, translationProvider.getValueForTridionKey(TRIDION_KEY_NOTIFICATION_DISCLAIMER), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        startupActivityViewModel.clear();
        super.onDestroy();
    }
}
