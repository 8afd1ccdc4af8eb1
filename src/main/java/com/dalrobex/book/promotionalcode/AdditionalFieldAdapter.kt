/*
 * Builds and binds view holders for additional fields. onCreateViewHolder wraps a new
 * InputTextWithError in a holder that shares this adapter's validator, and onBindViewHolder passes
 * a field's data into that holder.
 */
package com.dalrobex.book.promotionalcode

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.widget.InputTextWithError

internal class AdditionalFieldAdapter(private val inputValidator: InputValidator){

  fun onCreateViewHolder(parent: ViewGroup): AdditionalFieldViewHolder {
    val inputTextWithError = InputTextWithError(parent.context).apply {
      layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
        // The top margin spaces each new field away from the view above it.
        topMargin = parent.context.resources.getDimensionPixelSize(R.dimen.item_spacing)
      }
    }
    return AdditionalFieldViewHolder(inputTextWithError, inputValidator)
  }

  fun onBindViewHolder(holder: AdditionalFieldViewHolder, additionalField: AdditionalField) {
    holder.bind(additionalField)
  }

  /**
   * Receives a copy of a field that carries the newly typed text.
   */
  interface InputValidator {
    fun additionalFieldProvided(additionalField: AdditionalField)
  }
}
