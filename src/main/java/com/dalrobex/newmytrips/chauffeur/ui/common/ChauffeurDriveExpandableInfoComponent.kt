/*
 * Renders a collapsible info card: a title row with a rotating arrow, and a body built from a list
 * of description entries that is shown only while expanded. Expansion is local state toggled by a
 * tap on the card or on the arrow. Each handler calls onDropDownClick and then flips the state,
 * which drives the arrow's rotation spring, the card's size animation and the body's visibility.
 * When the body appears, the optional view-dropdown event is reported, and URL links inside HTML
 * entries are forwarded to onLinkClicked.
 */
package com.dalrobex.newmytrips.chauffeur.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurInfoDescription
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.chauffeurInfoTextColor
import com.dalrobex.userinterface.compose.theme.infoBubbleBackground

/**
 * The title is always visible, and the descriptions are concatenated in list order into one Text.
 * Every callback is optional: a null one is skipped with the safe-call operator, and the toggle
 * still happens.
 */
@Composable
fun ChauffeurDriveExpandableInfoComponent(
    title: String,
    descriptions: List<ChauffeurInfoDescription>,
    modifier: Modifier = Modifier,
    onLinkClicked: ((String) -> Unit)? = null,
    onDropDownClick: (() -> Unit)? = null,
    viewDropdownEvent: ChauffeurPickupsResponse.Drive.ViewDropdownEvent? = null,
    onViewMileRestrictionDropdown: ((ChauffeurPickupsResponse.Drive.ViewDropdownEvent) -> Unit)? = null
) {
    // Caller modifiers come first, and the name-tagging modifier is chained after them. This
    // combined modifier is the base for the outer column only, not for the children.
    val defaultModifier = modifier then DTFunctionNameModifier("ChauffeurDriveExpandableInfoComponent")

    // Plain remember means the card starts collapsed each time it enters composition, and the
    // state is not saved across activity recreation.
    var isExpanded by remember { mutableStateOf(false) }

    // The target is 0f when collapsed and 180f when expanded, which flips the down-arrow drawable.
    // The spring counts as settled once it is within 0.01 degrees of the target.
    val arrowRotation by
        animateFloatAsState(
            targetValue = if (isExpanded) 180f else 0f,
            animationSpec =
                spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = 0.01f
                )
        )

    // Modifier order matters here. clip comes before background, so the fill gets the rounded
    // shape. animateContentSize sits outside the padding, so the animated size includes it.
    // clickable comes after padding, so the tappable area is the content inside the horizontal
    // padding.
    Column(
        modifier =
            defaultModifier
                .clip(MaterialTheme.shapes.medium)
                .background(color = MaterialTheme.colors.infoBubbleBackground)
                .animateContentSize(
                    animationSpec =
                        spring(
                            stiffness = Spring.StiffnessHigh,
                            visibilityThreshold = IntSize.VisibilityThreshold
                        )
                )
                .fillMaxWidth()
                .padding(horizontal = PaddingDefaults.Size.XLarge)
                .composed {
                    // composed is needed to call remember for the interaction source inside a
                    // modifier chain. With indication set to null, presses show no visual
                    // feedback.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null // No ripple effect
                    ) {
                        // The callback runs before the toggle and takes no argument, so it cannot
                        // tell whether the card is opening or closing.
                        onDropDownClick?.invoke()
                        isExpanded = !isExpanded
                    }
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.then(DTFunctionNameModifier("ChauffeurDriveExpandableInfoComponent")).padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is the only weighted child in the row, so it takes all the width left
            // after the arrow whatever the weight value. Long titles wrap rather than push the
            // arrow out.
            Text(
                text = title,
                modifier = Modifier.then(DTFunctionNameModifier("ChauffeurDriveExpandableInfoComponent")).weight(6f),
                textAlign = TextAlign.Start,
                style =
                    MaterialTheme.typography.body2.copy(
                        fontWeight = FontWeight.SemiBold,
                    ),
                color = MaterialTheme.colors.chauffeurInfoTextColor,
            )
            // The content description names the action the next tap performs, not the current
            // state. The arrow has its own click handler with the same two steps as the card's.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down_black),
                contentDescription = if (isExpanded) "Collapse" else "Expand",
                colorFilter = ColorFilter.tint(color = MaterialTheme.colors.chauffeurInfoTextColor),
                modifier = Modifier.then(DTFunctionNameModifier("ChauffeurDriveExpandableInfoComponent"))
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null // No ripple effect
                        ) {
                            onDropDownClick?.invoke()
                            isExpanded = !isExpanded
                        }
                    }
                    .rotate(arrowRotation)
            )
        }
        // AnimatedVisibility uses its default enter and exit transitions here. The content is
        // removed from composition once the exit animation ends.
        AnimatedVisibility(visible = isExpanded) {
            // Keyed on Unit, the effect runs once per entry into composition, so it fires on every
            // expansion. For example, expand, collapse, expand gives two invocations.
            LaunchedEffect(key1 = Unit) {
                // Nothing is reported unless both the event and the callback are non-null.
                if (viewDropdownEvent != null) {
                    onViewMileRestrictionDropdown?.invoke(viewDropdownEvent)
                }
            }
            Text(
                text = buildAnnotatedString {
                    // Entries are appended with no separator, so any spacing or line breaks must
                    // come from the values themselves. For example, Heading "Note" followed by
                    // Paragraph "Fuel" renders as "NoteFuel", with "Note" in bold.
                    descriptions.forEach { description ->
                        when (description) {
                            is ChauffeurInfoDescription.Heading -> {
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(description.value)
                                }
                            }
                            is ChauffeurInfoDescription.Paragraph -> {
                                append(description.value)
                            }
                            is ChauffeurInfoDescription.HtmlFormattedText -> {
                                // The HTML is parsed into styled text, and its links are drawn
                                // underlined. When onLinkClicked is null, the listener is null and
                                // link taps get the default handling.
                                append(AnnotatedString.fromHtml(
                                    description.value,
                                    TextLinkStyles(style = SpanStyle(textDecoration = TextDecoration.Underline)),
                                    linkInteractionListener = onLinkClicked?.let { action ->
                                        val onLinkClick: (LinkAnnotation) -> Unit = remember(action) {
                                            { linkAnnotation ->
                                                (linkAnnotation as? LinkAnnotation.Url)?.url?.let { url ->
                                                    action(url)
                                                }
                                            }
                                        }
                                        LinkInteractionListener(onLinkClick)
                                    }
                                ))
                            }
                        }
                    }
                },
                modifier = Modifier,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2.copy(fontSize = 13.sp),
                color = MaterialTheme.colors.chauffeurInfoTextColor,
            )
        }
    }
}


/**
 * Preview showing the app theme around a padded, horizontally centered column whose children would
 * be spaced 80dp apart.
 */
@Previews
@Composable
private fun ChauffeurDriveExpandableInfoComponentPreview() {
    EmiratesTheme {
        Column(
            modifier = Modifier.padding(
                PaddingValues(
                    horizontal = PaddingDefaults.Size.XLarge,
                    vertical = PaddingDefaults.Size.XLarge
                )
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(space = 80.dp),
        ) {
        }
    }
}
