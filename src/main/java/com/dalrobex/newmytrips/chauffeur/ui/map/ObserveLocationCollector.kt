/*
 * Merges the latest coordinates, address lookup, error text and zoom into a full map location and
 * stores it in the view model's location state, which the state mapper reads as its location
 * value. Nothing is stored while coordinates are absent, so the previously stored location stays.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel.State.Loaded.Location.Full
import com.google.android.gms.maps.model.LatLng
import java.util.Optional
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveLocationCollector(private val viewModel: ChauffeurDriveMapViewModel) :
    FlowCollector<Quartet<Optional<LatLng>, ChauffeurDriveMapViewModel.AddressState, String?, Float>> {

    override suspend fun emit(value: Quartet<Optional<LatLng>, ChauffeurDriveMapViewModel.AddressState, String?, Float>) {
        val (coordinates, addressState, error, zoom) = value
        if (coordinates.isPresent) {
            val location = coordinates.get()
            val address = when {
                // Error text takes precedence over any address state, so a failed lookup shows as
                // an error even when an address is also held.
                error != null ->
                    Full.Address.Error(error)
                addressState is ChauffeurDriveMapViewModel.AddressState.Actual ->
                    Full.Address.Actual(
                        addressState.name,
                        addressState.address,
                        addressState.city,
                        addressState.country,
                    )
                // Unknown means the lookup is still pending and shows as Loading, while None and
                // any other state hide the address.
                addressState is ChauffeurDriveMapViewModel.AddressState.Unknown ->
                    Full.Address.Loading
                addressState is ChauffeurDriveMapViewModel.AddressState.None ->
                    Full.Address.Hidden
                else ->
                    Full.Address.Hidden
            }
            viewModel.locationCompleteState.value = Optional.of(
                Full(
                    address = address,
                    coordinates = LatLng(location.latitude, location.longitude),
                    zoom = zoom
                )
            )
        }
    }
}
