/*
 * Emits one reusable layout node, sets its measure policy, composition locals, key hash and
 * modifier, then fills it with a child built from uiState and a list whose rows come from
 * uiState.drawCornerShadow. onAction reaches both the child, combined with uiState, and every row.
 * Groups open and close in matched pairs, and endRestartGroup runs last so the returned scope can
 * restart this function with the same uiState, onAction and changed.
 */
@file:JvmName("CtaCreator")

package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel

fun Aircraftserializer(
    uiState: TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3,
    onAction: Function1<in ConsentStatus, Unit>,
    composer: Composer,
    changed: Int,
) {
    // Key -750044077 must be matched by endRestartGroup at the end, and every group and node
    // opened in between has to be closed first.
    val restartComposer = composer.startRestartGroup(-750044077)
    val modifier: Modifier = Modifier
    val arrangement = getParentMediaUriList.IFlightDataEventCallbackDefault()
    val measurePolicy = setFrequentFlierTier.Aircraftserializer(
        arrangement,
        SeatPropertyTransferV1.getDescriptor.removeGroup(),
        restartComposer,
        0,
    )
    // These are read before the node starts, so the hash and locals describe this call site; both
    // are written into the node below.
    val compositeKeyHash = restartComposer.compoundKeyHash
    val localMap = restartComposer.currentCompositionLocalMap
    // Bracketed by endReplaceGroup once the modifier is built; keep both calls together.
    restartComposer.startReplaceGroup(439770924)
    val materializedModifier = sendRequest.Aircraft(restartComposer, modifier)
    restartComposer.endReplaceGroup()
    val nodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
    // Any applier other than get aborts composition with IllegalStateException before a node is
    // created.
    if (restartComposer.applier !is `get`) {
        throw IllegalStateException("Invalid applier")
    }
    restartComposer.startReusableNode()
    // Creates a new layout node while inserting, otherwise reuses the current one
    if (restartComposer.inserting) {
        restartComposer.createNode(nodeFactory)
    } else {
        restartComposer.useNode()
    }
    // Each value is paired with a setter from ServiceType.Aircraftserializer and applied to the
    // current node, whether it was created or reused.
    onLoginEventFromSeat.Aircraftserializer(
        restartComposer,
        measurePolicy,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1(),
    )
    onLoginEventFromSeat.Aircraftserializer(
        restartComposer,
        localMap,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1(),
    )
    val setCompositeKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
    // The hash is written on first insertion and afterwards only when the remembered hash differs,
    // so a reused node holding another hash gets this one and an unchanged node is left alone.
    if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
        restartComposer.updateRememberedValue(compositeKeyHash)
        restartComposer.apply(compositeKeyHash, setCompositeKeyHash)
    }
    onLoginEventFromSeat.Aircraftserializer(
        restartComposer,
        materializedModifier,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1(),
    )
    // uiState must also be a setTranslateY, or this cast throws ClassCastException.
    PreferredColorSpace.Aircraftserializer(
        uiState as setTranslateY,
        null,
        isNotPrimary(onAction, uiState),
        restartComposer,
        8,
        2,
    )
    getGenderannotations.Aircraft(
        getDateOfExpiryannotations.childSerializers.getWidth_D9Ej5fM(),
        setRemoteControllerId.Aircraft(
            85903735,
            { state: LazyListState, listComposer: Composer, listChanged: Int ->
                var changedFlags = listChanged
                // Mask 0xe holds the state's status; if the caller left it at zero, the state is
                // compared here, giving 4 when it changed and 2 when it did not.
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or (if (listComposer.changed(state)) 4 else 2)
                }
                // Skips when nothing changed and recomposition can be skipped
                if ((changedFlags and 0x5b) == 18 && listComposer.skipping) {
                    listComposer.skipToGroupEnd()
                } else {
                    val listModifier = setSeatNumber.Aircraftserializer(
                        Modifier,
                        getDateOfExpiryannotations.childSerializers.onFlight1DepartSelected(),
                    )
                    val alignment = SeatPropertyTransferV1.getDescriptor.removeItemAt()
                    val spacing = getParentMediaUriList.ButtonTextComponentModelCompanion(
                        FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.accesssetCountryPrefp()
                    )
                    val horizontalPadding = FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.RegionalSettingsViewModel()
                    // The last int shifts the state's bits up three places into the callee's 0x70
                    // slot, since state is its second argument, then ORs in 0x30006; for example,
                    // changedFlags 4 gives 32, so the result is 0x30026.
                    IContentDiscoveryCallbackDefault.childSerializers(
                        listModifier,
                        state,
                        RoutesFilterParcelable.Aircraft(
                            horizontalPadding,
                            0.0f,
                            FlightLoadViewModelExternalSyntheticLambda6.Aircraftserializer.RegionalSettingsViewModel(),
                            0.0f,
                            10,
                        ),
                        false,
                        spacing as getParentMediaUriList.Aircraftserializer,
                        alignment,
                        null,
                        false,
                        { listScope ->
                            val items = uiState.drawCornerShadow
                            val contentType = { _: Any? -> null }
                            // The row count is items.size and the content type is always null;
                            // each row reads items by the same index.
                            listScope.getDescriptor(
                                items.size,
                                null,
                                { index: Int -> contentType(items[index]) },
                                setRemoteControllerId.Aircraftserializer(
                                    -632812321,
                                    true,
                                    { itemScope: IContentDiscoveryCallbackStub, index: Int, itemComposer: Composer, itemChanged: Int ->
                                        var dirty = itemChanged
                                        // itemScope uses mask 6 and index uses mask 0x30; an unset
                                        // slot is filled by comparing with the last value, giving
                                        // 4 or 32 for a change and 2 or 16 for none.
                                        if ((itemChanged and 6) == 0) {
                                            dirty = dirty or (if (itemComposer.changed(itemScope)) 4 else 2)
                                        }
                                        if ((itemChanged and 0x30) == 0) {
                                            dirty = dirty or (if (itemComposer.changed(index)) 32 else 16)
                                        }
                                        // Mask 0x93 keeps bits 0, 1, 4 and 7; for example, 2 | 16
                                        // | 128 = 146 skips, but a changed index sets 32 instead
                                        // of 16, which clears bit 4, so the row recomposes.
                                        if ((dirty and 0x93) == 146 && itemComposer.skipping) {
                                            itemComposer.skipToGroupEnd()
                                        } else {
                                            // Any element that is not a deserialize_4 makes this
                                            // cast throw ClassCastException.
                                            val item = items[index] as TvShowsRootViewModel.deserialize.deserialize_2.deserialize_3.deserialize_4
                                            itemComposer.startReplaceGroup(801219035)
                                            EnrollmentStatus.deserialize(item, onAction, itemComposer, 0)
                                            itemComposer.endReplaceGroup()
                                        }
                                        Unit
                                    },
                                ) as Function4<Any?, Any?, Any?, Any?, Any?>,
                            )
                            Unit
                        },
                        listComposer,
                        ((changedFlags shl 3) and 0x70) or 0x30006,
                        200,
                    )
                }
                Unit
            },
            restartComposer,
        ) as Function3<Any?, Any?, Any?, Any?>,
        restartComposer,
        54,
    )
    restartComposer.endNode()
    // This returns null when nothing in the body can request recomposition, so no restart is
    // registered.
    val scope = restartComposer.endRestartGroup()
    // Registers the restart block used to recompose this function
    if (scope != null) {
        scope.AlignmentCenter(getLabelannotations(uiState, onAction, changed))
    }
}
