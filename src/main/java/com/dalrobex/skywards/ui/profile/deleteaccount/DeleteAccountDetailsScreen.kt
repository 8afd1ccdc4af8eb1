/*
 * Renders the account-deletion details screen from the view model's detailsState flow. It shows a
 * toolbar with the state's title and a back action, a heading, a list of name/value fields, a
 * centered info heading with HTML-formatted entries, and a call-to-action button pinned to the
 * bottom. Tapping the button passes the fixed route "DeleteAccountConfirmation" to the navigate
 * callback, and the OnResume block reports a fixed screen name through the view model. Private
 * helpers draw one field, one HTML paragraph through a platform TextView, and the bottom button.
 */
package com.dalrobex.skywards.ui.profile.deleteaccount

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.AbsoluteCutCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.core.text.HtmlCompat
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.divider
import com.dalrobex.userinterface.compose.theme.paragraph
import com.dalrobex.userinterface.compose.theme.text
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun DeleteAccountDetailsScreen(
    viewModel: DeleteAccountViewModel,
    navigate: (route: String) -> Unit,
    navigateBack: () -> Unit
) {
    // collectAsState exposes the flow's latest value, and the delegate makes every read of state
    // recompose this screen when detailsState emits.
    val state by viewModel.detailsState.collectAsState()
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.title,
                actions = {
                    // Empty compose
                },
                onBackClick = navigateBack
            )
        }
    ) {
        // The Column and StickyButtonComponent are siblings in this Box, so the button is laid out
        // in the same space rather than below the column, and it is drawn over the column's lower
        // part. padding(it) applies the Scaffold's inner padding so content starts below the
        // toolbar.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.skywardHeading,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.paragraph,
                        fontSize = 13.sp
                    ),
                )
                Spacer(
                    Modifier.height(SpacerDefaults.Component.xLarge)
                )
                LazyColumn {
                    // Items are built by index from 0 to size minus 1. An empty fields list
                    // renders nothing, and every field, including the last, is followed by its own
                    // spacer.
                    items(state.fields.size) { i ->
                        FieldView(field = state.fields[i])
                        Spacer(
                            Modifier.height(SpacerDefaults.Component.xLarge)
                        )
                    }
                }

                Divider(
                    color = MaterialTheme.colors.divider
                )
                Spacer(
                    Modifier.height(SpacerDefaults.Component.xxLarge)
                )
                Text(
                    text = state.infoHeading,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.paragraph,
                        fontSize = 13.sp
                    ),
                )
                Spacer(
                    Modifier.height(SpacerDefaults.Component.xLarge)
                )
                LazyColumn {
                    // Each info string is treated as HTML markup, not plain text, and is rendered
                    // by HtmlText.
                    items(state.infos.size) { i ->
                        HtmlText(html = state.infos[i])
                        Spacer(
                            Modifier.height(SpacerDefaults.Component.xLarge)
                        )
                    }
                }
                Spacer(
                    Modifier.height(SpacerDefaults.Component.xLarge)
                )
                Divider(
                    color = MaterialTheme.colors.divider
                )
            }
            // Declared after the Column, so it is drawn on top of it. The click handler ignores
            // state and always navigates to the same route.
            StickyButtonComponent(
                ctaLabel = state.ctaLabel
            ) {
                navigate("DeleteAccountConfirmation")
            }
        }
    }
    // The screen name sent here is a fixed string, not taken from detailsState.
    OnResume {
        viewModel.sendScreenName("delete-account-landing")
    }
}

@Composable
private fun HtmlText(html: String, modifier: Modifier = Modifier) {
    // The factory builds the TextView once and applies the style. The update block runs after
    // creation and again on recomposition when html changes, so new markup replaces the old text
    // without recreating the view.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setTextAppearance(context, R.style.sw_list_view_item_miles_caption)
                // Every HTML paragraph gets the same fixed content description, so a lookup by
                // this description matches all of them.
                contentDescription = "html_text"
            }
        },
        update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    )
}

@Composable
private fun FieldView(field: DeleteAccountViewModel.Field) {
    Text(
        text = field.name,
        color = MaterialTheme.colors.text,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption.copy(
            fontSize = 13.sp
        )
    )
    // TextDirection.Ltr lays the value out left to right regardless of the locale's direction,
    // while the name above keeps the default direction.
    Text(
        text = field.value,
        color = MaterialTheme.colors.text,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption.copy(
            fontWeight = FontWeight.Bold,
            textDirection = TextDirection.Ltr,
            fontSize = 13.sp
        )
    )
}

@Composable
private fun StickyButtonComponent(
    ctaLabel: String,
    onClickButton: () -> Unit
) {
    // fillMaxHeight with BottomEnd alignment places the card at the bottom of the available
    // height, whatever the content above it is.
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // A zero-size cut gives square corners, and the 4dp elevation casts the only shadow
        // between the button area and the content behind it.
        Card(
            shape = AbsoluteCutCornerShape(0.dp),
            elevation = 4.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // noElevation removes the button's own shadow so only the card's shows. Because
            // padding comes after fillMaxWidth, the 16dp and 24dp act as space between the card
            // edges and the button.
            Button(
                onClick = onClickButton,
                elevation = ButtonDefaults.noElevation(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    )
                    .testTag("sticky_button"),
            ) {
                Text(
                    modifier = Modifier
                        .padding(PaddingDefaults.Size.small),
                    text = ctaLabel,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}
