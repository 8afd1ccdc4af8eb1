/*
 * When invoked with a onSystemServiceInfoError value, reads the current value from color and hands
 * it, together with the stored outline, to getGroundTrustManagerFactory.getDescriptor.
 */
package com.google.internal

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponse15Lambda3(
    private val outline: NativePermission,
    private val color: buildPropertySync,
) : Lambda<Unit>(1),
    Function1<onSystemServiceInfoError, Unit> {
    override fun invoke(measureWrapper: onSystemServiceInfoError): Unit {
        val wrapped = this@MediaItemsResponseFuzzySearchResponse15Lambda3.outline

        val value = this@MediaItemsResponseFuzzySearchResponse15Lambda3.color.invoke_0d7_KjU()

        // The fourth argument is written as 0.0F + 1.0F, so this call always passes 1.0F, and the
        // sixth argument is always null.
        getGroundTrustManagerFactory.getDescriptor(
            measureWrapper,
            wrapped,
            value,
            0.0F + 1.0F,
            SystemServiceV1ServiceState as SystemServiceV1AvailableServicesListReadyListener,
            null,
            onSystemServiceInfoError.deserialize.PreviewOrientationIncorrectQuirk(),
        )
        return Unit
    }
}
