/*
 * Identity transcoder: transcode returns the same Resource it receives and ignores the options.
 */
package com.google.internal;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TextFieldCoreModifier<Z> implements ResourceTranscoder<Z, Z> {
    private static final TextFieldCoreModifier<?> INSTANCE = new TextFieldCoreModifier<>();

    /**
     * Every Z gets the one stateless shared instance through an unchecked cast; transcode only
     * hands the resource back and never looks at its type.
     */
    public static <Z> ResourceTranscoder<Z, Z> onDeepLinkInformationAvailable() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    public final Resource<Z> transcode(
        Resource<Z> resource,
        Options consumer
    ) {
        return resource;
    }
}
