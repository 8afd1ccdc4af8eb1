/*
 * Declares a contract that turns a label string into optional styled text.
 */
package com.google.internal

import android.text.SpannableString

interface OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener {
 fun formatLabel(label: String): SpannableString?
}
