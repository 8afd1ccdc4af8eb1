package com.google.internal

import com.google.android.gms.maps.model.LatLng

// Location source for the default map screen; it never yields a position.
internal class ChauffeurMapDefaultLocation :
    Function1<ContinuationHandle<Pair<LatLng, Float>?>, Any?> {

    /**
     * Returns null directly and never uses the continuation.
     */
    override fun invoke(continuation: ContinuationHandle<Pair<LatLng, Float>?>): Any? {
        return null
    }
}
