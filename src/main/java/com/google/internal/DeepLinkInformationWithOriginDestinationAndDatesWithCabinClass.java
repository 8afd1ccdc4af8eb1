/*
 * Function mapping a `SkywardsMilesScreenState` to its `skywardsMiles` field. Any other input type
 * fails the cast, and null fails the field read.
 */
package com.google.internal;

public final class DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass implements validateVisaForm {
    public DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass() {
    }

    @Override // com.google.internal.validateVisaForm
    public final Object apply(Object obj) {
        return ((SkywardsMilesScreenState) obj).skywardsMiles;
    }
}
