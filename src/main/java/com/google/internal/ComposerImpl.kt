/*
 * Injected holder that exposes its constructor argument and a fixed string.
 */
package com.google.internal

import javax.inject.Inject

class ComposerImpl @Inject constructor(
    registerRepository: toInt,
) {
    val loadSampleFormat: toInt = registerRepository
    val DefaultDashChunkSource = "EK_APP"
}
