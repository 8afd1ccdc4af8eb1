/*
 * Holds two cached composable lambdas that render FooterComponent with a fixed sample model.
 * lambda_1 builds a FooterComponentModel of two text items separated by a spacer and renders it
 * with a no-op callback. lambda_2 hosts lambda_1 inside a Material Surface. Each body skips its
 * work when the composer reports nothing changed.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlin.collections.listOf
import unnamed.Behaviour
import unnamed.Cta
import unnamed.FooterComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

object `ComposableSingletons$FooterComponentKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1178667688, false, `ComposableSingletons$FooterComponentKt$1`) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-675193324, false, `ComposableSingletons$FooterComponentKt$2`) as Function2<Composer, Int, Unit>
    fun `getLambda_1$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }
}

internal object `ComposableSingletons$FooterComponentKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Items in order are "Top text", a spacer of height 20, and "Bottom text", each text
            // using the same wrap style key. The second argument is null, and the behaviour wraps
            // a Cta made from an empty string.
            val model = FooterComponentModel(listOf<SearchResultBaseComponentModel>(TextComponentModel(TextComponentContent("Top text"), style = Style("text.width.wrap")), SpacerComponentModel(SpacerComponentContent(height = 20)), TextComponentModel(TextComponentContent("Bottom text"), style = Style("text.width.wrap"))), null, Behaviour(Cta("")))
            // The empty callback means nothing happens on interaction in this sample.
            FooterComponent(model, { }).Render(composer, 8)
        }
    }
}

internal object `ComposableSingletons$FooterComponentKt$2` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // lambda_1 is read through its getter at run time rather than captured when this
            // object is created.
            Surface(content = `ComposableSingletons$FooterComponentKt`.`getLambda_1$userinterface_productionRelease`())
        }
    }
}
