/*
 * Emits a layout node and its per-item row parts through the Compose runtime's Composer, each
 * entry point in its own restartable group. deserialize builds its node by hand: it reads the
 * compound key hash and the local map, materializes the modifier, creates or reuses the node,
 * writes the measure policy, locals, hash and modifier into it, then passes the items, allowance
 * and serializers to one child call inside it. ItemContentLambda calls Aircraft and
 * getDescriptor(Long) for Aircraftserializer items, and getDescriptor(Int, List) for every index
 * it renders. getDescriptor(Int, List) in turn calls getDescriptor(Long) when two adjacent items
 * map to the same CtaContentserializer result. Every start call on composer2 must be matched by
 * its end call in the same order.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import com.dalrobex.ice.ui.playlist.PlaylistViewModel

/**
 * Each entry point takes the caller's changed bits and opens composer2 with its own fixed key.
 * When endRestartGroup returns non-null, it ends by giving AlignmentCenter
 * a fresh holder of the original arguments.
 */
object CountryProfile {
    /**
     * Runs its body on every call. Unlike Aircraft and getDescriptor(Long), it neither folds
     * composer2.changed results into the changed bits nor tests skipping, so each restart rebuilds
     * the node and its child. serializers.obtain supplies the item list, and allowance and
     * serializers themselves reach the child only through RegisterDeviceRequestModel.
     */
    @JvmStatic
    fun deserialize(
        serializers: PlaylistViewModel.Aircraft.childSerializers,
        allowance: Function1<registerDevice, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composer2 = composer.startRestartGroup(-2031276694)
        val items: List<PlaylistViewModel.Aircraft.childSerializers.Aircraft_2> = serializers.obtain
        val descriptor = setSeatNumber.getDescriptor(Modifier)
        val background = sendCrewMessageSync.getDescriptor(
            descriptor,
            ISurveyEventCallbackDefault.AttributesCompanion(composer2).onAvailableServicesListChanged(),
            getDataErrorById.setThumbTintMode()
        )
        val attributes = getParentMediaUriList.IFlightDataEventCallbackDefault()
        val measurePolicy = setFrequentFlierTier.Aircraftserializer(
            attributes,
            SeatPropertyTransferV1.getDescriptor.removeGroup(),
            composer2,
            0
        )
        // Both values are captured before startReusableNode and are written into the node further
        // down, in the same order that DisclaimerContentLambda uses.
        val compositeKeyHash = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        // This call is closed by the next endReplaceGroup(). Keep the two paired when adding
        // calls between them.
        composer2.startReplaceGroup(439770924)
        val materializedModifier = sendRequest.Aircraft(composer2, background)
        composer2.endReplaceGroup()
        val factory =
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        // The applier type is checked before startReusableNode, so a mismatched applier throws
        // IllegalStateException before any node group is opened.
        if (composer2.applier !is get) {
            throw IllegalStateException("Invalid applier")
        }
        // Closed by endNode after the child call. Every write in between, including the three
        // property writes and the hash write, targets the node that is created or reused on the
        // next lines.
        composer2.startReusableNode()
        // When getInserting() is true, the factory is used, and the same flag forces the
        // hash write below. Otherwise onVolumeChanged() is called instead.
        if (composer2.inserting) {
            composer2.createNode(factory)
        } else {
            composer2.useNode()
        }
        // measurePolicy, then localMap, then materializedModifier after the hash block are written
        // into the current node. Each is paired with a different value from
        // ServiceType.Aircraftserializer.
        onLoginEventFromSeat.Aircraftserializer(
            composer2,
            measurePolicy,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
        )
        onLoginEventFromSeat.Aircraftserializer(
            composer2,
            localMap,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
        )
        val setCompositeKeyHash =
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        // The hash is written when getInserting() is true or the stored rememberedValue()
        // differs from compositeKeyHash. An equal stored value skips both calls.
        if (composer2.inserting || !CanadaPermanentResidentRequest.areEqual(
                composer2.rememberedValue(),
                compositeKeyHash
            )
        ) {
            composer2.updateRememberedValue(compositeKeyHash)
            composer2.apply(compositeKeyHash, setCompositeKeyHash)
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer2,
            materializedModifier,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
        )
        val listModifier = setGrdDestination.Aircraft(setGenre, Modifier, 1.0f)
        IContentDiscoveryCallbackDefault.childSerializers(
            listModifier,
            null,
            RoutesFilterParcelable.Aircraft(
                0.0f,
                FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.RegionalSettingsViewModel(),
                0.0f,
                DpValues.of(100.0f),
                5
            ),
            false,
            null,
            null,
            null,
            false,
            RegisterDeviceRequestModel(items, allowance, serializers),
            composer2,
            0,
            250
        )
        // Must come after the child call, so that the child's output is emitted inside this node
        // rather than beside it.
        composer2.endNode()

        // Re-run with the same arguments on recomposition
        val receivedState =
            composer2.endRestartGroup()
        // The holder captures serializers, allowance and the changed value exactly as passed in.
        // When the result is null, nothing is handed over.
        if (receivedState != null) {
            receivedState.AlignmentCenter(
                getDeeplink(
                    serializers,
                    allowance,
                    changed
                )
            )
        }
    }

