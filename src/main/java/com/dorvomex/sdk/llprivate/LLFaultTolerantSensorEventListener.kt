/*
 * Adapts two lambdas to SensorEventListener, one for accuracy changes and one for readings, each
 * guarded separately so that a throwable is logged through llLogFailure.
 */
package com.dorvomex.sdk.llprivate

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantSensorEventListener(val llFaultTolerantOnAccuracyChanged: (Sensor, Int) -> Unit, val llFaultTolerantOnSensorChanged: (SensorEvent) -> Unit) : SensorEventListener {
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        try {
            // A null sensor fails the non-null assertion inside the try, so it is logged and the
            // lambda never runs.
            llFaultTolerantOnAccuracyChanged(sensor!!, accuracy)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        try {
            llFaultTolerantOnSensorChanged(event!!)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
