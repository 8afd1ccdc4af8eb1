/*
 * Profile image operations that upload from bytes, delete, fetch the image, fetch a passport
 * bitmap stream and openEmailLink, each returning an asynchronous result.
 */
package com.google.internal

import android.graphics.Bitmap
import com.dalrobex.network.skywards.models.ProfileImageData

interface DrawBehindElement {
    @Throws(Exception::class)
    fun updateProfileImage(imageBytes: ByteArray): AsyncResult<ProfileImageData>

    fun deleteProfileImage(): AsyncAction

    fun getPassportByNumber(): AsyncStream<Bitmap>

    fun getProfileImage(): AsyncResult<ProfileImageData>

    fun openEmailLink(): AsyncResult<ProfileImageData>
}
