/*
 * Base activity that builds a per-activity injector from the process-wide app component and
 * injects its own fields before the framework's onCreate runs, then reports lifecycle callbacks to
 * ViewUtils and Analytics2. On resume it sets the window's layout direction from LocaleUtils and
 * shows an offline snackbar when ConnectivityUtil reports no connection, and the
 * NetworkStateContract view methods show and hide the same panel. Snackbar state is one instance
 * field plus a static u1d50 instance created on first use and shared by all activities. The
 * fragment helpers route every add or replace through one transaction path that commits via
 * FragmentTransactionHelper, and the base context is wrapped by LocaleContextWrapper.
 */
package com.dalrobex.bridge;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalrobex.base.BaseModule;
import com.dalrobex.base.networkstate.NetworkStateModule;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.gtm.GTMCommonTags;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.injection.modules.ActivityContextModule;

import javax.inject.Inject;

import o.Analytics2;
import o.AppComponent;
import o.ActivityInjector;
import o.BaseFragment;
import o.ComponentHolder;
import o.ConnectivityUtil;
import o.FragmentTransactionHelper;
import o.LocaleContextWrapper;
import o.LocaleUtils;
import o.NetworkStateContract;
import o.OfflineSnackBarBuilder;
import o.ViewUtils;
import o.u1d50;
import o.u30a4;
import o.u5e7;
import o.ufb87;
import o.ufeea;

@SuppressLint("Registered")
public class BaseActivity extends u30a4 implements NetworkStateContract.View {

    @Inject
    public ConnectivityUtil connectivityUtil;
    @Inject
    public NetworkStateContract.Presenter networkStatePresenter;
    @Inject
    public OfflineSnackBarBuilder offlineSnackBarBuilder;
    @Inject
    public GTMCommonTags gtmCommonTags;
    @Inject
    public IGTMUtilities gtmUtilities;
    @Inject
    public FragmentTransactionHelper fragmentTransactionManager;

    /**
     * Null until onCreate assigns it, so getBaseComponent returns null if called before that.
     */
    private ActivityInjector component;
    /**
     * Null until the first showOfflineInfoPanel call, which builds a new snackbar and overwrites
     * this field each time.
     */
    private Snackbar snackbar;

    static {
        // Switch on the shared compat flag once for every activity, ignoring any failure.
        try {
            if (!u5e7.ˋ) {
                u5e7.ˋ = true;
            }
        } catch (Throwable e) {}
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        ViewUtils.onCreated(this);
        // The injector is created and used before super.onCreate so the @Inject fields are already
        // filled when the framework and subclasses run their own onCreate code.
        component = createBaseComponent();
        performInjection(getBaseComponent());
        super.onCreate(savedInstanceState);
        Analytics2.trackCreate(this);
    }

    public FragmentTransactionHelper getFragmentTransactionManager() {
        return fragmentTransactionManager;
    }

    private ActivityInjector createBaseComponent() {
        AppComponent appComponent = ComponentHolder.appComponent;
        // Fails fast if ComponentHolder.appComponent has not been set, so that must happen before
        // any activity using this base is created.
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        return appComponent.createActivityInjector(
                new ActivityContextModule(this),
                new NetworkStateModule(),
                new BaseModule(this)
        );
    }

    public void setBackground(Drawable drawable) {
        getWindow().getDecorView().setBackground(drawable);
    }

    /**
     * A subclass may override this to change which inject call runs, but connectivityUtil,
     * offlineSnackBarBuilder and the GTM fields are read later in this class, so an override must
     * still fill them.
     */
    protected void performInjection(ActivityInjector baseInjector) {
        baseInjector.inject(this);
    }

    @Override public void onResume() {
        ViewUtils.onResumed(this);
        super.onResume();
        // Runs on every resume, after super.onResume, so a locale change made while the activity
        // was paused is applied when it returns.
        forceRTLIfSupported();
        ensureOfflineSnackBar();
        Analytics2.trackResume(this);
        ensureOfflineSnackBar();
    }

    @Override public void onPause() {
        ViewUtils.onPaused(this);
        super.onPause();
        Analytics2.trackPause();
    }

    @Override public void onDestroy() {
        ViewUtils.onDestroyed(this);
        Analytics2.trackDestroy();
        super.onDestroy();
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        Analytics2.trackLowMemory();
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Analytics2.trackNewIntent();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        if (LocaleUtils.isRtl()) {
            getWindow().getDecorView().setLayoutDirection(android.util.LayoutDirection.RTL);
        } else {
            getWindow().getDecorView().setLayoutDirection(android.util.LayoutDirection.LTR);
        }
    }

    protected void ensureOfflineSnackBar() {
        // Nothing happens while connected; this method never hides a panel that is already
        // showing.
        if(!connectivityUtil.isConnected()){
            if (snackbar != null) {
                // Lazily create the shared snackbar manager.
                if (u1d50.ˎ == null) {
                    u1d50.ˎ = new u1d50();
                }
                // If a snackbar already exists and passes the same check isOfflineSnackbarVisible
                // uses, the method returns early instead of building another one.
                if (u1d50.ˎ.ˊ(snackbar.ʼ)) {
                    return;
                }
            }
            showOfflineInfoPanel();
        }
    }

