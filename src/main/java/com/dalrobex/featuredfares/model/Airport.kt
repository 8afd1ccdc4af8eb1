/*
 * Holds an airport's name, code, city and country for passing between screens as a Parcelable or
 * through kotlinx serialization.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcelable

import com.dalrobex.userinterface.compose.models.Analytics

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Analytics defaults to null, so both constructor calls and decoded input may leave it out.
 */
@Parcelize
@Serializable
data class Airport(
    val name: String,
    val code: String,
    val city: String,
    val country: String,
    val analytics: Analytics?=null
) : Parcelable
