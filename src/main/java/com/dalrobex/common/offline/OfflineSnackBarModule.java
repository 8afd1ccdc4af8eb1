/*
 * Dagger module binding OfflineSnackBarBuilder to OfflineSnackBarBuilderImpl; the provides method
 * has no scope, so each injection gets a new builder.
 */
package com.dalrobex.common.offline;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.OfflineSnackBarBuilder;

import dagger.Module;
import dagger.Provides;

@Module
public class OfflineSnackBarModule {

    @Provides
    OfflineSnackBarBuilder provideSnackBarBuilder(TranslationProvider translationProvider) {
        return new OfflineSnackBarBuilderImpl(translationProvider);
    }
}
