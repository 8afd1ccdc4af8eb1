/*
 * Function1 drawing callback: invoke casts its argument to DrawingScope and draws one line,
 * passing the stored long to drawLine unchanged.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a line one dp thick along the bottom edge of the drawing scope.
 */
public final class NavigationArgsMyTrips implements Function1 {
    public final long bits;

    public NavigationArgsMyTrips(long j) {
        this.bits = j;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = bits;
        DrawingScope scope = (DrawingScope) obj;
        Intrinsics.checkNotNullParameter(scope, "");
        // lineY is the scope height minus one dp in pixels, e.g. a 100 px tall scope where one dp
        // is 2 px gives lineY = 98.
        float lineY = SizeValues.height(scope.getSize()) - scope.toPx(DpValues.of(1.0f));
        // Each offset packs x's float bits into the high 32 bits and y's into the low 32. The mask
        // keeps y from overwriting the x half. The line runs from (0, lineY) to (width, lineY)
        // with a one-dp stroke.
        DrawingScope.drawLine(scope, j, OffsetValues.fromPacked((((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(lineY)) & 4294967295L)), OffsetValues.fromPacked((((long) Float.floatToRawIntBits(SizeValues.width(scope.getSize()))) << 32) | (((long) Float.floatToRawIntBits(lineY)) & 4294967295L)), scope.toPx(DpValues.of(1.0f)), 0, 0.0f, 0, 496);
        return Unit.INSTANCE;
    }
}
