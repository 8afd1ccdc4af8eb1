/*
 * Holds three composable lambdas, each made by the same factory call from one private singleton
 * class with its own integer key and false. The first draws a check-mark vector icon that is built
 * once and cached in a static slot. The other two both pass their drawing to
 * binds.Attributesserializer with changed 0. Each lambda sits in a mutable JvmField, and
 * getLambda1 returns whatever lambda_1 holds at the moment of the call.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object NavigationViewWithFooter {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = setRemoteControllerId.Aircraftserializer(-277386033, false, childSerializers.setLevelByFraction) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = setRemoteControllerId.Aircraftserializer(-381833778, false, deserialize.setVisibleInternal) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> = setRemoteControllerId.Aircraftserializer(1954558732, false, Aircraftserializer.setDrawingDelegate) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun getLambda1(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    private class childSerializers : Function2<Composer, Int, Unit> {
        /**
         * Only the bits in mask 11 are tested: changed 2 or 6 both give 2 and may skip, while
         * changed 3 gives 3 and always composes.
         */
        override fun invoke(composer: Composer, changed: Int): Unit {
            // Skip when the inputs are unchanged and the composer can skip
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The check mark vector is built once and cached
                var checkIcon = flush.checkIcon
                // This check runs on every call that is not skipped, so the building path below
                // runs only while flush.checkIcon is still null.
                if (checkIcon == null) {
                    val f = DpValues.of(24.0f)
                    val f2 = DpValues.of(24.0f)
                    // Both size arguments are 24 dp and both viewport arguments are 24, which
                    // covers the coordinate range of the nodes below.
                    val builder = SystemServicesRequestBase.getDescriptor("Filled.Check", f, f2, 24.0f, 24.0f)
                    val i = ServiceDiscoveryV1ServiceCapability.PreviewViewScaleType()
                    val fill = SolidColor(Color.ListPopupWindow()) as RCMessageMethodName
                    val horizontalMargins = getAppContext.deserialize.getHorizontalMargins()
                    val layoutChildRight = setUserAgent.deserialize.layoutChildRight()
                    val connection = ServiceDiscoveryControllerIfeDataServiceConnection1()
                    // Nodes are appended in order and the shape depends on that order; values such
                    // as 9.0 and 21.0 stay inside the 24-unit viewport.
                    connection.nodes.add(isServerAvailable.serialize(9.0f, 16.17f))
                    connection.nodes.add(isServerAvailable.getDescriptor(4.83f, 12.0f))
                    connection.nodes.add(isServerAvailable.AlignmentStart(-1.42f, 1.41f))
                    connection.nodes.add(isServerAvailable.getDescriptor(9.0f, 19.0f))
                    connection.nodes.add(isServerAvailable.getDescriptor(21.0f, 7.0f))
                    connection.nodes.add(isServerAvailable.AlignmentStart(-1.41f, -1.41f))
                    connection.nodes.add(isServerAvailable.deserialize)
                    // The node list, the fill and both margin values are combined into the
                    // finished icon, which is then stored so later calls reuse it.
                    checkIcon = SystemServicesRequestBase.getDescriptor.Aircraft(
                        builder, connection.nodes, i, "", fill, horizontalMargins, layoutChildRight
                    ).CameraCaptureMetaDataAwbState()
                    flush.checkIcon = checkIcon
                }
                // The non-null assertion holds because checkIcon was either read non-null from the
                // cache or just assigned.
                unsubscribeCrewCartEvent.childSerializers(checkIcon!!, "Check", null, ISurveyEventCallbackDefault.AttributesCompanion(composer).setServiceState(), composer, 48, 4)
            }
            return Unit
        }

        companion object {
            @JvmField
            val setLevelByFraction = childSerializers()
        }
    }

    private class deserialize : Function2<Composer, Int, Unit> {
        /**
         * Uses the same skip rule as the icon lambda; otherwise it hands all drawing to
         * binds.Attributesserializer with changed 0.
         */
        override fun invoke(composer: Composer, changed: Int): Unit {
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                binds.Attributesserializer(composer, 0)
            }
            return Unit
        }

        companion object {
            @JvmField
            val setVisibleInternal = deserialize()
        }
    }

    private class Aircraftserializer : Function2<Composer, Int, Unit> {
        /**
         * The body is identical to deserialize.invoke, so lambda_2 and lambda_3 render the same
         * content under different keys.
         */
        override fun invoke(composer: Composer, changed: Int): Unit {
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                binds.Attributesserializer(composer, 0)
            }
            return Unit
        }

        companion object {
            @JvmField
            val setDrawingDelegate = Aircraftserializer()
        }
    }
}
