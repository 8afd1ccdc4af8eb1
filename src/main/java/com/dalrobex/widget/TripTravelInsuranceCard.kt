/*
 * Renders one travel insurance row as a card in Jetpack Compose. The row holds a tinted icon that
 * Coil loads asynchronously and a bold title. Under the title it shows either a progress spinner
 * or the optional price and subtitle lines. The composable keeps no state of its own beyond the
 * remembered image painter, so the caller drives every change through the parameters. When
 * isLoading is true it takes precedence, and price and subtitle stay hidden even if they are set.
 * The private previews cover the loading, full and no-price cases in light and dark mode, each
 * wrapped in the app theme.
 */
package com.dalrobex.widget

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * Shared text constants; TRAVEL_INSURANCE also serves as the icon's content description below.
 */
const val PURCHASED_POLICY = "Purchased Policy: XXXXXXXX XXXXXXXX"
const val TRAVEL_INSURANCE = "Travel Insurance"
const val EXTEND_YOUR_COVERAGE = "Extend Your Coverage"


/**
 * The caller's modifier comes first in the Row chain, so any padding the caller adds sits outside
 * the shadow and background. subtitleColor uses Color.Unspecified to mean that the default
 * actionable colour should be used.
 */
@SuppressLint("UseKtx")
@Composable
fun TravelInsuranceItemCard(
    iconUrl: String,
    title: String,
    subtitle: String? = null,
    subtitleColor: Color = Color.Unspecified,
    price: String? = null,
    isLoading: Boolean = false,
    modifier: Modifier = Modifier
) {
    // ImageRequest.Builder needs a Context, which is read from the composition here.
    val context = LocalContext.current

    // Placeholder shown while the icon loads
    val placeholderImage = painterResource(R.drawable.app_assets_icons_image_placeholder_icon)


    // Size.ORIGINAL asks Coil to decode the image at full resolution rather than at the 44dp slot
    // size. The placeholder painter is drawn until loading finishes.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context).data(iconUrl).size(Size.ORIGINAL).build(),
        placeholder = placeholderImage,
        filterQuality = FilterQuality.High

    )
    // The shadow and the background share this shape, so the shadow outline matches the filled
    // area. The top corners are square and only the bottom corners are rounded, by 4dp.
    val shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 4.dp)

    // Every text line uses this Roboto family, which overrides the family from the theme
    // typography.
    val fontFamily = FontFamily(Font(com.dalrobex.userinterface.R.font.font_family_roboto))

    // clip = false keeps the content from being clipped to the shape. With an end padding of 0,
    // the text column can reach the card's right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 2.dp,
                shape = shape,
                clip = false
            )
            .background(
                color = colorResource(id = R.color.widgets_background),
                shape = shape
            )
            .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The 6dp padding inside the 44dp box leaves 32dp for drawing. The tint recolours whatever
        // the painter shows, including the placeholder, with text_color.
        Image(
            painter = painter,
            contentDescription = TRAVEL_INSURANCE,
            modifier = Modifier
                .size(44.dp)
                .padding(6.dp),
            colorFilter = ColorFilter.tint(colorResource(id = com.dalrobex.userinterface.R.color.text_color))
        )

        // The 16dp gap is mirrored by the 16dp start padding on the row.
        Spacer(modifier = Modifier.width(16.dp))

        // fillMaxWidth takes the width left after 16dp padding, the 44dp icon and the 16dp spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The colour is set through the copied style, whereas the lines below pass it as a
            // Text parameter. Both routes end up with the same text_color.
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(
                    color = colorResource(id = com.dalrobex.userinterface.R.color.text_color),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )
            )

            // This 6dp gap always follows the title, whether a spinner or text comes next.
            Spacer(modifier = Modifier.height(6.dp))

            // The spinner replaces both price and subtitle. At 40dp with 6dp padding, the ring is
            // 28dp across.
            if (isLoading) {
                CircularProgressIndicator(
                    color = colorResource(id = com.dalrobex.userinterface.R.color.progress_start_color),
                    strokeWidth = 3.dp,
                    trackColor = colorResource(id = com.dalrobex.userinterface.R.color.progress_end_color),
                    modifier = Modifier
                        .size(40.dp)
                        .padding(6.dp)
                )
            } else {
                // Only null hides the price. An empty string still emits the Text and its 4dp
                // spacer.
                if (price != null) {
                    Text(
                        text = price,
                        color = colorResource(id = com.dalrobex.userinterface.R.color.text_color),
                        style = MaterialTheme.typography.body2.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fontFamily
                        )
                    )
                    // The spacer belongs to the price, so a subtitle on its own follows straight
                    // after the 6dp gap.
                    Spacer(modifier = Modifier.height(4.dp))
                }
                if (subtitle != null) {
                    // If no colour is passed, the subtitle falls back to ActionableState. For
                    // example, every preview omits subtitleColor and so shows that colour.
                    Text(
                        text = subtitle,
                        color = if (subtitleColor == Color.Unspecified) colorResource(com.dalrobex.userinterface.R.color.ActionableState)
                        else subtitleColor,
                        style = MaterialTheme.typography.body2.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fontFamily
                        )
                    )
                }
            }

        }
    }
}

