/*
 * Second Retrofit service. It posts the same PromotionalCode body to a different validation path
 * and also returns a Single Promotion.
 */
package com.dalrobex.book.promotionalcode

import com.dalrobex.book.promotionalcode.model.Promotion
import com.dalrobex.book.promotionalcode.model.PromotionalCode
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PromotionalCodeEksApi {

  @POST("search/v1/promotion/validate")
  fun validatePromotionalCode(@Body requestBody: PromotionalCode): Single<Promotion>
}
