/*
 * A no-argument provider that returns GetBatchedMediaMetadataListRequest when
 * Looper.getMainLooper() is non-null and SeatBookmarkV1 otherwise. It checks again on every call.
 */
package com.google.internal

import android.os.Looper
import kotlin.jvm.internal.Lambda

internal object MediaMetadataListBatchManager2 : Lambda<RecommendationBaseRequest>(0), Function0<RecommendationBaseRequest> {
    public override fun invoke(): RecommendationBaseRequest {
        return if (Looper.getMainLooper() != null) {
            GetBatchedMediaMetadataListRequest as RecommendationBaseRequest
        } else {
            SeatBookmarkV1 as RecommendationBaseRequest
        }
    }
}
