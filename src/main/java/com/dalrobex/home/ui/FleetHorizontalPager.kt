package com.dalrobex.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.home.model.Aircraft
import com.dalrobex.home.model.CabinClass
import com.dalrobex.home.model.FleetInformation
import com.dalrobex.userinterface.compose.theme.caption

/**
 * The home screen's fleet section: the section title, the chosen aircraft (tapping it opens
 * FleetChooserBottomSheetDialogFragment) and a pager of that aircraft's cabin classes. The first
 * aircraft of the map is shown until another is chosen; nothing is drawn for an empty map.
 */
@Composable
fun FleetPagerContent(
    fleetAbout: FleetInformation,
    onCabinClassClick: (CabinClass) -> Unit,
) {
    var selectedAircraft: Aircraft? by remember(fleetAbout) {
        mutableStateOf(fleetAbout.aircraftMap.values.firstOrNull())
    }
    val aircraft = selectedAircraft ?: return
    val view = LocalView.current
    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("FleetPagerContent"))
            .fillMaxWidth(),
    ) {
        FleetSelectionMenu(
            title = fleetAbout.title,
            aircraftTitle = aircraft.title,
            onClick = AircraftClickAction {
                FleetChooserBottomSheetDialogFragment().show(
                    view.findFragment<Fragment>().childFragmentManager,
                    fleetAbout,
                    { selectedAircraft = it },
                    aircraft,
                )
            },
        )
        // Keyed by the aircraft so a newly chosen aircraft starts at its first cabin class.
        key(aircraft) {
            HorizontalPager(
                state = rememberPagerState { aircraft.cabinClassesMap.size },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp),
            ) { page ->
                CabinClassPage(
                    onClickCabinClass = onCabinClassClick,
                    aircraft = aircraft,
                    page = page,
                )
            }
        }
    }
}

/**
 * The fleet section's header: its title, and below it the chosen aircraft's title, which opens the
 * aircraft chooser when tapped.
 */
@Composable
fun FleetSelectionMenu(
    title: String,
    aircraftTitle: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("FleetSelectionMenu"))
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        Text(
            text = title.uppercase(),
            color = MaterialTheme.colors.caption,
            style = MaterialTheme.typography.h3.copy(fontSize = 13.sp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = aircraftTitle,
            modifier = Modifier
                .testTag("fleet_selection_menu")
                .clickable(onClick = onClick),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
