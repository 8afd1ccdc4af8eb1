/*
 * Zero-argument callback bound to a `GamesCategoryViewModel`. Each `invoke` triggers that model's
 * `onPullToRefresh()` and returns `Unit.INSTANCE`, so repeated calls refresh repeatedly.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel;

public final class DefaultImageHeaderParserReaderEndOfFileException implements Function0 {
    public final GamesCategoryViewModel viewModel;

    public DefaultImageHeaderParserReaderEndOfFileException(GamesCategoryViewModel gamesCategoryViewModel) {
        this.viewModel = gamesCategoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onPullToRefresh();
        return Unit.INSTANCE;
    }
}
