/*
 * Renders a screen through the Compose runtime. The class turns its ApplicationInfo entries into
 * renderable items and splits them into a header, a bottom separator and legs. It emits an outer
 * node that holds a full-size box and a trailing element. Inside the box, a scaffold call runs
 * FlightLoadScaffoldContent, which lays out the header, the getDeviceModel element, every leg and
 * a slot from deserialize, while the separator itself is pinned in the box. The companion
 * functions are static entry points that call the private methods with fixed or adjusted change
 * flags, and each method registers a restart lambda whenever its scope is non-null.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import unnamed.Behaviour

/**
 * Renderable item built from ApplicationInfo. Each Behaviour reported by the mapping callback is
 * forwarded to onPassengerToggled, and getDeviceModel is shown with RolloutsStateSubscriber only
 * when it has two or more entries. getVersionName is invoked with an index by the companion's
 * childSerializers.
 */
public class FlightLoadActivityExternalSyntheticLambda0(
    @JvmField public val ApplicationInfo: List<onGoToPassengerInfoScreen>,
    @JvmField public val getDeviceModel: List<String>,
    @JvmField public val RolloutsStateSubscriber: Int,
    @JvmField public val getVersionName: Function1<in Int, Unit>,
    private val onPassengerToggled: Function1<in Behaviour, Unit>
) : getTranslationContentProvider {

    /**
     * Draws the whole layout on every call, because it never checks skipping, so changed is only
     * forwarded to the restart lambda. An empty ApplicationInfo gives no header, no separator and
     * no legs, but the outer node, the box, the scaffold call and the trailing element are still
     * emitted.
     */
    override fun BoldTextComponentContentCompanion(parentComposer: Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(517700867)
        // The wrapper adapts onPassengerToggled to a Function1 returning Unit before it goes to
        // the mapper.
        val items = callCheckIn.deserialize(
            ApplicationInfo,
            Function1<Behaviour, Unit> { item ->
                onPassengerToggled.invoke(item)
                Unit
            }
        ) as Iterable<getTranslationContentProvider>
        // Only the first bindTextContent becomes the header and only the first
        // injectFlightLoadFragment becomes the separator, while the filter below drops every
        // instance of both types. Example: items [L1, S1, L2, S2], with S1 and S2 separators, give
        // separator S1 and legs [L1, L2], and S2 is never drawn.
        val legSeparator = items.firstOrNull { it is bindTextContent }
        val separator = items.firstOrNull { it is injectFlightLoadFragment }
        // Everything that is neither the header nor the bottom separator
        val legs = items.filter { it !is injectFlightLoadFragment && it !is bindTextContent }

        // Outer vertical layout node
        val columnArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault()
        // Measure policy from the arrangement and alignment. Together with the key hash, the
        // composition locals and the materialized modifier below, it is written into the node
        // right after that node is created or reused.
        val columnPolicy = setFrequentFlierTier.Aircraftserializer(
            columnArrangement,
            SeatPropertyTransferV1.getDescriptor.removeGroup(),
            composer,
            0
        )
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        composer.startReplaceGroup(439770924)
        val columnModifier = sendRequest.Aircraft(composer, Modifier)
        composer.endReplaceGroup()
        val columnFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        // The node is inserted through the composer's applier, so emission stops with
        // IllegalStateException unless that applier is a get instance.
        if (composer.applier !is get) {
            throw IllegalStateException("Invalid applier")
        }
        // Opens the outer node, which the last endNode of this method closes. While inserting, a
        // fresh node is built from the factory; otherwise the existing node is reused in place.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        // Each property is written with its own paired setter in the order policy, locals, key
        // hash, modifier, and the box and separator nodes below follow the same order.
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            columnPolicy,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
        )
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            columnLocals,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
        )
        val setColumnKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so an unchanged node skips the apply call.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, setColumnKeyHash)
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            columnModifier,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
        )

        // Full-size box node inside the outer layout
        val boxModifier = setSeatNumber.Aircraftserializer(Modifier)
        // The box node is built like the outer one. It stays open across the scaffold call and the
        // separator branch, so both become its children.
        val boxPolicy = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        composer.startReplaceGroup(439770924)
        val boxMaterialized = sendRequest.Aircraft(composer, boxModifier)
        composer.endReplaceGroup()
        val boxFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
        if (composer.applier !is get) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            boxPolicy,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
        )
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            boxLocals,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
        )
        val setBoxKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            composer.updateRememberedValue(boxKeyHash)
            composer.apply(boxKeyHash, setBoxKeyHash)
        }
        onLoginEventFromSeat.Aircraftserializer(
            composer,
            boxMaterialized,
            ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
        )
        // Box scope, used only to align the separator modifier below.
        val boxScope: setActor = setCast

        // Scaffold call whose content is FlightLoadScaffoldContent, wrapped by
        // setRemoteControllerId.Aircraft under a fixed key. That content captures this object and
        // the header, legs and separator picked above.
        IOrderStatusChangedCallbackStubProxy.Aircraftserializer(
            null,
            null,
            0L,
            0L,
            null,
            0.0f,
            setRemoteControllerId.Aircraft(
                -1857690172,
                FlightLoadScaffoldContent(legSeparator, this, legs, separator),
                composer
            ) as Function2<Any?, Any?, Any?>,
            composer,
            1572864,
            63
        )

        // The replace group keeps the optional separator's slots apart, so switching between a
        // present and an absent separator replaces only this group instead of shifting what
        // follows it.
        composer.startReplaceGroup(-2008306899)
        if (separator != null) {
            // Separator pinned inside the box with a bottom padding
            val separatorModifier = setPpvToken.deserialize(
                boxScope.Aircraft(Modifier, SeatPropertyTransferV1.getDescriptor.isShortcutKey()),
                0.0f,
                DpValues.of(25.0f),
                1
            )
            val separatorPolicy = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false)
            val separatorKeyHash = composer.compoundKeyHash
            val separatorLocals = composer.currentCompositionLocalMap
            composer.startReplaceGroup(439770924)
            val separatorMaterialized = sendRequest.Aircraft(composer, separatorModifier)
            composer.endReplaceGroup()
            val separatorFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
            if (composer.applier !is get) {
                throw IllegalStateException("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(separatorFactory)
            } else {
                composer.useNode()
            }
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                separatorPolicy,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
            )
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                separatorLocals,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
            )
            val setSeparatorKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
            if (composer.inserting || composer.rememberedValue() != separatorKeyHash) {
                composer.updateRememberedValue(separatorKeyHash)
                composer.apply(separatorKeyHash, setSeparatorKeyHash)
            }
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                separatorMaterialized,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
            )
            // The separator draws itself with changed 0 into the pinned node, and endNode closes
            // that node before the group ends.
            separator.BoldTextComponentContentCompanion(composer, 0)
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Closes the box, so the next element sits after the box inside the outer node.
        composer.endNode()

        setMessageToDisplay.Aircraftserializer(
            setSeatNumber.Aircraftserializer(Modifier, DpValues.of(24.0f)),
            composer
        )
        composer.endNode()

        // Schedule this function again on recomposition
        val scope = composer.endRestartGroup()
        // When a scope is returned, showLoader gets this object and the incoming changed value
        // unchanged.
        if (scope != null) {
            scope.AlignmentCenter(showLoader(this, changed))
        }
    }

    /**
     * Emits a 20 dp element only when provider is non-null and never draws the provider itself.
     * FlightLoadScaffoldContent passes the separator here through getDescriptor, so its content
     * ends with this element exactly when a separator is pinned in the box.
     */
    private fun deserialize(provider: getTranslationContentProvider?, parentComposer: Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(-1228771099)
        // If bits 1-3 of changed are all zero, the provider is compared here. Example:
        // getDescriptor passes 64, and 64 and 14 is 0. A true DateComponentModel gives 68, whose
        // bits under 11 are 0, so z is true. A false one gives 66, whose bits under 11 are 2, so z
        // then depends only on getSkipping.
        val modifier = if ((changed and 14) == 0) {
            if (composer.changed(provider)) changed or 4 else changed or 2
        } else {
            changed
        }
        // z is false only when the masked bits equal exactly 2 and the composer reports skipping.
        // Example: changed 1 becomes 3 or 5, and 3 and 11 is 3 while 5 and 11 is 1, so z is true
        // whichever way the provider comparison goes.
        val z = (modifier and 11) != 2 || !composer.skipping

        if (z) {
            if (provider != null) {
                setMessageToDisplay.Aircraftserializer(
                    setSeatNumber.Aircraftserializer(Modifier, DpValues.of(20.0f)),
                    composer
                )
            }
        } else {
            // Taken when nothing changed and getSkipping reports true, so no new content
            // is emitted.
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps the original changed rather than the adjusted modifier. A
            // run that started with bits 1-3 clear therefore compares provider again.
            scope.AlignmentCenter(FlightLoadActivity_GeneratedInjector(this, provider, changed))
        }
    }

    /**
     * Has no skip check, so its elements are re-emitted on every run. With zero or one entry in
     * getDeviceModel, only the restart group is opened and closed.
     */
    private fun ButtonComponentContentCompanion(parentComposer: Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(315861501)

        // Only shown when there is more than one option to choose from
        if (getDeviceModel.size > 1) {
            setMessageToDisplay.Aircraftserializer(
                setSeatNumber.Aircraftserializer(Modifier, DpValues.of(16.0f)),
                composer
            )
            // Passes the list, the RolloutsStateSubscriber value and a wrapper built from this
            // object, with 8 as the change flags.
            injectFlightLoadActivity.Aircraft(
                getDeviceModel,
                RolloutsStateSubscriber,
                onAllPassengersCheckedIn(this),
                composer,
                8
            )
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.AlignmentCenter(onRefresh(this, changed))
        }
    }

    /**
     * Aircraft and getDescriptor start the private methods with the fixed flags 8 and 64. The
     * overloads that take changed set bit 0 and pass the value through
     * requestAllItemsFromSeat.SortSelectorComponentModelCompanion first.
     */
    public companion object {
        @JvmStatic
        public fun Aircraft(
            owner: FlightLoadActivityExternalSyntheticLambda0,
            composer: Composer
        ) {
            owner.ButtonComponentContentCompanion(composer, 8)
        }

        @JvmStatic
        public fun getDescriptor(
            owner: FlightLoadActivityExternalSyntheticLambda0,
            provider: getTranslationContentProvider?,
            composer: Composer
        ) {
            // 64 leaves bits 1-3 clear, so deserialize always runs its own provider comparison.
            owner.deserialize(provider, composer, 64)
        }

        @JvmStatic
        public fun deserialize(
            owner: FlightLoadActivityExternalSyntheticLambda0,
            provider: getTranslationContentProvider?,
            changed: Int,
            composer: Composer
        ): Unit {
            owner.deserialize(
                provider,
                composer,
                requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed or 1)
            )
            return Unit
        }

        @JvmStatic
        public fun deserialize(
            owner: FlightLoadActivityExternalSyntheticLambda0,
            changed: Int,
            composer: Composer
        ): Unit {
            owner.BoldTextComponentContentCompanion(
                composer,
                requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed or 1)
            )
            return Unit
        }

        @JvmStatic
        public fun childSerializers(
            owner: FlightLoadActivityExternalSyntheticLambda0,
            index: Int
        ): Unit {
            // Only forwards index to getVersionName, and no composition work happens here.
            owner.getVersionName.invoke(index)
            return Unit
        }

        @JvmStatic
        public fun Aircraftserializer(
            owner: FlightLoadActivityExternalSyntheticLambda0,
            changed: Int,
            composer: Composer
        ): Unit {
            owner.ButtonComponentContentCompanion(
                composer,
                requestAllItemsFromSeat.SortSelectorComponentModelCompanion(changed or 1)
            )
            return Unit
        }
    }
}

