package com.google.internal

class NewLegData {

    @JvmField
    internal val setCompassImage: MutableSet<getFormatEstimatedannotations> = LinkedHashSet()

    /**
     * Lookup holds this instance's lock; the set keeps insertion order.
     */
    @Synchronized
    fun childSerializers(item: getFormatEstimatedannotations): Boolean {
        return this.setCompassImage.contains(item)
    }
}
