/*
 * Renders the loaded booking card as a vertical stack of bordered sections, one per entry in
 * state.card.sections, each showing a title plus optional time, phone and car-count rows. Taps
 * leave only through onCardSelected, carrying the section id. The composable keeps no selection
 * state of its own, so the radio button only changes when the caller passes a new State.Loaded
 * with different selection values. Sections whose selection is Gone show no radio button and
 * ignore taps.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel.State
import com.dalrobex.userinterface.compose.components.RadioButton
import com.dalrobex.userinterface.compose.theme.divider
import com.dalrobex.userinterface.compose.theme.paragraph

/**
 * The AnimatedVisibilityScope receiver means this can only be called from inside a scope of that
 * type, such as an AnimatedVisibility content block.
 */
@Composable
internal fun AnimatedVisibilityScope.ChauffeurDriveCardsContent(
    state: State.Loaded,
    onCardSelected: (Int) -> Unit,
) {
    // There is no top padding and 16dp on the other sides; spacedBy adds 16dp only between
    // sections, not before the first or after the last.
    Column(
        modifier = Modifier
            .padding(
                top = 0.dp,
                bottom = 16.dp,
                start = 16.dp,
                end = 16.dp,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Sections render in list order. An empty list still leaves the outer Column with its 16dp
        // bottom padding.
        for (section in state.card.sections) {
            // clickable comes before border and padding, so the tap area covers the whole bordered
            // box, including its inner 16dp. With indication set to null, taps show no ripple.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            if (section.selection != State.Loaded.Card.Section.Selection.Gone)
                                onCardSelected(section.id)
                        }
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.divider,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp)
            ) {
                // The radio button is a sibling of this Column in the same Box and is aligned top
                // end, so it overlays the text rather than taking a row of its own.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Every section carries this same fixed test tag, so a test matching it finds
                    // one node per section.
                    Text(
                        text = section.title,
                        modifier = Modifier.testTag("TO DEPARTURE AIRPORT"),
                        color = MaterialTheme.colors.paragraph,
                        style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, fontWeight = FontWeight.Normal),
                    )
                    // Each detail pair is shown only when its value is non-null, and the title is
                    // hidden along with it. For example, a null timeValue hides both timeTitle and
                    // timeValue. Titles use the paragraph colour at 13sp and values use
                    // onBackground.
                    if (section.timeValue != null) {
                        Text(
                            text = section.timeTitle,
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colors.paragraph,
                            style = MaterialTheme.typography.body2.copy(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            ),
                        )
                        Text(
                            text = section.timeValue,
                            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                    // The phone pair follows the same rule: a null phoneValue drops phoneTitle
                    // too.
                    if (section.phoneValue != null) {
                        Text(
                            text = section.phoneTitle,
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colors.paragraph,
                            style = MaterialTheme.typography.body2.copy(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            ),
                        )
                        Text(
                            text = section.phoneValue,
                            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                    // The car-count pair follows the same rule, keyed on numberOfCarsValue.
                    if (section.numberOfCarsValue != null) {
                        Text(
                            text = section.numberOfCarsTitle,
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colors.paragraph,
                            style = MaterialTheme.typography.body2.copy(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            ),
                        )
                        Text(
                            text = section.numberOfCarsValue,
                            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                            color = MaterialTheme.colors.onBackground,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
                // A button appears for Yes and for any other selection that is not Gone, but it is
                // drawn as selected only for Yes. Its onClick needs no Gone check because the
                // button exists only for sections that are not Gone. Tapping the box or the button
                // reports the same section id.
                if (section.selection != State.Loaded.Card.Section.Selection.Gone) {
                    RadioButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        selected = section.selection == State.Loaded.Card.Section.Selection.Yes,
                        enabled = true,
                        onClick = {
                            onCardSelected(section.id)
                        }
                    )
                }
            }
        }
    }
}
