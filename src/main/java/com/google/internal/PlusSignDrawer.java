/*
 * Draws a plus-like mark into a drawing scope as a Kotlin Function1 callback. It draws one
 * horizontal line at mid-height, running from x 0 to length, and one vertical line at mid-width,
 * running from y 0 to length. Both lines use the stored color and stroke width, and the call
 * returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlusSignDrawer implements Function1 {
    /**
     * Kept as a long and passed unchanged to both line draws.
     */
    public final long color;
    public final float length;
    public final float strokeWidth;

    public PlusSignDrawer(long color, float length, float strokeWidth) {
        this.color = color;
        this.length = length;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        long color = this.color;
        float length = this.length;
        float strokeWidth = this.strokeWidth;
        DrawingScope drawingScope = (DrawingScope) drawScopeArg;
        // Rejects a null scope with an exception before any drawing.
        Intrinsics.checkNotNullParameter(drawingScope, "");
        // Offsets pack x into the high 32 bits and y into the low 32 bits.
        float halfHeight = SizeMath.getHeight(drawingScope.getSize()) / 2.0F;
        // For a 40 by 40 size and length 40, the horizontal line runs from (0, 20) to (40, 20) and
        // the vertical one from (20, 0) to (20, 40). Both lines start at an edge, so they cross
        // only when length reaches half the width and half the height.
        long horizontalStart = OffsetValues.fromBits((long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
        float halfHeightEnd = SizeMath.getHeight(drawingScope.getSize()) / 2.0F;
        DrawingScope.drawLineDefault(drawingScope, color, horizontalStart,
                OffsetValues.fromBits((long) Float.floatToRawIntBits(length) << 32
                        | Float.floatToRawIntBits(halfHeightEnd) & 0xffffffffL), strokeWidth, 0, 0.0F, 0, 496);
        // Vertical stroke: x is fixed at half the current width, and y runs from 0 to length.
        DrawingScope.drawLineDefault(drawingScope, color,
                OffsetValues.fromBits((long) Float.floatToRawIntBits(SizeMath.getWidth(drawingScope.getSize())
                        / 2.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
                OffsetValues.fromBits((long) Float.floatToRawIntBits(SizeMath.getWidth(drawingScope.getSize())
                        / 2.0F) << 32 | Float.floatToRawIntBits(length) & 0xffffffffL), strokeWidth, 0,
                0.0F, 0, 496);
        // Returns Unit so the object can serve where a Kotlin function returning nothing is
        // expected.
        return Unit.INSTANCE;
    }
}
