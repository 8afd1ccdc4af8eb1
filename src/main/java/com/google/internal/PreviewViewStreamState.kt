/*
 * Wraps a nullable drawable, an image request and a throwable in an immutable value, serving the
 * first two through overridden base accessors and comparing all three.
 */
package com.google.internal

import coil.request.ImageRequest

import android.graphics.drawable.Drawable

class PreviewViewStreamState(
    private val isFullyBuffered: Drawable?,
    val getTrackGroups: ImageRequest,
    val throwable: Throwable
) : CardView() {
    override fun getRequest(): ImageRequest {
        return getTrackGroups
    }

    override fun getDrawable(): Drawable? {
        return isFullyBuffered
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewViewStreamState) return false
        return getDrawable() == other.getDrawable() &&
                getTrackGroups == other.getTrackGroups &&
                throwable == other.throwable
    }

    override fun hashCode(): Int {
        // A null drawable hashes to 0, so two states with null drawables and equal other fields
        // still hash alike.
        var result = getDrawable()?.hashCode() ?: 0
        result = 31 * result + getTrackGroups.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
