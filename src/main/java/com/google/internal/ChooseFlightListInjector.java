/*
 * Sets the adapter, translation provider and dialog maker fields of a ChooseFlightListActivity
 * through three static methods. Each method writes only one field, so they can be called in any
 * order, and none of them checks for null.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;

public final class ChooseFlightListInjector implements onUpgradeAvailablelambda0<ChooseFlightListActivity> {
    public static void injectAdapter(ChooseFlightListActivity instance, ChooseFlightListAdapter value) {
        instance.adapter = value;
    }

    public static void injectTranslationProvider(ChooseFlightListActivity instance, TranslationProvider value) {
        instance.translationProvider = value;
    }

    public static void injectDialogMaker(ChooseFlightListActivity instance, DialogMaker value) {
        instance.dialogMaker = value;
    }
}
