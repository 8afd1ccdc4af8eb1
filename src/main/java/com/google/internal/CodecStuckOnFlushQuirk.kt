/*
 * Describes a cache kept in a directory, where two key-based calls return a nullable open entry
 * (getDescriptor) or a nullable editor (Aircraftserializer). The nested builder creates the
 * instance. An open entry is Closeable and yields an editor through SuccessResult. The builder
 * needs initializationDataEquals set before ImageRequestBuilderlistener4 runs, and it sizes the
 * cache either from a share of the filesystem's total capacity or from a fixed maximum.
 */
package com.google.internal

import android.os.StatFs
import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * A disk cache stored in a directory on the filesystem. Use [deserialize] to create an instance.
 */
interface CodecStuckOnFlushQuirk {
    @Throws(IOException::class)
    fun ScaffoldComponentModelContentCompanion(key: String): getDescriptor?

    @Throws(IOException::class)
    fun SearchHeaderComponentContent(key: String): Aircraftserializer?

    fun ImageRequestBuildertarget1(): ImportantInformationApi

    /**
     * Writes an entry; can be turned into a [getDescriptor].
     */
    interface Aircraftserializer {
        @Throws(IOException::class)
        fun lambdainit0androidxfragmentappFragmentActivity()

        @Throws(IOException::class)
        fun ImageRequestBuildertarget2(): getDescriptor

        @Throws(IOException::class)
        fun NullRequestDataException(): retrieveCheckinFlights

        @Throws(IOException::class)
        fun NativeLibHelper(): retrieveCheckinFlights
    }

    /**
     * An open entry that must be closed; can be turned into an [Aircraftserializer].
     */
    interface getDescriptor : Closeable {
        fun NullRequestDataException(): retrieveCheckinFlights

        fun NativeLibHelper(): retrieveCheckinFlights

        @Throws(IOException::class)
        fun SuccessResult(): Aircraftserializer
    }

    class deserialize {

        fun ImageRequestBuilderlistener4(): CodecStuckOnFlushQuirk {
            // Building without a directory fails at once with an IllegalStateException.
            val directory = initializationDataEquals ?: throw IllegalStateException("directory == null")

            // A positive percentage sizes the cache from the free space of the directory's filesystem
            val size: Long = if (maxSizePercent > 0) {
                try {
                    // The product of block count and block size is the filesystem's total
                    // capacity, not its free space.
                    val statFs = StatFs(File(directory.toString()).absolutePath)
                    val blockCount = statFs.blockCountLong
                    val blockSize = statFs.blockSizeLong

                    // With the defaults, 0.02 of a 100 GiB filesystem gives about 2 GiB, which is
                    // passed here along with the 10 MiB and 250 MiB bounds.
                    getLegIdannotations.Aircraft(
                        (maxSizePercent * blockCount * blockSize).toLong(),
                        minSize,
                        maxSizeLimit
                    )
                } catch (_: Exception) {
                    // Any failure while reading the filesystem falls back to minSize.
                    minSize
                }
            } else {
                // Used only when maxSizePercent is zero or negative, and it is 0 unless changed.
                maxSize
            }

            return DeactivateEncoderSurfaceBeforeStopEncoderQuirk(size, directory, fileSystem, dispatcher)
        }

        @JvmField
        var initializationDataEquals: retrieveCheckinFlights? = null

        private var maxSize: Long = 0

        private var fileSystem: ImportantInformationApi = ImportantInformationApi.atan

        private var maxSizePercent: Double = .02

        private var minSize = 10L * 1024 * 1024

        private var maxSizeLimit = 250L * 1024 * 1024
        private var dispatcher: isConnection = setCodeShare.featuredGallery()
    }
}
