/*
 * Declares how a Recycler is built for a profile, and how that profile is refreshed, bound or
 * attached.
 */
package com.google.internal

import android.app.Application

interface RecyclerBuilder {
    fun buildRecycler(
        context: Application, limit: Int, profileId: String,
        variableName: RecyclerConfig
    ): Recycler

    /**
     * Reports its outcome through the callback rather than a return value.
     */
    fun refresh(profileId: String, callback: RefreshCallback)
    fun bind(profileId: String)
    fun attach(profileId: String, combinedEntity: CombinedEntity)
}
