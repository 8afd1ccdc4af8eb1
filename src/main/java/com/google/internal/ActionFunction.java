package com.google.internal;

import com.dalrobex.ice.ui.playlist.PlaylistViewModel;

/**
 * Runs one action item with the payload; p2 is ignored.
 */
public final class ActionFunction implements BaggageInformationResponseModelBaggageSummaryResponseModel {
    public final PlaylistViewModel.Action.Item action;
    public final int flags;

    public ActionFunction(PlaylistViewModel.Action.Item item, int flags) {
        this.action = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlaylistViewModel.Action.Item item = this.action;
        int flags = this.flags;
        Payload payload = (Payload) p1;
        // flags | 1 sets the lowest bit, so 2 becomes 3.
        SingleActionInvoker.invoke(item, payload, ChangedFlags.update(flags | 1));
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
