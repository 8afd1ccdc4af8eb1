package com.google.internal

/**
 * All four styles default to null, so callers may pass any subset by name.
 */
data class ImageLoaderImageCache(
    val annotations: TextSpanStyle? = null,
    val serializer: TextSpanStyle? = null,
    val relationshipAnnotations: TextSpanStyle? = null,
    val relationship: TextSpanStyle? = null
)
