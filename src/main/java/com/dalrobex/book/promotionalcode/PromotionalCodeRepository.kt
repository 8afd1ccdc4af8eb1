/*
 * Single injected entry point for validating promotional codes. validatePromotionalCode uses a
 * configuration flag to choose one of two Retrofit services and returns that service's Single
 * unchanged, so callers subscribe and handle errors themselves.
 */
package com.dalrobex.book.promotionalcode

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.book.promotionalcode.model.Promotion
import com.dalrobex.book.promotionalcode.model.PromotionalCode
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromotionalCodeRepository @Inject constructor(
    private val promotionalCodeApi: PromotionalCodeApi,
    private val promotionalCodeEksApi: PromotionalCodeEksApi,
    private val configurationsRepository: ConfigurationsRepository
) {

  fun validatePromotionalCode(promotionalCode: PromotionalCode): Single<Promotion> {
    // The flag is read on every call, so a change applies from the next validation onward.
    return if (configurationsRepository.isNewPromoCodeAndStationsServiceEnabled) {
      promotionalCodeEksApi.validatePromotionalCode(promotionalCode)
    } else {
      promotionalCodeApi.validatePromotionalCode(promotionalCode)
    }
  }
}
