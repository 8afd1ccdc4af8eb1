/*
 * Assigns dependencies into the fields of a LegalActivity, with one static method per field. Each
 * is a plain overwrite with no check, so null clears the field and the calls can come in any
 * order. Three names are overloaded, Aircraftserializer, deserialize and childSerializers. Java
 * picks between each pair by the static type of the second parameter, so a bare null argument is
 * ambiguous and does not compile.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.more.legal.LegalActivity;

public final class AirportPickerActivity implements onUpgradeAvailablelambda0<LegalActivity> {
    public static void Aircraftserializer(final LegalActivity legalActivity, final TranslationProvider translationProvider) {
        legalActivity.translationProvider = translationProvider;
    }

    public static void Aircraft(final LegalActivity legalActivity, final disableTabsAndMoveActiveTab recyclerViewManager) {
        legalActivity.recyclerViewManager = recyclerViewManager;
    }

    public static void deserialize(final LegalActivity legalActivity, final onSearchClickedlambda20 adapter) {
        legalActivity.adapter = adapter;
    }

    public static void Aircraftserializer(final LegalActivity legalActivity, final onActivityCreated colorProvider) {
        legalActivity.colorProvider = colorProvider;
    }

    /**
     * This childSerializers overload, taking a retrieveBrowserId, sets deviceTokenService; the
     * other overload with the same name sets sessionStorage.
     */
    public static void childSerializers(final LegalActivity legalActivity, final retrieveBrowserId deviceTokenService) {
        legalActivity.deviceTokenService = deviceTokenService;
    }

    public static void deserialize(final LegalActivity legalActivity, final provideOTPublishersHeadlessSDK pushNotificationUtilities) {
        legalActivity.pushNotificationUtilities = pushNotificationUtilities;
    }

    public static void childSerializers(final LegalActivity legalActivity, final BoxeverHelperExternalSyntheticLambda7 sessionStorage) {
        legalActivity.sessionStorage = sessionStorage;
    }
}
