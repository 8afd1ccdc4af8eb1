package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared instance of each composable lambda, so each is built once per process and
 * reused instead of being allocated on every composition.
 */
object `ComposableSingletons$FlightInfoComponentKt` {
    /**
     * Unlike the other four, this lambda takes a String before the composer and change flags.
     */
    @JvmField
    var lambda_1: Function3<String, Composer, Int, Unit> = composableLambdaInstance(239266293, false, `ComposableSingletons$FlightInfoComponentKt$1`) as Function3<String, Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(407967547, false, `ComposableSingletons$FlightInfoComponentKt$2`) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(188652287, false, `ComposableSingletons$FlightInfoComponentKt$3`) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1543433878, false, `ComposableSingletons$FlightInfoComponentKt$4`) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(123394898, false, `ComposableSingletons$FlightInfoComponentKt$5`) as Function2<Composer, Int, Unit>
    /**
     * Returns the field itself, so any reassignment of lambda_1 is what every later caller gets.
     */
    fun `getLambda_1$userinterface_productionRelease`(): Function3<String, Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }

    fun `getLambda_3$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_3
    }

    fun `getLambda_4$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_4
    }

    fun `getLambda_5$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_5
    }
}
