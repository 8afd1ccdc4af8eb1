/*
 * Caches two composable lambdas that show FlightMetaInfoComponents with fixed sample data.
 * lambda_1 builds a FlightMetaInfoComponentsModel and renders it, and lambda_2 puts lambda_1
 * inside a Material Surface. Data and control flow from lambda_2 to Surface to lambda_1 to Render.
 * Each body first runs the composer's skip check.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.Behaviour
import unnamed.Cta
import unnamed.FlightMetaInfoComponentsModel

/**
 * Both fields are mutable and exposed to Java as plain fields. lambda_2 reads lambda_1 through the
 * getter only when it runs, so the order in which the two fields are initialized does not matter.
 */
object `ComposableSingletons$FlightMetaInfoComponentsKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1605425134, false, `ComposableSingletons$FlightMetaInfoComponentsKt$1`) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-833236778, false, `ComposableSingletons$FlightMetaInfoComponentsKt$2`) as Function2<Composer, Int, Unit>
    fun `getLambda_1$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }
}

internal object `ComposableSingletons$FlightMetaInfoComponentsKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val behaviour = Behaviour(Cta(""))
            // The content list comes from a call that receives this composer, so it runs inside
            // the current composition. A new model is built each time this body is not skipped.
            val model = FlightMetaInfoComponentsModel(null, getFlightMetaInfoComponentContentList(composer, 0), behaviour)
            FlightMetaInfoComponents(model).Render(composer, 8)
        }
    }
}

internal object `ComposableSingletons$FlightMetaInfoComponentsKt$2` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Surface(content = `ComposableSingletons$FlightMetaInfoComponentsKt`.`getLambda_1$userinterface_productionRelease`())
        }
    }
}
