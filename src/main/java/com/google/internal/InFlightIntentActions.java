/*
 * A subclass of InFlightAPIConstants that adds nothing and only forwards the characteristics to
 * the parent constructor.
 */
package com.google.internal;

import android.hardware.camera2.CameraCharacteristics;

class InFlightIntentActions extends InFlightAPIConstants {
    InFlightIntentActions(CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
