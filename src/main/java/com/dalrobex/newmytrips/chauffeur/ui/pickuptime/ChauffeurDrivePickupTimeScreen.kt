/*
 * Shows the chauffeur-drive pickup time screen in Compose, driven by a view model's state. The
 * top-level composable collects that state and sends user actions back to the model. It also
 * starts an ACTION_VIEW intent limited to this app's own package and hands the string it returns
 * to the model. The stateless content composable shows only the toolbar while Loading. When Loaded
 * it adds a scrollable form and, when the state holds one, a pickup time dialog. Which controls
 * are shown, which are enabled and where submit goes all come from fields of the Loaded state.
 */
package com.dalrobex.newmytrips.chauffeur.ui.pickuptime

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.dalrobex.base.R
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.ext.appendQueryParameterSafe
import com.dalrobex.userinterface.compose.ext.encoded
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.extensions.OnResume
import java.time.Duration

/**
 * Entry point: joins the view model, the activity-result launcher and the nav controller to the
 * stateless content. The model defaults to one built by the given factory.
 */
@Composable
fun ChauffeurDrivePickupTimeScreen(
    navController: NavHostController,
    factory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
    model: ChauffeurDrivePickupTimeViewModel = viewModel(factory = factory),
) {
    // Registered once per composition. The result of each launch comes back through this callback,
    // which can only pass data to the model.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result code other than RESULT_OK, a null data intent or a missing
        // "PICKER_CODE_SELECTED" extra all end in null, so a cancelled pick leaves the model
        // unchanged.
        val city = it.takeIf { it.resultCode == Activity.RESULT_OK }
            ?.data
            ?.getStringExtra("PICKER_CODE_SELECTED")
        if (city != null) {
            model.onPickerPicked(city)
        }
    }

    val context = LocalContext.current

    // Takes String? while the content expects (String) -> Unit; a lambda on the nullable type
    // still fits there. The URI's scheme, authority and path come from string resources. Every "/"
    // is removed from the path resource, so a value like "/x/" becomes the single segment "x". The
    // intent gets setPackage(context.packageName), so only an activity inside this app can resolve
    // it.
    val onSelectCityClicked = { city: String? ->
        val uri = Uri.Builder()
            .scheme(context.getString(R.string.scheme))
            .authority(context.getString(R.string.host_city_picker))
            .appendEncodedPath(context.getString(R.string.path_prefix_pick).replace("/", ""))
            .appendQueryParameter("module", "MYB / My Trips".encoded)
            .appendQueryParameterSafe("city", city?.encoded)
            .build()

        val intent = Intent(android.content.Intent.ACTION_VIEW, uri)
        intent.setPackage(context.packageName)
        launcher.launch(intent)
    }

    // Recomposes the screen each time the model publishes a new state.
    val state by model.getState().collectAsState()
    OnResume { model.setScreenName() }

    // On submit, model.onSubmit() runs before navigate(), so the model sees the submission while
    // this screen is still the current destination.
    ChauffeurDriveSummaryScreen(
        state = state,
        onBackClick = onBackClick,
        onOptionSelected = model::onOptionSelected,
        onDialogDismissed = model::onDialogDismissed,
        onSelectDateClicked = model::onSelectDateClicked,
        onSelectClicked = onSelectCityClicked,
        onSubmitClicked = { destination ->
            model.onSubmit()
            navController.navigate(destination)
        },
    )
}

/**
 * A private pass-through. The callback named onSelectClicked here becomes onSelectCityClicked in
 * the content, because the arguments are passed by position.
 */
@Composable
private fun ChauffeurDriveSummaryScreen(
    state: ChauffeurDrivePickupTimeViewModel.State,
    onBackClick: () -> Unit,
    onOptionSelected: (Duration) -> Unit,
    onDialogDismissed:() -> Unit,
    onSelectDateClicked: () -> Unit,
    onSelectClicked: (String) -> Unit,
    onSubmitClicked: (String) -> Unit,
) {
    ChauffeurDriveSummaryContent(
        state,
        onBackClick,
        onOptionSelected,
        onDialogDismissed,
        onSelectDateClicked,
        onSelectClicked,
        onSubmitClicked,
    )
}

/**
 * Stateless and internal: it renders whatever state it is given and only reports events. This lets
 * the previews drive it without a view model.
 */
