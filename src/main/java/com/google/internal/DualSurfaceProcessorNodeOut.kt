/*
 * Immutable pair of an enabled flag and an integer, with a shared disabled, zero-valued Default.
 */
package com.google.internal

public class DualSurfaceProcessorNodeOut(@JvmField internal val enabled: Boolean, @JvmField internal val value: Int) {

    public companion object {
        @JvmField
        public val Default: DualSurfaceProcessorNodeOut = DualSurfaceProcessorNodeOut(false, 0)
    }
}
