package com.google.internal

import com.google.android.gms.maps.model.LatLng

// Location source for the server error screen; it never yields a position.
internal class ChauffeurMapServerErrorLocation :
    Function1<ContinuationHandle<Pair<LatLng, Float>?>, Any?> {

    /**
     * Returns null immediately and leaves the continuation unused, the same as the default
     * screen's source.
     */
    override fun invoke(continuation: ContinuationHandle<Pair<LatLng, Float>?>): Any? {

        return null

    }

}