@Composable
internal fun ChauffeurDriveSummaryContent(
    state: ChauffeurDrivePickupTimeViewModel.State,
    onBackClick: () -> Unit,
    onOptionSelected: (Duration) -> Unit,
    onDialogDismissed: () -> Unit,
    onSelectDateClicked: () -> Unit,
    onSelectCityClicked: (String) -> Unit,
    onSubmitClicked: (String) -> Unit,
) {

    // Both state kinds carry a title, so the toolbar shows it even while loading. This when has no
    // else branch, so a new State subtype will not compile until it is handled here and below.
    val title = when (state) {
        is ChauffeurDrivePickupTimeViewModel.State.Loading -> state.title
        is ChauffeurDrivePickupTimeViewModel.State.Loaded -> state.title
    }

    // The Scaffold's content padding is applied to the Box below, so the body does not draw under
    // the toolbar.
    Scaffold(
        topBar = {
            AppToolbar(
                title = title,
                onBackClick = onBackClick,
            )
        }
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            when (state) {
                // Nothing is shown below the toolbar while loading
                is ChauffeurDrivePickupTimeViewModel.State.Loading -> Unit
                is ChauffeurDrivePickupTimeViewModel.State.Loaded -> {
                    ChauffeurDriveSummaryContentLayout(
                        state,
                        onSelectDateClicked,
                        onSelectCityClicked,
                        onSubmitClicked
                    )
                    // The dialog comes after the layout in the same Box, so it draws on top. It
                    // shows for as long as the state's dialog field is non-null. Its choices and
                    // dismissal go back through onOptionSelected and onDialogDismissed.
                    if (state.dialog != null) {
                        ChauffeurDriveSummaryPickupTimeDialog(
                            state.dialog,
                            onOptionSelected,
                            onDialogDismissed
                        )
                    }
                }
            }
        }
    }
}

/**
 * Opt-in is needed because the clickable Card overload used below (the one taking onClick) is
 * experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ChauffeurDriveSummaryContentLayout(
    state: ChauffeurDrivePickupTimeViewModel.State.Loaded,
    onSelectDateClicked: () -> Unit,
    onSelectCityClicked: (String) -> Unit,
    onSubmitClicked: (String) -> Unit,
) {
    // The whole form scrolls vertically, with 16dp side margins, so long content stays reachable
    // on small screens.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(state = rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        ChauffeurDriveView.Heading(state.headline)
        Spacer(modifier = Modifier.height(16.dp))
        ChauffeurDriveView.FlightInfo(state.flightInfo)
        Spacer(modifier = Modifier.height(16.dp))
        ChauffeurDriveView.SectionInfo(state.addressInfo)
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = state.pickUpTimeTitle,
            style = MaterialTheme.typography.subtitle1.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp,
            )
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The city heading and card appear only when citySelectCard is non-null. A click reports
        // the card's id, not its displayed value.
        state.citySelectCard?.let {
            Text(
                text = it.title,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp,
                ),
            )

            Spacer(modifier = Modifier.height(16.dp))
            Card(
                onClick = { onSelectCityClicked(it.id) },
                elevation = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .testTag("select_city_card")
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        text = it.value,
                        style = MaterialTheme.typography.body1.copy(lineHeight = 16.sp),
                    )

                    Image(
                        painter = painterResource(id = com.dalrobex.userinterface.R.drawable.ic_chevron),
                        contentDescription = null,
                        modifier = Modifier.mirror(),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The prefix and the departure time are two Text nodes in one row, so only the time is
        // bold. The trailing space keeps them apart, for example "Prefix" and "10:00" read "Prefix
        // 10:00".
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = state.pickupTimeState.timePrefix + " ",
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp,
                ),
            )

            Text(
                text = state.pickupTimeState.departureTime,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                ),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // isEnabled controls two things: whether the card takes clicks at all, and its opacity
        // (1.0 when enabled, 0.7 when disabled).
        Card(
            onClick = onSelectDateClicked,
            elevation = 2.dp,
            enabled = state.pickupTimeState.isEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .alpha(if (state.pickupTimeState.isEnabled) 1.0f else 0.7f)
                .testTag("pickup_time_card")
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Text(
                    text = state.pickupTimeState.time,
                    style = MaterialTheme.typography.body1.copy(lineHeight = 16.sp),
                    modifier = Modifier
                )

                Image(
                    painter = painterResource(id = com.dalrobex.userinterface.R.drawable.ic_chevron),
                    contentDescription = null,
                    modifier = Modifier.mirror(),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
                )
            }
        }


        Spacer(modifier = Modifier.weight(1f))
        // Submitting has two gates. buttonEnabled decides whether the button can be pressed. After
        // that, the click does nothing unless navigationLink is non-null, because only a non-null
        // destination is forwarded.
        Button(
            enabled = state.buttonEnabled,
            onClick = {
                val destination = state.navigationLink
                if (destination != null) {
                    onSubmitClicked(destination)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(48.dp)
        ) {
            Text(
                state.buttonTitle,
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.subtitle1.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp,
                )
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Renders the Loading state, so only the toolbar with its title appears.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ChauffeurDriveSummaryContent() {
    EmiratesTheme {
        ChauffeurDriveSummaryContent(
            state = ChauffeurDrivePickupTimeViewModel.State.Loading(title = "Chauffeur-drive"),
            onBackClick = {},
            onOptionSelected = {},
            onDialogDismissed = {},
            onSelectDateClicked = {},
            onSelectCityClicked = {},
            onSubmitClicked = {},
        )
    }
}

/**
 * Also renders the Loading state with no dialog in it, so it shows only the toolbar.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ChauffeurDriveSummaryContentDialog() {
    EmiratesTheme {
        ChauffeurDriveSummaryContent(
            state = ChauffeurDrivePickupTimeViewModel.State.Loading(title = "Chauffeur-drive"),
            onBackClick = {},
            onOptionSelected = {},
            onDialogDismissed = {},
            onSelectDateClicked = {},
            onSelectCityClicked = {},
            onSubmitClicked = {},
        )
    }
}
