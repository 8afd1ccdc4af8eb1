package com.google.internal

import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

object MediaItemsResponseFuzzySearchResponse12 : Lambda<cancelExtvMetadataRequest<Color>>(3), Function3<registerConnectingGate.Aircraft<getMediaItems>, remove, Int, cancelExtvMetadataRequest<Color>> {
    override fun invoke(transition: registerConnectingGate.Aircraft<getMediaItems>, composer: remove, i: Int): cancelExtvMetadataRequest<Color> {
        // Every path opens with SortSelectorComponentContent under a fixed key and ends with
        // sendCaptioningEnabled, so the two calls stay paired.
        composer.SortSelectorComponentContent(-543659263)
        // Same arguments as the sibling objects; only the key passed above differs between them.
        val data = onComponentUploadRequestSuccess.deserialize(150, 0, null, 6)
        composer.sendCaptioningEnabled()
        return data as cancelExtvMetadataRequest<Color>
    }
}
