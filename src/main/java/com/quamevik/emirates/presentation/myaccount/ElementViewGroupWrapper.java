/*
 * Holds an account element's root view with its cancel image and details text, both looked up once
 * from the root in the constructor so callers can reuse them without searching again.
 */
package com.quamevik.emirates.presentation.myaccount;

import android.view.View;

import com.dalrobex.ek.android.R;

public final class ElementViewGroupWrapper {

    private final View elementRootView;

    private final View cancelButtonView;

    private final View textDetailsView;

    public ElementViewGroupWrapper(View elementRootView) {
        this.elementRootView = elementRootView;

        // findViewById returns null when the root has no view with that id, and the matching
        // getter then returns null.
        cancelButtonView = elementRootView.findViewById(R.id.myAccount_image_cancel);
        textDetailsView = elementRootView.findViewById(R.id.myAccount_textField_details);
    }

    public View getElementRootView() {
        return elementRootView;
    }

    public View getCancelButtonView() {
        return cancelButtonView;
    }

    public View getTextDetailsView() {
        return textDetailsView;
    }
}
