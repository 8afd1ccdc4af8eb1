/*
 * Holds optional screen, event and influencing-event analytics data, passable through Android
 * Parcelable and kotlinx serialization.
 */
package com.dalrobex.userinterface.compose.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Analytics(
    val screen: Screen? = null,
    val event: Event? = null,
    val influencedByEvent: Event? = null
) : Parcelable
