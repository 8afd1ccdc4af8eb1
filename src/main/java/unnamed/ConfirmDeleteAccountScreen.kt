/*
 * Shows a confirmation screen for deleting the account, whose texts, labels and progress flag all
 * come from the view model's confirmState. The confirm button asks the view model to delete and
 * logs an event, while cancel and the toolbar's navigation button both go back. A separate event
 * stream from the view model drives the move to the success route, so navigation happens only when
 * the view model reports a status and not on the click itself. Network state is watched alongside,
 * and screen-name tracking is passed to OnResume.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.AbsoluteCutCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.paragraph
import com.dalrobex.userinterface.compose.theme.text
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun ConfirmDeleteAccountScreen(
    viewModel: DeleteAccountViewModel,
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {

    Surface {

        // Keyed on Unit, so a single collector is started when the screen enters composition and
        // runs until it leaves, rather than being restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.events.collect {
                // Navigate to the success screen once the account has been deleted
                when (it) {
                    is DeleteAccountViewModel.Event.DeleteAccountStatus -> navigate("DeleteAccountSuccess")
                }
            }
        }

        // The state is re-read through collectAsState, so every new confirmState value recomposes
        // the content with fresh texts and progress flag.
        DeleteProfileContent(
            onCancel = { navigateBack() },
            onConfirmDelete = {
                viewModel.onDeleteAccountClickListener()
                viewModel.sendEventName("delete-account-action")
            },
            state = viewModel.confirmState.collectAsState().value
        )

        // The offline panel is requested once each time noNetwork becomes true, not on every
        // recomposition.
        val noNetwork = viewModel.networkState.collectAsState().value.noNetwork
        // The cast below requires the hosting Context to be a NewBaseActivity; any other host
        // throws ClassCastException when the network drops.
        val context = LocalContext.current
        // Because noNetwork is the key, going from false to true relaunches the effect and shows
        // the panel, while going back to false relaunches it and does nothing.
        LaunchedEffect(noNetwork) {
            if (noNetwork) {
                (context as NewBaseActivity).showOfflineInfoPanelOrShake()
            }
        }
    }

    // Called outside Surface, so the screen name is handed to OnResume rather than sent from
    // composition.
    OnResume { viewModel.sendScreenName("delete-account-confirmation") }

}

/**
 * Lays out the texts above a bottom card of buttons, with an optional progress indicator drawn
 * over everything.
 */
@Composable
private fun DeleteProfileContent(
    onCancel: () -> Unit,
    onConfirmDelete: () -> Unit,
    state: DeleteAccountViewModel.DeleteAccountConfirm
) {
    // The toolbar's navigation click reuses onCancel, so leaving from the toolbar and tapping
    // cancel behave the same.
    Scaffold(
        topBar = { AppToolbar(title = state.title, onNavigationClick = { onCancel() }) }
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The Box lets the progress indicator below be drawn after, and so on top of, the
            // whole column.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives this text column all height the Card does not need, which
                    // pushes the Card with its buttons to the bottom of the screen.
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).weight(1f)) {
                        Text(
                            text = state.heading,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.paragraph, fontSize = 13.sp)
                        )
                        Spacer(Modifier.height(SpacerDefaults.Component.xLarge))
                        Text(
                            text = state.subHeading1,
                            textAlign = TextAlign.Left,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.text, fontSize = 13.sp)
                        )
                        Text(
                            text = state.subHeading2,
                            textAlign = TextAlign.Left,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.text, fontSize = 13.sp)
                        )
                    }

                    // A zero cut gives square corners, and the 4 dp elevation shadows the button
                    // area off from the text above it.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = AbsoluteCutCornerShape(0.dp),
                        elevation = 4.dp
                    ) {
                        Spacer(Modifier.height(IntrinsicSize.Min))
                        Buttons(onCancel = onCancel, onConfirmDelete = onConfirmDelete, state = state)
                    }
                }

                // Shown only while the state flags progress, overlaying the content; the buttons
                // below stay in composition.
                if (state.showProgress) CircularProgressBar()
            }
        }
    }
}

/**
 * Stacks the confirm and cancel buttons at full width, each forwarding its click to the lambda it
 * was given.
 */
@Composable
private fun Buttons(
    onCancel: () -> Unit,
    onConfirmDelete: () -> Unit,
    state: DeleteAccountViewModel.DeleteAccountConfirm
) {
    Column(modifier= Modifier.fillMaxWidth())
    {
        // The confirm_button and cancel_button tags let UI tests find the buttons without relying
        // on their label text.
        Button(
            onClick = { onConfirmDelete() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacerDefaults.Component.xLarge,
                    end = SpacerDefaults.Component.xLarge,
                    top = 24.dp
                ).testTag("confirm_button"),
            elevation = ButtonDefaults.noElevation()
        ) {
            Text(
                text = state.cta1Label,
                modifier = Modifier.padding(SpacerDefaults.Component.medium),
                style = MaterialTheme.typography.button
            )
        }

        // With 24 dp above confirm, medium spacing between the two and 24 dp below cancel, the
        // pair sits evenly padded inside the Card.
        OutlinedButton(
            onClick = { onCancel() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacerDefaults.Component.xLarge,
                    end = SpacerDefaults.Component.xLarge,
                    top = SpacerDefaults.Component.medium,
                    bottom = 24.dp
                ).testTag("cancel_button"),
            elevation = ButtonDefaults.noElevation()
        ) {
            Text(
                text = state.cta2Label,
                modifier = Modifier.padding(SpacerDefaults.Component.medium),
                color = MaterialTheme.colors.text,
                style = MaterialTheme.typography.button
            )
        }
    }
}
