package com.google.internal;

import com.dalrobex.ice.ui.audio.root.radio.RadioRootViewModel;

/**
 * Runs sendScreenName on the view model and always returns UnitResult.INSTANCE.
 */
public final class SendScreenNameAction implements NoArgFunction {
    public final RadioRootViewModel viewModel;
    public SendScreenNameAction(RadioRootViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.sendScreenName();
        return UnitResult.INSTANCE;
    }
}
