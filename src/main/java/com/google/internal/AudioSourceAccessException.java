/*
 * Supplies buffered bytes: it either uses a source handed in up front or opens one lazily from a
 * file path and caches it. On close it marks itself closed, closes the current source and deletes
 * the file. source and close both lock on this, so opening cannot interleave with closing, and
 * after close every call to source throws IllegalStateException.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class AudioSourceAccessException extends AudioEncoderIgnoresInputTimestampQuirk {
    private boolean isClosed;
    // Backing file; deleted on close.
    private FilePath filePath;
    private final File cacheDirectory;
    private final AudioEncoderIgnoresInputTimestampQuirk.Aircraft metadata;
    private BufferedByteSource source;

    /**
     * Fields are assigned before the check, but an instance whose cacheDirectory is not an
     * existing directory never escapes, because the constructor throws IllegalArgumentException.
     */
    public AudioSourceAccessException(BufferedByteSource source, File cacheDirectory,
            AudioEncoderIgnoresInputTimestampQuirk.Aircraft metadata) {
        super(null);
        this.cacheDirectory = cacheDirectory;
        this.metadata = metadata;
        this.source = source;
        if (!cacheDirectory.isDirectory()) {
            throw new IllegalArgumentException("cacheDirectory must be a directory.");
        }
    }

    @Override
    public final BufferedByteSource source() throws IOException {
        BufferedByteSource bufferedSource;
        synchronized (this) {
            if (this.isClosed) {
                throw new IllegalStateException("closed");
            }
            BufferedByteSource current = this.source;
            // Reuses the cached source, so repeated calls share one stream and its read position.
            if (current != null) {
                return current;
            }
            ImportantInformationApi fileSystem = ImportantInformationApi.SYSTEM;
            FilePath path = this.filePath;
            // Reaching this point requires filePath; a null path throws from checkNotNull.
            Intrinsics.checkNotNull(path);
            ByteSource rawSource = fileSystem.source(path);
            bufferedSource = this.source = new RealBufferedByteSource(rawSource);
        }
        return bufferedSource;
    }

    @Override
    public final void close() throws IOException {
        synchronized (this) {
            // Set first so source fails from now on, even if closing the stream or deleting the
            // file throws.
            this.isClosed = true;
            BufferedByteSource current = this.source;
            if (current != null) {
                IoUtils.closeQuietly((Closeable) current);
            }
            FilePath path = this.filePath;
            if (path != null) {
                ImportantInformationApi fileSystem = ImportantInformationApi.SYSTEM;
                fileSystem.delete(path, false);
            }
        }
    }

    @Override
    public final AudioEncoderIgnoresInputTimestampQuirk.Aircraft getMetadata() {
        return this.metadata;
    }
}
