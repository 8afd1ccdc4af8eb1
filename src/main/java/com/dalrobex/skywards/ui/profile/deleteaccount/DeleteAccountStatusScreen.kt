/*
 * Shows the result of an account deletion request as a full-screen status page and closes the
 * hosting activity when the user leaves it. The toolbar title, icon, headline, subtitle and button
 * label all come from the view model's statusState, which is collected as Compose state so the
 * page redraws whenever a new status is emitted. Every way out (the toolbar back action, the
 * outlined button and a tap on its label) calls finish on the activity instead of navigating
 * elsewhere. The success flag in that same state decides which screen name is sent, and whether a
 * completion event is sent, from the OnResume block.
 */
package com.dalrobex.skywards.ui.profile.deleteaccount

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.body1Style
import com.dalrobex.userinterface.compose.theme.text
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun DeleteAccountStatusScreen(viewModel: DeleteAccountViewModel) {
    // The cast needs the composition to be hosted directly by an Activity context; any other
    // context makes it throw ClassCastException.
    val activity = LocalContext.current as Activity
    // Because this is a delegated local, every read, including the later ones inside the click and
    // OnResume lambdas, returns the latest collected value, not a snapshot taken at first
    // composition.
    val deleteAccountStatusUiState by viewModel.statusState.collectAsState()

    Scaffold(
        topBar = {
            AppToolbar(
                title = deleteAccountStatusUiState.toolbarTitle,
                onBackClick = {
                    activity.finish()
                }
            )
        }
    ) { paddingValue ->
        Box(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Vertical scrolling keeps the icon, texts and button reachable on short screens or
            // with large font settings.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is treated as decorative and has no content description, so
                // accessibility services rely on the headline and subtitle texts.
                Image(
                    painter = painterResource(id = deleteAccountStatusUiState.icon),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 78.dp),
                    alignment = Alignment.TopCenter,
                )
                Spacer(Modifier.height(SpacerDefaults.Component.XXLarge))
                Text(
                    text = deleteAccountStatusUiState.headline,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                // Keeps the body2 style but overrides only the font size, so the subtitle reads
                // smaller than the headline.
                Text(
                    text = deleteAccountStatusUiState.subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2.copy(
                        fontSize = 13.sp
                    ),
                )
                Spacer(Modifier.height(SpacerDefaults.Component.XXXLarge))
                // The button ends the flow the same way as the toolbar back action, by finishing
                // the activity.
                OutlinedButton(
                    onClick = {
                        activity.finish()
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(vertical = 16.dp)
                ) {
                    // The label has its own click handler as well as the button's, and it is the
                    // label, not the button, that UI tests find through the ok_button tag.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .composed {
                                // Click handling without a ripple indication
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // A tap on the label finishes the activity directly, so the
                                    // button's ripple does not show for that tap.
                                    activity.finish()
                                }
                            }
                            .testTag("ok_button"),
                        text = deleteAccountStatusUiState.ctaLabel,
                        color = MaterialTheme.colors.text,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = body1Style
                    )
                }
            }
        }
    }
    OnResume {
        // For example, a success state sends two calls, the success screen name and then the
        // completed event. A failure state sends only the error screen name.
        if (deleteAccountStatusUiState.success) {
            viewModel.sendScreenName("delete-account-success")
            viewModel.sendCompletedEven("delete-account-completed")
        } else {
            viewModel.sendScreenName("delete-account-error")
        }
    }
}