    @Override
    public void showOfflineInfoPanel() {
        // A fresh snackbar is built on each call and attached to the view that getViewForSnackBar
        // returns.
        snackbar = offlineSnackBarBuilder.build(getViewForSnackBar());
        if (u1d50.ˎ == null) {
            u1d50.ˎ = new u1d50();
        }
        // When the check passes, the fade-in animation plays on the snackbar's view; otherwise
        // snackbar.ˎ() is called instead.
        if(u1d50.ˎ.ˊ(snackbar.ʼ)){
            final View snackView = snackbar.ˏ;
            final Context context = snackView.getContext();
            Animation fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.offline_mode_panel_enter_animation);
            snackView.startAnimation(fadeInAnim);
        } else {
            snackbar.ˎ();
        }
    }

    /**
     * Returns the window's content frame; subclasses can override this to attach the snackbar
     * elsewhere.
     */
    protected View getViewForSnackBar() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public void hideOfflineInfoPanel() {
        // Does nothing if no snackbar has ever been built.
        if (snackbar != null) {
            if (u1d50.ˎ == null) {
                u1d50.ˎ = new u1d50();
            }
            u1d50.ˎ.ˋ(snackbar.ʼ, 3);
        }
    }

    protected boolean isOfflineSnackbarVisible() {
        if (snackbar != null) {
            if (u1d50.ˎ == null) {
                u1d50.ˎ = new u1d50();
            }
            if (u1d50.ˎ.ˊ(snackbar.ʼ)) {
                return true;
            }
        }
        return false;
    }


    public ActivityInjector getBaseComponent() {
        return component;
    }

    public void addFragment(BaseFragment fragment) {
        // Uses the default R.id.container slot and the tag the fragment reports as its default.
        addFragment(R.id.container, fragment, fragment.getFragmentDefaultTag());
    }

    public void addFragment(Fragment fragment, String tag) {
        addFragment(R.id.container, fragment, tag);
    }

    public void addFragment(int containerId, Fragment fragment, String tag) {
        addOrReplaceFragment(containerId, fragment, tag, true);
    }

    public void replaceFragment(int containerId, BaseFragment fragment) {
        replaceFragment(containerId, fragment, fragment.getFragmentDefaultTag());
    }

    public void replaceFragment(Fragment fragment, String tag) {
        replaceFragment(R.id.container, fragment, tag);
    }

    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        addOrReplaceFragment(containerId, fragment, tag, false);
    }

    @SuppressWarnings("PMD.UnnecessaryLocalBeforeReturn")
    private void addOrReplaceFragment(int containerId, Fragment fragment, String tag, boolean isAdd) {
        ufb87 supportFragmentManager = getSupportFragmentManager();
        final ufeea fragmentTransaction = supportFragmentManager.ˋ();
        if (isAdd) {
            fragmentTransaction.ˋ(containerId, fragment, tag);
        } else {
            fragmentTransaction.ˎ(containerId, fragment, tag);
        }
        safeFragmentCommit(supportFragmentManager, fragmentTransaction, tag);
    }

    public void safeFragmentCommit(ufb87 fragmentManager, ufeea fragmentTransaction, String fragmentTag) {
        // Defaults commitAllowingStateLoss to false.
        safeFragmentCommit(fragmentManager, fragmentTransaction, false, fragmentTag);
    }

    public void safeFragmentCommit(ufb87 fragmentManager, ufeea fragmentTransaction, boolean commitAllowingStateLoss, String fragmentTag) {
        // Commits through the static FragmentTransactionHelper method, not through the injected
        // fragmentTransactionManager field.
        FragmentTransactionHelper.commitSafely(fragmentManager, fragmentTransaction, commitAllowingStateLoss, fragmentTag);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The framework calls this before onCreate, so the activity's resources and configuration
        // come from the locale-wrapped context from the start.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    protected void tagScreenName(String screenName) {
        // Depends on the injected GTM fields, so it is only usable after onCreate has run the
        // injection.
        gtmUtilities.commonTagWithModule(gtmCommonTags, screenName);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ViewUtils before normal dispatch, and super's result is returned
        // unchanged.
        ViewUtils.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override public void onConfigurationChanged(Configuration newConfiguration) {
        ViewUtils.onConfigurationChanged(this);
        super.onConfigurationChanged(newConfiguration);
    }

    @Override protected void onRestart() {
        ViewUtils.onRestarted(this);
        super.onRestart();
    }

    @Override public void onStart() {
        ViewUtils.onStarted(this);
        super.onStart();
    }

    @Override public void onStop() {
        ViewUtils.onStopped(this);
        super.onStop();
    }
}
