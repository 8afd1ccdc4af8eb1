/*
 * Holds a getPickupReasonCodeannotations and prints it wrapped as "WaiterEB(...)".
 */
package com.google.internal;

final class FlightDetailFltRes {
    public final getPickupReasonCodeannotations delegate;

    public FlightDetailFltRes(getPickupReasonCodeannotations getpickupreasoncodeannotations) {
        this.delegate = getpickupreasoncodeannotations;
    }

    public final String toString() {
        return "WaiterEB(" + this.delegate + ')';
    }
}
