/*
 * Exception that carries server errors, required extra inputs and an offer id, any of which may be
 * null.
 */
package com.dalrobex.book.promotionalcode

import com.dalrobex.book.promotionalcode.model.Error
import com.dalrobex.book.promotionalcode.model.Input

internal class PromotionalCodeError(
    val errors: List<Error>?,
    val inputsRequired: List<Input>?,
    val offerId: String?): Exception()
