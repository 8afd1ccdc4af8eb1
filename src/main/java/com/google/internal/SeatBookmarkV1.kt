package com.google.internal

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private object SeatBookmarkV1 : MonotonicFrameClock {

    // Waits a fixed 16 ms per frame, then reports the current time as the frame time.
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // onFrame always runs on the main thread.
        return withContext(Dispatchers.Main) {
            // 16 ms is about one frame at 60 Hz.
            delay(16)
            onFrame(System.nanoTime())
        }
    }
}
