/*
 * Zero-argument callback that calls `onPullToRefresh()` on the captured `RadioRootViewModel` each
 * time it is invoked, then returns `Unit.INSTANCE` as the required `Function0` result.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel;

public final class DecodeFormat implements Function0 {
    public final RadioRootViewModel viewModel;

    public DecodeFormat(RadioRootViewModel radioRootViewModel) {
        this.viewModel = radioRootViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onPullToRefresh();
        return Unit.INSTANCE;
    }
}
