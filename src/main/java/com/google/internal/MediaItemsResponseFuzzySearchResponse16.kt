/*
 * Yields a Float value for a transition. invoke opens a replace group keyed 1276209157, builds the
 * value with deserialize(150, 0, null, 6), closes the group and casts the result.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

object MediaItemsResponseFuzzySearchResponse16 : Lambda<cancelExtvMetadataRequest<Float>>(3), Function3<registerConnectingGate.Aircraft<getMediaItems>, Composer, Int, cancelExtvMetadataRequest<Float>> {
    override fun invoke(transition: registerConnectingGate.Aircraft<getMediaItems>, composer: Composer, i: Int): cancelExtvMetadataRequest<Float> {
        // This key belongs to this call site alone; other callers with the same deserialize
        // arguments use their own keys.
        composer.startReplaceGroup(1276209157)

        val data = onComponentUploadRequestSuccess.deserialize(150, 0, null, 6)
        composer.endReplaceGroup()
        return data as cancelExtvMetadataRequest<Float>
    }
}
