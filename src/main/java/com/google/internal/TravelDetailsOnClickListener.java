/*
 * Click listener that captures a handler, group and component at construction and, on each click,
 * passes all three to the static ComponentClickHandler.childSerializers, ignoring the clicked
 * view.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.network.skywards.models.tiertab.Component;

public final class TravelDetailsOnClickListener implements View.OnClickListener
{
    public final ComponentClickHandler handler;
    public final com.dalrobex.network.skywards.models.tiertab.Group group;
    public final Component component;

    @Override
    public final void onClick(View view)
    {
        ComponentClickHandler.childSerializers(handler, group, component);
    }

    public TravelDetailsOnClickListener(
            ComponentClickHandler handler,
            com.dalrobex.network.skywards.models.tiertab.Group group, Component component
    )
    {
        this.handler = handler;
        this.group = group;
        this.component = component;
    }
}
