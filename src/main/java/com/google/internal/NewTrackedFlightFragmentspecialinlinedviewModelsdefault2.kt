/*
 * Builds the chauffeur review screen with Jetpack Compose. childSerializers resolves a
 * ChauffeurReviewViewModel and exposes its state to composition. It starts one effect that
 * collects the view model's events and one that calls load(), then hands the state and view-model
 * callbacks to Aircraft. Aircraft draws a top bar with the state's title and, for the
 * deserialize_2 variant, calls the content deserialize, which stacks sections in a box and a
 * column; its card rows come from the row overload of deserialize. Every function tracks its
 * parameters in 3-bit changed slots and registers a restart lambda carrying its original flags.
 */
@file:JvmName("NewTrackedFlightFragmentspecialinlinedviewModelsdefault2")

package com.google.internal

import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.CompositionLocal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewViewModel
import kotlin.coroutines.EmptyCoroutineContext

/**
 * viewModelFactory is used only on the default path, and viewModel only when the 2 bit of defaults
 * is clear; changed holds the caller's flags per parameter in 3-bit slots starting at bit 1.
 */
fun childSerializers(
    viewModelFactory: setPresenter.childSerializers,
    viewModel: ChauffeurReviewViewModel?,
    onBackPress: Function0<Unit>,
    navController: setSupportButtonTintMode,
    remover: Composer,
    changed: Int,
    defaults: Int
) {
    // All later composer work, including the restart registration at the end, goes through
    // remover2, the composer returned here, not through remover.
    val remover2 = remover.SortComponentModelCompanion(-357902492)
    var changedOrDefault: Int = changed
    val reviewViewModel: ChauffeurReviewViewModel

    // The view model is resolved from the current ViewModelStoreOwner when the caller left it to the default.
    if (defaults and 2 != 0) {
        remover2.SortSelectorComponentContentserializer(1729797275)
        // A null result throws, so relying on the default view model needs a store owner in scope.
        val storeOwner = ActivityChooserViewInnerLayout.CardComponentModel(remover2)
        if (storeOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        // Owners of type setVisibility supply their own creation extras; any other owner falls
        // back to setActivityChooserModel.Aircraft.
        val creationExtras: setActivityChooserModel =
            if (storeOwner is setVisibility) storeOwner.getDefaultViewModelCreationExtras() else setActivityChooserModel.Aircraft
        // The result is cast to ChauffeurReviewViewModel, so a factory returning another type
        // fails here with ClassCastException.
        reviewViewModel = getSupportBackgroundTintMode.deserialize(
            getPassportDetails.CtaContentserializer(ChauffeurReviewViewModel::class.java),
            storeOwner,
            viewModelFactory,
            creationExtras,
            remover2
        ) as ChauffeurReviewViewModel
        remover2.sendEvent()
        // Clears bits 4–6, the viewModel slot (0x70), because that argument was defaulted and the
        // instance in use came from the lookup; for example changed 0x52 becomes 0x02.
        changedOrDefault = changed and 0x70.inv()
    } else {
        // With the default bit clear, the caller must pass a non-null viewModel; null throws
        // NullPointerException here.
        reviewViewModel = viewModel!!
    }

    val reviewState = reviewViewModel.getState()
    // The state holder is cast to setActionCard and converted with its current value as the seed
    // and EmptyCoroutineContext; the value of the returned holder is what Aircraft receives below.
    val viewStateSubscriberAsState = onSeatRemoteControlCommandSendSuccess.deserialize(
        reviewState as setActionCard,
        reviewState.getValue(),
        EmptyCoroutineContext,
        remover2,
        8,
        0
    )
    // Reads LocalLifecycleOwner through remover2; the cast throws if the provided value is not a
    // LifecycleOwner.
    val lifecycle =
        (remover2.getDescriptor(LocalLifecycleOwner as CompositionLocal<*>) as LifecycleOwner).getLifecycle()

    // Collects the view model's one-off events while the lifecycle is at least STARTED.
    getPendingBatchRequest.Aircraft(
        Unit,
        {
            // Events are wrapped by setContentHeight.Aircraftserializer with this lifecycle, and
            // each one reaches navController through ChauffeurReviewEventCollector.emit.
            setContentHeight.Aircraftserializer(
                reviewViewModel.getEvents() as setActionCard,
                lifecycle,
                Lifecycle.State.STARTED
            ).collect(ChauffeurReviewEventCollector(navController))
            Unit
        },
        remover2
    )

    // A second effect, also keyed on Unit and separate from the event collector, calls load() on
    // the resolved view model.
    getPendingBatchRequest.Aircraft(
        Unit,
        {
            reviewViewModel.load()
            Unit
        },
        remover2
    )

    // initDataFromBundle.Aircraft receives
    // NewTrackedFlightFragmentspecialinlinedviewModelsdefault3 wrapping the same view model, with
    // flags 0.
    initDataFromBundle.Aircraft(
        NewTrackedFlightFragmentspecialinlinedviewModelsdefault3(reviewViewModel),
        remover2,
        0
    )

    // The state value is cast to the nullable screen type; the summary, guest-details and
    // previous-fragment callbacks are objects bound to the view model, and the summary one is also
    // bound to navController.
    Aircraft(
        viewStateSubscriberAsState.getValue() as ChauffeurReviewViewModel.deserialize?,
        onBackPress,
        NewTrackedFlightFragmentspecialinlinedviewModelsdefault5(reviewViewModel, navController),
        GuestPassengerDetailsUpdateAction(reviewViewModel),
        NavigateToPreviousFragmentAction(reviewViewModel),
        remover2,
        (changedOrDefault shr 3) and 0x70
    )

    // Registers ChauffeurReviewRouteRestart with the original changed and defaults rather than
    // changedOrDefault, through the result of MediaSessionCompatMediaSessionImplApi29 when it is
    // non-null.
    remover2.MediaSessionCompatMediaSessionImplApi29()?.AlignmentCenter(
        ChauffeurReviewRouteRestart(viewModelFactory, reviewViewModel, onBackPress, navController, changed, defaults)
    )
}

/**
 * Draws the screen from a state that is already resolved. screenState must be non-null whenever
 * the top bar or the body is drawn, because the top bar dereferences it and the body matches on
 * it.
 */
internal fun Aircraft(
    screenState: ChauffeurReviewViewModel.deserialize?,
    onBackPress: Function0<Unit>,
    navigateToSummary: Function1<in String, Unit>,
    onGuestPassengerDetailsUpdate: Function0<Unit>,
    onNavigateToPreviousFragment: Function0<Unit>,
    remover: Composer?,
    changed: Int
) {
    // remover must be non-null; the composer returned here is the one whose group endRestartGroup
    // closes at the end.
    val composerImpl = remover!!.SortComponentModelCompanion(807477184)

    // Slot 1 (bits 1–3) is checked only when the caller left it zero: 4 if screenState differs
    // from the last composition, 2 if equal. Example: changed 0 with an equal state gives dirty 2.
    var dirty = if (changed and 0xe == 0) {
        (if (composerImpl.changed(screenState)) 4 else 2) or changed
    } else {
        changed
    }
    // Each further callback gets a 3-bit slot shifted left by 3, so its same and different marks
    // are 16/32, 128/256, 1024/2048 and 8192/16384; slots the caller already filled are kept as
    // given.
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackPress)) 32 else 16)
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToSummary)) 256 else 128)
    }
    if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onGuestPassengerDetailsUpdate)) 2048 else 1024)
    }
    if (changed and 0xe000 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigateToPreviousFragment)) 16384 else 8192)
    }

    // After masking with 0xb6db, dirty equals 9362 (0x2492 = 2|16|128|1024|8192) only when bit 0
    // is clear and all five slots hold 2. In every other case, or when getSkipping() is
    // false, the scaffold is drawn.
    if (dirty and 0xb6db != 9362 || !composerImpl.skipping) {
        // Two composable lambdas built by setRemoteControllerId.Aircraft are passed here: the
        // first draws the top bar, the second draws the body with the content padding it is given.
        getExConnectionEventByServerEvent.getDescriptor(
            null,
            null,
            setRemoteControllerId.Aircraft(
                1091908763,
                object : Function2<Composer, Int, Unit> {
                    override fun invoke(composer: Composer, innerChanged: Int): Unit {
                        // The top bar is skipped only when its flags masked with 0xb read 2 and
                        // the composer allows skipping.
                        if (innerChanged and 0xb != 2 || !composer.skipping) {
                            // The title comes from screenState, so a null state throws
                            // NullPointerException here; onBackPress is passed straight through.
                            OlciViewFlightLoadButtonHolder1.Aircraftserializer(
                                null,
                                screenState!!.getTitle(),
                                0L,
                                onBackPress,
                                0L,
                                0.0f,
                                null,
                                null,
                                composer,
                                0,
                                245
                            )
                        } else {
                            composer.skipToGroupEnd()
                        }
                        return Unit
                    }
                },
                composerImpl
            ),
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            setRemoteControllerId.Aircraft(
                822852802,
                object : Function3<getArrivalIata, Composer, Int, Unit> {
                    override fun invoke(
                        contentPadding: getArrivalIata,
                        composer: Composer,
                        innerChanged: Int
                    ): Unit {
                        var innerDirty = innerChanged
                        // Records the contentPadding slot as 4 or 2 when the caller left it zero,
                        // the same way dirty is computed above.
                        if (innerChanged and 0xe == 0) {
                            innerDirty = innerDirty or (if (composer.changed(contentPadding)) 4 else 2)
                        }

                        // Mask 0x5b compared with 18 (2|16): the body is skipped only when both
                        // slots report unchanged, bit 0 is clear and getSkipping() is
                        // true.
                        if (innerDirty and 0x5b != 18 || !composer.skipping) {
                            val tempScreenState = screenState
                            // Only the deserialize_2 variant draws content and the
                            // Aircraftserializer variant draws nothing. Any other value, null
                            // included, reaches the NoWhenBranchMatchedException.
                            if (tempScreenState is ChauffeurReviewViewModel.deserialize.deserialize_2) {
                                // The flags keep the contentPadding slot and add 0x40, marking the
                                // second argument as changed (4 in bits 4–6); for example
                                // innerDirty 0x02 passes 0x42. Parameter names shift here:
                                // onGuestPassengerDetailsUpdate arrives as
                                // onNavigateToPreviousFragment, and onNavigateToPreviousFragment
                                // arrives as onTalkToAnAgentClick.
                                deserialize(
                                    contentPadding,
                                    tempScreenState,
                                    navigateToSummary,
                                    onGuestPassengerDetailsUpdate,
                                    onNavigateToPreviousFragment,
                                    composer,
                                    (innerDirty and 0xe) or 0x40
                                )
                            } else if (tempScreenState !is ChauffeurReviewViewModel.deserialize.Aircraftserializer) {
                                throw NoWhenBranchMatchedException()
                            }
                        } else {
                            composer.skipToGroupEnd()
                        }
                        return Unit
                    }
                },
                composerImpl
            ),
            composerImpl,
            384,
            12582912,
            131067
        )
    } else {
        // Nothing changed and skipping is allowed, so the whole scaffold group is reused as it
        // stands.
        composerImpl.skipToGroupEnd()
    }

    // The restart lambda carries the original changed, so a recomposition recomputes dirty from
    // the caller's flags.
    composerImpl.endRestartGroup()?.AlignmentCenter(
        loadTrackedFlightslambda3(
            screenState,
            onBackPress,
            navigateToSummary,
            onGuestPassengerDetailsUpdate,
            onNavigateToPreviousFragment,
            changed
        )
    )
}

