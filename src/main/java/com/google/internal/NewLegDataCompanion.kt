package com.google.internal

import java.io.IOException

/**
 * The budget of 262144 is 256 * 1024 and is never reset, so it spans every line this instance
 * reads.
 */
class NewLegDataCompanion(@JvmField val EGLLogWrapper: addMeal) {
    // Remaining read limit, reduced by the length of every line read
    private var createContext: Long = 262144

    @Throws(IOException::class)
    fun setLinkId(): String {
        // The remaining budget is the limit; after a 100-character line, 262044 is left for the
        // next.
        val line = this.EGLLogWrapper.SortablePropertiesComponentModelserializer(this.createContext)
        this.createContext -= line.length.toLong()
        return line
    }

    /**
     * Reads lines until an empty one, which is consumed but not added to the builder.
     */
    @Throws(IOException::class)
    fun setTimestamp(): getFlightsannotations {
        val builder = getFlightsannotations.deserialize()

        // Lines are collected until the first empty one
        while (true) {
            val line = this.setLinkId()
            if ((line as CharSequence).length == 0) {
                return builder.providesProductDao()
            }
            builder.IICoreConfigParser(line)
        }
    }

    companion object Aircraftserializer
}
