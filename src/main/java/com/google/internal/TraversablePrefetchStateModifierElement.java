package com.google.internal;

import java.io.File;

/**
 * Supplies a cache stored in the directory returned by the provider.
 */
public class TraversablePrefetchStateModifierElement implements isOppositeToOrientation4vf7U8o.Aircraftserializer {
    private final getDescriptor cacheDirectoryProvider;
    private final long createInitialPayloadReaders;

    public interface getDescriptor {
        File getCacheDirectory();
    }

    public TraversablePrefetchStateModifierElement(getDescriptor getdescriptor, long j) {
        // 262144000 is 250 × 1024 × 1024, and it is the limit handed to every cache created here.
        this.createInitialPayloadReaders = 262144000L;
        this.cacheDirectoryProvider = getdescriptor;
    }

    @Override
    public final isOppositeToOrientation4vf7U8o r8lambda5m06N29eMvztUlTdWEoGdWsZlw() {
        // Returns null when the provider gives no directory or the directory cannot be created.
        // mkdirs also creates missing parents, and a path that exists as a file fails.
        File cacheDirectory = this.cacheDirectoryProvider.getCacheDirectory();
        if (cacheDirectory == null) {
            return null;
        }
        if (cacheDirectory.isDirectory() || cacheDirectory.mkdirs()) {
            return new getUserScrollEnabled(cacheDirectory, this.createInitialPayloadReaders);
        }
        return null;
    }
}
