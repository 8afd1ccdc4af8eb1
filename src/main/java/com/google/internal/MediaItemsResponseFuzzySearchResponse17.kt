package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

object MediaItemsResponseFuzzySearchResponse17 :
    Lambda<cancelExtvMetadataRequest<Color>>(3),
    Function3<registerConnectingGate.Aircraft<getMediaItems>, Composer, Int, cancelExtvMetadataRequest<Color>> {
    override fun invoke(
        transition: registerConnectingGate.Aircraft<getMediaItems>,
        composer: Composer,
        i: Int,
    ): cancelExtvMetadataRequest<Color> {
        // Key passed before building the value; endReplaceGroup below must follow on every
        // path to keep the pair balanced.
        composer.startReplaceGroup(1528582156)

        // Arguments match the sibling objects; the result is cast unchecked to the declared return
        // type.
        val value = onComponentUploadRequestSuccess.deserialize(150, 0, null, 6)
        composer.endReplaceGroup()
        return value as cancelExtvMetadataRequest<Color>
    }
}
