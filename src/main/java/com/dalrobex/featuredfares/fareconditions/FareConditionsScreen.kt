/*
 * Draws the fare conditions page from the view model's state. A Scaffold holds a toolbar showing
 * the model's title with a close icon that calls the caller's callback. The body switches on the
 * current state: Loading shows a centred progress indicator, Success shows the content as
 * scrollable text, and Error shows a full-screen error with its message.
 */
package com.dalrobex.featuredfares.fareconditions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.FullScreenError
import com.dalrobex.userinterface.compose.close

@Composable
fun FareConditionsScreen(
    model: FareConditionsViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit,
) {
    // collectAsState turns the model's state flow into Compose state, so each new value recomposes
    // the body.
    val state by model.state.collectAsState()
    Scaffold(
        topBar = {
            AppToolbar(
                title = model.title,
                onNavigationClick = onCloseClicked,
                navigationIcon = { close(it) },
            )
        }
    ) {
        // padding(it) applies the Scaffold's inner padding, so the body is not drawn under the top
        // bar.
        Box(modifier = Modifier.fillMaxSize().padding(it)) {
            // Binding the state to the local s allows smart casts to Success and Error, which a
            // delegated property cannot get.
            when (val s = state) {
                FareConditionsViewModel.State.Loading -> {
                    // Modifier.align is available here because this code runs in the Box's scope.
                    CircularProgressBar(modifier = Modifier.align(Alignment.Center))
                }
                is FareConditionsViewModel.State.Success -> {
                    // verticalScroll comes before padding, so the margins sit inside the scrolled
                    // area and move with long text.
                    Text(
                        text = s.content,
                        fontSize = 13.sp,
                        modifier = Modifier.fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = 32.dp)
                    )
                }
                is FareConditionsViewModel.State.Error -> {
                    FullScreenError(errorMessage = s.message)
                }
            }
        }
    }
}
