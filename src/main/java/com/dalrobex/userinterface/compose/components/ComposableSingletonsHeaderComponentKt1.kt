/*
 * Draws the default back-arrow icon, tinted red and passed through the mirror modifier, unless the
 * composer can skip it. It is labelled "Back" as its content description and tagged "Back" so UI
 * tests can find it by test tag.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.red

internal object `ComposableSingletons$HeaderComponentKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Default.ArrowBack, "Back", Modifier.testTag("Back").mirror(), red)
        }
    }

}
