/*
 * Declares an abstract file-system interface keyed by FilePath, in which every operation may throw
 * IOException. Subclasses supply all behaviour except hasRecord, which is derived from findRecord.
 * The companion creates three shared values once, when the class initialises: a default provider
 * chosen by runtime feature detection, the JVM temporary directory, and a class-loader-backed
 * provider.
 */
package com.google.internal

import java.io.IOException

abstract class ImportantInformationApi {

    @Throws(IOException::class)
    abstract fun copyTo(source: FilePath, target: FilePath)

    @Throws(IOException::class)
    abstract fun listChildren(directory: FilePath): List<FilePath>

    @Throws(IOException::class)
    abstract fun findRecord(path: FilePath): FileMetadata?

    @Throws(IOException::class)
    abstract fun getChildEntry(path: FilePath): MyTripsServiceApi

    @Throws(IOException::class)
    abstract fun openStream(path: FilePath, flag: Boolean): FileSink

    @Throws(IOException::class)
    abstract fun openChildStream(path: FilePath, flag: Boolean): FileSink

    @Throws(IOException::class)
    abstract fun writeRecord(path: FilePath, flag: Boolean)

    @Throws(IOException::class)
    abstract fun readMetadata(path: FilePath): FileSource

    @Throws(IOException::class)
    abstract fun setFlag(path: FilePath, flag: Boolean)

    /**
     * Is true exactly when findRecord returns non-null, so an IOException from findRecord
     * propagates rather than reading as false.
     */
    @Throws(IOException::class)
    fun hasRecord(path: FilePath): Boolean = findRecord(path) != null

    companion object {
        // Prefer the java.nio based implementation when it is available on this runtime.
        @JvmField
        val provider: ImportantInformationApi = try {
            // Only probes for the class; if it is absent, the ClassNotFoundException selects the
            // fallback.
            Class.forName("java.nio.file.Files")
            NioFileSystem()
        } catch (e: ClassNotFoundException) {
            JvmFileSystem()
        }

        @JvmField
        val tempDir: FilePath = FilePath.get(System.getProperty("java.io.tmpdir"))

        @JvmField
        val resourceProvider: ImportantInformationApi =
            ClassLoaderFileSystem(ClassLoaderFileSystem::class.java.classLoader)
    }
}
