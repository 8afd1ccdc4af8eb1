package com.google.internal

import kotlinx.serialization.descriptors.SerialDescriptor

class Name(descriptor: SerialDescriptor) {
    @JvmField
    internal var requiredNullable = false

    @JvmField
    internal val tracker = ElementTracker(descriptor, ::readIfAbsent)

    // Called for an absent element: records whether it is required but nullable
    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // The flag is true only for a non-optional element whose descriptor passes
        // setScrollingTouchSlop. It keeps only the latest call's result.
        requiredNullable = !descriptor.isElementOptional(index) &&
            descriptor.getElementDescriptor(index).setScrollingTouchSlop()
        return requiredNullable
    }
}
