/*
 * On each invoke, casts its argument to getRefId and rejects null but otherwise ignores it. It
 * then passes removeItemAtIndex.Aircraft.setActionBarVisibilityCallback() to the captured
 * setRepeatMode's VerticalLayoutComponentModelserializer.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshedHomeViewModel implements Function1 {
    public final setRepeatMode mode;

    public RefreshedHomeViewModel(setRepeatMode modeHolder) {
        this.mode = modeHolder;
    }

    public final Object invoke(Object value) {
        setRepeatMode modeHolder = this.mode;
        Intrinsics.checkNotNullParameter((getRefId) value, "");
        modeHolder.VerticalLayoutComponentModelserializer(removeItemAtIndex.Aircraft.setActionBarVisibilityCallback());
        return Unit.INSTANCE;
    }
}
