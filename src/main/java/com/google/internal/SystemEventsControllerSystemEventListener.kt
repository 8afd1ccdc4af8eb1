/*
 * Computes a scale from a source size and a destination size, each passed as a Long, and returns
 * the two factors packed into one Long. The companion exposes six stateless strategies through
 * factory functions, plus one shared SystemV1 instance. Every strategy reads two Float components
 * of each size via sendPullSnapshot and divides destination by source. The
 * FlightCabinClassComponentModel ratio always goes into the high 32 bits and the
 * FlightCabinClassComponentContent ratio into the low bits. A zero source component yields
 * Infinity or NaN under Float division, and that value is packed as is.
 */
package com.google.internal

interface SystemEventsControllerSystemEventListener {

    fun AttributesCompanion(srcSize: Long, dstSize: Long): Long

companion object Aircraft {

    /**
     * Created once with the companion, so every call to
     * IntrinsicKtrequiredWidthinlineddebugInspectorInfo1 returns this same instance.
     */
    private val identityScale = SystemV1()

    fun setConsumedInsets(): SystemEventsControllerSystemEventListener = MaxScale

    fun InsetsPaddingModifier(): SystemEventsControllerSystemEventListener = InsetScale

    fun calculateInsets(): SystemEventsControllerSystemEventListener = HeightScale

    fun IntrinsicKtheightinlineddebugInspectorInfo1(): SystemEventsControllerSystemEventListener = WidthScale

    fun IntrinsicKtrequiredWidthinlineddebugInspectorInfo1(): SystemV1 = identityScale

    fun IntrinsicHeightElement(): SystemEventsControllerSystemEventListener = MinScale

    fun IntrinsicKtrequiredHeightinlineddebugInspectorInfo1(): SystemEventsControllerSystemEventListener = FitScale

    // Packs the horizontal and vertical factors into one long, horizontal in the high 32 bits.
    private fun packScale(scaleX: Float, scaleY: Float): Long =
        d.FareOptionsPageTitle(
            (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xffffffffL)
        )

    /**
     * Returns 1 on both axes when the source is no larger than the destination in both components,
     * so a smaller source is never enlarged. Otherwise it takes the smaller ratio. For example,
     * source 200 by 100 into destination 100 by 100 gives min(0.5, 1) = 0.5 on both axes.
     */
    private object FitScale  : SystemEventsControllerSystemEventListener {
        override fun AttributesCompanion(srcSize: Long, dstSize: Long) = when {
            sendPullSnapshot.FlightCabinClassComponentModel(srcSize) <= sendPullSnapshot.FlightCabinClassComponentModel(dstSize) &&
                    sendPullSnapshot.FlightCabinClassComponentContent(srcSize) <= sendPullSnapshot.FlightCabinClassComponentContent(
                dstSize
            ) -> 1f.let { packScale(it, it) }
            else ->
                Math.min(
                    sendPullSnapshot.FlightCabinClassComponentModel(dstSize) / sendPullSnapshot.FlightCabinClassComponentModel(srcSize),
                    sendPullSnapshot.FlightCabinClassComponentContent(dstSize) / sendPullSnapshot.FlightCabinClassComponentContent(srcSize)
                ).let { packScale(it, it) }
        }
    }

    /**
     * Takes the larger of the two ratios and applies it to both axes. With 200 by 100 into 100 by
     * 100 this gives max(0.5, 1) = 1, so one component ends up exceeding the destination.
     */
    private object MaxScale : SystemEventsControllerSystemEventListener {
        override fun AttributesCompanion(srcSize: Long, dstSize: Long) =
            Math.max(
                sendPullSnapshot.FlightCabinClassComponentModel(dstSize) / sendPullSnapshot.FlightCabinClassComponentModel(srcSize),
                sendPullSnapshot.FlightCabinClassComponentContent(dstSize) / sendPullSnapshot.FlightCabinClassComponentContent(srcSize)
            ).let { packScale(it, it) }
    }

    /**
     * Like FitScale's second branch, but without its 1 cap, so a small source is scaled up.
     */
    private object MinScale : SystemEventsControllerSystemEventListener {
        override fun AttributesCompanion(srcSize: Long, dstSize: Long) =
            Math.min(
                sendPullSnapshot.FlightCabinClassComponentModel(dstSize) / sendPullSnapshot.FlightCabinClassComponentModel(srcSize),
                sendPullSnapshot.FlightCabinClassComponentContent(dstSize) / sendPullSnapshot.FlightCabinClassComponentContent(srcSize)
            ).let { packScale(it, it) }
    }

    /**
     * Applies only the FlightCabinClassComponentContent ratio to both axes, which keeps the
     * proportions.
     */
    private object HeightScale : SystemEventsControllerSystemEventListener {
        override fun AttributesCompanion(srcSize: Long, dstSize: Long) =
            (sendPullSnapshot.FlightCabinClassComponentContent(dstSize) / sendPullSnapshot.FlightCabinClassComponentContent(srcSize)).let { packScale(it, it) }
    }

    /**
     * Applies only the FlightCabinClassComponentModel ratio to both axes, which keeps the
     * proportions.
     */
    private object WidthScale : SystemEventsControllerSystemEventListener {
        override fun AttributesCompanion(srcSize: Long, dstSize: Long) =
            (sendPullSnapshot.FlightCabinClassComponentModel(dstSize) / sendPullSnapshot.FlightCabinClassComponentModel(srcSize)).let { packScale(it, it) }
    }

    /**
     * The one non-uniform strategy, which packs each component's own ratio separately. For
     * example, 200 by 100 into 100 by 300 gives 0.5 and 3.
     */
    private object InsetScale : SystemEventsControllerSystemEventListener {
        override fun AttributesCompanion(srcSize: Long, dstSize: Long) =
            (sendPullSnapshot.FlightCabinClassComponentModel(dstSize) / sendPullSnapshot.FlightCabinClassComponentModel(srcSize)).let {
                packScale(
                    it,
                    sendPullSnapshot.FlightCabinClassComponentContent(dstSize) / sendPullSnapshot.FlightCabinClassComponentContent(srcSize)
                )
            }
    }
}
}
