/*
 * Clamps a packed 2D point into a bounds rectangle and maps a packed offset between two layout
 * coordinate spaces. Points are longs with X's raw float bits in the high 32 bits and Y's in the
 * low 32.
 */
package com.google.internal;

public final class NetworkConnectivityEventDetail {
    public static final long clampToBounds(long $this$clampToBounds, Bounds bounds) {
        // Each axis is clamped on its own: X to [left, right], Y to [top, bottom]. For x=150 with
        // right=100, X becomes 100. Y is masked to 32 bits so a negative Y cannot overwrite X.
        return PackedFloats.pack((((long) Float.floatToRawIntBits(PackedFloats.unpackX($this$clampToBounds) < bounds.getLeft() ? bounds.getLeft() : PackedFloats.unpackX($this$clampToBounds) > bounds.getRight() ? bounds.getRight() : PackedFloats.unpackX($this$clampToBounds))) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(PackedFloats.unpackY($this$clampToBounds) < bounds.getTop() ? bounds.getTop() : PackedFloats.unpackY($this$clampToBounds) > bounds.getBottom() ? bounds.getBottom() : PackedFloats.unpackY($this$clampToBounds)))));
    }

    // Maps the offset between the two coordinate spaces when both are attached; otherwise the offset is returned unchanged.
    public static final long applyOffset(androidx.compose.foundation.text.input.internal.TextLayoutState $this$applyOffset,
            long offset) {
        PackedFloats packedFloats;
        LayoutCoordinates sourceCoordinates = $this$applyOffset.SeatMediaRemoteControllerMediaPlaybackState();
        if (sourceCoordinates != null) {
            LayoutCoordinates targetCoordinates = $this$applyOffset.sendVolumeStepDownCmd();
            if (targetCoordinates != null) {
                packedFloats = PackedFloats.wrap(sourceCoordinates.isAttached() && targetCoordinates.isAttached() ? sourceCoordinates.transform(targetCoordinates, offset) : offset);
            } else {
                // With no target the transform is skipped and the method returns the offset as
                // given.
                packedFloats = null;
            }
            if (packedFloats != null) {
                return packedFloats.packedValue;
            }
        }
        return offset;
    }
}
