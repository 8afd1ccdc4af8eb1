/*
 * Listens for dialog button clicks; any button calls ChooseFlightListActivity.deserialize with the
 * held activity. The getTranslationX.getDescriptor value is stored at construction but is not read
 * by onClick.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;

public final class ChooseLanguageViewModel_HiltModulesBindsModule implements DialogInterface.OnClickListener {
    public final getTranslationX.getDescriptor getTopMetaIterator;
    public final ChooseFlightListActivity LinkedHashMultimap;

    public ChooseLanguageViewModel_HiltModulesBindsModule(getTranslationX.getDescriptor descriptor, ChooseFlightListActivity chooseFlightListActivity) {
        this.getTopMetaIterator = descriptor;
        this.LinkedHashMultimap = chooseFlightListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChooseFlightListActivity.deserialize(this.LinkedHashMultimap);
    }
}
