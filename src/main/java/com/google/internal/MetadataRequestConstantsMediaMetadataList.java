/*
 * Contract of two no-argument, no-result callbacks for implementers.
 */
package com.google.internal;

public interface MetadataRequestConstantsMediaMetadataList {
    void PlaybackStateCompatCustomAction1();

    void PlaybackStateCompatRepeatMode();
}
