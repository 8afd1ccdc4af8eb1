/*
 * Builds a phone-number entry screen in Jetpack Compose around ChauffeurDrivePhoneViewModel, plus
 * two small digit helpers and a fixed count. The public getDescriptor resolves the view model,
 * from the current store owner when the defaults flags ask for that. It then wires a country
 * picker that is opened by deep link, collects the model's events and state, and passes a ui state
 * with callbacks to deserialize. deserialize and Aircraftserializer each decide from the changed
 * flags whether they can skip. Aircraftserializer picks a title, lays out the page and, only for
 * the Aircraft state, shows a modal sheet over the form that the private getDescriptor draws. The
 * @JvmStatic overloads that take changed before composer call these functions again when their
 * group restarts.
 */
package com.google.internal

import com.dalrobex.ek.android.R
import androidx.compose.runtime.MutableState

import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.Composer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValuesElement
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The only field is fixed once in init, so all screen state lives in the composer slots and in the
 * view model rather than in this object.
 */
object NewSearchByRouteFragmentspecialinlinedviewModelsdefault1 {
    /**
     * After init this is always 16, the number of '0' characters in the literal below;
     * OfferCompanion returns it unchanged.
     */
    private val TraverserInsertionOrder2: Int

    init {
        // The literal is 20 characters long: groups of 3, 3, 3, 3 and 4 zeros separated by four
        // spaces.
        var text =
            "000 000 000 000 0000"
        // The filter keeps only '0' characters, so the four spaces drop out and 16 characters
        // remain.
        text =
            text.filter { it == '0' }
        TraverserInsertionOrder2 = text.length
    }

    /**
     * Public entry that draws only the form, without the view model lookup, the title bar or the
     * sheet.
     */
    @JvmStatic
    fun Aircraft(
        uiState: ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft,
        onCountryCodeClicked: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onContinueClicked: () -> Unit,
        composer: Composer,
    ) {
        // Passing changed as 0 marks every argument's state as unknown, so the callee compares
        // uiState and each of the three lambdas itself before it decides whether to skip.
        getDescriptor(
            uiState = uiState,
            onCountryCodeClicked = onCountryCodeClicked,
            onNumberChanged = onNumberChanged,
            onContinueClicked = onContinueClicked,
            composer = composer,
            changed = 0,
        )
    }

