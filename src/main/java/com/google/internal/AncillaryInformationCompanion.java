/*
 * A toolbar menu-item click listener bound to one RenameTripActivity. Every click, whatever the
 * item, goes to the static RenameTripActivity.childSerializers with that activity, and its boolean
 * result tells the toolbar whether the click was handled.
 */
package com.google.internal;

import android.view.MenuItem;

import com.dalrobex.newmytrips.rename.RenameTripActivity;

public final class AncillaryInformationCompanion implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    public final RenameTripActivity AbstractService6;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return RenameTripActivity.childSerializers(this.AbstractService6);
    }

    public AncillaryInformationCompanion(RenameTripActivity renameTripActivity) {
        this.AbstractService6 = renameTripActivity;
    }
}
