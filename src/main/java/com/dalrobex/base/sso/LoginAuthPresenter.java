/*
 * Presenter that reacts to an authentication result reported by its view. A result that ends the
 * session shows either the error message or success. Any other result fetches a key from
 * GetKeyAction, subscribed on the io scheduler and observed on the main scheduler, and hands the
 * outcome to an AuthResultConsumer or an AuthErrorConsumer built around this presenter. Only the
 * latest key request is kept, and onViewStopped disposes it.
 */
package com.dalrobex.base.sso;

import com.dalrobex.base.BasePresenter;

import o.AuthResultConsumer;
import o.AuthErrorConsumer;
import o.Disposable;
import o.GetKeyAction;
import o.LoginContract;
import o.Observable3;
import o.ObservableObserveOn;
import o.ObservableSubscribeOn3;
import o.Preconditions;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;
import o.StringUtils;

public class LoginAuthPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Null until the first result that does not end the session, and again after onViewStopped.
     */
    private Disposable subscription;
    private final GetKeyAction authRepository;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;

    public LoginAuthPresenter(
            LoginContract.View view,
            GetKeyAction authRepository,
            Scheduler mainScheduler,
            Scheduler ioScheduler) {
        super(view);
        this.authRepository = authRepository;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public final void onAuthResult(final boolean endOfSession, final boolean error, String errorMessage) {
        // The error flag is read only when endOfSession is true; for example (false, true, msg)
        // still starts a key request and msg is ignored.
        if (endOfSession) {
            if (error) {
                getView().showError(errorMessage);
                return;
            }
            getView().showSuccess();
        } else {
            Observable3 key = authRepository.getKey();
            Scheduler subscribeScheduler = ioScheduler;
            Preconditions.requireNonNull(subscribeScheduler, "scheduler is null");
            ObservableSubscribeOn3 subscribedOn = new ObservableSubscribeOn3<>(key, subscribeScheduler);
            RxAssemblyHook subscribeHook = RxHooks.onSingleAssembly;
            // An installed single-assembly hook may replace each stage; without one the stage
            // passes through unchanged.
            Observable3 subscribedSource = subscribeHook != null ? (Observable3) RxHooks.apply(subscribeHook, subscribedOn) : subscribedOn;
            Scheduler observeScheduler = mainScheduler;
            Preconditions.requireNonNull(observeScheduler, "scheduler is null");
            Observable3 observedOn = new ObservableObserveOn<>(subscribedSource, observeScheduler);
            RxAssemblyHook observeHook = RxHooks.onSingleAssembly;
            // An earlier request is disposed before the field is replaced, so onViewStopped
            // cancels the only live one.
            if (subscription != null) {
                subscription.dispose();
            }
            subscription = (observeHook != null ? (Observable3) RxHooks.apply(observeHook, observedOn) : observedOn)
                    .subscribe(
                            new AuthResultConsumer(this),
                            new AuthErrorConsumer(this));
        }
    }

    /**
     * Nothing to start here; key requests begin only from onAuthResult.
     */
    @Override
    public void onViewStarted() {
    }

    @Override
    public void onViewStopped() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
