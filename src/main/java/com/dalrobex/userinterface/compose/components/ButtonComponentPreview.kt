package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import unnamed.Behaviour
import unnamed.ButtonComponentContent
import unnamed.ButtonComponentModel
import unnamed.Cta

@Preview(showBackground = true, backgroundColor = 0xFFDDDDDD)
@Composable
fun ButtonComponentPreview() {
    Surface {
        // The empty trailing lambda makes taps do nothing in the preview. As in the other
        // previews, a Render() call follows this one.
        ButtonComponent(
            ButtonComponentModel(
                content = ButtonComponentContent(
                    title = "Apply"
                ),
                behaviour = Behaviour(
                    cta = Cta("")
                )
            )
        ) {}.Render()
    }
}
