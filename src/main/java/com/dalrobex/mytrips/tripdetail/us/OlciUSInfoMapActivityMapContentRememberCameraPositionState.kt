/*
 * Supplies a new CameraPositionState with default arguments each time it is invoked as a
 * zero-argument function.
 */
package com.dalrobex.mytrips.tripdetail.us

import com.google.maps.android.compose.CameraPositionState
import kotlin.jvm.internal.Lambda

class OlciUSInfoMapActivityMapContentRememberCameraPositionState : Lambda<CameraPositionState>(0), Function0<CameraPositionState> {
    override fun invoke(): CameraPositionState = CameraPositionState()
}
