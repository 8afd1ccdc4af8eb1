/*
 * A click listener that dismisses the dialog given to its constructor, whichever view is clicked.
 */
package com.google.internal;

import android.view.View;

public final class EntityLanguage implements View.OnClickListener {
    public final EntityLangContentCompanion clearKeyData;

    @Override
    public void onClick(View v) {
        clearKeyData.dismiss();
    }

    public EntityLanguage(final EntityLangContentCompanion dialog) {
        this.clearKeyData = dialog;
    }
}
