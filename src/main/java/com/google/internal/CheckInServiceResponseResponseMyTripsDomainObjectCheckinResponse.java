/*
 * Exposes the inherited setId under the name assignId and forwards setDuplicate unchanged to
 * BusLegCompanion.
 */
package com.google.internal;

public final class CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponse extends BusLegCompanion {
    public final void assignId(final int id) {
        super.setId(id);
    }

    @Override
    public final void setDuplicate(final boolean duplicate) {
        super.setDuplicate(duplicate);
    }
}
