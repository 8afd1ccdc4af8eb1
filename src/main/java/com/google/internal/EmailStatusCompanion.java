/*
 * Turns a one-argument callback into a no-argument one. On each call it wraps the held More cell's
 * category id in an OnCategoryClicked action and passes that to the callback.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction;
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState.Row.Loaded.Cell.More;

public final class EmailStatusCompanion implements Function0 {
    public final Function1 callback;
    public final More source;

    public EmailStatusCompanion(Function1 callback, More source) {
        this.callback = callback;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a TvShowsRootAction.OnCategoryClicked from the source's current
        // category id.
        this.callback.invoke(new TvShowsRootAction.OnCategoryClicked(this.source.getCategoryId()));
        // The callback's own result is discarded, and Unit is always returned.
        return Unit.INSTANCE;
    }
}
