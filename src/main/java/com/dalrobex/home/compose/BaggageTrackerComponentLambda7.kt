/*
 * Puts the lambda6 member of ComposableSingletonsBaggageTrackerComponent inside a Material
 * Surface, which provides the background and content colour for it.
 */
package com.dalrobex.home.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object BaggageTrackerComponentLambda7 : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        Surface(content = ComposableSingletonsBaggageTrackerComponent.lambda6)
    }
}
