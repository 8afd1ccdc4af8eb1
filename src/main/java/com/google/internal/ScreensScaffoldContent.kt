/*
 * Draws a scaffold of screens with Compose by passing three composable lambdas to
 * getExConnectionEventByServerEvent.getDescriptor. The first slot shows screen, the second shows
 * fallbackScreen, and the content slot lays out every item of screens inside one node padded by
 * the given content padding. Each screen is drawn through callCheckIn.Aircraft with a callback
 * that forwards its Behaviour to registerVersion. The restart group that ends the method lets
 * Compose rerun it on the same receiver when it must recompose.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

import unnamed.Behaviour

class ScreensScaffoldContent(private val screen: onGoToPassengerInfoScreen?, val screens: List<onGoToPassengerInfoScreen>, private val fallbackScreen: onGoToPassengerInfoScreen?, private val registerVersion: Function1<in Behaviour, Unit>) : getTranslationContentProvider {
    override fun BoldTextComponentContentCompanion(remove1: Composer, i2: Int) {
        // This restart group must be closed by the endRestartGroup call at the end of the method.
        val remove2: Composer = remove1.startRestartGroup(105094895)
        // First slot: draws screen when it is non-null, else nothing.
        getExConnectionEventByServerEvent.getDescriptor(null, null, setRemoteControllerId.Aircraft(1865834506, object : Function2<Any?, Any?, Any?> {
            override fun invoke(obj: Any?, obj2: Any?): Any {
                val remove3 = obj as Composer
                // When the flag bits masked with 0xb equal 2 and skipping is true, only
                // skipToGroupEnd runs and the screen is not drawn.
                if (((obj2 as Number).toInt() and 0xb) == 2 && remove3.skipping) {
                    remove3.skipToGroupEnd()
                } else {
                    val screen: onGoToPassengerInfoScreen? = this@ScreensScaffoldContent.screen
                    if (screen != null) {
                        // Every Behaviour the screen emits is passed on to registerVersion.
                        callCheckIn.Aircraft(screen) { it: Behaviour ->
                            this@ScreensScaffoldContent.registerVersion.invoke(it)
                            Unit
                        }.BoldTextComponentContentCompanion(remove3, 0)
                    }
                }
                return Unit
            }
        }, remove2) as Function2<Any?, Any?, Any?>,
            setRemoteControllerId.Aircraft(2010244201, object : Function2<Any?, Any?, Any?> {
                override fun invoke(obj: Any?, obj2: Any?): Any {
                    val remove3 = obj as Composer
                    if (((obj2 as Number).toInt() and 0xb) == 2 && remove3.skipping) {
                        remove3.skipToGroupEnd()
                    } else {
                        fallbackScreen?.let { we ->
                            callCheckIn.Aircraft(we) { it: Behaviour ->
                                registerVersion.invoke(it)
                                Unit
                            }.BoldTextComponentContentCompanion(remove3, 0)
                        }
                    }
                    return Unit
                }
            }, remove2) as Function2<Any?, Any?, Any?>,
            null,
            null,
            0, false, null, false, null, 0F, 0L, 0L, 0L, 0L, 0L,
            setRemoteControllerId.Aircraft(-1999950479, object : Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {
                    val contentPadding = obj as getArrivalIata
                    val remove3 = obj2 as Composer
                    var changed = (obj3 as Number).toInt()
                    // When bits 0xe carry no state yet, they are filled from the padding: 4 if it
                    // changed since the last composition, 2 if not.
                    if ((changed and 0xe) == 0) {
                        changed = changed or if (remove3.changed(contentPadding)) 4 else 2
                    }
                    // With the padding unchanged (2) and bit 16 set, the mask yields 18, so a
                    // skipping composer jumps past the whole node.
                    if ((changed and 0x5b) == 18 && remove3.skipping) {
                        remove3.skipToGroupEnd()
                    } else {
                        val modifier = setSeatNumber.getDescriptor(Modifier)
                            .then(androidx.compose.foundation.layout.PaddingValuesElement(contentPadding, PaddingInspectorInfo(contentPadding)))
                        val arrangement = getParentMediaUriList.IFlightDataEventCallbackDefault()
                        val measurePolicy = setFrequentFlierTier.Aircraftserializer(arrangement,
                            SeatPropertyTransferV1.getDescriptor.removeGroup(), remove3, 0)
                        val compositeKeyHash = remove3.compoundKeyHash
                        val localMap = remove3.currentCompositionLocalMap
                        remove3.startReplaceGroup(439770924)
                        val materializedModifier = sendRequest.Aircraft(remove3, modifier)
                        remove3.endReplaceGroup()
                        val nodeFactory = ServiceType.Aircraftserializer.nodeConstructor()
                        // The node can only be emitted into an applier of type get; any other
                        // applier stops composition with an exception.
                        if (remove3.applier !is get) {
                            throw IllegalStateException("Invalid applier")
                        }
                        remove3.startReusableNode()
                        // When packageNameForUid is true a new node is created; otherwise the
                        // existing node at this position is reused.
                        if (remove3.packageNameForUid) {
                            remove3.createNode(nodeFactory)
                        } else {
                            remove3.useNode()
                        }
                        // The measure policy and composition locals are set on the node before its
                        // key hash and modifier.
                        onLoginEventFromSeat.Aircraftserializer(remove3, measurePolicy,
                            ServiceType.Aircraftserializer.measurePolicySetter())
                        onLoginEventFromSeat.Aircraftserializer(remove3, localMap,
                            ServiceType.Aircraftserializer.localMapSetter())
                        val keyHashSetter = ServiceType.Aircraftserializer.compositeKeyHashSetter()
                        // The key hash is written when packageNameForUid is true or rememberedValue
                        // differs from the hash read before the node was set up.
                        if (remove3.packageNameForUid || remove3.rememberedValue() != compositeKeyHash) {
                            remove3.updateRememberedValue(compositeKeyHash)
                            remove3.apply(compositeKeyHash, keyHashSetter)
                        }
                        // The modifier materialized earlier is applied last.
                        onLoginEventFromSeat.Aircraftserializer(remove3, materializedModifier,
                            ServiceType.Aircraftserializer.modifierSetter())
                        // Each startReplaceGroup here is followed by
                        // endReplaceGroup; the screens loop must stay between this call and
                        // the next one.
                        remove3.startReplaceGroup(-966784456)
                        // Screens are drawn in list order, each with the same registerVersion
                        // callback.
                        for (item in screens) {
                            callCheckIn.Aircraft(item) { it: Behaviour ->
                                registerVersion.invoke(it)
                                Unit
                            }.BoldTextComponentContentCompanion(remove3, 0)
                        }
                        remove3.endReplaceGroup()
                        // Closes the node opened by startReusableNode.
                        remove3.endNode()
                    }
                    return Unit
                }
            }, remove2) as Function3<Any?, Any?, Any?, Any?>,
            remove2,
            3456,
            12582912,
            131059)
        // When endRestartGroup returns a scope, the lambda registered here reruns this method with
        // a new composer and with i2, its bit 1 set, passed through
        // SortSelectorComponentModelCompanion.
        remove2.endRestartGroup()?.AlignmentCenter { composer: Composer, _: Int ->
            BoldTextComponentContentCompanion(composer, requestAllItemsFromSeat.SortSelectorComponentModelCompanion(i2 or 1))
        }
    }
}
