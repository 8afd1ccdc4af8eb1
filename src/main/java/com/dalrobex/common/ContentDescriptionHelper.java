package com.dalrobex.common;

import android.view.View;

/**
 * Sets the accessibility labels that screen readers and UI tests find views by.
 */
public final class ContentDescriptionHelper {

    private ContentDescriptionHelper() {
    }

    public static void setContentDescription(View view, CharSequence contentDescription) {
        view.setContentDescription(contentDescription);
    }
}
