/*
 * View holder that binds a tier-tab component by passing its image to the host layout, then
 * applies optional padding to the host view.
 */
package com.google.internal;

import com.dalrobex.network.skywards.models.tiertab.Component;

public final class TravelDetailsMybActivity extends ComponentViewHolder
{
    private final ComponentLayout host;

    public TravelDetailsMybActivity(ComponentLayout host)
    {
        super(host.view);
        this.host = host;
    }

    @Override
    final void deserialize(com.dalrobex.network.skywards.models.tiertab.Group tier, Component tab, Padding param)
    {
        host.getDescriptor(tab.getImage());
        host.setDrawDisappearingViewsLast();
        // A null padding leaves the view's current padding unchanged.
        if (param != null)
        {
            host.view.setPadding(
                    param.left,
                    param.top,
                    param.right,
                    param.bottom
            );
        }
    }
}
