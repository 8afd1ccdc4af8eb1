/*
 * Compose functions for a screen driven by a state wrapper. childSerializers holds a remembered
 * state read as a Boolean and hands two lambdas to
 * getExConnectionEventByServerEvent.getDescriptor: one shows a title, the other calls Aircraft
 * with padding. Aircraft branches on the state: one object, a subtype whose items go into
 * SwipeRefresh and then getDescriptor's list, and another subtype. Each function builds dirty bits
 * from changed, can skip, and after its restart group passes its arguments to AlignmentCenter on
 * the scope when that scope is non-null. The three classes turn per-index list access and row
 * drawing into untyped function objects.
 */
@file:JvmName("CallbackException")

package com.google.internal

import androidx.compose.runtime.State

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefreshKt
import com.google.accompanist.swiperefresh.SwipeRefreshState
import kotlin.NoWhenBranchMatchedException

fun childSerializers(
    shouldCancel: dataLoadComplete<com.dalrobex.ice.ui.games.category.GamesCategoryViewModel.UiState>,
    extendedFab8: Function0<Unit>,
    extendedFabBehavior: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    // Each parameter has a 3-bit slot (0xe, 0x70, 0x380). A slot is filled only when the caller
    // left it zero, with 2 or 4 shifted by 3 per slot. For example, changed = 0 with all checks
    // false gives 2|0x10|0x80 = 0x92.
    var dirty = changed
    val compose2 = composer.startRestartGroup(-2106305192)
    if (changed and 0xe == 0) {
        dirty = dirty or (if (compose2.DateComponentModel(shouldCancel)) 4 else 2)
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (compose2.DateNavigatorComponentModel(extendedFab8)) 0x20 else 0x10)
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or if (compose2.DateNavigatorComponentModel(extendedFabBehavior)) 0x100 else 0x80
    }
    // 0x92 means every slot reads 2 and bit 0 is clear. Only then, and if getSkipping()
    // is true, is the body skipped.
    if ((dirty and 0x2db) == 0x92 && compose2.getRccStateFromState()) {
        compose2.sendShuffleMode()
    } else {
        // This one object is passed into the remembered state below and also given to Aircraft as
        // its LazyListState, so both work from the same value.
        val stringResource = ICrewCartCallbackDefault.typeParametersSerializers(compose2)
        compose2.SortSelectorComponentContent(-757080010)
        val remembered = compose2.sendState()
        var scrolledState: State<*>
        // The state is built and stored only while its slot still holds Composer.Empty. After
        // that, the stored object is reused as it is.
        if (remembered === Composer.Empty) {
            scrolledState = SeatControllerAsyncRemoteControlMessageListener.Behaviourserializer(GlideException(stringResource))
            compose2.DateComponentModelCompanion(scrolledState)
        } else {
            scrolledState = remembered as State<*>
        }
        compose2.sendCaptioningEnabled()
        getExConnectionEventByServerEvent.getDescriptor(
            null,
            null,
            setRemoteControllerId.Aircraft(-1712727331, { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the getDescriptor subtype supplies a title. Every other state shows an
                    // empty string.
                    val descriptor = shouldCancel as? dataLoadComplete.getDescriptor
                    val valueOrNull = if (descriptor == null) "" else descriptor.PolylineManagerCollection.title
                    val composer2 = Modifier.then(
                        if (scrolledState.getValue() as Boolean) getLastName.getDescriptor(
                            Modifier,
                            null,
                            0L,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            63
                        ) else Modifier
                    )
                    OlciViewFlightLoadButtonHolder1.Aircraftserializer(
                        composer2, valueOrNull,
                        0,
                        extendedFab8,
                        0,
                        DpValues.of(0.0f),
                        null,
                        null,
                        composer,
                        196608,
                        212
                    )
                }
            }, compose2),
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0f,
            0,
            0,
            0,
            0,
            0,
            setRemoteControllerId.Aircraft(909226646, { arrivalIata: getArrivalIata, composer: Composer, changed: Int ->
                var changed = changed
                // This lambda fills only the slot for arrivalIata. The second slot under mask 0x5b
                // comes as the caller passed it.
                if (changed and 0xe == 0) {
                    changed = changed or (if (composer.changed(arrivalIata)) 4 else 2)
                }
                // 0x12 needs both slots under mask 0x5b to read 2 and bit 0 to be clear. Otherwise
                // the content is drawn.
                if ((changed and 0x5b) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Aircraft(
                        shouldCancel, stringResource, Modifier.then(
                            androidx.compose.foundation.layout.PaddingValuesElement(
                                arrivalIata,
                                `RoutesFilterParcelable$2`(arrivalIata)
                            )
                        ), extendedFabBehavior, composer, dataLoadComplete.getPolygons,
                        0
                    )
                }
            }, compose2),
            compose2,
            0x180,
            0xc00000,
            0x1fffb
        )
    }
    // The scope returned here is null-checked, and only a non-null one receives the packed
    // arguments together with the original changed.
    val endRestartGroup = compose2.MediaSessionCompatMediaSessionImplApi29()
    if (endRestartGroup != null) {
        endRestartGroup.AlignmentCenter(
            setLoggingDetails(
                shouldCancel,
                extendedFab8,
                extendedFabBehavior,
                changed
            )
        )
    }
}

