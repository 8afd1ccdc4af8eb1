/*
 * Draws a now-playing bar from an IceRemoteViewModel.UiState.Media.NowPlaying value: an image, a
 * title and subtitle, and a play or pause icon inside a clickable row. Aircraft is the entry
 * point; when bit 8 of i2 is set it obtains the IceRemoteViewModel itself, then builds three
 * callbacks and hands them with the state to the private childSerializers. childSerializers draws
 * the content and reuses its stored row-click callback unless its flags or DateComponentModel
 * report a change. Both methods end by passing an object built from their own arguments to
 * AlignmentCenter when MediaSessionCompatMediaSessionImplApi29 returns non-null.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import kotlin.coroutines.EmptyCoroutineContext

object NullRequestDataException {
    /**
     * Throws NullPointerException when composer is null. i2 marks defaulted arguments, and only
     * its bit 8 is read here; i is masked before it reaches childSerializers, while the unmasked i
     * and i2 go into the object handed to AlignmentCenter.
     */
    @JvmStatic
    fun Aircraft(
        modifier: IceRemoteViewModel.UiState.Media.NowPlaying,
        onResetUi: Float,
        sheetState: IMediaPlayerCallbackStubProxy?,
        driverEventFromExperience: IceRemoteViewModel?,
        composer: Composer?,
        i: Int,
        i2: Int,
    ) {
        // If bit 8 of i2 is clear, a null argument stays null and is what Scale and
        // NativeLibHelper receive.
        var driverEventFromExperience = driverEventFromExperience
        var i3 = i
        // Every later composer call goes through the value returned here rather than through
        // composer.
        val startRestartGroup = composer!!.SortComponentModelCompanion(-1433746722)
        // Resolves the view model from the current store owner when the caller left it at its default
        if (i2 and 8 != 0) {
            startRestartGroup.SortSelectorComponentContentserializer(1890788296)
            var parentScope = ActivityChooserViewInnerLayout.CardComponentModel(
                startRestartGroup,
            )
            // A missing owner ends the call with IllegalStateException through error(), so nothing
            // below runs without one.
            if (parentScope == null) {
                error(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                )
            }
            val hiltViewModelFactory = setOverrideVisibleItems.childSerializers(
                parentScope,
                startRestartGroup,
            )
            startRestartGroup.SortSelectorComponentContentserializer(1729797275)
            // Owners that are setVisibility supply their own creation extras; any other owner gets
            // the shared setActivityChooserModel.Aircraft.INSTANCE.
            val defaultCreationExtras = if (parentScope is setVisibility) {
                parentScope.getDefaultViewModelCreationExtras()
            } else {
                setActivityChooserModel.Aircraft.INSTANCE
            }
            // Requests an IceRemoteViewModel for parentScope, using the factory from
            // setOverrideVisibleItems.childSerializers and the extras chosen above.
            val viewModel = getSupportBackgroundTintMode.getDescriptor(
                IceRemoteViewModel::class.java,
                parentScope,
                hiltViewModelFactory,
                defaultCreationExtras,
                startRestartGroup,
                36936,
                0,
            )
            // There is one sendEvent per SortSelectorComponentContentserializer call above; keep
            // the two counts equal when editing this block.
            startRestartGroup.sendEvent()
            startRestartGroup.sendEvent()
            // The cast throws ClassCastException if getDescriptor returns another type.
            driverEventFromExperience = viewModel as IceRemoteViewModel
            // -7169 equals ~0x1C00, which clears bits 10 to 12; for example, 0x1C7F becomes
            // 0x007F.
            i3 = i3 and -7169
        }
        // Composer.Empty means nothing is stored yet. On that pass, a BatchResponseNotification is
        // built and stored with DateComponentModelCompanion; later passes cast the stored value
        // back and reuse the same holder.
        val io = startRestartGroup.sendState()
        val scopeHolder = if (io == Composer.Empty) {
            val rxRetainedEffect = getPendingBatchRequest.getDescriptor(
                EmptyCoroutineContext as BaggageInformationResponseModelBaggageSectionItem,
                startRestartGroup,
            )
            val component3Impl = BatchResponseNotification(rxRetainedEffect)
            startRestartGroup.DateComponentModelCompanion(component3Impl)
            component3Impl
        } else {
            io as BatchResponseNotification
        }
        // onDismiss becomes childSerializers' selectedText, the row-click callback. It is built
        // from the holder's ActivityViewModelLazyKtviewModels1 value and sheetState, which may be
        // null.
        val onDismiss = nOnResume(
            scopeHolder.ActivityViewModelLazyKtviewModels1(),
            sheetState,
        )
        // primaryAction and secondaryAction wrap the view model, which may be null, and reach the
        // play or pause icon's click handler through nSign.
        val primaryAction = Scale(
            driverEventFromExperience,
        )
        val secondaryAction = NativeLibHelper(
            driverEventFromExperience,
        )
        // i3 and 112 or 8 keeps bits 4 to 6 and sets bit 3; for i3 = 0x7F, the result is 0x70 or 8
        // = 0x78. Bits 7 to 9 are then zero, so childSerializers decides whether selectedText
        // changed by calling DateComponentModel.
        childSerializers(
            modifier,
            onResetUi,
            onDismiss,
            primaryAction,
            secondaryAction,
            startRestartGroup,
            i3 and 112 or 8,
        )
        // The Precision object holds the view model after resolution together with the original i
        // and i2, not i3.
        startRestartGroup.MediaSessionCompatMediaSessionImplApi29()?.AlignmentCenter(
            Precision(
                modifier,
                onResetUi,
                sheetState,
                driverEventFromExperience,
                i,
                i2,
            ),
        )
    }

    /**
     * selectedText handles clicks on the whole row, while onPinAreaProgress and onLongPress are
     * combined with the state by nSign and handle clicks on the icon only. Throws
     * NullPointerException when composer is null.
     */
    @JvmStatic
    private fun childSerializers(
        modifier: IceRemoteViewModel.UiState.Media.NowPlaying,
        onResetUi: Float,
        selectedText: Function0<Unit>,
        onPinAreaProgress: Function0<Unit>,
        onLongPress: Function0<Unit>,
        composer: Composer?,
        i: Int,
    ) {
        val startRestartGroup = composer!!.SortComponentModelCompanion(
            -541633623,
        )
        // onResetUi is the only non-zero float handed to onConfigurationChanged.deserialize; the
        // Modifier passed in has had 80 applied twice through setSeatNumber.Aircraftserializer.
        val align = onConfigurationChanged.deserialize(
            setSeatNumber.Aircraftserializer(
                setSeatNumber.Aircraftserializer(
                    Modifier,
                ),
                DpValues.of(80.0f),
            ),
            0.0f,
            0.0f,
            onResetUi,
            0.0f,
            0.0f,
            0.0f,
            0L,
            null,
            false,
            0L,
            0L,
            0,
            131067,
        )
        startRestartGroup.SortSelectorComponentContent(967126690)
        // Bits 7 to 9 of i describe selectedText. A value of 0x100 gives 0x100 xor 0x180 = 0x080,
        // which is not above 256, and then i and 384 == 256 makes changed true without a
        // comparison. A value of 0x180 gives false. Zero gives 384 > 256, so
        // DateComponentModel(selectedText) decides.
        val changed = i and 896 xor 384 > 256 && startRestartGroup.DateComponentModel(
            selectedText,
        ) || i and 384 == 256
        val io = startRestartGroup.sendState()
        // A new SuccessResult is stored whenever selectedText changed or nothing is stored;
        // otherwise the stored wrapper is reused, so an unchanged callback keeps the same click
        // object across passes.
        val onRowClick: Function0<Unit> =
            if (changed || io == Composer.Empty) {
                SuccessResult(selectedText).also {
                    startRestartGroup.DateComponentModelCompanion(
                        it,
                    )
                }
            } else {
                io as Function0<Unit>
            }
        startRestartGroup.sendCaptioningEnabled()
        // The row's click modifier combines align with onRowClick; false, null and 7 match the
        // values used for the icon's click modifier further down.
        val clickable = sendDisableCatalogRequest.childSerializers(
            align,
            false,
            null,
            onRowClick,
            7,
        )
        // Row holding the artwork, the texts and the play/pause icon
        val extraConfigFactory = getParentMediaUriList.IFlightDataEventCallbackStub()
        val alignment = SeatPropertyTransferV1.getDescriptor.removeItemAt()
        val viewModel = getDeviceName.Aircraftserializer(
            extraConfigFactory,
            alignment,
            startRestartGroup,
            48,
        )
        val sendMetadata = startRestartGroup.sendMetadata()
        val sendQueueTitle = startRestartGroup.sendQueueTitle()
        startRestartGroup.SortSelectorComponentContent(439770924)
        val clickable2 = sendRequest.Aircraft(
            startRestartGroup,
            clickable,
        )
        startRestartGroup.sendCaptioningEnabled()
        val constraintLayoutBaseScopeInstance =
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        // Any applier that is not a get stops here with IllegalStateException.
        if (startRestartGroup.getApplier() !is get) {
            throw IllegalStateException(
                "Invalid applier",
            )
        }
        startRestartGroup.MediaSessionCompatMediaSessionImplBase1()
        // getPackageNameForUid picks between Attributesserializer with the factory from
        // WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1 and onVolumeChanged;
        // exactly one of them runs on each pass.
        if (startRestartGroup.getPackageNameForUid()) {
            startRestartGroup.Attributesserializer(
                constraintLayoutBaseScopeInstance,
            )
        } else {
            startRestartGroup.onVolumeChanged()
        }
        // Updates run in the order viewModel, sendQueueTitle, clickable2, each paired with its own
        // setter from ServiceType.Aircraftserializer; the sendMetadata update between them is
        // conditional.
        onLoginEventFromSeat.Aircraftserializer(
            startRestartGroup,
            viewModel,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1(),
        )
        onLoginEventFromSeat.Aircraftserializer(
            startRestartGroup,
            sendQueueTitle,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1(),
        )
        val compositeKeyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        // The stored value is rewritten and its setter applied only when getPackageNameForUid is
        // true or the slot differs from sendMetadata; an unchanged value skips both.
        if (startRestartGroup.getPackageNameForUid() || startRestartGroup.sendState() != sendMetadata) {
            startRestartGroup.DateComponentModelCompanion(sendMetadata)
            startRestartGroup.Aircraftserializer(
                sendMetadata,
                compositeKeyHashSetter,
            )
        }
        onLoginEventFromSeat.Aircraftserializer(
            startRestartGroup,
            clickable2,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1(),
        )
        // The cast throws ClassCastException unless setAuthToken.INSTANCE is a getPairMode;
        // rowScope is used only to build modifier5 for the text column.
        val rowScope = setAuthToken.INSTANCE as getPairMode
        // img_placeholder_movie becomes a painter that is passed to
        // CaptureFailedRetryQuirk.Aircraft alongside modifier.image.
        val painter = addRequestFinishedListener.childSerializers(
            getTargets.Aircraft.img_placeholder_movie,
            startRestartGroup,
            0,
        )
        val scale = SystemEventsControllerSystemEventListener.Aircraft.setConsumedInsets()
        // The image gets the 80 modifier with 0.7f applied by getRating.deserialize, not the
        // unmodified one given to the row.
        val modifier4 = getRating.deserialize(
            setSeatNumber.Aircraftserializer(
                Modifier,
                DpValues.of(80.0f),
            ),
            0.7f,
        )
        CaptureFailedRetryQuirk.Aircraft(
            modifier.image,
            null,
            modifier4,
            painter,
            null,
            null,
            null,
            null,
            null,
            null,
            scale,
            0.0f,
            null,
            0,
            startRestartGroup,
            4536,
            6,
            15344,
        )
        // This sits between the image and the text column with a value of 10; a matching call with
        // 2 sits between the title and subtitle.
        setMessageToDisplay.Aircraftserializer(
            setSeatNumber.serializer(
                Modifier,
                DpValues.of(10.0f),
            ),
            startRestartGroup,
        )
        // modifier5 is built from rowScope with 1.0f and true and is the only modifier the text
        // column receives.
        val modifier5 = rowScope.Aircraft(
            Modifier,
            1.0f,
            true,
        )
        // Column holding the title and the subtitle
        val extraConfigFactory2 = getParentMediaUriList.IFlightDataEventCallbackDefault()
        val alignment2 = SeatPropertyTransferV1.getDescriptor.removeGroup()
        // The column repeats the row's emission steps, but with IFlightDataEventCallbackDefault
        // and removeGroup, flag 0 instead of 48, and its own sendMetadata2 and sendQueueTitle2
        // values.
        val viewModel2 = setFrequentFlierTier.Aircraftserializer(
            extraConfigFactory2,
            alignment2,
            startRestartGroup,
            0,
        )
        val sendMetadata2 = startRestartGroup.sendMetadata()
        val sendQueueTitle2 = startRestartGroup.sendQueueTitle()
        startRestartGroup.SortSelectorComponentContent(439770924)
        val clickable3 = sendRequest.Aircraft(
            startRestartGroup,
            modifier5,
        )
        startRestartGroup.sendCaptioningEnabled()
        val constraintLayoutBaseScopeInstance2 =
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        if (startRestartGroup.getApplier() !is get) {
            throw IllegalStateException(
                "Invalid applier",
            )
        }
        startRestartGroup.MediaSessionCompatMediaSessionImplBase1()
        if (startRestartGroup.getPackageNameForUid()) {
            startRestartGroup.Attributesserializer(
                constraintLayoutBaseScopeInstance2,
            )
        } else {
            startRestartGroup.onVolumeChanged()
        }
        onLoginEventFromSeat.Aircraftserializer(
            startRestartGroup,
            viewModel2,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1(),
        )
        onLoginEventFromSeat.Aircraftserializer(
            startRestartGroup,
            sendQueueTitle2,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1(),
        )
        val compositeKeyHashSetter2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        if (startRestartGroup.getPackageNameForUid() || startRestartGroup.sendState() != sendMetadata2) {
            startRestartGroup.DateComponentModelCompanion(sendMetadata2)
            startRestartGroup.Aircraftserializer(
                sendMetadata2,
                compositeKeyHashSetter2,
            )
        }
        onLoginEventFromSeat.Aircraftserializer(
            startRestartGroup,
            clickable3,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1(),
        )
        // 12.0f.toBits().toLong() and 0xffffffffL keeps the float's 32-bit pattern in the low
        // word, and or 0x100000000L sets bit 32; the subtitle uses the same packed value.
        getCurrentLogLevel.deserialize(
            modifier.title,
            null,
            Color.setQuery(),
            isThumbUp.FareOptionsPageTitle(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L),
            null,
            INotificationSideChannelStub.childSerializers.setInvalidated(),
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
            startRestartGroup,
            200064,
            0,
            131026,
        )
        setMessageToDisplay.Aircraftserializer(
            setSeatNumber.Aircraftserializer(
                Modifier,
                DpValues.of(2.0f),
            ),
            startRestartGroup,
        )
        // A null subtitle becomes an empty string, so the second text call runs even when there is
        // no subtitle.
        val scale2 = modifier.subtitle ?: ""
        // This call differs from the title call in the ResourceResolutionException value, the 1
        // passed where the title passes 0, and the masks 3072 and 122834.
        getCurrentLogLevel.deserialize(
            scale2,
            null,
            Color.setQuery(),
            isThumbUp.FareOptionsPageTitle(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L),
            null,
            INotificationSideChannelStub.childSerializers.ResourceResolutionException(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            null,
            startRestartGroup,
            200064,
            3072,
            122834,
        )
        // This follows the column's children; the second MediaSessionCompatMediaSessionImplApi28
        // call follows the icon, the row's last child.
        startRestartGroup.MediaSessionCompatMediaSessionImplApi28()
        // The icon shows exo_controls_pause while modifier.isPlaying is true and exo_controls_play
        // otherwise. Its click modifier wraps nSign, and the 24 and 0 values go to
        // RoutesFilterParcelable.deserialize.
        unregisterConnectingGate.Aircraft(
            addRequestFinishedListener.childSerializers(
                if (modifier.isPlaying) {
                    com.google.android.exoplayer2.ui.R.drawable.exo_controls_pause
                } else {
                    com.google.android.exoplayer2.ui.R.drawable.exo_controls_play
                },
                startRestartGroup,
                0,
            ),
            null,
            RoutesFilterParcelable.deserialize(
                sendDisableCatalogRequest.childSerializers(
                    setSeatNumber.Aircraft(
                        Modifier,
                    ),
                    false,
                    null,
                    nSign(
                        modifier,
                        onPinAreaProgress,
                        onLongPress,
                    ),
                    7,
                ),
                DpValues.of(24.0f),
                DpValues.of(0.0f),
            ),
            null,
            null,
            0.0f,
            null,
            startRestartGroup,
            56,
            120,
        )
        startRestartGroup.MediaSessionCompatMediaSessionImplApi28()
        // The object passed to AlignmentCenter is built from every argument of this method,
        // including i, and the call runs only when MediaSessionCompatMediaSessionImplApi29 returns
        // non-null.
        startRestartGroup.MediaSessionCompatMediaSessionImplApi29()?.AlignmentCenter(
            b(
                modifier,
                onResetUi,
                selectedText,
                onPinAreaProgress,
                onLongPress,
                i,
            ),
        )
    }
}
