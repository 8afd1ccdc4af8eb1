/*
 * Loads, uploads and clears the profile image through Rx types. uploadImage is declared to throw
 * before it returns its Single, and getProfileImageAsBitmap may complete empty.
 */
package com.dalrobex.base.repository

import android.graphics.Bitmap
import com.dalrobex.network.skywards.models.ProfileImageData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IProfileImageRepository {
    fun getProfileImage(): Single<ProfileImageData>
    fun getProfileImageFromNetwork(): Single<ProfileImageData>
    @Throws(Exception::class)
    fun uploadImage(data: ByteArray): Single<ProfileImageData>
    fun clear(): Completable
    fun getProfileImageAsBitmap(): Maybe<Bitmap>
}
