/*
 * Models one fare condition as a title and body text with optional analytics, serializable through
 * kotlinx and parcelable on Android.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcelable
import com.dalrobex.userinterface.compose.models.Analytics
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Because analytics defaults to null, decoded input may leave it out.
 */
@Serializable
@Parcelize
data class FareCondition(
    val title: String,
    val text: String,
    val analytics: Analytics? = null
) : Parcelable
