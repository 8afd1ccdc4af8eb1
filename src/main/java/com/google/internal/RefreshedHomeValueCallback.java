/*
 * Kotlin callback that unboxes an integer value and passes it to the home view model's value
 * handler.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;

import com.dalrobex.home.RefreshedHomeViewModel;

public final class RefreshedHomeValueCallback implements Function1 {
    public final RefreshedHomeViewModel viewModel;
    public RefreshedHomeValueCallback(RefreshedHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object snapshot) {
        // A null or non-Integer argument throws here rather than being passed to the handler.
        return RefreshedHomeViewModel.Attributes.handleValue(viewModel, ((Integer) snapshot).intValue());
    }
}
