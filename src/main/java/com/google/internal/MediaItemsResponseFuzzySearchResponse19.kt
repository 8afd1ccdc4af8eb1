package com.google.internal

import kotlin.jvm.internal.Lambda

object MediaItemsResponseFuzzySearchResponse19 : Lambda<cancelExtvMetadataRequest<Float>>(3), Function3<registerConnectingGate.Aircraft<getMediaItems>, remove, Int, cancelExtvMetadataRequest<Float>> {
    override fun invoke(transition: registerConnectingGate.Aircraft<getMediaItems>, composer: remove, i: Int): cancelExtvMetadataRequest<Float> {
        // Key differs from the sibling objects; the opening and closing calls must stay paired.
        composer.SortSelectorComponentContent(-1868044898)

        // Arguments match the sibling objects, so only the key above distinguishes this one.
        val data = onComponentUploadRequestSuccess.deserialize(150, 0, null, 6)
        composer.sendCaptioningEnabled()
        return data as cancelExtvMetadataRequest<Float>
    }
}
