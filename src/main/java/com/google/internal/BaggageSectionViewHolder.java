/*
 * Holds one baggage section row's binding and passes excess baggage taps on to a listener.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class BaggageSectionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    final BaggageSectionBinding binding;

    public BaggageSectionViewHolder(BaggageSectionBinding baggageSectionBinding) {
        super(baggageSectionBinding.root);
        Intrinsics.checkNotNullParameter(baggageSectionBinding, "");
        this.binding = baggageSectionBinding;
    }

    /**
     * Does nothing without a listener. Otherwise it passes the action URI and web view payload
     * from the excess baggage's getCta() result, so both excessBaggage and that result must be
     * non-null.
     */
    public static void openExcessBaggage(BaggageOverviewCallbacks.Listener listener, BaggageSegmentItem segmentItem) {
        Intrinsics.checkNotNullParameter(segmentItem, "");
        if (listener != null) {
            listener.onExcessBaggageClicked(segmentItem.excessBaggage.getCta().getActionURI(), segmentItem.excessBaggage.getCta().getWebViewPayload());
        }
    }
}