    /**
     * Only item feeds the skip test. The row is rebuilt when composer2.changed(item) reports a new
     * value, or when the caller sets bits under 0xe itself. The body makes one
     * getCurrentLogLevel.deserialize call, fed with item.calculateTextWidth and a color from the
     * AttributesCompanion lookup, followed by one setMessageToDisplay.Aircraftserializer call.
     */
    @JvmStatic
    fun Aircraft(
        item: PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.Aircraftserializer,
        composer: Composer,
        changed: Int
    ) {
        val composer2 = composer.startRestartGroup(1940059375)
        // Worked example: with changed = 0, a true DateComponentModel(item) gives 4 and a false
        // one gives 2. Nonzero bits under 0xe leave changed as it is. The body is skipped only
        // when allowance and 0xb is 2 and getSkipping() is true. So 4 (4 and 0xb = 0)
        // always runs it.
        val allowance = if (changed and 0xe == 0) {
            (if (composer2.changed(item)) 4 else 2) or changed
        } else {
            changed
        }

        // Skip when the inputs are unchanged
        if ((allowance and 0xb) != 2 || !composer2.skipping) {
            val baseline = item.calculateTextWidth
            val descriptor2 = RoutesFilterParcelable.deserialize(
                Modifier,
                FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.accesssetLanguagePrefp(),
                DpValues.of(
                    0.0f
                )
            )
            val textColor =
                FlightLoadViewModelEventsCancel.Aircraftserializer.CountrySelectorActivityspecialinlinedviewModelsdefault3()
            getCurrentLogLevel.deserialize(
                baseline,
                descriptor2,
                OlciMultiPassengerListFragmentExternalSyntheticLambda0.AircraftCompanion(
                    ISurveyEventCallbackDefault.AttributesCompanion(composer2),
                    composer2
                ),
                textColor,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                0,
                0,
                131056
            )
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(
                    Modifier, FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.accesssetLanguagePrefp()
                ),
                composer2
            )
        } else {
            // Leaves the children from the previous pass in place, so nothing in the body is
            // emitted again.
            composer2.skipToGroupEnd()
        }

