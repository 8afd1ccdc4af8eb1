/*
 * Lets the view model's screen-name report be passed anywhere a Kotlin Function0 is expected, for
 * example as a click or lifecycle callback.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel;

/**
 * Runs sendScreenName on the view model and always returns Unit.INSTANCE.
 */
public final class SendScreenNameAction implements Function0 {
    public final RadioRootViewModel viewModel;
    public SendScreenNameAction(RadioRootViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.sendScreenName();
        return Unit.INSTANCE;
    }
}
