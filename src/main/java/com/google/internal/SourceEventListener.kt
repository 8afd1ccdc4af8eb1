/*
 * Declares a listener for ListenedSource events, with NONE as an object that overrides nothing,
 * and a Factory that creates one listener per source, with DEFAULT as its shared instance.
 */
package com.google.internal

interface SourceEventListener : ListenedSource.Listener {
    companion object {
        @JvmField
        val NONE: SourceEventListener = object : SourceEventListener {

        }
    }

    interface Factory {
        companion object {
            @JvmField
            val DEFAULT: Factory = DefaultSourceEventListenerFactory()
        }

        fun create(source: ListenedSource): SourceEventListener
    }
}