    /**
     * The defaults value 8 (bit 3) marks model, the fourth parameter, as omitted. When that bit is
     * clear, the caller must pass a non-null model or the !! in the else branch throws
     * NullPointerException.
     */
    @JvmStatic
    fun getDescriptor(
        navController: setSupportButtonTintMode,
        viewModelFactory: setPresenter.childSerializers,
        onBackClicked: () -> Unit,
        model: ChauffeurDrivePhoneViewModel?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The restart group opened here is closed by endRestartGroup at the very end; its key must
        // not change, so the composer can match this group across recompositions.
        val composer2 = composer.startRestartGroup(711158536)
        val viewModel: ChauffeurDrivePhoneViewModel
        // dirty carries the caller's flags onward, minus the model bits when the model came from
        // the store rather than from the caller.
        val dirty: Int
        // No view model was passed in, so one is obtained from the current store owner
        if ((defaults and 8) != 0) {
            // The replaceable group gives the lookup its own slot range, so switching between the
            // two branches does not shift the remembered values that follow.
            composer2.startReplaceableGroup(1729797275)
            // A missing owner is fatal: error throws IllegalStateException with the message below,
            // and nothing is composed without a model.
            val viewModelStoreOwner: ActivityChooserView =
                ActivityChooserViewInnerLayout
                    .CardComponentModel(composer2)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners of type setVisibility supply their own default creation extras; every other
            // owner gets setActivityChooserModel.Aircraft instead.
            val defaultExtras: setActivityChooserModel =
                if (viewModelStoreOwner is setVisibility) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    setActivityChooserModel.Aircraft
                }
            // The lookup receives the view model class key, the owner, the caller's factory and
            // the extras chosen above, all inside the replaceable group.
            val created =
                getSupportBackgroundTintMode.deserialize(
                    getPassportDetails.CtaContentserializer(ChauffeurDrivePhoneViewModel::class.java),
                    viewModelStoreOwner,
                    viewModelFactory,
                    defaultExtras,
                    composer2,
                )
            composer2.endReplaceableGroup()
            // The cast throws ClassCastException if the lookup ever returns another type.
            viewModel = created as ChauffeurDrivePhoneViewModel
            // Bits 10 to 12 (mask 0x1c00) hold model's change state. Clearing them keeps whatever
            // the caller reported for the omitted argument out of dirty. For example, changed
            // 0x1c92 becomes 0x0092.
            dirty = changed and 0x1c00.inv()
        } else {
            // Here the caller supplied the model itself, so a null model breaks the precondition
            // and throws.
            viewModel = model!!
            dirty = changed
        }
        // The launcher is set up during composition, but its result callback runs later, when the
        // picker activity returns.
        val launcher =
            FloatingFooterComponentModel.Aircraftserializer(
                ImageCaptionComponentContentCompanion.childSerializers(),
                { result ->
                    val selectedCode: String? =
                        result
                            .takeIf {
                                it.resultCode ==
                                    Activity.RESULT_OK
                            }?.data
                            ?.getStringExtra("PICKER_CODE_SELECTED")
                    if (selectedCode != null) {
                        viewModel.onPickerPicked(selectedCode)
                    }
                    Unit
                },
                composer2,
            )
        // Both values come from composition locals, so they are read here, during composition, and
        // captured by the click lambda below instead of being looked up inside it.
        val focusManager = composer2.consume(setNonBlockingExecutor.TextFieldPreparedSelectionState()) as setRepeatMode
        val context = composer2.consume(AndroidCompositionLocals_androidKt.TextFieldDecoratorModifier()) as Context
        // Opens the country code picker through its deep link
        val onCountryCodeClicked: (String?) -> Unit = { currentCode ->
            val builder =
                Uri.Builder()
                    .scheme(context.getString(R.string.scheme))
                    .authority(context.getString(R.string.host_country_picker))
            val pathPrefix = context.getString(R.string.path_prefix_pick)
            val pathBuilder = builder.appendEncodedPath(setChaufferEligibility.ButtonContentserializer(pathPrefix, "/", ""))
            val moduleName = Uri.encode("MYB / My Trips")
            val moduleBuilder = pathBuilder.appendQueryParameter("PICKER_MODULE_NAME", moduleName)
            val encodedCode = if (currentCode != null) Uri.encode(currentCode) else null
            val uri =
                FlightLoadViewModel_HiltModulesKeyModule
                    .appendQueryParameterIfNotNull(moduleBuilder, "PICKER_CODE_SELECTED", encodedCode)
                    .build()
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.setPackage(context.packageName)
            setRepeatMode.Aircraftserializer(focusManager)
            launcher.getDescriptor(intent, null)
        }
        // The lifecycle is passed along with STARTED, so the event flow is gathered only while the
        // owner is at least started.
        val lifecycle = (composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner).lifecycle
        // The key is Unit, which never differs between passes, so recompositions of this function
        // do not hand the collecting block a new key.
        getPendingBatchRequest.Aircraft(
            Unit,
            {
                // Each event collected from viewModel.events goes to a handler object that
                // captures navController.
                setContentHeight
                    .Aircraftserializer(viewModel.events, lifecycle, Lifecycle.State.STARTED)
                    .collect(`NewSearchByRouteFragmentspecialinlinedviewModelsdefault1$childSerializers$2`(navController))
            },
            composer2,
        )
        // The state holder is read directly so that its current value can seed the collected state
        // below.
        val state = viewModel.state
        // The holder's current value serves as the initial value, so the first frame already has a
        // ui state before any collection delivers one.
        val uiState =
            onSeatRemoteControlCommandSendSuccess.deserialize(
                state,
                state.value,
                EmptyCoroutineContext,
                composer2,
                8,
                0,
            )
        // setScreenName runs inside a block handed to the helper rather than inline in the
        // composable body.
        initDataFromBundle.Aircraft(
            {
                viewModel.setScreenName()
                Unit
            },
            composer2,
            0,
        )
        // The collected value is cast to the sealed ui state type, and the cast fails if anything
        // else is ever emitted. The picker lambda takes a nullable code, so it also fits the
        // non-null String parameter expected here.
        deserialize(
            uiState = uiState.value as ChauffeurDrivePhoneViewModel.getDescriptor,
            onBackClicked = onBackClicked,
            onCountryCodeClicked = onCountryCodeClicked,
            onNumberChanged = viewModel::onNumberChanged,
            onCarPickerSheetSelected = viewModel::onCarPickerSheetSelected,
            onDismissBottomSheet = viewModel::onDismissBottomSheet,
            onContinueClicked = viewModel::onContinueClicked,
            composer = composer2,
            changed = dirty shr 3 and 0x70,
        )
        // The restart block captures the resolved viewModel together with the original changed and
        // defaults, so a rerun of this group starts from the same inputs.
        composer2.endRestartGroup()?.AlignmentCenter(
            searchFlightByRoutelambda14lambda10(navController, viewModelFactory, onBackClicked, viewModel, changed, defaults),
        )
    }

    /**
     * Stands between the screen entry and the layout so the whole layout can be skipped when none
     * of the seven arguments changed.
     */
    private fun deserialize(
        uiState: ChauffeurDrivePhoneViewModel.getDescriptor,
        onBackClicked: () -> Unit,
        onCountryCodeClicked: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onCarPickerSheetSelected: (Int) -> Unit,
        onDismissBottomSheet: () -> Unit,
        onContinueClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The key stays fixed for the same reason as in the screen entry, and endRestartGroup
        // below closes this group on both the skip and draw paths.
        val composer2 = composer.startRestartGroup(-1508884552)
        // Each argument owns three bits, starting at bit 1; in a group, 2 means the same as last
        // time and 4 means different. Where the caller left a group at 0, the composer compares
        // the argument now. uiState goes through changed, which compares by equality, while the
        // lambdas go through changedInstance, which compares by identity.
        var dirty =
            if ((changed and 0xe) == 0) {
                (if (composer2.changed(uiState)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x70) == 0) {
            // onBackClicked uses bits 4-6: 32 marks it different and 16 the same; each following
            // check moves three bits higher in the same way.
            dirty = dirty or if (composer2.changedInstance(onBackClicked)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer2.changedInstance(onCountryCodeClicked)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer2.changedInstance(onNumberChanged)) 2048 else 1024
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or if (composer2.changedInstance(onCarPickerSheetSelected)) 16384 else 8192
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or if (composer2.changedInstance(onDismissBottomSheet)) 131072 else 65536
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or if (composer2.changedInstance(onContinueClicked)) 1048576 else 524288
        }
        // Nothing changed: skip recomposition
        if ((0x2db6db and dirty) == 599186 && composer2.skipping) {
            // The target 599186 is 2+16+128+1024+8192+65536+524288, the same value for all seven
            // groups. The mask 0x2db6db keeps bit 0 plus the low and high bit of every group. Any
            // group without its same bit, any set high bit, or a set bit 0 therefore prevents the
            // skip, even while the composer is skipping.
            composer2.skipToGroupEnd()
        } else {
            // Every group is forwarded in place: the masks joined below cover bits 1 to 21
            // (0x3ffffe), so only bit 0 is dropped and Aircraftserializer receives the comparisons
            // already made here.
            Aircraftserializer(
                uiState,
                onBackClicked,
                onCountryCodeClicked,
                onNumberChanged,
                onCarPickerSheetSelected,
                onDismissBottomSheet,
                onContinueClicked,
                composer2,
                0xe000 and dirty or
                    (dirty and 0xe or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)) or
                    (0x70000 and dirty) or (dirty and 0x380000),
            )
        }
        // The restart block captures all seven arguments and the caller's original changed, not
        // dirty, so a rerun repeats the comparisons from the start.
        composer2.endRestartGroup()?.AlignmentCenter(
            NewSearchByRouteViewModel(
                uiState,
                onBackClicked,
                onCountryCodeClicked,
                onNumberChanged,
                onCarPickerSheetSelected,
                onDismissBottomSheet,
                onContinueClicked,
                changed,
            ),
        )
    }

    /**
     * Renders the page frame: a title chosen from the ui state, a top bar with the back action,
     * and a body that shows a modal sheet over the phone form only for the Aircraft state.
     */
    private fun Aircraftserializer(
        uiState: ChauffeurDrivePhoneViewModel.getDescriptor,
        onBackClicked: () -> Unit,
        onCountryCodeClicked: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onCarPickerSheetSelected: (Int) -> Unit,
        onDismissBottomSheet: () -> Unit,
        onContinueClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composer2 = composer.startRestartGroup(-1688118425)
        // These are the same checks as in deserialize. When called from there, every group is
        // already filled in, so none of the comparisons below run a second time.
        var dirty =
            if ((changed and 0xe) == 0) {
                (if (composer2.changed(uiState)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer2.changedInstance(onBackClicked)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer2.changedInstance(onCountryCodeClicked)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer2.changedInstance(onNumberChanged)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or if (composer2.changedInstance(onCarPickerSheetSelected)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or if (composer2.changedInstance(onDismissBottomSheet)) 131072 else 65536
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or if (composer2.changedInstance(onContinueClicked)) 1048576 else 524288
        }
        // Same mask and same target, 599186, as in deserialize: skip only when all seven arguments
        // report same and bit 0 is clear.
        if ((dirty and 0x2db6db) == 599186 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // Each of the two ui state variants supplies its own title field; any other subtype
            // that reaches this point throws NoWhenBranchMatchedException.
            val title =
                when (uiState) {
                    is ChauffeurDrivePhoneViewModel.getDescriptor.Aircraftserializer -> {
                        uiState.FunnelsLongFunnel
                    }

                    is ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft -> {
                        uiState.hashLength17to32
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            // Most arguments are left null or 0. The two lambdas wrapped by
            // setRemoteControllerId.Aircraft supply the bar content and the page body.
            getExConnectionEventByServerEvent.getDescriptor(
                null,
                null,
                setRemoteControllerId.Aircraft(
                    193456578,
                    { composer3: Composer, changed3: Int ->
                        if ((changed3 and 0xb) == 2 && composer3.skipping) {
                            composer3.skipToGroupEnd()
                        } else {
                            // Only title and onBackClicked from this function are passed to the
                            // bar; the remaining arguments are null or zero.
                            OlciViewFlightLoadButtonHolder1.Aircraftserializer(
                                null, title, 0L, onBackClicked, 0L, 0.0f, null, null, composer3, 0, 245,
                            )
                        }
                        Unit
                    },
                    composer2,
                ),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                setRemoteControllerId.Aircraft(
                    -888258199,
                    { paddingValues: getArrivalIata, composer3: Composer, changed3: Int ->
                        val dirty3 =
                            if ((changed3 and 0xe) == 0) {
                                changed3 or if (composer3.changed(paddingValues)) 4 else 2
                            } else {
                                changed3
                            }
                        // The mask 0x5b keeps bit 0 and the low and high bits of the first two
                        // groups; 18 is 2 + 16, the same value for paddingValues and for the
                        // composer group.
                        if ((dirty3 and 0x5b) == 18 && composer3.skipping) {
                            composer3.skipToGroupEnd()
                        } else {
                            // The padding handed to the body becomes a modifier, so the content is
                            // laid out inside the space the outer layout passes in.
                            val modifier =
                                setSeatNumber
                                    .getDescriptor(Modifier)
                                    .then(
                                        PaddingValuesElement(
                                            paddingValues,
                                            `RoutesFilterParcelable$2`(paddingValues),
                                        ),
                                    )
                            val measurePolicy =
                                getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false)
                            // The compound key hash and the local map are read before the node is
                            // opened, so they describe this position in the tree.
                            val compositeKeyHash = composer3.compoundKeyHash
                            val localMap = composer3.currentCompositionLocalMap
                            composer3.startReplaceGroup(439770924)
                            // The modifier is materialized in its own replace group, using the
                            // same key in every layout in this file.
                            val materializedModifier = sendRequest.Aircraft(composer3, modifier)
                            composer3.endReplaceGroup()
                            val nodeFactory =
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
                            // Nodes can only be emitted through an applier of type get; any other
                            // applier aborts with IllegalStateException before a node is started.
                            if (composer3.applier !is get) {
                                throw IllegalStateException("Invalid applier")
                            }
                            // startReusableNode must be matched by the endNode further down. While
                            // inserting, a fresh node is built from the factory; otherwise the
                            // node from the previous composition is reused.
                            composer3.startReusableNode()
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory)
                            } else {
                                composer3.useNode()
                            }
                            // The measure policy, the locals, the key hash and the modifier are
                            // written to the node in this order, each through a setter obtained
                            // from ServiceType.Aircraftserializer.
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                measurePolicy,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1(),
                            )
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                localMap,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1(),
                            )
                            val setCompositeKeyHash =
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
                            // The key hash is written only when the node is new or the remembered
                            // hash differs, so an unchanged position performs no update.
                            if (composer3.inserting || composer3.rememberedValue() != compositeKeyHash) {
                                composer3.updateRememberedValue(compositeKeyHash)
                                composer3.apply(compositeKeyHash, setCompositeKeyHash)
                            }
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                materializedModifier,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1(),
                            )
                            // This replace group lets the sheet's slots appear and vanish as the
                            // ui state switches variants, without shifting any remembered values
                            // that come after them.
                            composer3.startReplaceGroup(-849182489)
                            if (uiState is ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft) {
                                // The sheet starts hidden when it first enters the composition.
                                val initialValue = ModalBottomSheetValue.Hidden
                                composer3.startReplaceGroup(-849174995)
                                // The remembered confirm callback is rebuilt when
                                // onDismissBottomSheet changes, so the sheet never keeps calling
                                // an outdated dismiss handler. Otherwise the stored lambda is
                                // reused.
                                val dismissChanged = composer3.changed(onDismissBottomSheet)
                                var confirmChange: Any? = composer3.rememberedValue()
                                if (dismissChanged || confirmChange == Composer.Empty) {
                                    // Hiding the sheet counts as dismissing it
                                    confirmChange = { value: ModalBottomSheetValue ->
                                        if (value == ModalBottomSheetValue.Hidden) {
                                            // The lambda answers true for every target value, so
                                            // no movement of the sheet is vetoed; only a move to
                                            // Hidden also notifies the caller.
                                            onDismissBottomSheet()
                                        }
                                        true
                                    }
                                    composer3.updateRememberedValue(confirmChange)
                                }
                                // The cast is unchecked because the slot is typed Any?, and only
                                // the block above writes into it.
                                @Suppress("UNCHECKED_CAST")
                                val confirmStateChange = confirmChange as (ModalBottomSheetValue) -> Boolean
                                composer3.endReplaceGroup()
                                // The sheet state is built from the hidden start value and the
                                // remembered confirm callback.
                                val sheetState =
                                    ISurveysEventServiceDefault.Aircraftserializer(
                                        initialValue,
                                        null,
                                        confirmStateChange,
                                        composer3,
                                        10,
                                    )
                                // The controller is read during composition so the block below can
                                // capture it.
                                val keyboardController =
                                    composer3.consume(setNonBlockingExecutor.TextToolbarState()) as addMarker
                                // uiState.dataLength.Funnels is the key here, and the block
                                // captures the current uiState, the keyboard controller and the
                                // sheet state.
                                getPendingBatchRequest.Aircraft(
                                    uiState.dataLength.Funnels,
                                    `NewSearchByRouteFragmentspecialinlinedviewModelsdefault1$getDescriptor$childSerializers`(
                                        uiState,
                                        keyboardController,
                                        sheetState,
                                        null,
                                    ),
                                    composer3,
                                )
                                val sheetModifier = setSeatNumber.getDescriptor(Modifier)
                                // The first content lambda fills the sheet with uiState and
                                // onCarPickerSheetSelected. The second fills the page under the
                                // sheet with the form and its three callbacks.
                                ISurveysEventServiceDefault.getDescriptor(
                                    setRemoteControllerId.Aircraft(
                                        731778109,
                                        `NewSearchByRouteFragmentspecialinlinedviewModelsdefault1$getDescriptor$getDescriptor`(
                                            uiState,
                                            onCarPickerSheetSelected,
                                        ),
                                        composer3,
                                    ),
                                    sheetModifier,
                                    sheetState,
                                    false,
                                    null,
                                    0.0f,
                                    0L,
                                    0L,
                                    0L,
                                    setRemoteControllerId.Aircraft(
                                        -375310492,
                                        `NewSearchByRouteFragmentspecialinlinedviewModelsdefault1$getDescriptor$deserialize`(
                                            uiState,
                                            onCountryCodeClicked,
                                            onNumberChanged,
                                            onContinueClicked,
                                        ),
                                        composer3,
                                    ),
                                    composer3,
                                    ISurveyEventCallbackStub.FeaturedFareSection shl 6 or 0x30000036,
                                    504,
                                )
                            } else if (uiState !is ChauffeurDrivePhoneViewModel.getDescriptor.Aircraftserializer) {
                                // Aircraftserializer states need no sheet and fall through with an
                                // empty group; any third subtype throws, as in the title choice.
                                throw NoWhenBranchMatchedException()
                            }
                            // Closes the sheet's replace group and then the body node, in the
                            // reverse order of opening.
                            composer3.endReplaceGroup()
                            composer3.endNode()
                        }
                        Unit
                    },
                    composer2,
                ),
                composer2,
                384,
                12582912,
                131067,
            )
        }
        // The restart block calls the public childSerializers overload with the seven arguments
        // and the original changed.
        composer2.endRestartGroup()?.AlignmentCenter { restartComposer: Composer, _: Int ->
            childSerializers(
                uiState,
                onBackClicked,
                onCountryCodeClicked,
                onNumberChanged,
                onCarPickerSheetSelected,
                onDismissBottomSheet,
                onContinueClicked,
                changed,
                restartComposer,
            )
        }
    }

    /**
     * Draws the form: three info lines, an optional fourth, a label, and a container holding the
     * tappable code row, the number field and an optional hint. A Continue button follows after a
     * spacer built through the column scope.
     */
    private fun getDescriptor(
        uiState: ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft,
        onCountryCodeClicked: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onContinueClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composer2 = composer.startRestartGroup(814090760)
        // The four arguments use groups 1-3, 4-6, 7-9 and 10-12, with the same 2 and 4 values as
        // in deserialize.
        var dirty =
            if ((changed and 0xe) == 0) {
                (if (composer2.changed(uiState)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer2.changedInstance(onCountryCodeClicked)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer2.changedInstance(onNumberChanged)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer2.changedInstance(onContinueClicked)) 2048 else 1024
        }
        // The target 1170 is 2+16+128+1024, the same value for each of the four groups. The mask
        // 0x16db keeps bit 0 and the low and high bits of those groups, so any reported change or
        // forced rerun prevents the skip.
        if ((dirty and 0x16db) == 1170 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // Padding values of 16 and 0 are applied first; the outer helper then wraps that
            // modifier together with a value it reads from the composer.
            val modifier =
                onExConnectSuccess.Aircraft(
                    RoutesFilterParcelable.deserialize(
                        setSeatNumber.getDescriptor(Modifier),
                        DpValues.of(16.0f),
                        DpValues.of(0.0f),
                    ),
                    onExConnectSuccess.Aircraft(composer2),
                    false,
                    null,
                    true,
                    true,
                )
            val measurePolicy =
                setFrequentFlierTier.Aircraftserializer(
                    getParentMediaUriList.IFlightDataEventCallbackDefault(),
                    SeatPropertyTransferV1.getDescriptor.removeGroup(),
                    composer2,
                    0,
                )
            val compositeKeyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            composer2.startReplaceGroup(439770924)
            val materializedModifier = sendRequest.Aircraft(composer2, modifier)
            composer2.endReplaceGroup()
            val nodeFactory =
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
            if (composer2.applier !is get) {
                throw IllegalStateException("Invalid applier")
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            onLoginEventFromSeat.Aircraftserializer(
                composer2,
                measurePolicy,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1(),
            )
            onLoginEventFromSeat.Aircraftserializer(
                composer2,
                localMap,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1(),
            )
            val setCompositeKeyHash =
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                composer2.updateRememberedValue(compositeKeyHash)
                composer2.apply(compositeKeyHash, setCompositeKeyHash)
            }
            onLoginEventFromSeat.Aircraftserializer(
                composer2,
                materializedModifier,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1(),
            )
            // columnScope is kept for the spacer near the end that is built through it.
            val columnScope: setGrdDestination = setGenre
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(24.0f)),
                composer2,
            )
            // Each info line passes the literal 48 as its flags, so its comparison state does not
            // depend on this function's dirty.
            FeaturedFareTitleCompanion.RegularImmutableSet.getDescriptor(uiState.Crc32cHashFunction, composer2, 48)
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(16.0f)),
                composer2,
            )
            FeaturedFareTitleCompanion.RegularImmutableSet.getDescriptor(uiState.computeForWord, composer2, 48)
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(16.0f)),
                composer2,
            )
            FeaturedFareTitleCompanion.RegularImmutableSet.getDescriptor(uiState.ChecksumHashFunction, composer2, 48)
            // The fourth line is optional. Its replace group keeps the slot positions of
            // everything after it the same, whether the line is present or not.
            val extraLine = uiState.hashLength0to16
            composer2.startReplaceGroup(-765249823)
            if (extraLine != null) {
                setMessageToDisplay.Aircraftserializer(
                    setSeatNumber.Aircraftserializer(Modifier, DpValues.of(16.0f)),
                    composer2,
                )
                FeaturedFareTitleCompanion.RegularImmutableSet.getDescriptor(extraLine, composer2, 48)
            }
            composer2.endReplaceGroup()
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(32.0f)),
                composer2,
            )
            // The label text comes from a field of the nested Crc32cHashFunctionCrc32cHasher
            // value; its size comes from the packed value below.
            val label = uiState.Crc32cHashFunctionCrc32cHasher.byteArrayFunnel
            val labelBaseStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer2).getServiceTypeById()
            // Packed text size of 18 sp
            val labelFontSize =
                isThumbUp.FareOptionsPageTitle(java.lang.Float.floatToIntBits(18.0f).toLong() and 0xffffffffL or 0x100000000L)
            // In the packed size above, floatToIntBits(18.0f) is 0x41900000; masked to its low 32
            // bits and joined with 0x100000000, it becomes 0x141900000, which goes into the
            // label's style.
            getCurrentLogLevel.deserialize(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                ImageRequest.childSerializers(
                    labelBaseStyle, 0L, 0L,
                    INotificationSideChannelStub.childSerializers.getShouldCreateCompositionOnAttachedToWindowannotations(),
                    null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, labelFontSize, null, null, null, 0, 0, null, 16646139,
                ),
                composer2, 0, 0, 65534,
            )
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(16.0f)),
                composer2,
            )
            // A single container holds the code row, the number field and the hint, so they share
            // one column node opened inside its content lambda.
            IOrderStatusChangedCallbackStubProxy.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier),
                null,
                0L,
                0L,
                null,
                DpValues.of(2.0f),
                setRemoteControllerId.Aircraft(
                    -799371103,
                    { composer3: Composer, changed3: Int ->
                        if ((changed3 and 0xb) == 2 && composer3.skipping) {
                            composer3.skipToGroupEnd()
                        } else {
                            // Only vertical padding is set on this column; the row inside carries
                            // its own horizontal padding of 16.
                            val verticalPadding = DpValues.of(16.0f)
                            val columnModifier =
                                setSeatNumber.deserialize(
                                    RoutesFilterParcelable.deserialize(
                                        Modifier,
                                        DpValues.of(0.0f),
                                        verticalPadding,
                                    ),
                                    null,
                                    3,
                                )
                            val columnMeasurePolicy =
                                setFrequentFlierTier.Aircraftserializer(
                                    getParentMediaUriList.IFlightDataEventCallbackDefault(),
                                    SeatPropertyTransferV1.getDescriptor.removeGroup(),
                                    composer3,
                                    0,
                                )
                            val columnKeyHash = composer3.compoundKeyHash
                            val columnLocalMap = composer3.currentCompositionLocalMap
                            composer3.startReplaceGroup(439770924)
                            val columnMaterialized = sendRequest.Aircraft(composer3, columnModifier)
                            composer3.endReplaceGroup()
                            val columnFactory =
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
                            if (composer3.applier !is get) {
                                throw IllegalStateException("Invalid applier")
                            }
                            composer3.startReusableNode()
                            if (composer3.inserting) {
                                composer3.createNode(columnFactory)
                            } else {
                                composer3.useNode()
                            }
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                columnMeasurePolicy,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1(),
                            )
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                columnLocalMap,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1(),
                            )
                            val setColumnKeyHash =
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
                            if (composer3.inserting || composer3.rememberedValue() != columnKeyHash) {
                                composer3.updateRememberedValue(columnKeyHash)
                                composer3.apply(columnKeyHash, setColumnKeyHash)
                            }
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                columnMaterialized,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1(),
                            )
                            // The row's arrangement and alignment are read once and passed to the
                            // row's measure policy below.
                            val rowArrangement = getParentMediaUriList.IEPGEventCallbackStubProxy()
                            val rowAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt()
                            val codeModifier =
                                RoutesFilterParcelable.deserialize(
                                    setSeatNumber.Aircraftserializer(Modifier),
                                    DpValues.of(16.0f),
                                    DpValues.of(0.0f),
                                )
                            // The interaction source is created only when the slot is empty, so
                            // one instance serves every later pass of this position.
                            composer3.startReplaceGroup(-300905806)
                            var interactionSource: Any? = composer3.rememberedValue()
                            if (interactionSource == Composer.Empty) {
                                interactionSource = getFrequentFlierTier()
                                composer3.updateRememberedValue(interactionSource)
                            }
                            composer3.endReplaceGroup()
                            composer3.startReplaceGroup(-300901701)
                            // Both changed calls run on every pass because or does not
                            // short-circuit, and the composer expects the same slot reads each
                            // time. The click lambda is rebuilt whenever either the callback or
                            // uiState differs.
                            val clickChanged = composer3.changed(onCountryCodeClicked)
                            val stateChanged = composer3.changed(uiState)
                            var onCodeClick: Any? = composer3.rememberedValue()
                            if (clickChanged or stateChanged || onCodeClick == Composer.Empty) {
                                // The lambda passes the code shown in the row; the screen entry
                                // sends it to the picker as PICKER_CODE_SELECTED.
                                onCodeClick = {
                                    onCountryCodeClicked(uiState.Crc32cHashFunctionCrc32cHasher.Funnel)
                                }
                                composer3.updateRememberedValue(onCodeClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onCodeClickAction = onCodeClick as () -> Unit
                            composer3.endReplaceGroup()
                            // The clickable wraps the padded row modifier with the remembered
                            // interaction source and the remembered click action.
                            val clickableModifier =
                                sendDisableCatalogRequest.getDescriptor(
                                    codeModifier,
                                    interactionSource as getExactMatch,
                                    null,
                                    false,
                                    null,
                                    onCodeClickAction,
                                    28,
                                )
                            // The row measure policy is built from the arrangement and alignment
                            // read above.
                            val rowMeasurePolicy =
                                getDeviceName.Aircraftserializer(rowArrangement, rowAlignment, composer3, 54)
                            val rowKeyHash = composer3.compoundKeyHash
                            val rowLocalMap = composer3.currentCompositionLocalMap
                            composer3.startReplaceGroup(439770924)
                            val rowMaterialized = sendRequest.Aircraft(composer3, clickableModifier)
                            composer3.endReplaceGroup()
                            val rowFactory =
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
                            if (composer3.applier !is get) {
                                throw IllegalStateException("Invalid applier")
                            }
                            composer3.startReusableNode()
                            if (composer3.inserting) {
                                composer3.createNode(rowFactory)
                            } else {
                                composer3.useNode()
                            }
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                rowMeasurePolicy,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1(),
                            )
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                rowLocalMap,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1(),
                            )
                            val setRowKeyHash =
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
                            if (composer3.inserting || composer3.rememberedValue() != rowKeyHash) {
                                composer3.updateRememberedValue(rowKeyHash)
                                composer3.apply(rowKeyHash, setRowKeyHash)
                            }
                            onLoginEventFromSeat.Aircraftserializer(
                                composer3,
                                rowMaterialized,
                                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1(),
                            )
                            // The code text uses the bold base style and a packed size of 16.0f:
                            // 0x41800000 joined with 0x100000000 gives 0x141800000.
                            val countryCode = uiState.Crc32cHashFunctionCrc32cHasher.Funnel
                            val codeStyle =
                                ImageRequest.childSerializers(
                                    ISurveyEventCallbackDefault.BoldTextComponentModel(composer3).getServiceTypeById(),
                                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, null, 0, 0,
                                    isThumbUp.FareOptionsPageTitle(
                                        java.lang.Float.floatToIntBits(16.0f).toLong() and 0xffffffffL or 0x100000000L,
                                    ),
                                    null, null, null, 0, 0, null, 16646143,
                                )
                            getCurrentLogLevel.deserialize(
                                countryCode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, codeStyle, composer3, 0, 0, 65534,
                            )
                            // The chevron drawable is loaded here and drawn after the code text,
                            // tinted with a colour taken from the theme helper.
                            val chevron =
                                addRequestFinishedListener.childSerializers(
                                    R.drawable.ic_chevron,
                                    composer3,
                                    0,
                                )
                            val chevronTint =
                                buildSetProperty.deserialize.FlightFilterComponentContent(
                                    ISurveyEventCallbackDefault.AttributesCompanion(composer3).setServiceState(),
                                )
                            unregisterConnectingGate.Aircraft(
                                chevron, null,
                                getFlightLoadResponse.Attributes(Modifier), null, null, 0.0f,
                                chevronTint, composer3, 56, 56,
                            )
                            // Ends the row node; the column node stays open until after the hint.
                            composer3.endNode()
                            // The focus flag starts as false and is created only when the slot is
                            // empty, so its value survives recomposition.
                            composer3.startReplaceGroup(-300876275)
                            var focusedState: Any? = composer3.rememberedValue()
                            if (focusedState == Composer.Empty) {
                                focusedState = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(false)
                                composer3.updateRememberedValue(focusedState)
                            }
                            val focused = focusedState as MutableState<*>
                            composer3.endReplaceGroup()
                            // The layout direction is read here and captured by the field lambda.
                            val layoutDirection =
                                composer3.consume(
                                    setNonBlockingExecutor.TextFieldSelectionState_androidKtcontextMenuBuilder1invokeinlinedTextItem2(),
                                ) as LayoutDirection
                            // The number field is drawn inside a helper that gets a provided value
                            // and a lambda capturing uiState, layoutDirection, onNumberChanged and
                            // the focus flag.
                            isEmpty.deserialize(
                                setNonBlockingExecutor.TextFieldSelectionState_androidKtcontextMenuBuilder1invokeinlinedTextItem4()
                                    .DateNavigatorComponentModelCompanion(getAllPaxCheckedIn),
                                setRemoteControllerId.Aircraft(
                                    -1163954473,
                                    `NewSearchByRouteFragmentspecialinlinedviewModelsdefault1$Aircraft$getDescriptor`(
                                        uiState,
                                        layoutDirection,
                                        onNumberChanged,
                                        focused,
                                    ),
                                    composer3,
                                ),
                                composer3,
                                requestClearItemsFromSeat.CheckinFlightInfo or 0x30,
                            )
                            // The hint appears only when integerFunnel is non-null; its replace
                            // group keeps later slots aligned either way.
                            val hint = uiState.Crc32cHashFunctionCrc32cHasher.integerFunnel
                            composer3.startReplaceGroup(-300787275)
                            if (hint != null) {
                                val hintBaseStyle =
                                    ISurveyEventCallbackDefault.BoldTextComponentModel(composer3).setMetaDataSoundTrack()
                                val hintColor = Color.Companion.setSelected()
                                // 13.0f packs to 0x41500000, so the hint's size value is
                                // 0x141500000.
                                val hintFontSize =
                                    isThumbUp.FareOptionsPageTitle(
                                        java.lang.Float.floatToIntBits(13.0f).toLong() and 0xffffffffL or 0x100000000L,
                                    )
                                val hintStyle =
                                    ImageRequest.childSerializers(
                                        hintBaseStyle, hintColor, hintFontSize,
                                        INotificationSideChannelStub.childSerializers.TestTagElement(), null, null,
                                        null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                                        0, 0, null, 16777208,
                                    )
                                // The hint gets horizontal padding of 16, the same value as the
                                // code row.
                                getCurrentLogLevel.deserialize(
                                    hint,
                                    RoutesFilterParcelable.deserialize(
                                        Modifier,
                                        DpValues.of(16.0f),
                                        DpValues.of(0.0f),
                                    ),
                                    0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer3, 48, 0, 65532,
                                )
                            }
                            composer3.endReplaceGroup()
                            // Closes the column node opened before the row.
                            composer3.endNode()
                        }
                        Unit
                    },
                    composer2,
                ),
                composer2,
                1769478,
                30,
            )
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(16.0f)),
                composer2,
            )
            // A spacer built through columnScope with the factor 1.0f sits between the container
            // and the button.
            setMessageToDisplay.Aircraftserializer(
                setGrdDestination.Aircraft(columnScope, Modifier, 1.0f),
                composer2,
            )
            // The button is enabled only while ChecksumHashFunction1 is true.
            val continueEnabled = uiState.ChecksumHashFunction1
            // The flags passed below use dirty shr 9 and 0xe, which moves onContinueClicked's
            // group from bits 10-12 down to bits 1-3, its slot as the button's first argument. For
            // example, 0x400 (same) shifts to 2.
            IPacInternalEventCallback.childSerializers(
                onContinueClicked,
                setSeatNumber.Aircraftserializer(
                    RoutesFilterParcelable.Aircraft(
                        setSeatNumber.Aircraftserializer(Modifier),
                        0.0f,
                        DpValues.of(16.0f),
                        0.0f,
                        0.0f,
                        13,
                    ),
                    DpValues.of(48.0f),
                ),
                continueEnabled, null, null, null, null, null, null,
                setRemoteControllerId.Aircraft(
                    -1096569106,
                    { rowScope: getPairMode, composer3: Composer, changed3: Int ->
                        if ((changed3 and 0x51) == 16 && composer3.skipping) {
                            composer3.skipToGroupEnd()
                        } else {
                            // The button label is read from uiState on each pass of this lambda.
                            val buttonText = uiState.ChecksumHashFunctionChecksumHasher
                            val textColor =
                                ISurveyEventCallbackDefault.AttributesCompanion(composer3).SystemServiceV1SystemServiceInfo()
                            val textAlign = MediaMetadataCompat.getDescriptor.VirtualLayout()
                            val textStyle =
                                ISurveyEventCallbackDefault.BoldTextComponentModel(composer3).RemoteSyncRequestType()
                            getCurrentLogLevel.deserialize(
                                buttonText,
                                setSeatNumber.Aircraftserializer(Modifier), textColor, 0L, null, null,
                                null, 0L, null, MediaMetadataCompat.getBody(textAlign), 0L, 0, false, 0, 0, null, textStyle,
                                composer3, 48, 0, 65016,
                            )
                        }
                        Unit
                    },
                    composer2,
                ),
                composer2,
                dirty shr 9 and 0xe or 0x30000030,
                504,
            )
            // A final spacer of 24 closes the form below the button.
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(24.0f)),
                composer2,
            )
            // Closes the column node that holds the whole form, matching the startReusableNode
            // above.
            composer2.endNode()
        }
        // The restart block calls the public childSerializers overload with the four arguments and
        // the original changed.
        composer2.endRestartGroup()?.AlignmentCenter { restartComposer: Composer, _: Int ->
            childSerializers(
                uiState,
                onCountryCodeClicked,
                onNumberChanged,
                onContinueClicked,
                changed,
                restartComposer,
            )
        }
    }

    /**
     * Restart entry for the form: bit 0 of changed is set before the value goes through the
     * helper, and the result becomes the form's changed.
     */
    @JvmStatic
    fun childSerializers(
        uiState: ChauffeurDrivePhoneViewModel.getDescriptor.Aircraft,
        onCountryCodeClicked: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onContinueClicked: () -> Unit,
        changed: Int,
        composer: Composer,
    ): Unit {
        getDescriptor(
            uiState,
            onCountryCodeClicked,
            onNumberChanged,
            onContinueClicked,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed or 1),
        )
        return Unit
    }

    /**
     * Restart entry for deserialize, handling changed the same way.
     */
    @JvmStatic
    fun Aircraft(
        uiState: ChauffeurDrivePhoneViewModel.getDescriptor,
        onBackClicked: () -> Unit,
        onCountryCodeClicked: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onCarPickerSheetSelected: (Int) -> Unit,
        onDismissBottomSheet: () -> Unit,
        onContinueClicked: () -> Unit,
        changed: Int,
        composer: Composer,
    ): Unit {
        deserialize(
            uiState,
            onBackClicked,
            onCountryCodeClicked,
            onNumberChanged,
            onCarPickerSheetSelected,
            onDismissBottomSheet,
            onContinueClicked,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed or 1),
        )
        return Unit
    }

    /**
     * Restart entry that the restart block of Aircraftserializer calls.
     */
    @JvmStatic
    fun childSerializers(
        uiState: ChauffeurDrivePhoneViewModel.getDescriptor,
        onBackClicked: () -> Unit,
        onCountryCodeClicked: (String) -> Unit,
        onNumberChanged: (String) -> Unit,
        onCarPickerSheetSelected: (Int) -> Unit,
        onDismissBottomSheet: () -> Unit,
        onContinueClicked: () -> Unit,
        changed: Int,
        composer: Composer,
    ): Unit {
        Aircraftserializer(
            uiState,
            onBackClicked,
            onCountryCodeClicked,
            onNumberChanged,
            onCarPickerSheetSelected,
            onDismissBottomSheet,
            onContinueClicked,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed or 1),
        )
        return Unit
    }

    /**
     * Restart entry for the screen. defaults passes through untouched, so the view model is
     * resolved the same way on a rerun.
     */
    @JvmStatic
    fun getDescriptor(
        navController: setSupportButtonTintMode,
        viewModelFactory: setPresenter.childSerializers,
        onBackClicked: () -> Unit,
        model: ChauffeurDrivePhoneViewModel?,
        changed: Int,
        defaults: Int,
        composer: Composer,
    ): Unit {
        getDescriptor(
            navController,
            viewModelFactory,
            onBackClicked,
            model,
            composer,
            requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed or 1),
            defaults,
        )
        return Unit
    }

    // Replaces Arabic-Indic digits with Latin digits and keeps every other character
    @JvmStatic
    fun PaxusNative(rawText: String): String {
        // Only the ten code points U+0660 to U+0669 are mapped. Extended Arabic-Indic digits
        // (U+06F0 to U+06F9) and every other character pass through as they are. For example,
        // U+0660 U+0665 a becomes 05a.
        val arabicToLatinDigits = mapOf(
            '\u0660' to '0',
            '\u0661' to '1',
            '\u0662' to '2',
            '\u0663' to '3',
            '\u0664' to '4',
            '\u0665' to '5',
            '\u0666' to '6',
            '\u0667' to '7',
            '\u0668' to '8',
            '\u0669' to '9',
        )
        // Each character is looked up on its own, so the result has the same length as the input;
        // an empty input gives an empty string.
        return rawText
            .map { ch -> arabicToLatinDigits[ch] ?: ch }
            .joinToString("")
    }

    @JvmStatic
    fun AnalyticsType(rawUrdu: String): String {
        // The pattern matches any single character outside 0-9, and replace removes every match.
        // For example, +44 (20) 7 becomes 44207. Arabic-Indic digits are removed here rather than
        // converted.
        val LATIN_NUMBER_REGEX = "[^0-9]"
        // The regex is compiled again on each call, and an input with no ASCII digits returns an
        // empty string.
        return LATIN_NUMBER_REGEX.toRegex().replace(rawUrdu, "")
    }

    /**
     * Returns the 16 computed in init.
     */
    @JvmStatic
    fun OfferCompanion(): Int = TraverserInsertionOrder2
}
