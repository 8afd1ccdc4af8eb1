/*
 * Renders HeaderComponent with a fixed sample model, unless the composer allows skipping. The
 * model lists "Top text", a spacer of height 20 and "Bottom text". The second argument is null and
 * the behaviour holds a Cta built from an empty string.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composer
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import kotlin.collections.listOf
import unnamed.Behaviour
import unnamed.Cta
import unnamed.HeaderComponentsModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

internal object `ComposableSingletons$HeaderComponentKt$2` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new model is created each time this body runs instead of being skipped. Both texts
            // share one wrap style key.
            val headerComponentModel = HeaderComponentsModel(listOf<SearchResultBaseComponentModel>(TextComponentModel(TextComponentContent("Top text"), style = Style("text.width.wrap")), SpacerComponentModel(SpacerComponentContent(height = 20)), TextComponentModel(TextComponentContent("Bottom text"), style = Style("text.width.wrap"))), null, Behaviour(Cta("")))
            // The empty callback leaves header interactions in this sample without effect.
            HeaderComponent(headerComponentModel, { }).Render(composer, 8)
        }
    }

}
