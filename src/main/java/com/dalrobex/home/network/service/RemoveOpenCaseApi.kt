/*
 * Retrofit endpoint that deletes one open baggage case by id and completes without a body.
 */
package com.dalrobex.home.network.service

import io.reactivex.Completable
import retrofit2.http.DELETE
import retrofit2.http.Path

interface RemoveOpenCaseApi {
    @DELETE("v1/baggage/opencases/{caseId}")
    fun deleteOpenCase(@Path("caseId") caseId: String): Completable
}