/**
 * This preview shows the loading state with null subtitle and price, so the card holds only the
 * icon, the title and the spinner.
 */
@Preview(name = "Loader - Light", showBackground = true)
@Composable
private fun TravelInsuranceItemCardPreviewLoader() {

    EmiratesTheme {
        TravelInsuranceItemCard(
            iconUrl = "", // or a real placeholder
            title = "Travel Insurance",
            subtitle = null,
            price = null,
            isLoading = true
        )
    }
}

/**
 * This preview fills every field, so the price line, its 4dp spacer and the subtitle all appear
 * under the title.
 */
@Preview(name = "Default - Light", showBackground = true)
@Composable
private fun TravelInsuranceItemCardPreview() {
    EmiratesTheme {
        TravelInsuranceItemCard(
            iconUrl = "https://example.com/icon.png",
            title = "Travel Insurance",
            subtitle = "Policy #123456",
            price = "IDR 290,000",
            isLoading = false
        )
    }
}

/**
 * With price null, the subtitle sits directly under the title gap.
 */
@Preview(name = "No Price - Light", showBackground = true)
@Composable
private fun TravelInsuranceItemCardPreviewNoPrice() {
    EmiratesTheme {
        TravelInsuranceItemCard(
            iconUrl = "", // or a real placeholder
            title = "Travel Insurance",
            subtitle = "Travel Insurance Benefit",
            price = null,
            isLoading = false
        )
    }
}

/**
 * UI_MODE_NIGHT_YES makes colorResource resolve night-qualified colour resources, so this preview
 * checks the dark palette of the same full layout.
 */
@Preview(name = "Default - Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun TravelInsuranceItemCardPreviewDark() {
    EmiratesTheme {
        TravelInsuranceItemCard(
            iconUrl = "https://example.com/icon.png",
            title = "Travel Insurance",
            subtitle = "Travel Insurance Policy #789012",
            price = "IDR 290,000",
            isLoading = false
        )
    }
}

/**
 * Even though a subtitle is set here, the loading flag hides it.
 */
@Preview(name = "Loader - Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun TravelInsuranceItemCardPreviewDarkLoader() {
    EmiratesTheme {
        TravelInsuranceItemCard(
            iconUrl = "", // or a real placeholder
            title = "Travel Insurance",
            subtitle = "Travel Insurance Benefit",
            price = null,
            isLoading = true
        )
    }
}

/**
 * This is the dark counterpart of the no-price preview, with the subtitle alone under the title.
 */
@Preview(name = "No Price - Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun TravelInsuranceItemCardPreviewDarkNoPrice() {
    EmiratesTheme {
        TravelInsuranceItemCard(
            iconUrl = "", // or a real placeholder
            title = "Travel Insurance",
            subtitle = "Travel Insurance Benefit",
            price = null,
            isLoading = false
        )
    }
}
