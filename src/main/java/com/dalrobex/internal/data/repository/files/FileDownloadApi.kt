/*
 * Declares a Retrofit GET whose full target URL is given per call and returns the raw response
 * body as a Single.
 */
package com.dalrobex.internal.data.repository.files

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadApi {

    @GET
    fun download(@Url downloadUri: String): Single<ResponseBody>
}
