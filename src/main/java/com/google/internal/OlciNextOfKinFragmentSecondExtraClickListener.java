/*
 * Click listener that forwards the stored card data to
 * InformationCardExtraLoaded.handleSecondExtraClick; the data is fixed at construction and the
 * view argument is unused.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.userinterface.widget.InformationCardExtraLoaded;

public final class OlciNextOfKinFragmentSecondExtraClickListener implements View.OnClickListener {
    public final InformationCardData data;

    @Override
    public final void onClick(View view) {
        InformationCardExtraLoaded.handleSecondExtraClick(this.data);
    }

    public OlciNextOfKinFragmentSecondExtraClickListener(InformationCardData data) {
        this.data = data;
    }
}
