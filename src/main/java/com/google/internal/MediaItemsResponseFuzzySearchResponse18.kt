/*
 * Chooses a Float value for a transition between getMediaItems states, all inside one replace
 * group keyed -1154662212. The first branch is for AircraftCompanion(Focused, UnfocusedEmpty) and
 * builds with deserialize(67, 0, spec, 2). The second is for (UnfocusedEmpty, Focused) or
 * (UnfocusedNotEmpty, UnfocusedEmpty) and uses registerFlightData(83, 67, spec). Every other pair
 * falls back to childSerializers(0.0F, 0.0F, null, 7).
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

object MediaItemsResponseFuzzySearchResponse18 : Lambda<cancelExtvMetadataRequest<Float>>(3), Function3<registerConnectingGate.Aircraft<getMediaItems>, Composer, Int, cancelExtvMetadataRequest<Float>> {
    override fun invoke(transition: registerConnectingGate.Aircraft<getMediaItems>, composer: Composer, i: Int): cancelExtvMetadataRequest<Float> {
        // emit is a val assigned exactly once in each branch, so the compiler proves that every
        // path has set it before endReplaceGroup.
        val emit: cancelExtvMetadataRequest<Float>
        composer.startReplaceGroup(-1154662212)
        // The checks run in order, and the first matching pair decides the value.
        if (transition.AircraftCompanion(getMediaItems.Focused, getMediaItems.UnfocusedEmpty)) {
            val spec = ICrewSessionCallbackStub.ICrewCartServiceStubProxy()
            emit = onComponentUploadRequestSuccess.deserialize(67, 0, spec, 2) as cancelExtvMetadataRequest<Float>
        } else if (transition.AircraftCompanion(getMediaItems.UnfocusedEmpty, getMediaItems.Focused) || transition.AircraftCompanion(getMediaItems.UnfocusedNotEmpty, getMediaItems.UnfocusedEmpty)) {
            val animationSpec = ICrewSessionCallbackStub.ICrewCartServiceStubProxy()
            emit = registerFlightData<Float>(83, 67, animationSpec) as cancelExtvMetadataRequest<Float>
        } else {
            emit = onComponentUploadRequestSuccess.childSerializers(0.0F, 0.0F, null, 7) as cancelExtvMetadataRequest<Float>
        }
        composer.endReplaceGroup()
        return emit
    }
}
