/*
 * Wraps a call to the stored AudioCategoryViewModel's setScreenName as a Kotlin no-argument
 * function. Each invoke makes that call and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MaskMaskMode implements Function0 {
    public final com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel MonthAdapter;

    public MaskMaskMode(com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel audioCategoryViewModel) {
        this.MonthAdapter = audioCategoryViewModel;
    }

    @Override
    public final Object invoke() {
        this.MonthAdapter.setScreenName();
        return Unit.INSTANCE;
    }
}
