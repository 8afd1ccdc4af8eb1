/*
 * Restart block that, given a Composer, calls NestfgetstaffSplitAccepted.childSerializers with the
 * stored title, Behaviour, callback and flags. This is the same argument shape as the final call
 * in the filter component. The second argument is ignored and Unit is returned.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

public final class Nestfgetsize implements Function2 {
    public final String FcmLifecycleCallbacksExternalSyntheticLambda0;
    public final Behaviour FirebaseMessaging;
    public final Function1 FcmLifecycleCallbacks;
    public final int lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks;

    public Nestfgetsize(String title, Behaviour behaviour, Function1 callback, int changed) {
        this.FcmLifecycleCallbacksExternalSyntheticLambda0 = title;
        this.FirebaseMessaging = behaviour;
        this.FcmLifecycleCallbacks = callback;
        this.lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Nestfgetsize nestfgetsize = this;
        Composer composer = (Composer) obj;
        // The flags get their lowest bit set and pass through updateChangedFlags before the call,
        // as in the other restart blocks here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(nestfgetsize.lambdaonActivityCreated0comgooglefirebasemessagingFcmLifecycleCallbacks | 1);
        // The title and the callback must be non-null, but the Behaviour is passed on unchecked
        // and may be null.
        Intrinsics.checkNotNullParameter(nestfgetsize.FcmLifecycleCallbacksExternalSyntheticLambda0, "");
        Intrinsics.checkNotNullParameter(nestfgetsize.FcmLifecycleCallbacks, "");
        NestfgetstaffSplitAccepted.childSerializers(nestfgetsize.FcmLifecycleCallbacksExternalSyntheticLambda0, nestfgetsize.FirebaseMessaging, nestfgetsize.FcmLifecycleCallbacks, composer, changed);
        return Unit.INSTANCE;
    }
}