// Body of the scaffold: header, option selector, legs and the bottom spacer
private class FlightLoadScaffoldContent(
    private val legSeparator: getTranslationContentProvider?,
    private val owner: FlightLoadActivityExternalSyntheticLambda0,
    private val legs: List<getTranslationContentProvider>,
    private val separator: getTranslationContentProvider?
) : Function2<Any?, Any?, Any?> {

    /**
     * When not skipped, emits one node with a 16 dp and 0 dp modifier. Its children are, in order,
     * the optional header after a 16 dp element, the getDeviceModel element, every leg, and the 20
     * dp slot from deserialize, and the single endNode closes it.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Skips only when bits under 11 equal exactly 2 and getSkipping is true. With 2
        // it can skip, while 3 or 6 always runs. Either argument of the wrong type throws
        // ClassCastException.
        if (((changedArg as Number).toInt() and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = RoutesFilterParcelable.deserialize(
                Modifier,
                DpValues.of(16.0f),
                DpValues.of(0.0f)
            )
            val columnArrangement = getParentMediaUriList.IFlightDataEventCallbackDefault()
            val columnPolicy = setFrequentFlierTier.Aircraftserializer(
                columnArrangement,
                SeatPropertyTransferV1.getDescriptor.removeGroup(),
                composer,
                0
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            composer.startReplaceGroup(439770924)
            val columnModifier = sendRequest.Aircraft(composer, modifier)
            composer.endReplaceGroup()
            val columnFactory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1()
            if (composer.applier !is get) {
                throw IllegalStateException("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                columnPolicy,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1()
            )
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                columnLocals,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1()
            )
            val setColumnKeyHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1()
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setColumnKeyHash)
            }
            onLoginEventFromSeat.Aircraftserializer(
                composer,
                columnModifier,
                ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1()
            )

            composer.startReplaceGroup(1939323325)
            // The header and its 16 dp element appear and disappear together inside their own
            // replace group.
            if (legSeparator != null) {
                setMessageToDisplay.Aircraftserializer(
                    setSeatNumber.Aircraftserializer(Modifier, DpValues.of(16.0f)),
                    composer
                )
                legSeparator.BoldTextComponentContentCompanion(composer, 0)
            }
            composer.endReplaceGroup()

            // Runs ButtonComponentContentCompanion with flags 8. That method has its own restart
            // group, so it can be rerun without rerunning this lambda.
            FlightLoadActivityExternalSyntheticLambda0.Aircraft(owner, composer)

            composer.startReplaceGroup(1939330363)
            // Legs are emitted by position with no per-item key, so composition state inside a leg
            // stays with its index if the list order changes. An empty list leaves this group
            // empty.
            for (leg in legs) {
                leg.BoldTextComponentContentCompanion(composer, 0)
            }
            composer.endReplaceGroup()

            // Passes the separator rather than a leg, since only its presence matters to
            // deserialize.
            FlightLoadActivityExternalSyntheticLambda0.getDescriptor(owner, separator, composer)
            composer.endNode()
        }
        // Always returns Unit. The Any return type only satisfies Function2<Any?, Any?, Any?>.
        return Unit
    }
}
