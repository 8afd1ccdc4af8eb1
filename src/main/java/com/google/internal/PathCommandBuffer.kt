package com.google.internal

class PathCommandBuffer {
    /**
     * Exposed as a plain field with no getter; grows only past 32 commands.
     */
    @JvmField
    val commands = ArrayList<PathCommand>(32)
}
