package com.google.internal;

public final class BaggageSectionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    final BaggageSectionBinding binding;

    public BaggageSectionViewHolder(BaggageSectionBinding baggageSectionBinding) {
        NullChecks.checkParameterNotNull(baggageSectionBinding, "");
        super(baggageSectionBinding.root);
        this.binding = baggageSectionBinding;
    }

    /**
     * Does nothing when the listener is null. Otherwise the item's excess baggage and its CTA must
     * both be non-null.
     */
    public static void openExcessBaggage(BaggageOverviewCallbacks.Listener listener, BaggageSegmentItem segmentItem) {
        NullChecks.checkParameterNotNull(segmentItem, "");
        if (listener != null) {
            listener.onExcessBaggageClicked(segmentItem.excessBaggage.getCta().getActionURI(), segmentItem.excessBaggage.getCta().getWebViewPayload());
        }
    }
}
