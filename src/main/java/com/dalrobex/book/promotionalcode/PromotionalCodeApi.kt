/*
 * Retrofit service that POSTs a PromotionalCode body to v1/promotions and emits the resulting
 * Promotion once through an RxJava Single.
 */
package com.dalrobex.book.promotionalcode

import com.dalrobex.book.promotionalcode.model.Promotion
import com.dalrobex.book.promotionalcode.model.PromotionalCode
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PromotionalCodeApi {
  @POST("v1/promotions")
  fun validatePromotionalCode(@Body requestBody: PromotionalCode): Single<Promotion>
}