/**
 * Lays out a box that holds one column. The column node stays open until the endNode after the
 * previous-fragment section, and the box closes with the final endNode, so each section must be
 * emitted between those calls.
 */
internal fun deserialize(
    contentPadding: getArrivalIata,
    reviewContent: ChauffeurReviewViewModel.deserialize.deserialize_2,
    callback: Function1<in String, Unit>,
    onNavigateToPreviousFragment: Function0<Unit>,
    onTalkToAnAgentClick: Function0<Unit>,
    composerImpl: Composer?,
    changed: Int
) {
    // All further calls use composerImpl2; a null composerImpl throws NullPointerException.
    val composerImpl2 = composerImpl!!.SortComponentModelCompanion(-1580378700)

    // Outer box that applies the scaffold's content padding.
    val boxModifier = Modifier.then(
        androidx.compose.foundation.layout.PaddingValuesElement(
            contentPadding,
            `RoutesFilterParcelable$2`(contentPadding)
        )
    )
    // The box's measure policy is built from
    // SeatPropertyTransferV1.getDescriptor.savePresenterStates() and false.
    val boxMeasurePolicy =
        getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false)
    // Captured before the node is started; both values are written into the node below.
    val boxKeyHash = composerImpl2.compoundKeyHash
    val boxLocalMap = composerImpl2.currentCompositionLocalMap
    // The modifier is materialized inside its own replace group, with the same key used for the
    // column, item and row nodes.
    composerImpl2.startReplaceGroup(439770924)
    val boxMaterializedModifier = sendRequest.Aircraft(composerImpl2, boxModifier)
    composerImpl2.endReplaceGroup()
    val boxNodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()

    // Emitting a node needs an applier of type get; any other applier throws IllegalStateException
    // before a node is started.
    if (composerImpl2.applier !is get) {
        throw IllegalStateException("Invalid applier")
    }

    composerImpl2.startReusableNode()
    // On first insertion a new node comes from boxNodeFactory; on recomposition the existing node
    // is reused and only updated.
    if (composerImpl2.inserting) {
        composerImpl2.createNode(boxNodeFactory)
    } else {
        composerImpl2.useNode()
    }

    // The measure policy, local map and materialized modifier are each written with
    // onLoginEventFromSeat.Aircraftserializer, paired with its own setter from
    // ServiceType.Aircraftserializer.
    onLoginEventFromSeat.Aircraftserializer(
        composerImpl2,
        boxMeasurePolicy,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
    )
    onLoginEventFromSeat.Aircraftserializer(
        composerImpl2,
        boxLocalMap,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
    )
    val boxSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
    // The key hash is written only on insertion or when it differs from the remembered value, so
    // an unchanged recomposition skips that setter.
    if (composerImpl2.inserting || composerImpl2.rememberedValue() != boxKeyHash) {
        composerImpl2.updateRememberedValue(boxKeyHash)
        composerImpl2.apply(boxKeyHash, boxSetKeyHash)
    }
    onLoginEventFromSeat.Aircraftserializer(
        composerImpl2,
        boxMaterializedModifier,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
    )

    // Scrollable column holding the review details.
    val columnModifier = RoutesFilterParcelable.getDescriptor(
        onExConnectSuccess.Aircraft(
            Modifier,
            onExConnectSuccess.Aircraft(composerImpl2),
            false,
            null,
            true,
            true
        ),
        DpValues.of(16.0f)
    )
    // The column repeats the box's node sequence with its own arrangement and measure policy; the
    // row overload uses the same arrangement call.
    val columnArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault()
    val columnMeasurePolicy = setFrequentFlierTier.Aircraftserializer(
        columnArrangement,
        SeatPropertyTransferV1.getDescriptor.removeGroup(),
        composerImpl2,
        0
    )
    val columnKeyHash = composerImpl2.compoundKeyHash
    val columnLocalMap = composerImpl2.currentCompositionLocalMap
    composerImpl2.startReplaceGroup(439770924)
    // Same materialization step as for the box, now applied to the column modifier with its 16 dp
    // value.
    val columnMaterializedModifier = sendRequest.Aircraft(composerImpl2, columnModifier)
    composerImpl2.endReplaceGroup()
    val columnNodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
    if (composerImpl2.applier !is get) {
        throw IllegalStateException("Invalid applier")
    }

    // Unlike the box, this node is not closed until after the previous-fragment section, so every
    // section below becomes its child.
    composerImpl2.startReusableNode()
    if (composerImpl2.inserting) {
        composerImpl2.createNode(columnNodeFactory)
    } else {
        composerImpl2.useNode()
    }

    onLoginEventFromSeat.Aircraftserializer(
        composerImpl2,
        columnMeasurePolicy,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
    )
    onLoginEventFromSeat.Aircraftserializer(
        composerImpl2,
        columnLocalMap,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
    )
    val columnSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
    if (composerImpl2.inserting || composerImpl2.rememberedValue() != columnKeyHash) {
        composerImpl2.updateRememberedValue(columnKeyHash)
        composerImpl2.apply(columnKeyHash, columnSetKeyHash)
    }
    onLoginEventFromSeat.Aircraftserializer(
        composerImpl2,
        columnMaterializedModifier,
        ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
    )

    // setMessageToDisplay.Aircraftserializer with a modifier sized by 8 dp; the same call recurs
    // below with 16, 24 and 52 dp between sections.
    setMessageToDisplay.Aircraftserializer(
        setSeatNumber.Aircraftserializer(
            Modifier,
            DpValues.of(8.0f)
        ),
        composerImpl2
    )

    // Shows writeBytes through FeaturedFareTitleCompanion.RegularImmutableSet.getDescriptor with
    // flags 48.
    FeaturedFareTitleCompanion.RegularImmutableSet.getDescriptor(
        reviewContent.writeBytes,
        composerImpl2,
        48
    )

    setMessageToDisplay.Aircraftserializer(
        setSeatNumber.Aircraftserializer(
            Modifier,
            DpValues.of(16.0f)
        ),
        composerImpl2
    )
    // This section first combines three fields of reviewContent through
    // getFromAirport.deserialize, then hands the result to the same renderer.
    FeaturedFareTitleCompanion.RegularImmutableSet.getDescriptor(
        getFromAirport.deserialize(
            reviewContent.BaseEncodingStandardBaseEncoding1,
            reviewContent.isValidPaddingStartPosition,
            reviewContent.ByteArrayDataInput
        ),
        composerImpl2,
        48
    )

    setMessageToDisplay.Aircraftserializer(
        setSeatNumber.Aircraftserializer(
            Modifier,
            DpValues.of(16.0f)
        ),
        composerImpl2
    )

    // The card gets the setSeatNumber.Aircraftserializer modifier and a content lambda; its other
    // arguments stay defaulted.
    val cardModifier = setSeatNumber.Aircraftserializer(Modifier)

    IOrderStatusChangedCallbackStubProxy.Aircraftserializer(
        cardModifier,
        null,
        0L,
        0L,
        null,
        0.0f,
        setRemoteControllerId.Aircraft(
            -1438519755,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(cardComposer: Composer, innerChanged: Int): Unit {
                    // Skipped only when the first slot reports unchanged with bit 0 clear and
                    // getSkipping() is true.
                    if (innerChanged and 0xb == 2 && cardComposer.skipping) {
                        cardComposer.skipToGroupEnd()
                    } else {
                        // The card's inner column gets a 16 dp modifier value and an arrangement
                        // built from 16 dp.
                        val itemsModifier = RoutesFilterParcelable.getDescriptor(
                            Modifier,
                            DpValues.of(16.0f)
                        )
                        // The arrangement is cast to getParentMediaUriList.Attributes, so the cast
                        // throws if ButtonTextComponentModelCompanion returns another type.
                        val itemsArrangement = getParentMediaUriList.ButtonTextComponentModelCompanion(
                            DpValues.of(16.0f)
                        ) as getParentMediaUriList.Attributes
                        val itemsMeasurePolicy = setFrequentFlierTier.Aircraftserializer(
                            itemsArrangement,
                            SeatPropertyTransferV1.getDescriptor.removeGroup(),
                            cardComposer,
                            6
                        )
                        val itemsKeyHash = cardComposer.compoundKeyHash
                        val itemsLocalMap = cardComposer.currentCompositionLocalMap
                        cardComposer.startReplaceGroup(439770924)
                        val itemsMaterializedModifier = sendRequest.Aircraft(cardComposer, itemsModifier)
                        cardComposer.endReplaceGroup()
                        val itemsNodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
                        if (cardComposer.applier !is get) {
                            throw IllegalStateException("Invalid applier")
                        }
                        cardComposer.startReusableNode()
                        if (cardComposer.inserting) {
                            cardComposer.createNode(itemsNodeFactory)
                        } else {
                            cardComposer.useNode()
                        }
                        onLoginEventFromSeat.Aircraftserializer(
                            cardComposer,
                            itemsMeasurePolicy,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
                        )
                        onLoginEventFromSeat.Aircraftserializer(
                            cardComposer,
                            itemsLocalMap,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
                        )
                        val itemsSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
                        if (cardComposer.inserting || cardComposer.rememberedValue() != itemsKeyHash) {
                            cardComposer.updateRememberedValue(itemsKeyHash)
                            cardComposer.apply(itemsKeyHash, itemsSetKeyHash)
                        }
                        onLoginEventFromSeat.Aircraftserializer(
                            cardComposer,
                            itemsMaterializedModifier,
                            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
                        )
                        // The loop runs inside its own replace group. With an empty readUTF the
                        // group stays empty, but the card and its column are still emitted.
                        cardComposer.startReplaceGroup(-956335915)
                        for (detailItem in reviewContent.readUTF) {
                            // Each entry gets a row from the row overload with changed 0, so that
                            // overload compares the entry itself and can skip a row that has not
                            // changed.
                            deserialize(detailItem, cardComposer, 0)
                        }
                        cardComposer.endReplaceGroup()
                        // Closes the card's inner column; the outer content column is still open.
                        cardComposer.endNode()
                    }
                    return Unit
                }
            },
            composerImpl2
        ),
        composerImpl2,
        1572870,
        62
    )

    // When writeUTF is null, only the empty replace group is emitted, so both branches leave the
    // same group nesting.
    val localizedLabelRes = reviewContent.writeUTF
    composerImpl2.startReplaceGroup(1777462489)

    if (localizedLabelRes != null) {
        setMessageToDisplay.Aircraftserializer(
            setSeatNumber.Aircraftserializer(
                Modifier,
                DpValues.of(16.0f)
            ),
            composerImpl2
        )

        // Shows the label's verifyIndex and getGrandparentIndex through
        // FeaturedFareTitle.Aircraft.
        FeaturedFareTitle.Aircraft(
            localizedLabelRes.verifyIndex,
            localizedLabelRes.getGrandparentIndex,
            null,
            null,
            composerImpl2,
            64,
            12
        )
    }
    composerImpl2.endReplaceGroup()

    setMessageToDisplay.Aircraftserializer(
        setSeatNumber.Aircraftserializer(
            Modifier,
            DpValues.of(24.0f)
        ),
        composerImpl2
    )
    // Renders ByteArrayDataOutput with a null first argument.
    FeaturedFareTitleCompanion.RegularImmutableSet.Aircraftserializer(
        null,
        reviewContent.ByteArrayDataOutput,
        composerImpl2,
        448,
        1
    )
    // The largest gap, 52 dp, sits right before the summary button.
    setMessageToDisplay.Aircraftserializer(
        setSeatNumber.Aircraftserializer(
            Modifier,
            DpValues.of(52.0f)
        ),
        composerImpl2
    )
    // Rebuilt on every composition from callback and reviewContent; callback is the
    // navigateToSummary function that Aircraft received.
    val summaryClick = NavigateToSummaryAction(callback, reviewContent)

    // The button modifier applies setSeatNumber.Aircraftserializer twice, with 48 dp given to the
    // outer call.
    val buttonModifier = setSeatNumber.Aircraftserializer(
        setSeatNumber.Aircraftserializer(
            Modifier
        ),
        DpValues.of(48.0f)
    )
    // The button takes summaryClick as its action, false as its third argument, and a value from
    // ISurveyEventCallbackDefault.Behaviour cast to IfeDataService; its content lambda draws the
    // label.
    IPacInternalEventCallback.getDescriptor(
        summaryClick,
        buttonModifier,
        false,
        null,
        ISurveyEventCallbackDefault.Behaviour(composerImpl2).setSurveySummaryReceivedListener() as IfeDataService,
        null,
        null,
        null,
        setRemoteControllerId.Aircraft(
            1818274566,
            object : Function3<getPairMode, Composer, Int, Unit> {
                override fun invoke(
                    rowScope: getPairMode,
                    composer: Composer,
                    innerChanged: Int
                ): Unit {
                    // Mask 0x51 keeps bits 0, 4 and 6. The body is skipped only when they read
                    // exactly 0x10 and getSkipping() is true; the first slot is not
                    // checked.
                    if (innerChanged and 0x51 != 0x10 || !composer.skipping) {
                        // The label text is BaseEncodingDecodingException from reviewContent; its
                        // color and base style come from ISurveyEventCallbackDefault lookups on
                        // the current composer.
                        val buttonLabel = reviewContent.BaseEncodingDecodingException
                        val labelColor = ISurveyEventCallbackDefault.AttributesCompanion(composer)
                            .SystemServiceV1ServiceStateChangedListener()
                        val labelStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
                            .getServiceTypeById()
                        // Text sizes are packed as sp units.
                        val fontSize =
                            isThumbUp.FareOptionsPageTitle(18.0f.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
                        // Packed like fontSize: the low 32 bits hold the float bits and the bits
                        // above hold the type, so 18.0f (bits 0x41900000) becomes 0x141900000;
                        // 23.4f for the line height is packed the same way.
                        val lineHeight =
                            isThumbUp.FareOptionsPageTitle(23.4f.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
                        val baseLetterSpacing =
                            isThumbUp.FareOptionsPageTitle(0.36f.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
                        // Rejects a letter spacing whose type bits read 0 before negating it.
                        if (isThumbUp.PassengerMealReviewComponentModelserializer(baseLetterSpacing) == 0L) {
                            throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
                        }
                        // Only the value is negated and the type bits are kept, so 0.36 becomes
                        // -0.36 of the same unit.
                        val letterSpacingType = isThumbUp.PassengerMealReviewComponentModelserializer(baseLetterSpacing)
                        val letterSpacing = isThumbUp.FareOptionsPageTitle(
                            (-isThumbUp.PaddingLayoutComponentModelCompanion(baseLetterSpacing)).toBits().toLong()
                                    and 0xFFFFFFFFL or letterSpacingType
                        )
                        // Draws buttonLabel with a style from ImageRequest.childSerializers, built
                        // on labelStyle with the size, line height and letter spacing above.
                        getCurrentLogLevel.deserialize(
                            buttonLabel,
                            null,
                            labelColor,
                            0L,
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
                            ImageRequest.childSerializers(
                                labelStyle,
                                0L,
                                fontSize,
                                INotificationSideChannelStub.childSerializers.TestTagElement(),
                                null,
                                null,
                                null,
                                null,
                                letterSpacing,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                lineHeight,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                16646009
                            ),
                            composer,
                            0,
                            0,
                            65530
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            },
            composerImpl2
        ),
        composerImpl2,
        805306416,
        476
    )

    setMessageToDisplay.Aircraftserializer(
        setSeatNumber.Aircraftserializer(
            Modifier,
            DpValues.of(16.0f)
        ),
        composerImpl2
    )

    val encodedWriterldIds = reviewContent.BaseEncodingStandardBaseEncoding2

    // Passes BaseEncodingStandardBaseEncoding2 and the previous-fragment callback. The flags move
    // this function's fourth slot (bits 10–12) into bits 4–6, for example 0x1000 becomes 0x40.
    onDataSaved.Attributesserializer(
        encodedWriterldIds, onNavigateToPreviousFragment,
        composerImpl2, (changed shr 6) and 0x70
    )

    // Closes the content column; what follows is emitted into the box after it.
    composerImpl2.endNode()
    composerImpl2.startReplaceGroup(-1029406501)
    // When writeChars is true, a negated 50 dp value goes to convertFormatting.childSerializers;
    // the replace group around it exists either way.
    if (reviewContent.writeChars) {
        convertFormatting.childSerializers(
            DpValues.of(-DpValues.of(50.0f)),
            composerImpl2,
            6
        )
    }
    composerImpl2.endReplaceGroup()

    val drawableResId = reviewContent.encodeChunkTo

    composerImpl2.startReplaceGroup(-1029402244)

    // Drawn only when encodeChunkTo is non-null, with onTalkToAnAgentClick passed as both
    // callbacks.
    if (drawableResId != null) {
        // The flags copy this function's fifth slot (bits 13–15) into both bits 7–9 and bits 4–6
        // and add setSelectedCountry.getBucket; for example 0x8000 yields 0x200 and 0x40.
        validateFullName.getDescriptor(
            drawableResId,
            onTalkToAnAgentClick,
            onTalkToAnAgentClick,
            composerImpl2,
            ((changed shr 6) and 0x380) or (setSelectedCountry.getBucket or ((changed shr 9) and 0x70))
        )
    }
    composerImpl2.endReplaceGroup()
    // Closes the box node, the last node this function opened.
    composerImpl2.endNode()

    // The restart carries the original changed, so recomposing this content alone re-derives every
    // shifted flag.
    composerImpl2.endRestartGroup()?.AlignmentCenter(
        ChauffeurReviewContentRestart(
            contentPadding, reviewContent, callback, onNavigateToPreviousFragment, onTalkToAnAgentClick, changed
        )
    )
}

/**
 * Draws one detail entry as a row, title first and value second. The card loop passes changed 0,
 * so the entry is compared here.
 */
fun deserialize(
    aircraftserializer: getFromAirport.Aircraftserializer,
    composerImpl: Composer?,
    changed: Int
) {
    val composerImpl2 = composerImpl!!.SortComponentModelCompanion(-498569750)

    var dirty = changed
    if (changed and 0xe == 0) {
        // 4 when the entry differs from the last composition, 2 when equal; with changed 0 and an
        // equal entry, dirty becomes 2 and the row can be skipped.
        dirty = (if (composerImpl2.changed(aircraftserializer)) 4 else 2) or changed
    }

    // Skipped only when the entry slot reports unchanged with bit 0 clear and
    // getSkipping() is true.
    if (dirty and 0xb == 2 && composerImpl2.skipping) {
        composerImpl2.skipToGroupEnd()
    } else {
        // The row uses the setSeatNumber.Aircraftserializer modifier and the same arrangement call
        // as the content column.
        val fillMaxWidth = setSeatNumber.Aircraftserializer(Modifier)
        val rowArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault()
        val rowMeasurePolicy = setFrequentFlierTier.Aircraftserializer(
            rowArrangement,
            SeatPropertyTransferV1.getDescriptor.removeGroup(),
            composerImpl2,
            0
        )
        val rowKeyHash = composerImpl2.compoundKeyHash
        val rowLocalMap = composerImpl2.currentCompositionLocalMap
        composerImpl2.startReplaceGroup(439770924)
        val rowMaterializedModifier = sendRequest.Aircraft(composerImpl2, fillMaxWidth)
        composerImpl2.endReplaceGroup()
        val rowNodeFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()

        if (composerImpl2.applier !is get) {
            throw IllegalStateException("Invalid applier")
        }

        // Same node sequence as the content box: check the applier, create or reuse the node, then
        // write the policy, locals, key hash and modifier.
        composerImpl2.startReusableNode()
        if (composerImpl2.inserting) {
            composerImpl2.createNode(rowNodeFactory)
        } else {
            composerImpl2.useNode()
        }

        onLoginEventFromSeat.Aircraftserializer(
            composerImpl2,
            rowMeasurePolicy,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
        )
        onLoginEventFromSeat.Aircraftserializer(
            composerImpl2,
            rowLocalMap,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
        )
        val rowSetKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        if (composerImpl2.inserting || composerImpl2.rememberedValue() != rowKeyHash) {
            composerImpl2.updateRememberedValue(rowKeyHash)
            composerImpl2.apply(rowKeyHash, rowSetKeyHash)
        }
        onLoginEventFromSeat.Aircraftserializer(
            composerImpl2,
            rowMaterializedModifier,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
        )

        val itemTitle = aircraftserializer.RegularContiguousSetSerializedForm
        // The title modifier comes from RoutesFilterParcelable.Aircraft, with 8 dp as its fourth
        // value and zeros for the first three.
        val titleModifier = RoutesFilterParcelable.Aircraft(
            Modifier,
            0.0f,
            0.0f,
            0.0f,
            DpValues.of(8.0f),
            7
        )

        // The title style comes from ServiceUtil and the value style from getServiceTypeById on
        // the same lookup; both use a 16.0f size and a 22.0f line height, packed like the button
        // label.
        val titleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composerImpl2).ServiceUtil()

        val titleFontSize = isThumbUp.FareOptionsPageTitle(16.0f.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
        val titleLineHeight = isThumbUp.FareOptionsPageTitle(22.0f.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
        getCurrentLogLevel.deserialize(
            itemTitle,
            titleModifier,
            0L,
            0L,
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
            ImageRequest.childSerializers(
                titleStyle,
                0L,
                titleFontSize,
                INotificationSideChannelStub.childSerializers.getShouldCreateCompositionOnAttachedToWindowannotations(),
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                titleLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
                16646137
            ),
            composerImpl2,
            48,
            0,
            65532
        )

        // The value text gets no modifier, so only the title carries the 8 dp value.
        val itemValue = aircraftserializer.RegularContiguousSet1
        val valueStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composerImpl2).getServiceTypeById()

        val valueFontSize = isThumbUp.FareOptionsPageTitle(16.0f.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
        val valueLineHeight = isThumbUp.FareOptionsPageTitle(22.0f.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
        getCurrentLogLevel.deserialize(
            itemValue,
            null,
            0L,
            0L,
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
            ImageRequest.childSerializers(
                valueStyle,
                0L,
                valueFontSize,
                INotificationSideChannelStub.childSerializers.TestTagElement(),
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                valueLineHeight,
                null,
                null,
                null,
                0,
                0,
                null,
                16646137
            ),
            composerImpl2,
            0,
            0,
            65534
        )
        // Closes the row node; the skip branch emits none.
        composerImpl2.endNode()
    }

    // The restart carries the same entry and the original changed.
    composerImpl2.endRestartGroup()?.AlignmentCenter(
        loadTrackedFlightslambda0(aircraftserializer, changed)
    )
}
