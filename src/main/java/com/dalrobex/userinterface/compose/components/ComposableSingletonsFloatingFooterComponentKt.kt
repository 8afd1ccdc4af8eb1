/*
 * Provides two reusable composable lambdas that display FloatingFooterComponent with a fixed
 * three-item sample. lambda_1 builds the footer model and renders it, and lambda_2 places lambda_1
 * inside a Material Surface. Both bodies start with the composer's skip check and otherwise
 * rebuild their output from scratch.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlin.collections.listOf
import unnamed.Behaviour
import unnamed.Cta
import unnamed.FloatingFooterComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

object `ComposableSingletons$FloatingFooterComponentKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1704866046, false, `ComposableSingletons$FloatingFooterComponentKt$1`) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(284827066, false, `ComposableSingletons$FloatingFooterComponentKt$2`) as Function2<Composer, Int, Unit>
    fun `getLambda_1$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$userinterface_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }
}

internal object `ComposableSingletons$FloatingFooterComponentKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list holds top text, then a spacer of height 20, then bottom text. Both texts
            // share the same wrap style key. The second model argument is null, and the behaviour
            // carries a Cta built from an empty string.
            val model = FloatingFooterComponentModel(listOf<SearchResultBaseComponentModel>(TextComponentModel(TextComponentContent("Top text"), style = Style("text.width.wrap")), SpacerComponentModel(SpacerComponentContent(height = 20)), TextComponentModel(TextComponentContent("Bottom text"), style = Style("text.width.wrap"))), null, Behaviour(Cta("")))
            // The callback passed with the model is an empty lambda, so this sample reacts to
            // nothing.
            FloatingFooterComponent(model, { }).Render(composer, 8)
        }
    }
}

internal object `ComposableSingletons$FloatingFooterComponentKt$2` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Surface fetches lambda_1 through its getter each time this body runs. A value
            // assigned to the mutable field later is therefore picked up here.
            Surface(content = `ComposableSingletons$FloatingFooterComponentKt`.`getLambda_1$userinterface_productionRelease`())
        }
    }
}
