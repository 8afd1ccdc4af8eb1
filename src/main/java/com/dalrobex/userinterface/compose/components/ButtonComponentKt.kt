/*
 * Provides the filled and outlined Material button variants that the button component chooses
 * between. Both fill the width and show the content title as the label. Both also set that title
 * as the accessibility content description and tag their modifier with the function's own name for
 * the interaction sensor. On click, each forwards the model's behaviour to the caller.
 */
@file:JvmName("ButtonComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.gray600
import com.dalrobex.userinterface.compose.theme.text
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest

import unnamed.Behaviour
import unnamed.ButtonComponentContent
import unnamed.ButtonComponentModel

@Composable
fun DefaultButton(
    content: ButtonComponentContent,
    buttonComponentModel: ButtonComponentModel,
    onClick: (Behaviour) -> Unit,
) {
    // Comparing with true means a null or false isEnabled leaves the button disabled.
    val enabled = content.isEnabled == true

    // The filled variant pads 16dp above and below. The outlined variant pads only 8dp on top, so
    // filled buttons keep more space from their neighbours.
    Button(

        modifier = Modifier.then(DTFunctionNameModifier("DefaultButton")).fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp)
            .semantics { contentDescription = content.title },
        onClick = { onClick(buttonComponentModel.behaviour) },
        enabled = enabled,
    ) {
        // The label is the same title used for the content description, so screen readers announce
        // what is shown.
        Text(modifier = Modifier.padding(8.dp), text = content.title, style = MaterialTheme.typography.button)
    }
}

@Composable
fun OutlineButton(
    content: ButtonComponentContent,
    buttonComponentModel: ButtonComponentModel,
    onClick: (Behaviour) -> Unit,
) {
    val enabled = content.isEnabled == true

    // The transparent background and the theme text colour leave the 0.5dp gray600 border as the
    // only outline. Disabled colours still come from the ButtonDefaults defaults.
    OutlinedButton(

        modifier = Modifier.then(DTFunctionNameModifier("OutlineButton")).fillMaxWidth()
            .padding(top = 8.dp)
            .semantics { contentDescription = content.title },
        onClick = { onClick(buttonComponentModel.behaviour) },
        enabled = enabled,
        border = BorderStroke(0.5.dp, gray600),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.text,
        ),
    ) {
        // The 8dp padding around the label matches the filled variant, so both variants place
        // their label text the same way.
        Text(modifier = Modifier.padding(8.dp), text = content.title, style = MaterialTheme.typography.button)
    }
}

@IgnoreScreenshotTest(reason = "Render problem")
@Composable
fun PreviewButtonComponent() {
    EmiratesTheme {
    }
}
