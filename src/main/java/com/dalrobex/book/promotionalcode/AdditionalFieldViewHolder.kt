/*
 * Keeps one InputTextWithError in step with an AdditionalField. bind copies the field's text,
 * hint, error and input type into the widget, and a text watcher sends edits back through the
 * validator. The watcher reads the current field from the widget's tag, so edits are reported only
 * while that tag holds a PromotionalCodeFragment.Tag.
 */
package com.dalrobex.book.promotionalcode

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.dalrobex.book.promotionalcode.model.InputType
import com.dalrobex.userinterface.widget.InputTextWithError

internal class AdditionalFieldViewHolder(
    val inputTextWithError: InputTextWithError,
    private val inputValidator: AdditionalFieldAdapter.InputValidator
) {

  init {
    (inputTextWithError.inputField as TextView).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // A missing tag, or a tag of another type, gives null, and the edit is then dropped.
        val additionalField = (inputTextWithError.tag as? PromotionalCodeFragment.Tag)?.item
        s?.let {
          val additionalFieldNewInput = s.toString()
          additionalField?.run {
            // Only real changes are reported. If the field already holds "ABC" and the widget text
            // is "ABC", nothing is sent.
            if (!inputText.equals(additionalFieldNewInput, ignoreCase = false))
              inputValidator.additionalFieldProvided(copy(inputText = additionalFieldNewInput))
          }
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
  }

  fun bind(additionalFieldItem: AdditionalField) {
    inputTextWithError.apply {
      setInputText(additionalFieldItem.inputText)
      hinText = additionalFieldItem.hint
      topHint.text = additionalFieldItem.hint
      errorText = additionalFieldItem.error

      // Any input type other than PASSWORD uses the normal input style.
      if (additionalFieldItem.inputType == InputType.PASSWORD) {
        setPasswordType()
      } else {
        normalType()
      }
    }
  }
}
