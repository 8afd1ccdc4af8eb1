/*
 * Glide disk cache factory. build asks the provider for a directory, creating it if needed, and
 * returns a DiskLruCacheWrapper over it. The size limit is the one fixed in the constructor. If no
 * usable directory results, build returns null.
 */
package com.google.internal;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class TraversablePrefetchStateModifierElement implements DiskCache.Factory {
    private final getDescriptor cacheDirectoryProvider;
    private final long createInitialPayloadReaders;

    public interface getDescriptor {
        File getCacheDirectory();
    }

    public TraversablePrefetchStateModifierElement(getDescriptor cacheDirectoryProvider, long diskCacheSize) {
        // The limit handed to DiskLruCacheWrapper is always this constant.
        this.createInitialPayloadReaders = 262144000L;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    @Override
    public final DiskCache build() {
        File cacheDirectory = this.cacheDirectoryProvider.getCacheDirectory();
        // A provider that returns null gives no cache at all.
        if (cacheDirectory == null) {
            return null;
        }
        // An existing directory is used as is; otherwise mkdirs must succeed. A failure, or a
        // plain file at that path, returns null.
        if (cacheDirectory.isDirectory() || cacheDirectory.mkdirs()) {
            return DiskLruCacheWrapper.create(cacheDirectory, this.createInitialPayloadReaders);
        }
        return null;
    }
}
