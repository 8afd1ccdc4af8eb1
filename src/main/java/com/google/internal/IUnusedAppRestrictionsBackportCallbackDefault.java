package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class IUnusedAppRestrictionsBackportCallbackDefault extends shouldDumpInternalState {
    final getSuggestedMinimumHeight host;

    public IUnusedAppRestrictionsBackportCallbackDefault(getSuggestedMinimumHeight host) {
        // The super call must come first, so the view is fetched through a static helper rather
        // than an instance method.
        super(getView(host));
        this.host = host;
    }

    // Checks the host and its view before they are handed to the super constructor.
    private static View getView(getSuggestedMinimumHeight host) {
        Intrinsics.checkNotNullParameter(host, "");
        View view = host.TripDetailsViewModel_HiltModulesBindsModule;
        Intrinsics.checkNotNullExpressionValue(view, "");
        return view;
    }
}
