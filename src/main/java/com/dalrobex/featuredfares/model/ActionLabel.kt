/*
 * Holds a label's text with its Cta, for passing between screens as a Parcelable or through
 * kotlinx serialization.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ActionLabel(
    val text: String,
    val cta: Cta
): Parcelable
