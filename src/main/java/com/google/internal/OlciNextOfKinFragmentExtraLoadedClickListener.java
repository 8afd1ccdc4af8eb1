/*
 * Click listener that passes the InformationCardData captured at construction to
 * InformationCardExtraLoaded.handleExtraLoadedClick; the clicked view itself is ignored.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.userinterface.widget.InformationCardExtraLoaded;

public final class OlciNextOfKinFragmentExtraLoadedClickListener implements View.OnClickListener {

    public final InformationCardData data;

    @Override
    public final void onClick(View view) {
        InformationCardExtraLoaded.handleExtraLoadedClick(data);
    }

    public OlciNextOfKinFragmentExtraLoadedClickListener(InformationCardData data) {
        this.data = data;
    }
}
