/*
 * Tracks whether a network is available by registering a default network callback that pushes true
 * or false into a behavior subject. The subject starts at false. isNetworkAvailable reads the
 * subject's latest value, and observeNetworkAvailability exposes the same updates as a flowable
 * created once in the constructor.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.util.NotificationLite;

public final class BackStackState implements NetworkMonitor {
    private final Context context;
    /**
     * Holds the latest connectivity state and replays it to new subscribers.
     */
    final BehaviorValueSubject<java.lang.Boolean> connectivitySubject;
    private final BaseFlowable<java.lang.Boolean> connectivityFlowable;

    public BackStackState(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        // Starts as false until the system reports an available network.
        BehaviorValueSubject subject = BehaviorValueSubject.createDefault(java.lang.Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(subject, "");
        this.connectivitySubject = subject;
        // BUFFER queues updates for subscribers that fall behind. The same flowable instance is
        // returned to every caller.
        BaseFlowable<java.lang.Boolean> flowable = this.connectivitySubject.toFlowable(BackpressureStrategy.BUFFER);
        Intrinsics.checkNotNullExpressionValue(flowable, "");
        this.connectivityFlowable = flowable;
        // "connectivity" is the name of the platform connectivity service, cast to
        // ConnectivityManager below.
        Object systemService = context.getSystemService("connectivity");
        Intrinsics.checkNotNull(systemService, "");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        try {
            connectivityManager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) new ConnectivityManager.NetworkCallback() {

                @Override
                public final void onAvailable(Network network) {
                    Intrinsics.checkNotNullParameter(network, "");
                    super.onAvailable(network);
                    // Any network becoming available marks the state as online.
                    BackStackState.this.connectivitySubject.onNext(java.lang.Boolean.TRUE);
                }

                @Override
                public final void onUnavailable() {
                    super.onUnavailable();
                    BackStackState.this.connectivitySubject.onNext(java.lang.Boolean.FALSE);
                }

                @Override
                public final void onLost(Network network) {
                    Intrinsics.checkNotNullParameter(network, "");
                    super.onLost(network);
                    // Losing the default network marks the state as offline, even if another
                    // network may come up later.
                    BackStackState.this.connectivitySubject.onNext(java.lang.Boolean.FALSE);
                }
            });
        } catch (Exception e) {
            // Without a registered callback the state is reported as offline.
            this.connectivitySubject.onNext(java.lang.Boolean.FALSE);
        }
    }

    @Override
    public final boolean isNetworkAvailable() {
        Object state = this.connectivitySubject.value.get();
        // The stored value is in NotificationLite form. After completion or an error it reads as
        // null, so only a stored TRUE returns true.
        return Intrinsics.areEqual(!NotificationLite.isComplete(state) && !NotificationLite.isError(state) ? NotificationLite.getValue(state) : null, java.lang.Boolean.TRUE);
    }

    @Override
    public final BaseFlowable<java.lang.Boolean> observeNetworkAvailability() {
        return this.connectivityFlowable;
    }
}
