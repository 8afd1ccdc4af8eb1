/*
 * Supplies two Compose previews that build behaviour trees by hand and render fare-option UI
 * inside EmiratesTheme. Each tree wraps a Cta in a Behaviour, with the Cta type string taken from
 * BehaviorType. Container Ctas hold lists of child Behaviours, and text Ctas hold a
 * SharedHeaderComponentContentModel with a label and a colour string. Header trees pass through
 * toFareOptionsHeader before rendering, and every callback is an empty lambda, so taps in a
 * preview do nothing.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.models.BehaviorType
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import unnamed.Behaviour
import unnamed.Cta

@Preview(showBackground = true, showSystemUi = true)
@Composable
@IgnoreScreenshotTest("Render problem")
fun PreviewFareOptionsComponent() {
    EmiratesTheme {
        // The header tree is one Container Cta whose list holds a single TextComponent Cta.
        // toFareOptionsHeader below turns it into the header model, using FareOptionType.Basic and
        // false.
        val headerModel = Behaviour(
            Cta(
                BehaviorType.Container.value, listOf(
                    Behaviour(
                        Cta(
                            BehaviorType.TextComponent.value,
                            SharedHeaderComponentContentModel("Row 1", textColorCode.toHexString())
                        )
                    )
                )
            )
        )
        val header = toFareOptionsHeader(headerModel, FareOptionType.Basic, false)

        val item1 = Behaviour(
            Cta(
                BehaviorType.Container.value, listOf(
                    Behaviour(
                        Cta(
                            BehaviorType.TextComponent.value,
                            SharedHeaderComponentContentModel("Item 1", "#FFFFFF")
                        )
                    )
                )
            )
        )
        val item2 = Behaviour(
            Cta(
                BehaviorType.Container.value, listOf(
                    Behaviour(
                        Cta(
                            BehaviorType.TextComponent.value,
                            SharedHeaderComponentContentModel("Item 2", "#FFFFFF")
                        )
                    )
                )
            )
        )
        // Both item trees sit in one outer Container, so each text Cta is nested two containers
        // deep.
        val items = Behaviour(Cta(BehaviorType.Container.value, listOf(item1, item2)))
        // The id is empty, and the footnote is a container with an empty child list whose type
        // comes from a plain string rather than from BehaviorType.
        val fareOptionsComponentModel = FareOptionsComponentModel(
            id = "",
            header = header,
            items = items,
            footnote = Behaviour(Cta("Container", listOf()))
        )

        FareOptionsComponent(fareOptionsComponentModel = fareOptionsComponentModel, action = { })
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun PreviewFareOptionsHeaderComponent() {
    EmiratesTheme {
        val content = SharedHeaderComponentContentModel("Basic", "#000000")
        val textCta = Cta(BehaviorType.TextComponent.value, content)
        val behaviours = Behaviour(Cta(BehaviorType.Container.value, listOf(Behaviour(textCta))))
        val fareOptionsHeaderComponentModel = toFareOptionsHeader(behaviours, FareOptionType.Basic, false)
        // Builds the header component class directly and calls Render on it here; the second
        // constructor argument is the onClick handler, which is a no-op.
        val fareOptionsHeaderComponent = FareOptionsHeaderComponent(
            fareOptionsHeaderComponentModel = fareOptionsHeaderComponentModel, {}
        )
        fareOptionsHeaderComponent.Render()
    }
}
