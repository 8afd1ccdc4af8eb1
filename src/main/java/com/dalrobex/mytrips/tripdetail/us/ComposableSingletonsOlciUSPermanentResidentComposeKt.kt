/*
 * Holds one static composable lambda that draws the preset permanent resident radio group.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.Composable

object ComposableSingletonsOlciUSPermanentResidentComposeKt {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsOlciUSPermanentResidentComposeKt1()
    }
}
