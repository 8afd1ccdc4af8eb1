package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

object MediaItemsResponseFuzzySearchResponse12 : Lambda<cancelExtvMetadataRequest<Color>>(3), Function3<registerConnectingGate.Aircraft<getMediaItems>, Composer, Int, cancelExtvMetadataRequest<Color>> {
    override fun invoke(transition: registerConnectingGate.Aircraft<getMediaItems>, composer: Composer, i: Int): cancelExtvMetadataRequest<Color> {
        // Every path opens with startReplaceGroup under a fixed key and ends with
        // endReplaceGroup, so the two calls stay paired.
        composer.startReplaceGroup(-543659263)
        // Same arguments as the sibling objects; only the key passed above differs between them.
        val data = onComponentUploadRequestSuccess.deserialize(150, 0, null, 6)
        composer.endReplaceGroup()
        return data as cancelExtvMetadataRequest<Color>
    }
}
