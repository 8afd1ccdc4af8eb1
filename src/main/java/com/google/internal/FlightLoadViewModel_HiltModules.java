/*
 * Composes two restartable UI functions, each taking a Composer plus a changed mask and a defaults
 * mask: childSerializers lays out a title, a navigation icon and actions, and deserialize shows a
 * clickable icon labelled "Back". Each function first builds a dirty mask with three bits per
 * parameter from the caller's flags and the Composer's change checks. It then either skips its
 * body or fills in defaults between startDefaults and endDefaults, and draws through lambdas that
 * capture the resolved values. Afterwards it registers a restart callback holding those values, so
 * a later recomposition replays the call with them.
 */
package com.google.internal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.TestTagElement;

public final class FlightLoadViewModel_HiltModules {
    /**
     * Bit 0 of changed is a force flag, and parameter i owns the three bits starting at bit 3*i+1.
     * Bit i of defaults means argument i was omitted. A slot is recomputed only when the caller
     * left it at zero: it gets 2×8^i when the Composer reports the value unchanged, 4×8^i when it
     * changed, and 6×8^i for most defaulted parameters. For example, title (slot 1) becomes 16 or
     * 32, or 48 when defaulted.
     */
    public static final void childSerializers(Modifier modifier, String title, AdLoggerRequestParcelable windowInsets, long titleColor, Function0<Unit> onBack, long barColor, Function3<? super Function0<Unit>, ? super remove, ? super Integer, Unit> navigationIcon, Function3<? super getPairMode, ? super remove, ? super Integer, Unit> actions, Composer composer, int changed, int defaults) {
        // Fails with Kotlin's null-parameter exception before startRestartGroup, so a null title
        // never leaves an unclosed group in the Composer.
        Intrinsics.checkNotNullParameter(title, "");
        Composer startedComposer = composer.startRestartGroup(356017905);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // Unlike most slots, a defaulted windowInsets is not marked 6: it reads 128
            // (unchanged) here, and -897 clears its bits once the default is actually computed.
            dirty |= (defaults & 4) == 0 && startedComposer.DateComponentModel(windowInsets) ? 256 : 128;
        }
        int titleColorDefault = defaults & 8;
        if (titleColorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(titleColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            // barColor reverses the usual test: a defaulted or unchanged value gives 65536, and
            // only a changed one gives 131072. The mask -458753 later clears these three bits when
            // a default replaces the value.
            dirty |= ((defaults & 32) != 0 || !startedComposer.changed(barColor)) ? 65536 : 131072;
        }
        int navigationIconDefault = defaults & 64;
        Function3 navigationIconContent;
        // navigationIconContent is kept in its own variable because a default may replace it
        // later, and both the icon lambda and the restart callback must see that replacement.
        if (navigationIconDefault != 0) {
            dirty |= 1572864;
            navigationIconContent = navigationIcon;
        } else {
            navigationIconContent = navigationIcon;
            if ((3670016 & changed) == 0) {
                dirty |= startedComposer.changedInstance(navigationIcon) ? 1048576 : 524288;
            }
        }
        int actionsDefault = defaults & 128;
        if (actionsDefault != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startedComposer.changedInstance(actions) ? 8388608 : 4194304;
        }
        Modifier usedModifier;
        AdLoggerRequestParcelable usedWindowInsets;
        Function3 actionsContent;
        // Skip the whole body when nothing relevant changed
        if ((dirty & 23967451) == 4793490 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            usedModifier = modifier;
            usedWindowInsets = windowInsets;
            actionsContent = actions;
        } else {
            startedComposer.startDefaults();
            // A forced restart whose defaults are still valid skips the defaults group and keeps
            // the passed values, which the restart callback already resolved. The slots of
            // defaulted windowInsets and barColor are still cleared.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                usedModifier = modifier;
                usedWindowInsets = windowInsets;
                actionsContent = actions;
                dirty = (defaults & 32) != 0 ? dirty & -458753 : dirty;
            } else {
                // On a fresh evaluation, each parameter whose defaults bit is set is replaced
                // here. titleColor and barColor are overwritten in place, so the restart callback
                // built at the end captures the resolved values rather than the omitted ones.
                if (modifierDefault != 0) {
                    usedModifier = (Modifier) Modifier.Companion;
                } else {
                    usedModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    getOffset offset = getOffset.SearchListKtResultslambda16inlineditemsIndexeddefault3;
                    int offsetFlags = getOffset.SearchListKtResultslambda16inlineditemsIndexeddefault1;
                    usedWindowInsets = getOffset.ButtonComponentContentserializer(startedComposer);
                    // Clearing bits 7 to 9 sets the windowInsets slot to zero, so the state
                    // forwarded to the callee no longer describes the omitted argument.
                    dirty &= -897;
                } else {
                    usedWindowInsets = windowInsets;
                }
                if (titleColorDefault != 0) {
                    Color.Aircraftserializer aircraftserializer = Color.Aircraftserializer;
                    titleColor = aircraftserializer.SearchView();
                }
                if ((defaults & 32) != 0) {
                    MediaItemRequestAttrs mediaItemRequestAttrs = MediaItemRequestAttrs.INSTANCE;
                    int scheduled = MediaItemRequestAttrs.getScheduled;
                    barColor = onCheckInButtonClick.deserialize(MediaItemRequestAttrs.ButtonComponentModelCompanion(startedComposer), startedComposer);
                    dirty &= -458753;
                }
                if (navigationIconDefault != 0) {
                    FlightLoadViewPagerAdapter flightLoadViewPagerAdapter = FlightLoadViewPagerAdapter.accessgetSettingsCachep;
                    navigationIconContent = FlightLoadViewPagerAdapter.BlockingBottomSheetBehavior();
                }
                if (actionsDefault != 0) {
                    FlightLoadViewPagerAdapter flightLoadViewPagerAdapter2 = FlightLoadViewPagerAdapter.accessgetSettingsCachep;
                    actionsContent = FlightLoadViewPagerAdapter.OfflineSnackBarModule();
                } else {
                    actionsContent = actions;
                }
            }
            // endDefaults must pair with startDefaults on both branches before any drawing
            // happens.
            startedComposer.endDefaults();
            getOffset offset = getOffset.SearchListKtResultslambda16inlineditemsIndexeddefault3;
            int offsetFlags = getOffset.SearchListKtResultslambda16inlineditemsIndexeddefault1;
            AdvancedCategoryMediaResponsePagingResponse advancedCategoryMediaResponsePagingResponse = AdvancedCategoryMediaResponsePagingResponse.Aircraft(getOffset.ButtonTextComponentContentserializer(startedComposer), barColor);
            // The anonymous classes below may capture only effectively final variables, and
            // titleColor and navigationIconContent can be reassigned above, hence these copies.
            long resolvedTitleColor = titleColor;
            Function3 resolvedNavigationIcon = navigationIconContent;
            // The first lambda draws the title and the second the navigation icon. The final flag
            // expression moves the states of this function's slots 0, 7 and 2 (modifier, actions,
            // windowInsets) into the callee's slots 1, 3 and 5. Its constant 390 (6 + 384) marks
            // the callee's slots 0 and 2, the two lambdas, as static.
            setCategoryIds.Aircraftserializer((Function2) setRemoteControllerId.Aircraft(-1875178059, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer innerComposer = (Composer) composerObject;
                    // Masking with 11 keeps the force bit and the lambda's own slot; the value 2
                    // means unchanged and not forced, so the lambda skips its content.
                    if ((((Number) changedObject).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ImageRequest request = OlciMultiPassengerListMainView.AppModule().RequestType();
                        containsKey.childSerializers childSerializers = containsKey.childSerializers;
                        int overflow = childSerializers.setFitsSystemWindows();
                        // The node is tagged "title" via TestTagElement, so tests can locate it by
                        // that tag.
                        Modifier titleModifier = ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("title"));
                        SearchFieldAttrs.getDescriptor(title, titleModifier, resolvedTitleColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, request, innerComposer, 48, 3120, 55288);
                    }
                    return Unit.INSTANCE;
                }
            }, startedComposer), usedModifier, (Function2) setRemoteControllerId.Aircraft(138667319, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer innerComposer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Function0<Unit> brandannotations = onBack;
                        // A null onBack means navigationIcon is never invoked, even when one is
                        // supplied or defaulted. When it is invoked, onBack is passed to it as its
                        // first argument.
                        if (brandannotations != null) {
                            resolvedNavigationIcon.invoke(brandannotations, innerComposer, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, startedComposer), actionsContent, 0.0f, usedWindowInsets, advancedCategoryMediaResponsePagingResponse, null, startedComposer, ((dirty << 3) & 112) | 390 | ((dirty >> 12) & 7168) | ((dirty << 9) & 458752), 144);
        }
        // When endRestartGroup returns a scope, the callback replays childSerializers with the
        // resolved modifier, insets, colours and content, plus the original changed and defaults
        // masks.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlightLoadViewModel_HiltModulesBindsModule(usedModifier, title, usedWindowInsets, titleColor, onBack, barColor, navigationIconContent, actionsContent, changed, defaults));
        }
    }

    /**
     * Slot 0 holds onBack and slot 1 holds tint. Setting defaults bit 2 fills tint from
     * MediaItemRequestAttrs, and the click handler is a remembered getShowProgress wrapping
     * onBack.
     */
    static final void deserialize(Function0<Unit> onBack, long tint, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(-323141220);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= ((defaults & 2) != 0 || !startedComposer.changed(tint)) ? 16 : 32;
        }
        // Skip the whole body when nothing relevant changed
        if ((dirty & 91) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            startedComposer.startDefaults();
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                // On a forced restart, tint keeps the passed value, which the restart callback
                // already resolved; only its slot bits are cleared.
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                MediaItemRequestAttrs mediaItemRequestAttrs = MediaItemRequestAttrs.INSTANCE;
                int scheduled = MediaItemRequestAttrs.getScheduled;
                tint = MediaItemRequestAttrs.ButtonComponentModelCompanion(startedComposer).screenTransitionV2();
                dirty &= -113;
            }
            // A final copy is needed because the anonymous class below captures tint, which the
            // default branch may reassign.
            long resolvedTint = tint;
            startedComposer.endDefaults();
            startedComposer.startReplaceGroup(-1070278212);
            // Only code 4 (changed) counts here. A slot of 2 (unchanged) or 6 (defaulted) reuses
            // the stored wrapper.
            boolean onBackChanged = (dirty & 14) == 4;
            Object remembered = startedComposer.rememberedValue();
            // Rebuild the wrapper around onBack only when field 0 reads 4 or the slot holds the
            // Composer.Companion.getEmpty() value. Otherwise reuse the
            // stored instance.
            if (onBackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new getShowProgress(onBack);
                startedComposer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            startedComposer.endReplaceGroup();
            // 196608 (3 × 65536) marks the sixth argument, the content lambda, as static in the
            // callee's slot 5.
            getCategoryMediaByCategoryId.getDescriptor(onClick, null, false, null, null, (Function2) setRemoteControllerId.Aircraft(-475506849, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer innerComposer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        getLogFiles.childSerializers.getDescriptor descriptor = getLogFiles.childSerializers.getDescriptor.INSTANCE;
                        // Draws the icon with the text "Back" and the tint resolved before the
                        // defaults group closed.
                        getMediaMetaImageByImageUri.Aircraft(setCurrentLogLevel.isSeatbackEmulator(), "Back", null, resolvedTint, innerComposer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            }, startedComposer), startedComposer, 196608, 30);
            tint = resolvedTint;
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The callback holds onBack, the resolved tint and the original masks, so a restart
            // repeats this call with the same tint.
            scope.updateScope(new Hilt_FlightLoadActivity1(onBack, tint, changed, defaults));
        }
    }
}
