/*
 * A Function2 that, when called with a Composer and an Integer, reruns RadioAndPodcastsRootContent
 * with the callback, view model and two ints captured at construction. It always returns Unit, as
 * a Kotlin composable lambda must.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel;

public final class ImageTypeInvoker implements Function2 {
    public final Function1 allowance;
    public final RadioRootViewModel viewModel;
    /**
     * These are the caller's changed bits. invoke sets bit 0 and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags before each call.
     */
    public final int flags;
    /**
     * This value is passed unchanged as the last argument of RadioAndPodcastsRootContent.
     */
    public final int mode;

    public ImageTypeInvoker(Function1 onNavigate, RadioRootViewModel radioRootViewModel, int flags, int defaults) {
        this.allowance = onNavigate;
        this.viewModel = radioRootViewModel;
        this.flags = flags;
        this.mode = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer currentComposer = (Composer) composer;
        Integer num = (Integer) force;
        Intrinsics.checkNotNullParameter(this.allowance, "");
        // Example: captured flags of 6 become 7 after the OR with 1, and updateChangedFlags is
        // then applied to 7 before the composable receives it.
        com.dalrobex.ice.ui.audio.root.radio.compose.RadioAndPodcastsRootScreenKt.RadioAndPodcastsRootContent(this.allowance, this.viewModel, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
