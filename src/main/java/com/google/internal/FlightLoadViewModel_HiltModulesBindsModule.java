/*
 * Stores every argument of one FlightLoadViewModel_HiltModules.childSerializers call and replays
 * that call when invoked with a Composer, acting as its restart callback. The constructor takes
 * the arguments in the order childSerializers declares them, and invoke passes them back in that
 * same order.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class FlightLoadViewModel_HiltModulesBindsModule implements Function2 {
    /**
     * In declaration order, the fields hold modifier, title, windowInsets, titleColor, onBack,
     * barColor, navigationIcon, actions, changed and defaults.
     */
    public final Modifier elapsedRealtimeUwyO8pc;
    public final String FirebaseSessionsDependencies;
    public final AdLoggerRequestParcelable WallClock;
    public final long getMutex;
    public final Function0 FirebaseSessionsDependenciesDependency;
    public final long getSubscribercom_google_firebase_firebase_sessions;
    public final Function3 resetcom_google_firebase_firebase_sessions;
    public final Function3 getRegisteredSubscriberscom_google_firebase_firebase_sessions;
    public final int SessionSubscriber;
    public final int FirebaseSessionsDependenciesgetRegisteredSubscribers1;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is set on the stored changed mask before updateChangedFlags, so childSerializers
        // treats the replay as forced and, while its defaults stay valid, keeps the stored values
        // instead of recomputing defaults. The defaults mask is passed back unchanged.
        FlightLoadViewModel_HiltModules.childSerializers(this.elapsedRealtimeUwyO8pc, this.FirebaseSessionsDependencies, this.WallClock, this.getMutex, this.FirebaseSessionsDependenciesDependency, this.getSubscribercom_google_firebase_firebase_sessions, this.resetcom_google_firebase_firebase_sessions, this.getRegisteredSubscriberscom_google_firebase_firebase_sessions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.SessionSubscriber | 1), this.FirebaseSessionsDependenciesgetRegisteredSubscribers1);
        return Unit.INSTANCE;
    }

    public FlightLoadViewModel_HiltModulesBindsModule(Modifier modifier, String title, AdLoggerRequestParcelable windowInsets, long titleColor, Function0 onBack, long barColor, Function3 navigationIcon, Function3 actions, int changed, int defaults) {
        this.elapsedRealtimeUwyO8pc = modifier;
        this.FirebaseSessionsDependencies = title;
        this.WallClock = windowInsets;
        this.getMutex = titleColor;
        this.FirebaseSessionsDependenciesDependency = onBack;
        this.getSubscribercom_google_firebase_firebase_sessions = barColor;
        this.resetcom_google_firebase_firebase_sessions = navigationIcon;
        this.getRegisteredSubscriberscom_google_firebase_firebase_sessions = actions;
        this.SessionSubscriber = changed;
        this.FirebaseSessionsDependenciesgetRegisteredSubscribers1 = defaults;
    }
}
