/*
 * A dialog button listener bound to one ContactDetailsFragment. Each click calls
 * ContactDetailsFragment.deserialize on that fragment.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment;

public final class SearchResultsViewModel_HiltModulesKeyModule implements DialogInterface.OnClickListener {
    public final ContactDetailsFragment fragment;

    public SearchResultsViewModel_HiltModulesKeyModule(ContactDetailsFragment contactDetailsFragment) {
        this.fragment = contactDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so every button in the dialog leads to the same call.
        ContactDetailsFragment.deserialize(this.fragment);
    }
}
