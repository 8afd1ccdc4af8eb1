/*
 * Wraps an AudioCategoryViewModel in a no-argument callback that calls its onPullToRefresh and
 * returns Unit. This lets UI code pass the refresh action wherever a Function0 is expected.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel;

public final class MergePathsMergePathsMode implements Function0 {
    public final AudioCategoryViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.onPullToRefresh();
        return Unit.INSTANCE;
    }

    public MergePathsMergePathsMode(AudioCategoryViewModel instance) {
        this.viewModel = instance;
    }
}
