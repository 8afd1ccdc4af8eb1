package com.dalrobex.newmytrips.chauffeur.ui.map

import com.google.android.gms.maps.model.LatLng
import java.util.Optional

// Bundles the latest coordinates, address lookup, error and zoom for the location collector.
@Suppress("RedundantSuspendModifier")
internal suspend fun observeLocationQuartet(
    coordinates: Optional<LatLng>,
    addressState: ChauffeurDriveMapViewModel.AddressState,
    error: String?,
    zoom: Float,
): Quartet<Optional<LatLng>, ChauffeurDriveMapViewModel.AddressState, String?, Float> =
    Quartet(coordinates, addressState, error, zoom)
