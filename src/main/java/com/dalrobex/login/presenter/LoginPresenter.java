/*
 * Drives the login screen by starting two background requests, the login call and the feature-flag
 * load. Each request is subscribed on ioScheduler, observed on mainScheduler and, at every step,
 * passed through the global assembly hook when one is set. Results go to handler objects that
 * receive this presenter, so they can reach its public fields and view. Both subscriptions share
 * one CompositeDisposable, which onViewStopped clears.
 */
package com.dalrobex.login.presenter;

import com.dalrobex.base.BasePresenter;

import o.AuthApi;
import o.CompositeDisposable;
import o.FeatureFlags2;
import o.FeatureFlagsErrorHandler;
import o.FeatureFlagsSuccessHandler;
import o.HybridIbeRepository;
import o.Lifecycle2;
import o.LoginContract;
import o.LoginErrorHandler;
import o.LoginStateStore;
import o.LoginSuccessHandler;
import o.Observable3;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn3;
import o.Preconditions;
import o.RememberMeService;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;
import o.SessionHandler;
import o.SessionRepository;
import o.UpdateProvider;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public final SessionHandler sessionHandler;
    public final RememberMeService rememberMeService;
    public final Lifecycle2 lifecycle;
    public final LoginStateStore loginStateStore;
    public final HybridIbeRepository hybridIbeRepository;
    public final UpdateProvider updateProvider;

    private final AuthApi authApi;
    private final SessionRepository sessionRepository;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final FeatureFlags2 featureFlags;

    /**
     * Collects the login and feature-flag subscriptions so that stopping the view can drop them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LoginPresenter(final LoginContract.View view,
                          final SessionHandler sessionHandler,
                          final RememberMeService rememberMeService,
                          final AuthApi authApi,
                          final HybridIbeRepository hybridIbeRepository,
                          final Lifecycle2 lifecycle,
                          final SessionRepository sessionRepository,
                          final LoginStateStore loginStateRepository,
                          final Scheduler ioScheduler,
                          final Scheduler mainScheduler,
                          final FeatureFlags2 featureFlags,
                          UpdateProvider updateProvider) {
        super(view);

        this.sessionHandler = sessionHandler;
        this.rememberMeService = rememberMeService;
        this.authApi = authApi;
        this.hybridIbeRepository = hybridIbeRepository;
        this.lifecycle = lifecycle;
        this.sessionRepository = sessionRepository;
        this.loginStateStore = loginStateRepository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.featureFlags = featureFlags;
        this.updateProvider = updateProvider;
    }

    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        // Drops the pending login and feature-flag subscriptions, so the results that arrive after
        // the view stops do not reach the handlers.
        compositeDisposable.clear();
    }

    /**
     * Each call starts a new login request and adds its subscription; repeated calls run in
     * parallel rather than replacing each other.
     */
    @Override
    public final void login() {
        CompositeDisposable disposables = compositeDisposable;
        // The source comes from authApi and is only assembled here; nothing runs until the
        // subscribe call at the end.
        Observable3 loginSource = authApi.login();
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(loginSource, ioScheduler);
        // If a global assembly hook is installed, it may wrap or replace the stage; otherwise the
        // stage is used as built. The same check repeats after observeOn.
        RxAssemblyHook subscribeOnHook = RxHooks.onObservable3Assembly;
        Observable3 onIo = subscribeOnHook != null
                ? (Observable3) RxHooks.apply(subscribeOnHook, subscribedOn) : subscribedOn;
        Preconditions.requireNonNull(mainScheduler, "scheduler is null");
        Observable3 observedOn = new ObservableObserveOn<>(onIo, mainScheduler);
        RxAssemblyHook observeOnHook = RxHooks.onObservable3Assembly;
        // Success and error go to separate handler objects built with this presenter, and both are
        // delivered on mainScheduler.
        disposables.add(
           (observeOnHook != null ? (Observable3) RxHooks.apply(observeOnHook, observedOn) : observedOn)
                   .subscribe(new LoginSuccessHandler(this),
                              new LoginErrorHandler(this)));
    }

    @Override
    public final void loadFeatureFlags() {
        // The progress indicator is shown synchronously, before the flags request is subscribed.
        getView().showProgress();

        CompositeDisposable disposables = compositeDisposable;
        Observable3 flagsSource = featureFlags.load();
        Preconditions.requireNonNull(ioScheduler, "scheduler is null");
        ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(flagsSource, ioScheduler);
        RxAssemblyHook subscribeOnHook = RxHooks.onObservable3Assembly;
        Observable3 onIo = subscribeOnHook != null
                ? (Observable3) RxHooks.apply(subscribeOnHook, subscribedOn) : subscribedOn;
        Preconditions.requireNonNull(mainScheduler, "scheduler is null");
        Observable3 observedOn = new ObservableObserveOn<>(onIo, mainScheduler);
        RxAssemblyHook observeOnHook = RxHooks.onObservable3Assembly;
        // Uses the same io-then-main chain as login, but with the feature-flag handlers.
        disposables.add(
            (observeOnHook != null ? (Observable3) RxHooks.apply(observeOnHook, observedOn) : observedOn)
               .subscribe(new FeatureFlagsSuccessHandler(this),
                              new FeatureFlagsErrorHandler(this)));
    }

}
