/*
 * Restart callback that OlciCheckinConfirmationFragmentBOARDING registers at the end of its
 * restart group, so the same card composes again with the flags it was first called with.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OlciCheckinConfirmationFragment2 implements Function2 {
    public final OlciCheckinConfirmationFragmentBOARDING setBulkId;
    public final int setCampaignId;

    public OlciCheckinConfirmationFragment2(OlciCheckinConfirmationFragmentBOARDING setBulkId, int setCampaignId) {
        this.setBulkId = setBulkId;
        this.setCampaignId = setCampaignId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags get their lowest bit set before updateChangedFlags, and the second parameter
        // goes unused.
        this.setBulkId.BoldTextComponentContentCompanion((Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.setCampaignId | 1));
        return Unit.INSTANCE;
    }
}