/**
 * The lowest four bits of defaults mark parameters that use their default. Such a slot is forced
 * to 6, which under the skip mask matches an unchanged slot. For example, defaults = 4 adds 0x180,
 * and 0x180 and 0x16db is 0x80, the same as a slot that reads 2.
 */
internal fun Aircraft(
    performNow: dataLoadComplete<com.dalrobex.ice.ui.games.category.GamesCategoryViewModel.UiState>,
    lazyListState: androidx.compose.foundation.lazy.LazyListState,
    modifier: Modifier,
    brandannotations: Function0<Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val compose2 = composer.startRestartGroup(1875329689)
    if (defaults and 1 != 0) {
        dirty = dirty or 6
    } else if (changed and 0xe == 0) {
        dirty = dirty or (if (compose2.DateComponentModel(performNow)) 4 else 2)
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (compose2.DateComponentModel(lazyListState)) 32 else 16)
    }
    // Kept so that the body swaps in Modifier only when bit 2 of defaults is set. On the skip path
    // the passed modifier is kept as it is.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (compose2.DateComponentModel(modifier)) 256 else 128)
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (compose2.DateNavigatorComponentModel(brandannotations)) 0x800 else 0x400)
    }
    var currentModifier = modifier
    // The body runs unless all four slots read 2 under mask 0x16db (giving 0x492) and
    // getSkipping() holds.
    if ((dirty and 0x16db) != 0x492 || !compose2.getRccStateFromState()) {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        // Every startReplaceGroup below has a matching endReplaceGroup, even
        // before the throw, so each branch leaves its groups balanced.
        if (performNow == dataLoadComplete.deserialize) {
            compose2.SortSelectorComponentContent(-1121112265)
            convertFormatting.AircraftCompanion(null, compose2, 0, 1)
            compose2.sendCaptioningEnabled()
        } else if (performNow is dataLoadComplete.getDescriptor) {
            compose2.SortSelectorComponentContent(-394676559)
            compose2.SortSelectorComponentContent(-1121106629)
            // The SwipeRefreshState is created once from isRefreshing. The assignment after the
            // cast then copies the current flag on every pass, so the stored object follows new
            // states.
            var rememberedDesert = compose2.sendState()
            if (rememberedDesert === Composer.Empty) {
                rememberedDesert = SwipeRefreshState(performNow.PolylineManagerCollection.isRefreshing)
                compose2.DateComponentModelCompanion(rememberedDesert)
            }
            val desert = rememberedDesert as SwipeRefreshState
            desert.isRefreshing = performNow.PolylineManagerCollection.isRefreshing
            // This is true only when the brandannotations slot holds 4. That happens when the
            // caller left it zero and the check returned true, which makes the stored refresh
            // callback be rebuilt. Slot values 2 or 6 keep the stored callback.
            val brandChanged = (dirty and 0x1c00) == 0x800

            var rememberedRefresh = compose2.sendState()
            if (brandChanged || rememberedRefresh === Composer.Empty) {
                rememberedRefresh = printStackTrace(brandannotations)
                compose2.DateComponentModelCompanion(rememberedRefresh)
            }
            compose2.sendCaptioningEnabled()

            // SwipeRefresh draws the list lambda below. Its refresh callback is the stored one,
            // not brandannotations directly.
            SwipeRefreshKt.SwipeRefresh_Fsagccs(
                desert,
                rememberedRefresh as Function0<Unit>,
                sendCrewMessageSync.getDescriptor(currentModifier,
                    ISurveyEventCallbackDefault.AttributesCompanion(compose2).onAvailableServicesListChanged(),
                    getDataErrorById.setThumbTintMode()),
                false,
                0.0f,
                null,
                null,
                null,
                false,
                setRemoteControllerId.Aircraft(959505169, { composer: Composer, changed: Int ->
                    if (changed and 0xb == 0x2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val modifier = setSeatNumber.getDescriptor(Modifier)
                        // The items are read from the captured performNow when the lambda runs.
                        // They are not copied ahead of time.
                        val performNow2 = performNow.PolylineManagerCollection.items
                        getDescriptor(modifier, performNow2, lazyListState, composer, 0x46, 0)
                    }
                }, compose2),
                compose2, 0x30000000, 0x1f8
            )
            compose2.sendCaptioningEnabled()
        } else if (performNow is dataLoadComplete.Aircraft) {
            compose2.SortSelectorComponentContent(-1121092938)
            r8lambdacqgfhCxRmXpooWOisyPFQVgumr8.getDescriptor(null, null, 0, compose2, 0, 7)
            compose2.sendCaptioningEnabled()
        } else {
            compose2.SortSelectorComponentContent(-1121112896)
            compose2.sendCaptioningEnabled()
            // Reached for any state other than the object and the two subtypes above.
            throw NoWhenBranchMatchedException()
        }
    } else {
        compose2.sendShuffleMode()
    }

    val endRestartGroup = compose2.MediaSessionCompatMediaSessionImplApi29()
    endRestartGroup?.AlignmentCenter(
        logRootCauses(performNow, lazyListState, currentModifier, brandannotations, changed, defaults)
    )
}

