/*
 * Static setters that write a TranslationProvider and a UiUtils straight into a
 * RenameTripActivity's fields. Each call overwrites whatever the field held, and a null argument
 * is stored as it is.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.rename.RenameTripActivity;

public final class RenameTripActivityInjector implements InstanceInjector<RenameTripActivity> {
    public static void injectTranslationProvider(RenameTripActivity renameTripActivity, TranslationProvider translationProvider) {
        renameTripActivity.translationProvider = translationProvider;
    }

    public static void injectUiUtils(RenameTripActivity renameTripActivity, UiUtils uiUtils) {
        renameTripActivity.uiUiUtils = uiUtils;
    }
}
