/*
 * Sealed closeable decode input that exposes its metadata and opens a buffered source, possibly
 * throwing IOException.
 */
package com.google.internal

import java.io.Closeable
import java.io.IOException
import okio.BufferedSource

sealed class DecodeSource : Closeable {

    abstract fun getMetadata(): Metadata

    @Throws(IOException::class)
    abstract fun source(): BufferedSource

    abstract class Metadata
}
