/*
 * Caches two composable lambdas that show GridComponent filled with four sample hyperlink items.
 * lambda_1 builds the GridComponentModel and renders it with an empty callback, and lambda_2 hosts
 * lambda_1 inside a Material Surface. Control flows from lambda_2 to Surface to lambda_1 to
 * Render. Each body is skipped when the composer allows.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.collections.listOf
import unnamed.Behaviour
import unnamed.Cta
import unnamed.GridComponentModel
import unnamed.HyperlinkTextComponentModel
import unnamed.TextComponentContent

object `ComposableSingletons$GridComponentKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1642181913, false, `ComposableSingletons$GridComponentKt$1`) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1095476053, false, `ComposableSingletons$GridComponentKt$2`) as Function2<Composer, Int, Unit>
    fun `getLambda_1$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }
}

internal object `ComposableSingletons$GridComponentKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Three items share the label "Fare breakdown" and one has a much longer label, so the
            // grid shows duplicate entries and uneven text widths. Every item's behaviour holds a
            // Cta built from an empty string.
            GridComponent(GridComponentModel(listOf(HyperlinkTextComponentModel(TextComponentContent("Fare breakdown"), Behaviour(Cta(""))),
                    HyperlinkTextComponentModel(TextComponentContent("This is a very very long text"), Behaviour(Cta(""))),
                    HyperlinkTextComponentModel(TextComponentContent("Fare breakdown"), Behaviour(Cta(""))),
                    HyperlinkTextComponentModel(TextComponentContent("Fare breakdown"), Behaviour(Cta(""))))),
                    { }).Render(composer, 8)
        }
    }
}

internal object `ComposableSingletons$GridComponentKt$2` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Surface receives lambda_1 through its getter, so lambda_1 only needs a value by the
            // time this body runs.
            Surface(content = `ComposableSingletons$GridComponentKt`.`getLambda_1$userinterface_productionRelease`())
        }
    }
}
