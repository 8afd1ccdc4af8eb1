/*
 * View holder whose bind step does nothing, so its view keeps whatever it already shows for every
 * component.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.network.skywards.models.tiertab.Component;

public final class TravelDetailsNoOpActivity extends ComponentViewHolder
{
    public TravelDetailsNoOpActivity(View view) {
        super(view);
    }

    @Override
    final void deserialize(
            com.dalrobex.network.skywards.models.tiertab.Group group,
            Component component,
            Padding padding
    ) {
    }
}