        // The holder gets the caller's changed, not allowance, so the item check above runs again
        // on a restart.
        val receiveState =
            composer2.endRestartGroup()
        if (receiveState != null) {
            receiveState.AlignmentCenter(
                provideDeviceRegisterServicesApibase_productionRelease(
                    item,
                    changed
                )
            )
        }
    }

    /**
     * Emits getDescriptor(Long) after index item only when three things hold: item is not the last
     * index, sizeItems[item] is a childSerializers_2, and CtaContentserializer gives equal results
     * for the classes of sizeItems[item + 1] and sizeItems[item]. For a list of size 3, item 2
     * stops at the last-index test, while item 0 or 1 goes on to the class comparison. changed is
     * never used for skipping here; it only reaches the restart holder.
     */
    @JvmStatic
    fun getDescriptor(
        item: Int,
        sizeItems: List<PlaylistViewModel.Aircraft.childSerializers.Aircraft_2>,
        composer: Composer,
        changed: Int
    ) {
        val composer2 = composer.startRestartGroup(910177682)

        val size = sizeItems.size

        composer2.startReplaceGroup(-1286431285)
        // value is true for every index except size - 1. For item from 0 to size - 2, this keeps
        // sizeItems[item + 1] inside the list.
        val value: Boolean = item != size - 1
        composer2.endReplaceGroup()

        // Only when the next item is of the same type
        if (value && sizeItems[item] is PlaylistViewModel.Aircraft.childSerializers.Aircraft_2.childSerializers_2) {
            // The comparison works on each item's javaClass run through CtaContentserializer, so
            // the items' contents play no part.
            val labelannotation = getPassportDetails.CtaContentserializer(
                sizeItems[item + 1].javaClass
            ) == getPassportDetails.CtaContentserializer(
                sizeItems[item].javaClass
            )
            if (labelannotation) {
                // Called with changed 0 and defaults 0. getDescriptor(Long) therefore uses the
                // color passed here, and its own composer2.changed check on that color decides
                // whether it skips.
                getDescriptor(
                    OlciMultiPassengerListFragmentExternalSyntheticLambda0.AlignmentStart(
                        ISurveyEventCallbackDefault.AttributesCompanion(composer2),
                        composer2
                    ),
                    composer2,
                    0,
                    0
                )
            }
        }
        val receiveState =
            composer2.endRestartGroup()
        if (receiveState != null) {
            receiveState.AlignmentCenter(
                RegisterDeviceRequestModelserializer(
                    item,
                    sizeItems,
                    changed
                )
            )
        }
    }

    /**
     * Emits one element whose color is component1, or the default read from composer2 when bit 0
     * of defaults is set. With that bit set, the color is never compared: changed = 0 with
     * defaults = 1 gives allowance 2, so the body is skipped whenever composer2.skipping is true,
     * as in the call from ItemContentLambda. With defaults = 0 and changed = 0, allowance is 4
     * whenever composer2.changed(component1) is true, and a value of 4 always runs the body.
     */
    @JvmStatic
    fun getDescriptor(
        component1: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var component1 = component1
        val composer2 = composer.startRestartGroup(-1658903163)
        val allowance = if (changed and 0xe == 0) {
            (if ((defaults and 1) == 0 && composer2.changed(component1)) 4 else 2) or changed
        } else {
            changed
        }

        if ((allowance and 0xb) != 2 || !composer2.skipping) {
            // The default resolution sits between startDefaults and endDefaults. Keep the color
            // assignment inside that pair.
            composer2.startDefaults()
            // When bit 0 of changed is set and sendQueue() is false, skipToGroupEnd() runs in
            // place of the default. In that case component1 keeps the passed value.
            if ((changed and 1) != 0 && !composer2.defaultsInvalid) {
                composer2.skipToGroupEnd()
            } else if ((defaults and 1) != 0) {
                // Default color taken from the theme
                component1 = ISurveyEventCallbackDefault.AttributesCompanion(composer2).onAvailableServicesListChanged()
            }
            composer2.endDefaults()
            // From here on, component1 is the resolved color. It is the theme value when bit 0 of
            // defaults is set and the defaults group was not skipped; otherwise it is the value
            // passed in.
            val modifierOnAction =
                sendCrewMessageSync.getDescriptor(
                    setSeatNumber.Aircraftserializer(Modifier),
                    component1,
                    getDataErrorById.setThumbTintMode()
                )
            val name2 = RoutesFilterParcelable.deserialize(
                setSeatNumber.Aircraftserializer(
                    modifierOnAction,
                    FlightLoadViewModelExternalSyntheticLambda1.childSerializers.RegionalSettingsViewModel()
                ),
                FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.accesssetLanguagePrefp(),
                DpValues.of(0.0f)
            )
            onSubscribeDone.childSerializers(
                name2,
                OlciMultiPassengerListFragmentExternalSyntheticLambda0.AttributesCompanion(
                    ISurveyEventCallbackDefault.AttributesCompanion(composer2),
                    composer2
                ),
                0.0f,
                0.0f,
                composer2,
                0,
                12
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val receiveState =
            composer2.endRestartGroup()
        if (receiveState != null) {
            // The holder gets the resolved component1 together with the caller's defaults, so on a
            // restart a set defaults bit resolves the color again.
            receiveState.AlignmentCenter(
                DynamicFeatureLauncherModule(
                    component1,
                    changed,
                    defaults
                )
            )
        }
    }
}
