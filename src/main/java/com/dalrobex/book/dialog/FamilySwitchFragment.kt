/*
 * Builds this dialog's interface as a ComposeView whose content is three nested composable
 * lambdas, with a fourth level that lays out the rows. The outer lambda remembers a Boolean
 * family-travel state. It seeds that state from the shared holder returned by
 * recordLastChildRect.r8lambdaGdGJHcPn7W3PqzJA53MJmdbXhw(). The innermost lambda emits a padded
 * content node holding a header row (a translated title and a close control that calls dismiss()),
 * then a separator element, then a toggle row (a translated label and a checked control). Changing
 * the control writes the new value to both the remembered state and the shared holder, so the row
 * redraws and later readers of the holder see the same choice.
 */
package com.dalrobex.book.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.internal.AuxillaryFeatureGermanRailCompanion
import com.google.internal.BaggageInformationResponseModelBaggageSummaryResponseModel
import com.google.internal.FlightLoadViewModelEventsHandleBackPressed
import com.google.internal.FlightLoadViewModelExternalSyntheticLambda6
import com.google.internal.FocusTargetNodeFocusTargetElement
import com.google.internal.ISurveyEventCallbackDefault
import com.google.internal.ImageFetcherControllerRequestHandlerMessageId
import com.google.internal.OlciMultiPassengerListFragment
import com.google.internal.RequestCategory
import com.google.internal.RoutesFilterParcelable
import com.google.internal.SeatControllerRemoteMediaQueueSeatControllListener
import com.google.internal.SeatPropertyTransferV1
import com.google.internal.ServiceType
import com.google.internal.get
import com.google.internal.getCurrentLogLevel
import com.google.internal.getDeviceName
import com.google.internal.getFareBrandannotations
import com.google.internal.getMessageLimits
import com.google.internal.getPairMode
import com.google.internal.getParentMediaUriList
import com.google.internal.getYear
import com.google.internal.onLoginEventFromSeat
import com.google.internal.onSeatRemoteControlCommandSendSuccess
import com.google.internal.recordLastChildRect
import com.google.internal.remove
import com.google.internal.sendRequest
import com.google.internal.setActor
import com.google.internal.setAuthToken
import com.google.internal.setCast
import com.google.internal.setFitsSystemWindows
import com.google.internal.setFrequentFlierTier
import com.google.internal.setMessageToDisplay
import com.google.internal.setOnHierarchyChangeListener
import com.google.internal.setRemoteControllerId
import com.google.internal.setRequestCanceling
import com.google.internal.setSeatNumber
import com.google.internal.setTotalAllowance
import com.google.internal.subscribeCrewCartEvent
import javax.inject.Inject

/**
 * Takes no arguments and keeps no fields besides the injected provider; the dismiss() used by the
 * close control is inherited from setOnHierarchyChangeListener, and all screen state lives in the
 * composition slots and the shared holder.
 */
