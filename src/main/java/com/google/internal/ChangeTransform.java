/*
 * Wraps an AncillaryInformation as a no-argument function; invoke returns how many cards it holds,
 * boxed as an Integer.
 */
package com.google.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTransform implements Function0 {
    public final com.dalrobex.home.model.AncillaryInformation ancillaryInformation;

    @Override
    public final Object invoke() {
        com.dalrobex.home.model.AncillaryInformation ancillaryInformation = this.ancillaryInformation;
        // Throws if the captured value is null, before getCards is called on it.
        Intrinsics.checkNotNullParameter(ancillaryInformation, "");
        return Integer.valueOf(ancillaryInformation.getCards().size());
    }

    public ChangeTransform(com.dalrobex.home.model.AncillaryInformation ancillaryInformation) {
        this.ancillaryInformation = ancillaryInformation;
    }
}
