/*
 * Click listener that forwards every click to the static childSerializers method of
 * CaptionComponentContentserializer, passing the owner given at construction.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

public final class CaptionComponentContentCompanion implements View.OnClickListener {
    public final CaptionComponentContentserializer navPathToNavNodeList;

    public CaptionComponentContentCompanion(CaptionComponentContentserializer owner) {
        this.navPathToNavNodeList = owner;
    }

    @Override
    public final void onClick(View view) {
        CaptionComponentContentserializer.childSerializers(this.navPathToNavNodeList);
    }
}
