package com.dalrobex.userinterface.compose.components

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.ResourceDrawable

import java.util.regex.Pattern

import unnamed.Behaviour
import unnamed.ImageCaptionComponentModel

private const val SIZE_ORIGINAL = "size.original"
private const val URL_SCHEME_REGEX = "^(http(s)?):\\/\\/"

@SuppressLint("DiscouragedApi")
class ImageComponent(
    private val imageCaptionComponentModel: ImageCaptionComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {
    @Composable
    override fun Render() {
        val density = LocalDensity.current

        // A 16 dp square converted to pixels: at density 2.0 this gives 32 px, used for both width
        // and height.
        val size = with(density) { 16.dp.roundToPx() }

        val painter: Painter
        val icon = imageCaptionComponentModel.content.icon
        // Icons starting with an http(s) scheme are loaded remotely; anything else is a drawable name
        if (Pattern.compile(URL_SCHEME_REGEX).matcher(icon).find()) {
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(icon)
                    .size(
                        imageCaptionComponentModel.style?.id?.let { styleId ->
                            if (styleId.equals(SIZE_ORIGINAL, true)) {
                                // A style id equal to size.original, ignoring case, requests the
                                // image at its own size instead of the 16 dp square.
                                Size.ORIGINAL
                            } else {
                                Size(size, size)
                            }
                        } ?: run {
                            // A missing style or style id gets the same 16 dp square as any other
                            // id.
                            Size(size, size)
                        }
                    )
                    .build()
            )
        } else {
            painter = painterResource(id = ResourceDrawable.getId(icon))
        }
        Image(
            painter = painter,
            contentDescription = imageCaptionComponentModel.content.icon,
            modifier = Modifier.then(DTFunctionNameModifier("Render"))
                .clickable(enabled = imageCaptionComponentModel.behaviour != null) {
                    // Clicks are enabled only while behaviour is non-null, which the !! relies on.
                    onClick.invoke(imageCaptionComponentModel.behaviour!!)
                }
        )
    }

}
