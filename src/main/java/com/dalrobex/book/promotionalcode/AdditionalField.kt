/*
 * Serializable value for one extra form input: its id, hint, input type, current text, error
 * message and optional validation rules.
 */
package com.dalrobex.book.promotionalcode

import com.dalrobex.book.promotionalcode.model.InputType
import com.dalrobex.book.promotionalcode.model.Validations
import java.io.Serializable

data class AdditionalField(
    val id: Int,
    val hint: String,
    val inputType: InputType,
    val inputText: String? = null,
    val error: String? = null,
    val validations: Validations? = null
): Serializable
