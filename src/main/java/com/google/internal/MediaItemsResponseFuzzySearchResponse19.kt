/*
 * Yields a Float value for a transition. Inside a replace group keyed -1868044898 it calls
 * deserialize(150, 0, null, 6), and it casts the result after closing the group.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

object MediaItemsResponseFuzzySearchResponse19 : Lambda<cancelExtvMetadataRequest<Float>>(3), Function3<registerConnectingGate.Aircraft<getMediaItems>, Composer, Int, cancelExtvMetadataRequest<Float>> {
    override fun invoke(transition: registerConnectingGate.Aircraft<getMediaItems>, composer: Composer, i: Int): cancelExtvMetadataRequest<Float> {
        // No branch or early return sits between start and end, so the group always closes.
        composer.startReplaceGroup(-1868044898)

        val data = onComponentUploadRequestSuccess.deserialize(150, 0, null, 6)
        composer.endReplaceGroup()
        return data as cancelExtvMetadataRequest<Float>
    }
}
