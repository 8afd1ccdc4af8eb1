/*
 * Groups four optional span styles, each null unless given, into one value object.
 */
package com.google.internal

import androidx.compose.ui.text.SpanStyle

data class ImageLoaderImageCache(
    val annotations: SpanStyle? = null,
    val serializer: SpanStyle? = null,
    val relationshipAnnotations: SpanStyle? = null,
    val relationship: SpanStyle? = null
)
