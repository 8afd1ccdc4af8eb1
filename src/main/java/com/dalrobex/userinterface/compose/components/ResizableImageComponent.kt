/*
 * Shows an image loaded asynchronously by Coil from the model's URL, sized to the model's aspect
 * ratio, and passes the model's behaviour to onClick when tapped.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil.compose.rememberAsyncImagePainter

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

import unnamed.Behaviour
import unnamed.ResizableImageComponentModel

class ResizableImageComponent(private val resizableImageComponentModel: ResizableImageComponentModel, private val onClick: (Behaviour) -> Unit) : UIComponent {
    @Composable
    override fun Render() {
        val imageUrl = resizableImageComponentModel.content.imageUrl
        // The painter is remembered across recompositions, keyed by the URL.
        val painter = rememberAsyncImagePainter(imageUrl)
        // Compose's aspectRatio requires a positive ratio, so a zero or negative model value
        // throws here.
        Image(
            painter = painter ,
            contentDescription = imageUrl,
            modifier = Modifier
                .then(DTFunctionNameModifier("Render"))
                .aspectRatio(resizableImageComponentModel.content.aspectRatio)
                .clickable(enabled = resizableImageComponentModel.behaviour != null) {
                    // The force unwrap holds because clickable is enabled only when behaviour is
                    // non-null.
                    onClick(resizableImageComponentModel.behaviour!!)
                }
        )
    }
}
