/*
 * Keeps okhttp Routes in insertion order; membership checks lock on the instance.
 */
package com.google.internal

import okhttp3.Route

class NewLegData {

    @JvmField
    internal val setCompassImage: MutableSet<Route> = LinkedHashSet()

    @Synchronized
    fun childSerializers(item: Route): Boolean {
        return this.setCompassImage.contains(item)
    }
}
