/*
 * Wraps an EntryFileStore behind the FileCache interface, hashing each string key before lookup or
 * edit and wrapping the store's snapshots and editors in the private CacheSnapshot and CacheEditor
 * adapters. A snapshot can be turned into an editor, and an editor can be committed back into a
 * snapshot, so callers move between reading and writing an entry through these adapters alone.
 * Each entry exposes two files, at indexes 0 and 1.
 */
package com.google.internal

import java.io.IOException
import okio.ByteString.Companion.encodeUtf8

class HashedKeyFileCache(
    @JvmField val pixelWidthHeightRatio: Long,
    @JvmField val roleFlags: StoragePath,
    private val projectionData: StorageFileSystem,
    connection: CacheDispatcher
) : FileCache {

    /**
     * Built from the file system, the roleFlags path, the dispatcher and pixelWidthHeightRatio;
     * openSnapshot and openEditor both go through this one store.
     */
    private val rotationDegrees = EntryFileStore(projectionData, roleFlags, connection, pixelWidthHeightRatio)

    // Entries are stored under the hex SHA-256 of the key's UTF-8 bytes.
    @Throws(IOException::class)
    override fun openSnapshot(key: String): FileCache.Snapshot? {
        val keyBytes = key.encodeUtf8()
        val hashedKey = keyBytes.sha256().hex()
        // When the store returns no snapshot, null is passed through rather than wrapped.
        return rotationDegrees.getSnapshot(hashedKey)?.let { CacheSnapshot(it) }
    }

    @Throws(IOException::class)
    override fun openEditor(key: String): FileCache.Editor? {
        val keyBytes = key.encodeUtf8()
        val hashedKey = keyBytes.sha256().hex()
        // Hashing matches openSnapshot, so an entry written under a key is later found by that
        // same key; a null editor is returned as null.
        return rotationDegrees.edit(hashedKey)?.let { CacheEditor(it) }
    }

    override fun storageFileSystem(): StorageFileSystem {
            return projectionData
    }

    companion object

    private class CacheSnapshot(
        private val snapshot: EntryFileStore.EntrySnapshot
    ) : FileCache.Snapshot {

        @Throws(IOException::class)
        override fun closeAndOpenEditor(): FileCache.Editor? {
            // A null editor from reopenForEdit yields null for the caller.
            val editor = snapshot.reopenForEdit()
            return editor?.let { CacheEditor(it) }
        }

        override fun firstFile(): StoragePath {
            return snapshot.file(0)
        }

        override fun secondFile(): StoragePath {
            return snapshot.file(1)
        }

        override fun close() {
            snapshot.close()
        }
    }

    private class CacheEditor(
        private val editor: EntryFileStore.EntryEditor
    ) : FileCache.Editor {

        @Throws(IOException::class)
        override fun commitAndOpen(): FileCache.Snapshot? {
            // When commitEntry gives no snapshot, the caller gets null instead of a readable
            // entry.
            val entrySnapshot = editor.commitEntry()
            return entrySnapshot?.let { CacheSnapshot(it) }
        }

        @Throws(IOException::class)
        override fun firstTarget(): StoragePath {
            return editor.targetFile(0)
        }

        @Throws(IOException::class)
        override fun secondTarget(): StoragePath {
            return editor.targetFile(1)
        }


        @Throws(IOException::class)
        override fun abort() {
            editor.complete(false)
        }
    }
}
