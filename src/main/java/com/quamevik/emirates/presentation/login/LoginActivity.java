/*
 * Screen that hosts either the single-sign-on fragment or the manual LoginFragment in
 * R.id.container. The intent factories write the extras that onCreate reads and passes to the
 * injected presenter on a fresh start. showSsoFragment and showLoginFragment are the
 * LoginContract.View callbacks that add the chosen fragment. onBackPressed reaches into
 * LoginFragment's presenter and session state to block back navigation while a login is loading or
 * left half done, and in the latter case it starts a logout.
 */
package com.quamevik.emirates.presentation.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dalrobex.base.sso.LoginAuthModule;
import com.dalrobex.base.sso.SSOFragment;
import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;

import javax.inject.Inject;

import o.ActivityInjector;
import o.CompositeDisposable;
import o.ErrorAction;
import o.LoginContract;
import o.LoginPresenter;
import o.Observable;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn;
import o.Preconditions;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;
import o.SuccessAction;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Inject public LoginContract.Presenter presenter;
    private LoginFragment loginFragment;
    private SSOFragment ssoFragment;

    @Override
    public void performInjection(ActivityInjector injector) {
        // The activity injector is extended with a LoginAuthModule built around this activity
        // before the presenter field is injected.
        injector.plus(new LoginAuthModule(this)).inject(this);
    }

    public static Intent newIntent(Context context){
        return new Intent(context, LoginActivity.class);
    }

    public static Intent newMyTripIntent(Context context) {
        final  Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("extra_is_from_my_trip_module", true);
        return intent;
    }

    public static Intent newSsoIntent(Context context, String url) {
        final Intent intent = new Intent(context, LoginActivity.class);
        // onCreate reads both extras, and hasExtra("sso_enabled") lets the presenter tell an
        // absent flag apart from one set to false.
        intent.putExtra("sso_enabled", true);
        intent.putExtra("sso_url", url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, since
        // Android rejects them once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        super.onCreate(savedInstanceState);

        setContentView(2131493212);

        // Skipped when restoring from saved state, because the fragment manager then re-adds any
        // fragment that was committed earlier, and starting again would add a second one.
        if (savedInstanceState == null) {
            presenter.start(
                    getIntent().hasExtra("sso_enabled"),
                    getIntent().getBooleanExtra("sso_enabled", false),
                    getIntent().getStringExtra("sso_url"));
        }
        // Result code 123 is set on every creation, so the caller gets it unless something later
        // replaces it.
        setResult(123);
    }

    @Override
    public final void showSsoFragment(String ssoUrl) {
        ssoFragment = SSOFragment.newInstance(ssoUrl);
        // The fragment is tagged with its class name.
        getSupportFragmentManager().beginTransaction().add(R.id.container, ssoFragment, ssoFragment.getClass().getName()).commit();
    }

    @Override
    public final void showLoginFragment() {
        // The reference is kept so onBackPressed can inspect this fragment's presenter and
        // session; ssoFragment gets no such check.
        loginFragment = new LoginFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container, loginFragment, loginFragment.getFragmentDefaultTag()).commit();
    }

    @Override
    public void onBackPressed() {
        if (loginFragment != null) {
            LoginFragment fragment = loginFragment;
            boolean isInterceptBackPress;
            // Cases: loading swallows the back press; login not started allows normal back;
            // started but not logged in swallows it and logs out; started and logged in allows
            // normal back.
            if (fragment.loginPresenter.isLoading) {
                isInterceptBackPress = true;
            } else if (!fragment.loginPresenter.isLoginStarted) {
                isInterceptBackPress = false;
            } else {
                isInterceptBackPress = !fragment.mSessionHandler.isLoggedIn();
                if (isInterceptBackPress) {
                    // Show a waiting notice and log out the unfinished session
                    GSRNotification.Type type = GSRNotification.Type.GSR_INFO_SHORT;
                    String message = fragment.mTridionManager.getContent("notification.PleaseWait.text");
                    GSRUpdateFragment gsrFragment = fragment.gsrFragment;
                    // A short info banner cannot be pulled away, as GSRUpdateFragment.onFling
                    // keeps it.
                    gsrFragment.notificationView.show(type, message, null);
                    gsrFragment.notificationView.setPullToDismissText(gsrFragment.mTridionManager.getContent("Pull_Up_To_Dismiss"));
                    LoginPresenter loginPresenter = fragment.loginPresenter;
                    CompositeDisposable disposables = loginPresenter.disposables;
                    Observable logout = loginPresenter.logoutAction.execute();
                    Scheduler ioScheduler = loginPresenter.ioScheduler;
                    Preconditions.checkNotNull(ioScheduler, "scheduler is null");
                    // Built by hand, this is logout.subscribeOn(io).observeOn(main): the logout
                    // runs on the io scheduler and SuccessAction or ErrorAction run on the main
                    // scheduler, with the global assembly hook applied after each step.
                    ObservableSubscribeOn subscribeOn = new ObservableSubscribeOn<>(logout, ioScheduler);
                    RxAssemblyHook subscribeHook = RxHooks.onObservableAssembly;
                    Observable subscribedOn = subscribeHook != null ? (Observable) RxHooks.apply(subscribeHook, subscribeOn) : subscribeOn;
                    Scheduler mainScheduler = loginPresenter.mainScheduler;
                    Preconditions.checkNotNull(mainScheduler, "scheduler is null");
                    Observable observedOn = new ObservableObserveOn<>(subscribedOn, mainScheduler);
                    RxAssemblyHook observeHook = RxHooks.onObservableAssembly;
                    // The subscription goes into the presenter's disposables, which
                    // LoginFragment.onDestroyView disposes, so a logout still running is cancelled
                    // with the view.
                    disposables.add((observeHook != null ? (Observable) RxHooks.apply(observeHook, observedOn) : observedOn)
                            .subscribe(new SuccessAction(loginPresenter), new ErrorAction(loginPresenter)));
                }
            }
            if (isInterceptBackPress) {
                return;
            }
        }

        super.onBackPressed();
        // Plays only an exit animation, with no enter animation.
        overridePendingTransition(0, 2130772015);
    }
}
