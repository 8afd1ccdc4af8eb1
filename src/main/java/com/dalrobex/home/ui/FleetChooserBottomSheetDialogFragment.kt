/*
 * Shows a bottom sheet that lists the aircraft in a FleetInformation and returns the tapped one to
 * the caller. Callers use the custom show overload, which stores the fleet, the current selection
 * and the callback in plain fields before the fragment is added. onCreateView then builds a
 * ComposeView whose content reads those fields and renders ExploreFleet inside the app theme.
 * onCreateDialog keeps the sheet fully expanded and fixed in place, and a tap on a row runs the
 * callback and then closes the sheet.
 */
package com.dalrobex.home.ui

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.home.model.Aircraft
import com.dalrobex.home.model.CabinClass
import com.dalrobex.home.model.FleetInformation
import com.dalrobex.network.common.Cta
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.divider
import com.dalrobex.userinterface.compose.theme.spanishGray
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FleetChooserBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "FleetChooserBottomSheetDialog"
    }

    /**
     * Fleet to render. It stays null until show runs, and while it is null the compose content
     * dismisses the dialog instead of drawing anything.
     */
    private var fleet: FleetInformation? = null
    /**
     * Aircraft drawn in the primary colour with a tick. It is matched with ==, so the highlight
     * depends on how Aircraft defines equality.
     */
    private var selectedAircraft: Aircraft? = null
    /**
     * Receives the tapped aircraft. It defaults to a no-op, so a tap made before show has set it
     * does nothing.
     */
    private var onClick: (Aircraft) -> Unit = {}

    /**
     * The fields are assigned before super.show so they are already in place when the fragment
     * later creates its view and the content reads them.
     */
    fun show(manager: FragmentManager, fleet: FleetInformation, onClick: (Aircraft) -> Unit, selectedAircraft: Aircraft) {
        this.onClick = onClick
        this.fleet = fleet
        this.selectedAircraft = selectedAircraft
        super.show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate and not in onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, com.dalrobex.base.R.style.DialogStyle)
    }

    /**
     * Only a BottomSheetDialog has its behaviour adjusted. Any other dialog from the superclass is
     * returned unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            if (it is BottomSheetDialog) {
                // Together these three settings stop the user from dragging the sheet, skip the
                // half-height collapsed state and open the sheet fully expanded, so it can only be
                // closed by a tap or a dismiss.
                it.behavior.isDraggable = false
                it.behavior.skipCollapsed = true
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView is built on the fragment's context. Its content reads the fleet and
        // onClick fields at composition time, so their current values are used rather than values
        // captured earlier.
        return ComposeView(requireContext()).apply {
            setContent {
                // Nothing to show without fleet data, e.g. after the fragment was restored
                if (fleet != null) {
                    EmiratesTheme {
                        ExploreFleet(
                            fleet = fleet!!,
                            onClick = onClick
                        )
                    }
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * Draws a centred title, then the subtitle, then one full-width clickable row per entry of
     * aircraftMap, in the map's iteration order. The DTFunctionNameModifier attached to each
     * element labels it with the same "ExploreFleet" name.
     */
    @Composable
    fun ExploreFleet(fleet: FleetInformation, onClick: (Aircraft) -> Unit) {
        Box(modifier = Modifier
            .then(DTFunctionNameModifier("ExploreFleet"))
            .background(MaterialTheme.colors.surface)
        ) {
            Column(modifier = Modifier
                .then(DTFunctionNameModifier("ExploreFleet"))
                .fillMaxWidth()
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp)
                .wrapContentHeight()
            ) {
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium,
                ) {
                    Text(
                        text = fleet.title,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = 8.dp),
                        style = MaterialTheme.typography.caption.copy(
                            fontSize = 14.sp,
                            letterSpacing = 1.08.sp
                        ),
                        color = MaterialTheme.colors.onSurface
                    )
                }
                // The 44dp top padding separates the subtitle from the title above it.
                fleet.subtitle.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier
                            .then(DTFunctionNameModifier("ExploreFleet"))
                            .padding(top = 44.dp, bottom = 4.dp),
                        style = MaterialTheme.typography.caption.copy(
                            fontSize = 14.sp,
                            letterSpacing = 1.08.sp
                        ),
                        color = spanishGray
                    )
                }
                // The key is used only to decide whether this row gets a divider. The aircraft
                // value is what gets shown and passed to the callback.
                fleet.aircraftMap.forEach { (key: String, aircraft: Aircraft) ->
                    Column(
                        modifier = Modifier
                            .then(DTFunctionNameModifier("ExploreFleet"))
                            .fillMaxWidth()
                            .clickable {
                                // The callback runs first, with the aircraft from this row, and
                                // the sheet is dismissed afterwards.
                                onClick.invoke(aircraft)
                                dismiss()
                            }
                    ) {
                        Row(modifier = Modifier
                            .then(DTFunctionNameModifier("ExploreFleet"))
                            .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top) {
                            // The row title uses the primary colour when its aircraft equals
                            // selectedAircraft, and onSurface otherwise.
                            Text(
                                text = aircraft.title,
                                modifier = Modifier
                                    .then(DTFunctionNameModifier("ExploreFleet"))
                                    .padding(vertical = 23.dp),
                                color = if (aircraft == selectedAircraft) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.h4.copy(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                            if (aircraft == selectedAircraft) {
                                // The tick icon is drawn only on the selected row. It is centred
                                // vertically, drawn at 0.8 alpha, and has 16dp of padding at the
                                // end.
                                Icon(
                                    painter = painterResource(id = com.dalrobex.userinterface.R.drawable.ic_tick),
                                    contentDescription = "tick choose aircraft",
                                    tint = MaterialTheme.colors.primary,
                                    modifier = Modifier
                                        .then(DTFunctionNameModifier("ExploreFleet"))
                                        .align(Alignment.CenterVertically)
                                        .alpha(0.8f)
                                        .padding(end = 16.dp)
                                        .mirror())
                            }
                        }
                        // Every row except the one whose key is the map's last key gets a divider.
                        // With fleetData, A380 gets a divider and AXX does not. An empty map never
                        // reaches keys.last() because forEach has no entries to run over.
                        if (key != fleet.aircraftMap.keys.last()) {
                            Divider(color = MaterialTheme.colors.divider)
                        }
                    }
                }
            }
        }
    }

    /**
     * Preview that marks the last aircraft as selected, so the tick appears on the second row, and
     * passes an empty click handler.
     */
    @Previews
    @IgnoreScreenshotTest(reason = "Render problem")
    @Composable
    fun PreviewExploreFleet() {
        EmiratesTheme {
            // fleetData() is called twice here, so two separate maps are built. The tick shows
            // only if Aircraft's equality treats those separately built instances as equal.
            selectedAircraft = fleetData().aircraftMap.toList().last().second
            ExploreFleet(fleet = fleetData()) {

            }
        }

    }


    /**
     * Sample fleet with two aircraft, keyed A380 and AXX. The first has two cabin classes and the
     * second has one, and every Cta points to Uri.EMPTY.
     */
    fun fleetData(): FleetInformation {
        return FleetInformation(title = "Explore our Fleet in 3D ",
            subtitle = "Aircraft Type",
            aircraftMap = mapOf("A380" to Aircraft(title = "Emirates A380", cabinClassesMap = mapOf("Business" to CabinClass(
                    title = "Business",
                    imageURL = "file:///android_asset/fleet_information_a380_business.webp",
                    eventId = "eventID",
                    cta = Cta(
                        action = "deeplink",
                        uri = Uri.EMPTY
                    )),
                "SPA" to CabinClass(
                    title = "SPA",
                    imageURL = "file:///android_asset/fleet_information_a380_spa.webp.webp",
                    eventId = "eventID",
                    cta = Cta(
                        action = "deeplink",
                        uri = Uri.EMPTY
                    ))
            )),
                "AXX" to Aircraft(title = "Emirates A350",
                    cabinClassesMap = mapOf("Economy" to CabinClass(
                        title = "Business",
                        imageURL = "file:///android_asset/fleet_information_a380_lounge.webp",
                        eventId = "eventID",
                        cta = Cta(
                            action = "deeplink",
                            uri = Uri.EMPTY
                        )))
                    ))
        )
    }

}
