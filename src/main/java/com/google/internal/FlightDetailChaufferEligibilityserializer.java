/*
 * Adapter that forwards each Aircraft(segment, index) call unchanged to the wrapped actor.
 */
package com.google.internal;

final class FlightDetailChaufferEligibilityserializer<E> implements getPickupReasonCodeannotations {
    public final getAcc<isUaeNonDxbDropOffAllowed<? extends E>> actual;

    public FlightDetailChaufferEligibilityserializer(getAcc<? super isUaeNonDxbDropOffAllowed<? extends E>> actor) {
        // The cast through the raw type narrows the wildcard; it is sound only because the value
        // is used just to forward calls.
        this.actual = (getAcc<isUaeNonDxbDropOffAllowed<? extends E>>) (getAcc) actor;
    }

    @Override // com.google.internal.getPickupReasonCodeannotations
    public final void Aircraft(getMealStatusMapannotations<?> segment, int i) {
        this.actual.Aircraft(segment, i);
    }
}
