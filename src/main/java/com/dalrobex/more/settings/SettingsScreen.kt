/*
 * Shows a list of settings under a toolbar, with a snackbar that slides up from the bottom while a
 * download is in progress. SettingsScreen reads the settings and the showProgress flag from the
 * state it is given. It passes the settings to ListOfSettings and the flag to AnimatedSnackBar.
 * While the flag is true, taps on rows are ignored and the snackbar's button is the way to cancel
 * the download. The preview builds a fixed state by collecting a MutableStateFlow as Compose
 * State.
 */
package com.dalrobex.more.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.SnackBar
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.body
import com.dalrobex.userinterface.compose.theme.body2
import com.dalrobex.userinterface.compose.theme.primaryBackGround

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reads state.value inside composition, so each new State value recomposes the list and the
 * snackbar together; the callbacks are only forwarded, never called here.
 */
@Composable
fun SettingsScreen(
    title: String,
    state: State<CountryAndLanguageViewModel.State>,
    onSettingClicked: (CountryAndLanguageViewModel.SettingType) -> Unit,
    onBackPressed: () -> Unit,
    onDownloadMessage: String,
    onDownloadButtonMessage: String,
    onDownloadCancelClick: () -> Unit
) {
    Scaffold(
        topBar = {
            AppToolbar(title = title, onNavigationClick = onBackPressed) { }
        },
        backgroundColor = MaterialTheme.colors.primaryBackGround
    ) {
        // The Box stacks the snackbar over the list, and fillMaxHeight lets the BottomCenter
        // alignment place it at the bottom of the screen rather than under the last row.
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // Applies the Scaffold's inner padding so the first row is not drawn beneath the
            // toolbar; the snackbar sits outside this Column and does not get that padding.
            Column(Modifier.padding(it)) {
                ListOfSettings(
                    settings = state.value.settings,
                    onSettingClicked = onSettingClicked,
                    showingProgress = state.value.showProgress
                )
            }
            // The snackbar stays composed and its visibility follows showProgress, so it animates
            // in when progress starts and out when it ends.
            AnimatedSnackBar(
                Modifier.align(alignment = Alignment.BottomCenter), state.value.showProgress,
                onDownloadMessage, onDownloadButtonMessage, onDownloadCancelClick
            )
        }
    }

}

@Composable
fun AnimatedSnackBar(
    modifier: Modifier = Modifier,
    visible: Boolean,
    message: String,
    buttonText: String,
    onDownloadCancelClick: () -> Unit
) {
    // Both transitions offset the snackbar by its own measured height, so a 56px-tall bar starts
    // 56px lower and rises to 0 while fading in, then reverses on exit.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideIn { IntOffset(0, it.height) },
        exit = fadeOut() + slideOut { IntOffset(0, it.height) }
    ) {
        SnackBar(message, buttonText, onDownloadCancelClick)
    }
}

@Composable
fun ListOfSettings(
    settings: List<CountryAndLanguageViewModel.SettingData>,
    onSettingClicked: (CountryAndLanguageViewModel.SettingType) -> Unit,
    showingProgress: Boolean
) {
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.colors.primaryBackGround)
    ) {
        // No key is given, so rows are tracked by position in the list.
        items(settings) { setting ->
            Column(
                Modifier
                    .clickable(onClick = { if (!showingProgress) onSettingClicked(setting.type) })
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                ) {
                    Text(text = setting.title, style = body)
                    Spacer(Modifier.size(6.dp))
                    Text(text = setting.subTitle, style = body2)
                    Spacer(Modifier.size(10.dp))
                    // The divider sits inside the 16dp side padding, so it is inset from both
                    // edges rather than spanning the full width.
                    Divider()
                }
            }

        }
    }
}

@Preview
@Composable
fun PreviewSettingsScreen() {
    val list = listOf(
        CountryAndLanguageViewModel.SettingData(
            "Country",
            "Spain",
            CountryAndLanguageViewModel.SettingType.COUNTRY
        ),
        CountryAndLanguageViewModel.SettingData(
            "Country",
            "Poland",
            CountryAndLanguageViewModel.SettingType.COUNTRY
        )
    )
    // The state is wrapped in a MutableStateFlow so that collectAsState can supply the State type
    // the screen expects.
    val mutableState = MutableStateFlow(
        value = CountryAndLanguageViewModel.State(
            list,
            true
        )
    )


    EmiratesTheme {
        // The positional lambdas and strings after state map, in declaration order, to
        // onSettingClicked, onBackPressed, onDownloadMessage, onDownloadButtonMessage and
        // onDownloadCancelClick.
        SettingsScreen(
            title = "Country and Language",
            state = mutableState.collectAsState<CountryAndLanguageViewModel.State>(),
            {},
            {},
            "Downloading languages",
            "Cancel",
            {}
        )
    }
}