/**
 * This function has no skip check, so its body runs on every call.
 */
internal fun getDescriptor(
    modifier: Modifier,
    list: List<com.dalrobex.ice.ui.games.category.GamesCategoryViewModel.UiState.Item>,
    state: androidx.compose.foundation.lazy.LazyListState,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val compose2 = composer.startRestartGroup(-938536305)
    // Bit 0 of defaults swaps in Modifier. The restart lambda gets the result, not the original.
    val currentModifier = if (defaults and 1 != 0) Modifier else modifier

    // Keeps the modifier slot and moves the state slot from 0x380 down to 0x70. For example,
    // changed = 0x186 gives 0x6 | (0x30 and 0x70) = 0x36.
    IContentDiscoveryCallbackDefault.childSerializers(
        currentModifier,
        state,
        RoutesFilterParcelable.Aircraft(0.0f, FlightLoadViewModelExternalSyntheticLambda6.getDescriptor.RegionalSettingsViewModel(), 0.0f, 0.0f, 13),
        false,
        null,
        null,
        null,
        false,
        getCauses(list, list.size),
        compose2,
        (changed and 0xe) or ((changed shr 3) and 0x70),
        248
    )
    val endRestartGroup = compose2.MediaSessionCompatMediaSessionImplApi29()
    if (endRestartGroup != null) {
        endRestartGroup.AlignmentCenter(
            getRootCauses(
                currentModifier,
                list,
                state,
                changed,
                defaults
            )
        )
    }
}

class ItemMapper(
    private val model: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    /**
     * The untyped entry needs a Number, or the cast throws ClassCastException.
     */
    override fun invoke(idx: Any?): Any? = invoke((idx as Number).toInt())

    operator fun invoke(idx: Int): Any? {
        // This calls model with the index and the element at that index. An index outside the list
        // throws.
        return model.invoke(idx, items[idx])
    }
}

class ItemGetter(
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(idx: Any?): Any? = invoke((idx as Number).toInt())

    // items have no content type
    operator fun invoke(idx: Int): Any? {
        // The element is read and then discarded. An index outside the list still throws, and
        // every valid index returns null.
        items[idx]
        return null
    }
}

class ItemRenderer(
    private val items: List<Any?>,
    private val sizeInlined: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        paddingValues: Any?,
        idx: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // This casts each argument and forwards it. The untyped entry returns Unit whatever is
        // drawn.
        invoke(
            paddingValues as IContentDiscoveryCallbackStub, (idx as Number).toInt(), composer as Composer, (changed as Number).toInt()
        )
        return Unit
    }

    operator fun invoke(
        paddingValues: IContentDiscoveryCallbackStub,
        idx: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Here the first slot is checked with mask 6 and the index slot with 0x30. Each is filled
        // with 2 or 4 shifted for its slot.
        if (changed and 6 == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }

        if (changed and 0x30 == 0) {
            changed = changed or if (composer.changed(idx)) 32 else 16
        }

        // Renders unless bits 1, 4 and 7 are set, bit 0 is clear, and getSkipping() is
        // true.
        if ((changed and 0x93) != 0x92 || !composer.skipping) {
            // Each element must be a UiState.Item, or the cast throws ClassCastException.
            val movie = items[idx] as com.dalrobex.ice.ui.games.category.GamesCategoryViewModel.UiState.Item

            composer.startReplaceGroup(-779253)

            isMacsErrorAndFailedToCheckIn.deserialize(
                movie.thumbnail,
                movie.title,
                movie.description,
                null,
                composer,
                0, 8
            )

            composer.startReplaceGroup(1385453113)

            composer.startReplaceGroup(-122766112)
            // This compares against sizeInlined, the size given at construction, not items.size.
            // With sizeInlined = 3, indexes 0 and 1 get a divider and index 2 does not.
            val notLast = idx != sizeInlined - 1
            composer.endReplaceGroup()

            // divider between items, not after the last one
            if (notLast) {
                getTitleannotations.Aircraft(
                    RoutesFilterParcelable.deserialize(
                        Modifier,
                        FlightLoadViewModelEventsHandleBackPressed.Aircraftserializer.accessgetCountryPrefp(),
                        DpValues.of(0.0f)
                    ),
                    composer,
                    0,
                    0
                )
            }

            // Closes the group around the divider check first and then the group around the whole
            // row, in the reverse order of opening.
            composer.endReplaceGroup()
            composer.endReplaceGroup()

        } else {
            composer.skipToGroupEnd()
        }
    }
}
