/*
 * Static setters that place a translation provider, app config and UI helpers into a
 * ContactDetailsFragment's fields, one dependency per call; callers choose the order, and the
 * class keeps no state of its own.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment;

public final class ContactDetailsFragmentInjector implements FieldInjector<ContactDetailsFragment> {
    public static void injectTranslationProvider(ContactDetailsFragment fragment,
            TranslationProvider translationProvider) {
        fragment.translationProvider = translationProvider;
    }

    public static void injectConfig(ContactDetailsFragment fragment, AppConfig config) {
        fragment.config = config;
    }

    public static void injectUiUtils(ContactDetailsFragment fragment, UiUtils uiUtils) {
        fragment.uiUtils = uiUtils;
    }
}
