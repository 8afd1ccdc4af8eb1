/*
 * Turns a call to ScreenComposables.entryContent into a two-argument function. The constructor
 * captures an entry, URL, callback, enabled flag, action and flag bits, and invoke takes the
 * Composer from its first argument. The second argument is cast to Integer but not used. Instead,
 * the captured flags are ORed with 1 and passed through updateChangedFlags.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EntryContentInvoker implements Function2 {
    public final Function2 action;
    public final boolean enabled;
    public final int flags;
    public final Function0 callback;
    public final UiModels.Entry first;
    public final String url;

    public EntryContentInvoker(UiModels.Entry first, String url, Function0 callback, boolean enabled, Function2 action, int flags) {
        this.first = first;
        this.url = url;
        this.callback = callback;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        UiModels.Entry first = this.first;
        String url = this.url;
        Function0 callback = this.callback;
        boolean enabled = this.enabled;
        Function2 action = this.action;
        int flags = this.flags;
        Composer applier = (Composer) composerValue;
        Integer changed = (Integer) changedValue;
        // Only first, url, callback and action are checked for null, and a failed check throws
        // before anything is composed. enabled is a primitive, and flags are passed on without a
        // check.
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(action, "");
        ScreenComposables.entryContent(first, url, callback, enabled, action, applier, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
