/*
 * Draws one item on an onSystemServiceInfoError using a long and two floats captured at
 * construction. It computes half of a height taken from the receiver and packs two pairs of floats
 * into longs. Both longs are passed, with the captured values, to
 * onSystemServiceInfoError.Aircraftserializer.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewSearchByRouteFragment implements Function1 {
    public final long containsNode;

    public final float containsEdge;

    public final float hasEdgeConnectingInternal;

    @Override
    public Object invoke(Object obj) {
        long j = this.containsNode;
        float f = this.containsEdge;
        float f2 = this.hasEdgeConnectingInternal;
        onSystemServiceInfoError serviceInfoError = (onSystemServiceInfoError) obj;
        Intrinsics.checkNotNullParameter(serviceInfoError, "");
        // The half value is 0.0f in the high 32 bits and f3 in the low 32 bits. The mask with
        // 0xffffffffL keeps a negative float's sign bit from filling the high half. For example,
        // f3 = 10.0f has bits 0x41200000, so the packed long is 0x0000000041200000.
        float f3 = sendPullSnapshot.FlightCabinClassComponentContent(serviceInfoError.setContentHeight()) / 2.0f;
        // packs two floats into one long: first float in the high 32 bits, second in the low 32 bits
        long start = onSeatRemoteMediaQueueSubtitleChanged.FareOptionsPageTitle((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL);
        // This recomputes the same half value from the receiver instead of reusing f3. Both halves
        // use the same height expression.
        float f4 = sendPullSnapshot.FlightCabinClassComponentContent(serviceInfoError.setContentHeight()) / 2.0f;
        // The second pair packs containsEdge into the high bits and the half value into the low
        // bits. The operands of | are in the other order, but the packed value is the same.
        // hasEdgeConnectingInternal and containsNode are passed unchanged.
        onSystemServiceInfoError.Aircraftserializer(serviceInfoError, j, start, onSeatRemoteMediaQueueSubtitleChanged.FareOptionsPageTitle((long) Float.floatToRawIntBits(f) << 32 | 0xffffffffL & Float.floatToRawIntBits(f4)), f2, 0, 0.0f, 0, 496);
        return Unit.INSTANCE;
    }

    public NewSearchByRouteFragment(long j, float f, float f2) {
        this.containsNode = j;
        this.containsEdge = f;
        this.hasEdgeConnectingInternal = f2;
    }
}
