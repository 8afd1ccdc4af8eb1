/*
 * Keeps three composable lambdas in static fields: a close icon, a search icon, and a
 * confirm-address label drawn inside a row.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsOlciUSInfoMapActivityKt {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsOlciUSInfoMapActivityKt1()
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        ComposableSingletonsOlciUSInfoMapActivityKt2()
    }

    @JvmField
    val lambda_3: @Composable RowScope.() -> Unit = {
        ComposableSingletonsOlciUSInfoMapActivityKt3(this)
    }
}
