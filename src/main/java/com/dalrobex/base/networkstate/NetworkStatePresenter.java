/*
 * Presenter that, while its view is started, subscribes to the network states that the
 * NetworkStatusProvider emits and hands them to a NetworkStateConsumer built around itself.
 * onViewStarted builds the stream in steps: an observe-on stage with the injected scheduler, then
 * a distinct stage. Each stage is passed through the global assembly hook when one is installed.
 * The subscription lives in a CompositeDisposable that onViewStopped disposes and then forgets, so
 * start and stop calls must alternate.
 */
package com.dalrobex.base.networkstate;

import com.dalrobex.base.BasePresenter;

import o.CompositeDisposable;
import o.Functions;
import o.NetworkStateConsumer;
import o.NetworkStateContract;
import o.NetworkStatusProvider;
import o.Observable2;
import o.ObservableDistinct;
import o.ObservableObserveOn2;
import o.OnSubscribeHelper;
import o.Preconditions;
import o.RxAssemblyHook;
import o.RxHooks;
import o.Scheduler;

public class NetworkStatePresenter extends BasePresenter<NetworkStateContract.View> implements NetworkStateContract.Presenter<NetworkStateContract.View> {

    private final NetworkStatusProvider networkStateProvider;
    protected final Scheduler scheduler;
    /**
     * Null before the first onViewStarted and after each onViewStopped; every start creates a
     * fresh container.
     */
    private CompositeDisposable subscription;

    public NetworkStatePresenter(NetworkStateContract.View view, NetworkStatusProvider networkStateProvider, Scheduler scheduler) {
        super(view);
        this.networkStateProvider = networkStateProvider;
        this.scheduler = scheduler;
    }

    @Override
    public void onViewStarted() {
        subscription = new CompositeDisposable();
        CompositeDisposable disposables = subscription;
        Observable2 networkState = networkStateProvider.observeNetworkState();
        Scheduler observeScheduler = this.scheduler;
        // The default buffer size must be positive before it sizes the observe-on stage;
        // verifyPositive checks this first.
        int bufferSize = Observable2.bufferSize();
        Preconditions.requireNonNull(observeScheduler, "scheduler is null");
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        ObservableObserveOn2 observedOn = new ObservableObserveOn2<>(networkState, observeScheduler, bufferSize);
        RxAssemblyHook observeHook = RxHooks.onObservableAssembly;
        // When a global assembly hook is set, the stage is replaced by whatever the hook returns;
        // otherwise the stage is used unchanged.
        Observable2 observedSource = observeHook != null ? (Observable2) RxHooks.apply(observeHook, observedOn) : observedOn;
        // only emit when the network state differs from the previous one
        RxAssemblyHook keySelector = Functions.identity();
        Preconditions.requireNonNull(keySelector, "keySelector is null");
        // Identity as the key with an equality predicate means whole state values are compared to
        // each other, not some field of them.
        Observable2 distinct = new ObservableDistinct<>(observedSource, keySelector, Preconditions.equalsPredicate());
        RxAssemblyHook distinctHook = RxHooks.onObservableAssembly;
        disposables.add(
                (distinctHook != null ? (Observable2) RxHooks.apply(distinctHook, distinct) : distinct)
                        .subscribe(new NetworkStateConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                                OnSubscribeHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onViewStopped() {
        // Assumes onViewStarted ran first, since the field is null until then and again after this
        // method.
        subscription.dispose();
        subscription = null;
    }
}
