/*
 * Keeps hour and minute values as angles in radians for a `home` delegate and forwards that
 * delegate's queries unchanged. setHour and setMinute turn a value into an angle (π/6 per hour,
 * π/30 per minute, shifted by -π/2), pass the value on to home, and may rebuild callbacks from the
 * new angle, depending on home.isEPGRequest(). Aircraftserializer works the other way round: it
 * turns an angle into an hour or a minute, writes that back through home, then moves callbacks to
 * the angle, either animated or directly. The companion functions convert between angles and step
 * indexes.
 */
package com.google.internal

import androidx.compose.foundation.MutatePriority
import kotlin.math.PI

class FilterCategory : getFailedCategories {
    /**
     * home, callbacks and mutex are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: getFailedCategories
    private lateinit var callbacks: ICatalogManagementCallbackStub<Float, IConnectingGateCallbackStubProxy>
    private lateinit var mutex: unregisterPassengerData

    private var minuteAngle = 0f
    private var hourAngle = 0f

    fun isImageRequest() = home

    override fun isExConnectRequest() = home.isExConnectRequest()

    override fun isEPGRequest() = home.isEPGRequest()

    override fun isImageFethcherService() = home.isImageFethcherService()

    override fun isFlightDataService() = home.isFlightDataService()
    override fun setHour(value: Int) {
        // Hour 0 gives -π/2 and hour 3 gives 0; the value % 12 makes hour 15 match hour 3.
        hourAngle = (value % 12) * (PI / 6).toFloat() - (PI / 2).toFloat()
        home.setHour(value)
        if (home.isEPGRequest() == RequestMediaSearchByField.HurlStack) {
            callbacks = IComponentCallback.BehaviourCompanion(hourAngle)
        }
    }

    override fun setMinute(value: Int) {
        // Minute 0 gives -π/2 and minute 15 gives 0.
        minuteAngle = value * (PI / 30).toFloat() - (PI / 2).toFloat()
        home.setMinute(value)
        if (home.isEPGRequest() == RequestMediaSearchByField.HttpStack) {
            callbacks = IComponentCallback.BehaviourCompanion(minuteAngle)
        }
        startListeningforNfcPairing.GetPlusTileLabelServiceComponentModelCompanion {
            home.setMinute(home.isExConnectRequest())
        }
    }

    suspend fun Aircraftserializer(
        angle: Float,
        animate: Boolean = false,
    ) {
        mutex.deserialize(MutatePriority.UserInput) {
            // The branch uses the same HurlStack test as setHour, so an angle is read as an hour
            // in that case and as a minute otherwise.
            if (home.isEPGRequest() == RequestMediaSearchByField.HurlStack) {
                hourAngle = (DividerComponentContentCompanion(angle) % 12) * (PI / 6).toFloat() - (PI / 2).toFloat()
                // Adds 12 when home.isFlightDataService() is true, so the value passed on lies in
                // 12..23 rather than 0..11.
                isImageRequest().setHour(DividerComponentContentCompanion(hourAngle) % 12 + if (home.isFlightDataService()) 12 else 0)
            } else {
                minuteAngle = DividerComponentContentserializer(angle).toFloat() * (PI / 30).toFloat() - (PI / 2).toFloat()
                isImageRequest().setMinute(DividerComponentContentserializer(minuteAngle))
            }
            if (animate) {
                // When animating, the target goes through EmptyCartComponentModel, so the motion
                // covers less than half a turn instead of going the long way round.
                callbacks.Aircraft(
                    EmptyCartComponentModel(DividerComponentContent(angle)),
                    childSerializers(1f, 700f) as IComponentCallbackDefault,
                )
            } else {
                callbacks.childSerializers(DividerComponentContent(angle))
            }
        }
    }

    // Returns the value equivalent to target (modulo a full turn) that lies closest to the current angle
    private fun EmptyCartComponentModel(target: Float): Float {
        // min is kept in (-π, π]. Example: current 0.1 and target 6.2 give -6.1, which becomes
        // 0.183 after adding 2π, so the method returns -0.083, the same direction as 6.2.
        var min = callbacks.RecyclerViewSavedState.getValue() - target
        while (min > PI.toFloat()) {
            min -= (2 * PI).toFloat()
        }
        while (min <= -PI.toFloat()) {
            min += (2 * PI).toFloat()
        }
        return callbacks.RecyclerViewSavedState.getValue() - min
    }

    companion object {
        private fun normalize(value: Float): Float = (value % (2 * PI)).run { if (this < 0) this + (2 * PI) else this }.toFloat()

        /**
         * Shifts the angle so that -π/2 becomes 0. Example: -π becomes -π/2, then 3π/2. One turn
         * is added only once, so input below -5π/2 stays negative.
         */
        fun DividerComponentContent(angle: Float): Float {
            val shifted = angle + (PI / 2).toFloat()
            return if (shifted < 0) shifted + (2 * PI).toFloat() else shifted
        }

        // Inverse of the angle set in setHour, rounded to the nearest step (offset 7π/12, step π/6)
        fun DividerComponentContentCompanion(angle: Float): Int = ((angle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12

        // Inverse of the angle set in setMinute, rounded to the nearest step (offset 31π/60, step π/30)
        fun DividerComponentContentserializer(angle: Float): Int = ((angle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60
    }
}
