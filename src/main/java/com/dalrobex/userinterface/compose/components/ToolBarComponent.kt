/*
 * Shows a top bar whose title is the model's content title in the app font. Taps are passed on to
 * the caller's onClick, with the model's analytics attached to the behaviour that the shared
 * Toolbar reports.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.dalrobex.userinterface.compose.theme.emiratesFontFamily

import unnamed.Behaviour
import unnamed.ToolbarComponentModel

class ToolBarComponent(
    private val toolbarComponentModel: ToolbarComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {
    @Composable
    override fun Render() {
        // Toolbar reports a Behaviour that carries only a cta action. The copy keeps that action
        // and sets analytics from the model, which becomes null when the model has no behaviour or
        // cta.
        Toolbar(
            title = {
                Text(text = toolbarComponentModel.content.title,
                    modifier = Modifier.semantics {
                        // This constant label replaces whatever the title says, so the title can
                        // always be found by the same description.
                        contentDescription = "toolbarTitle"
                    },
                    fontFamily = emiratesFontFamily)
            },
            onClick = {
                this@ToolBarComponent.onClick(
                    it.copy(
                        cta = it.cta.copy(
                            analytics = toolbarComponentModel.behaviour?.cta?.analytics
                        )
                    )
                )
            }
        )
    }
}