class FamilySwitchFragment : setOnHierarchyChangeListener() {
    /**
     * Read only inside the composed content, for the title and label lookups, so injection must
     * assign it before the content first composes; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var translationProvider: FocusTargetNodeFocusTargetElement

    /**
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws IllegalStateException if the fragment is not attached, so this
        // must run only while the fragment has a context.
        val composeView = ComposeView(requireContext())
        // The content lambda is wrapped with a fixed key and the flag true; every nested level
        // below has the same invoke(composer, changed) shape and returns the
        // AuxillaryFeatureGermanRailCompanion object.
        composeView.setContent(setRemoteControllerId.Aircraftserializer(-2091282856, true, object : BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> {
            override fun invoke(composer: remove, changed: Int): AuxillaryFeatureGermanRailCompanion {
                // Skip test used at every level: the body is skipped only when changed masked with
                // 11 equals 2 and the composer also agrees. For example, changed = 2 gives 2 and
                // may skip, while changed = 3 gives 3 and always runs the body.
                if ((changed and 11) == 2 && composer.getRccStateFromState()) {
                    composer.sendShuffleMode()
                } else {
                    // Opens a keyed group that is closed by sendCaptioningEnabled() below,
                    // bracketing the one remembered slot that holds the state object.
                    composer.SortSelectorComponentContent(-966257805)
                    var sendState = composer.sendState()
                    // The slot equals the sentinel from remove.childSerializers only when nothing
                    // has been stored yet. Then a state is created from the holder's current value
                    // and written back, so later passes reuse that same object instead of
                    // reseeding it from the holder and losing a toggle made on screen.
                    if (sendState === remove.childSerializers.MediaSessionCompatQueueItem()) {
                        sendState = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(recordLastChildRect.r8lambdaGdGJHcPn7W3PqzJA53MJmdbXhw().getValue())
                        composer.DateComponentModelCompanion(sendState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val familyTravelState = sendState as getMessageLimits<Boolean>
                    composer.sendCaptioningEnabled()
                    // Wraps the rest of the content with two false flags and a keyed lambda; the
                    // next level's container receives the colour that the toggle row later uses as
                    // its primary colour.
                    OlciMultiPassengerListFragment.Aircraftserializer(false, false, setRemoteControllerId.Aircraft(-790723102, object : BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> {
                        override fun invoke(composer: remove, changed: Int): AuxillaryFeatureGermanRailCompanion {
                            if ((changed and 11) == 2 && composer.getRccStateFromState()) {
                                composer.sendShuffleMode()
                            } else {
                                // Only the colour and the content lambda are given here; the other
                                // arguments are null, 0L or 0.0f.
                                ImageFetcherControllerRequestHandlerMessageId.deserialize(null, null, ISurveyEventCallbackDefault.AttributesCompanion(composer).getSystemServiceInfoErrorById(), 0L, null, 0.0f, setRemoteControllerId.Aircraft(1985535526, object : BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> {
                                    override fun invoke(composer: remove, changed: Int): AuxillaryFeatureGermanRailCompanion {
                                        if ((changed and 11) == 2 && composer.getRccStateFromState()) {
                                            composer.sendShuffleMode()
                                        } else {
                                            // Outer content node
                                            val contentModifier = setSeatNumber.Aircraftserializer(Modifier)
                                            // The same value is read twice and passed as both
                                            // padding arguments of the next call, so both sides
                                            // get equal spacing.
                                            val horizontalPadding = FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.accessgetCountryPrefp()
                                            val paddedModifier = RoutesFilterParcelable.deserialize(contentModifier, horizontalPadding, FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.accessgetCountryPrefp())
                                            val contentArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault()
                                            // The layout policy combines the arrangement with an
                                            // alignment; the policy is set on the node below,
                                            // before its children are emitted.
                                            val contentPolicy = setFrequentFlierTier.Aircraftserializer(contentArrangement, SeatPropertyTransferV1.getDescriptor.removeGroup(), composer, 0)
                                            // The composite key hash is read before the node is
                                            // emitted, so that the check below compares against
                                            // the value for this position.
                                            val currentCompositeKeyHash = composer.sendMetadata()
                                            val contentLocals = composer.sendQueueTitle()
                                            // All three nodes open a group with the same key,
                                            // 439770924, and follow the same steps in the same
                                            // order: group, modifier, applier check, create or
                                            // reuse, then four setters.
                                            composer.SortSelectorComponentContent(439770924)
                                            val contentNodeModifier = sendRequest.Aircraft(composer, paddedModifier)
                                            composer.sendCaptioningEnabled()
                                            val constructor = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
                                            // The node can only be emitted through an applier of
                                            // type get; any other applier stops composition with
                                            // IllegalStateException("Invalid applier").
                                            if (composer.getApplier() !is get) {
                                                throw IllegalStateException("Invalid applier")
                                            }
                                            composer.MediaSessionCompatMediaSessionImplBase1()
                                            // When getPackageNameForUid() is true, a new node is
                                            // built from the constructor value; otherwise
                                            // onVolumeChanged() is called and no new node is
                                            // built.
                                            if (composer.getPackageNameForUid()) {
                                                composer.Attributesserializer(constructor)
                                            } else {
                                                composer.onVolumeChanged()
                                            }
                                            // Sets the measure policy, then the local values, then
                                            // the key hash, then the modifier. The header and
                                            // toggle nodes repeat this order with their own
                                            // values.
                                            onLoginEventFromSeat.Aircraftserializer(composer, contentPolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1())
                                            onLoginEventFromSeat.Aircraftserializer(composer, contentLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1())
                                            val contentKeyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
                                            // The key hash is written when a node is being created
                                            // or when the stored value differs. For example, a
                                            // stored 7 against a current 9 triggers the write,
                                            // while an unchanged 9 on a reused node skips it.
                                            if (composer.getPackageNameForUid() || composer.sendState() != currentCompositeKeyHash) {
                                                composer.DateComponentModelCompanion(currentCompositeKeyHash)
                                                composer.Aircraftserializer(currentCompositeKeyHash, contentKeyHashSetter)
                                            }
                                            onLoginEventFromSeat.Aircraftserializer(composer, contentNodeModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1())

                                            // Header node: title and close button
                                            val headerModifier = setSeatNumber.Aircraftserializer(Modifier)
                                            // The header's policy is built from a separate
                                            // alignment value and false, unlike the content node's
                                            // arrangement-based policy.
                                            val headerPolicy = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false)
                                            val currentCompositeKeyHash2 = composer.sendMetadata()
                                            val headerLocals = composer.sendQueueTitle()
                                            composer.SortSelectorComponentContent(439770924)
                                            val headerNodeModifier = sendRequest.Aircraft(composer, headerModifier)
                                            composer.sendCaptioningEnabled()
                                            val boxConstructor = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
                                            if (composer.getApplier() !is get) {
                                                throw IllegalStateException("Invalid applier")
                                            }
                                            composer.MediaSessionCompatMediaSessionImplBase1()
                                            if (composer.getPackageNameForUid()) {
                                                composer.Attributesserializer(boxConstructor)
                                            } else {
                                                composer.onVolumeChanged()
                                            }
                                            onLoginEventFromSeat.Aircraftserializer(composer, headerPolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1())
                                            onLoginEventFromSeat.Aircraftserializer(composer, headerLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1())
                                            val headerKeyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
                                            if (composer.getPackageNameForUid() || composer.sendState() != currentCompositeKeyHash2) {
                                                composer.DateComponentModelCompanion(currentCompositeKeyHash2)
                                                composer.Aircraftserializer(currentCompositeKeyHash2, headerKeyHashSetter)
                                            }
                                            onLoginEventFromSeat.Aircraftserializer(composer, headerNodeModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1())
                                            // Casts the object setCast to the scope type; if it is
                                            // a different type, this throws ClassCastException on
                                            // every composition that reaches the header.
                                            val headerScope = setCast as setActor
                                            // The modal title is looked up on every pass through
                                            // this lambda rather than remembered, so it reflects
                                            // whatever the provider returns at that moment.
                                            val title2 = translationProvider.androidId("skywards.family.modal.title")
                                            val titleStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).RequestType()
                                            // Only the text, the scope-aligned modifier, the bold
                                            // style and the composer differ from the defaults; the
                                            // trailing 65532 is passed unchanged, as it is for the
                                            // toggle label.
                                            getCurrentLogLevel.deserialize(title2, headerScope.Aircraft(Modifier, SeatPropertyTransferV1.getDescriptor.onItemVisibleChanged()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
                                            // Built anew on each pass; calling it dismisses
                                            // through the inherited dismiss() and returns the same
                                            // AuxillaryFeatureGermanRailCompanion object the
                                            // lambdas return.
                                            val onCloseClick = object : getFareBrandannotations<AuxillaryFeatureGermanRailCompanion> {
                                                override fun invoke(): AuxillaryFeatureGermanRailCompanion {
                                                    dismiss()
                                                    return AuxillaryFeatureGermanRailCompanion
                                                }
                                            }
                                            // Aligns the close control inside the header scope
                                            // with a second alignment value, distinct from the
                                            // title's.
                                            val closeModifier = headerScope.Aircraft(Modifier, SeatPropertyTransferV1.getDescriptor.onItemActionRequestChanged())
                                            subscribeCrewCartEvent.deserialize(onCloseClick, closeModifier, false, null, setFitsSystemWindows.r8lambda1lS81I484bZjqwWlZU002gRSOI(), composer, 24576, 12)
                                            // Closes the header node only; the content node stays
                                            // open, so the separator and toggle row below become
                                            // its children.
                                            composer.MediaSessionCompatMediaSessionImplApi28()
                                            // Emits an element between the header and the toggle
                                            // row, with a modifier derived from one fixed value.
                                            setMessageToDisplay.Aircraftserializer(setSeatNumber.Aircraftserializer(Modifier, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.downloadAndSetLanguage()), composer)

                                            // Family travel toggle node
                                            val toggleModifier = setSeatNumber.Aircraftserializer(Modifier)
                                            val toggleAlignment = SeatPropertyTransferV1.getDescriptor.removeItemAt()
                                            // The toggle row's policy combines the arrangement
                                            // with a vertical-alignment value and passes 48.
                                            val togglePolicy = getDeviceName.Aircraftserializer(getParentMediaUriList.IFlightDataEventCallbackStub(), toggleAlignment, composer, 48)
                                            val currentCompositeKeyHash3 = composer.sendMetadata()
                                            val toggleLocals = composer.sendQueueTitle()
                                            composer.SortSelectorComponentContent(439770924)
                                            val toggleNodeModifier = sendRequest.Aircraft(composer, toggleModifier)
                                            composer.sendCaptioningEnabled()
                                            val constructor2 = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
                                            if (composer.getApplier() !is get) {
                                                throw IllegalStateException("Invalid applier")
                                            }
                                            composer.MediaSessionCompatMediaSessionImplBase1()
                                            if (composer.getPackageNameForUid()) {
                                                composer.Attributesserializer(constructor2)
                                            } else {
                                                composer.onVolumeChanged()
                                            }
                                            onLoginEventFromSeat.Aircraftserializer(composer, togglePolicy, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1())
                                            onLoginEventFromSeat.Aircraftserializer(composer, toggleLocals, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1())
                                            val toggleKeyHashSetter = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
                                            if (composer.getPackageNameForUid() || composer.sendState() != currentCompositeKeyHash3) {
                                                composer.DateComponentModelCompanion(currentCompositeKeyHash3)
                                                composer.Aircraftserializer(currentCompositeKeyHash3, toggleKeyHashSetter)
                                            }
                                            onLoginEventFromSeat.Aircraftserializer(composer, toggleNodeModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1())
                                            // Casts the object setAuthToken to getPairMode; a
                                            // mismatch throws ClassCastException.
                                            val toggleScope = setAuthToken as getPairMode
                                            val title3 = translationProvider.androidId("skywards.family.toggle.bookMyFamilyTravel")
                                            val labelStyle = ISurveyEventCallbackDefault.BoldTextComponentModel(composer).setMetaDataSubtitle()
                                            // Passes 1.0f to the scope for the label, so the label
                                            // modifier differs from the close control's aligned
                                            // modifier.
                                            val labelModifier = getPairMode.deserialize(toggleScope, Modifier, 1.0f)
                                            getCurrentLogLevel.deserialize(title3, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532)
                                            // Reads the current Boolean from the remembered state
                                            // on each pass, so a change written by the callback
                                            // shows up the next time this lambda runs.
                                            val checked = (familyTravelState as SeatControllerRemoteMediaQueueSeatControllListener<*>).getValue() as Boolean
                                            // Second remembered slot: the change callback is
                                            // created once, on the first pass, and stored. It
                                            // captures the same state object kept by the outer
                                            // lambda, so both refer to one instance.
                                            composer.SortSelectorComponentContent(749815449)
                                            var sendState2 = composer.sendState()
                                            if (sendState2 === remove.childSerializers.MediaSessionCompatQueueItem()) {
                                                sendState2 = object : setTotalAllowance<Boolean, AuxillaryFeatureGermanRailCompanion> {
                                                    override fun invoke(enabled: Boolean): AuxillaryFeatureGermanRailCompanion {
                                                        // Updates the local state first, so the control
                                                        // redraws. It then updates the shared holder, so a
                                                        // new instance of this fragment seeds its state from
                                                        // whatever the holder returns. For example,
                                                        // switching off writes false to both, and the next
                                                        // first composition starts from false if the holder
                                                        // still returns it.
                                                        familyTravelState.setValue(enabled)
                                                        recordLastChildRect.r8lambdaGdGJHcPn7W3PqzJA53MJmdbXhw().setValue(enabled)
                                                        return AuxillaryFeatureGermanRailCompanion
                                                    }
                                                }
                                                composer.DateComponentModelCompanion(sendState2)
                                            }
                                            @Suppress("UNCHECKED_CAST")
                                            val onCheckedChange = sendState2 as setTotalAllowance<Boolean, AuxillaryFeatureGermanRailCompanion>
                                            composer.sendCaptioningEnabled()
                                            // Both colours come from the same colour source as the
                                            // wrapper's background, and both are read on each
                                            // pass.
                                            val primaryColor = ISurveyEventCallbackDefault.AttributesCompanion(composer).getSystemServiceInfoErrorById()
                                            val secondaryColor = ISurveyEventCallbackDefault.AttributesCompanion(composer).setServiceState()
                                            // The control gets the current checked value and the
                                            // stored callback. It has no other content besides the
                                            // colours built from the two values, and the flag
                                            // false is passed.
                                            RequestCategory.Aircraft(checked, onCheckedChange, null, null, false, setRequestCanceling.childSerializers(primaryColor, secondaryColor, composer), null, composer, 48, 92)
                                            // The first call closes the toggle row and the second
                                            // closes the content node, so together they balance
                                            // the two nodes still open.
                                            composer.MediaSessionCompatMediaSessionImplApi28()
                                            composer.MediaSessionCompatMediaSessionImplApi28()
                                        }
                                        // Every level returns this object whether it ran its body
                                        // or skipped it.
                                        return AuxillaryFeatureGermanRailCompanion
                                    }
                                }, composer) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>, composer, 1572864, 59)
                            }
                            return AuxillaryFeatureGermanRailCompanion
                        }
                    }, composer) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>, composer, 384, 3)
                }
                return AuxillaryFeatureGermanRailCompanion
            }
        }) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>)
        // Only the host view is returned here; the content lambdas run later, when the view
        // composes.
        return composeView
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so a new instance reads its starting toggle value
         * only from the shared holder.
         */
        fun newInstance(): FamilySwitchFragment {
            return FamilySwitchFragment()
        }
    }
}
