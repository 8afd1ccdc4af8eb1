/*
 * Bundles the two promotional-code API clients and the configurations repository into one injected
 * singleton, exposing them as plain Java fields with no behaviour of its own.
 */
package com.google.internal

import com.dalrobex.book.promotionalcode.PromotionalCodeApi
import com.dalrobex.book.promotionalcode.PromotionalCodeEksApi
import javax.inject.Inject
import javax.inject.Singleton
import com.dalrobex.base.configurations.repository.ConfigurationsRepository

@Singleton
class PromotionalCodeRepository @Inject constructor(
        @JvmField val promotionalCodeApi: PromotionalCodeApi,
        @JvmField val promotionalCodeEksApi: PromotionalCodeEksApi,
        @JvmField val configurationsRepository: ConfigurationsRepository
)
