/*
 * Declares Retrofit endpoints, returned as RxJava types, for a movie lookup by group and a
 * streamed profile image download; both paths are absolute.
 */
package com.dalrobex.network.skywards

import com.dalrobex.network.skywards.models.IceMovieUidResponse
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Streaming

interface EmiratesApi {

    companion object {
        /**
         * The leading slash makes Retrofit resolve this path against the host root, dropping any
         * path segment in the base URL.
         */
        private const val PROFILE_IMAGE_REQUEST = "/EmiratesAppProxy/restful/secure/mobile-apps-bff/v1/skywards/profile/images"
    }

    /**
     * iceType is fixed in the path and groupId is appended after it, so groupId "G1" gives
     * ...iceMovies?iceType=ICE&groupId=G1.
     */
    @GET("/apps/services/trips/v1/entertainment/iceMovies?iceType=ICE")
    fun getIceMovieUid(@Query("groupId") groupId: String): Single<IceMovieUidResponse>

    /**
     * Streams the raw profile image bytes.
     */
    @Headers("Accept: application/octet-stream")
    @Streaming
    @GET(PROFILE_IMAGE_REQUEST)
    fun getProfileImage() : Maybe<Response<ResponseBody>>
}
