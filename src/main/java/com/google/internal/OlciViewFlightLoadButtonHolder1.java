/*
 * Composable top-bar functions written against the Compose runtime's restart-group protocol.
 * Aircraftserializer builds a bar with a tagged title text, an optional navigation icon fed by
 * onBackClick, and caller actions. It resolves omitted arguments through the composer or shared
 * providers, then delegates to IMediaPlayerCallbackDefault.deserialize. The first childSerializers
 * overload does the same with a caller-supplied title slot and uses getDescriptor as its back
 * button. getDescriptor and the second childSerializers overload each draw a clickable back icon
 * through subscribeCrewCartEvent.deserialize, remembering a wrapper around onBackClick. Each
 * function packs three bits per parameter into a dirty mask, skips its body when every slot reads
 * unchanged and the composer allows skipping, and registers itself for restart when
 * endRestartGroup returns a scope.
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

public final class OlciViewFlightLoadButtonHolder1 {
    /**
     * changed carries three bits per parameter plus a force bit at bit 0. defaults has one bit per
     * omitted parameter, from bit 0 for modifier to bit 7 for actions. title is the only argument
     * checked for null.
     */
    public static final void Aircraftserializer(Modifier modifier, final String title, long titleColor, final Function0<Unit> onBackClick, long backgroundColor, float elevation, final Function3<? super Function0<Unit>, ? super remove, ? super Integer, Unit> navigationIcon, final Function3<? super getPairMode, ? super remove, ? super Integer, Unit> actions, Composer parentComposer, int changed, int defaults) {
        Modifier resolvedModifier;
        Function3 resolvedNavigationIcon;
        Function3 resolvedActions;
        // Slot k of dirty covers bits 3k+1 to 3k+3. Value 2 is written when the composer reports
        // no change, 4 when it reports a change, and 6 for an omitted argument. For eight
        // unchanged slots this sums to 2*(1+8+...+8^7) = 4793490. The mask 23967451 keeps bit 0
        // plus the bits worth 2 and 8 inside every slot.
        int dirty;
        Intrinsics.checkNotNullParameter(title, "");
        Composer composer = parentComposer.startRestartGroup(-2033800931);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Reached only when the caller left slot 0 at zero. A nonzero slot from the caller is
            // trusted as is, without asking the composer.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int titleColorDefaulted = defaults & 4;
        if (titleColorDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(titleColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            // backgroundColor and elevation are compared only when supplied. An omitted one is
            // recorded as unchanged (8192 and 65536, value 2 in slots 4 and 5), so it cannot block
            // skipping. Its slot is cleared later, once the default is computed.
            if ((defaults & 16) == 0 && composer.changed(backgroundColor)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        if ((458752 & changed) == 0) {
            if ((defaults & 32) == 0 && composer.changed(elevation)) {
                dirty |= 131072;
            } else {
                dirty |= 65536;
            }
        }
        int navigationIconDefaulted = defaults & 64;
        if (navigationIconDefaulted != 0) {
            // 1572864 is 6 in slot 6. resolvedNavigationIcon starts as the argument in both
            // branches and is replaced only during default resolution.
            dirty |= 1572864;
            resolvedNavigationIcon = navigationIcon;
        } else {
            resolvedNavigationIcon = navigationIcon;
            if ((changed & 3670016) == 0) {
                dirty |= composer.changedInstance(navigationIcon) ? 1048576 : 524288;
            }
        }
        int actionsDefaulted = defaults & 128;
        if (actionsDefaulted != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changedInstance(actions) ? 8388608 : 4194304;
        }
        // Each masked slot must equal the bit pattern 4793490 and getSkipping() must
        // return true. Only then is the whole body skipped and the incoming arguments kept as
        // resolved values.
        if (((23967451 & dirty) ^ 4793490) == 0 && composer.getSkipping()) {
            // The skip path keeps the incoming modifier and actions, and these are what the
            // restart lambda captures.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedActions = actions;
        } else {
            composer.startDefaults();
            // A forced restart with valid defaults means the arguments already hold resolved
            // values, so they are kept. The slots of an omitted backgroundColor or elevation are
            // still cleared, since -57345 and -458753 are the complements of the slot 4 and slot 5
            // masks.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                resolvedModifier = modifier;
                resolvedActions = actions;
            } else {
                // Fresh resolution fills each omitted argument. backgroundColor is read through
                // ISurveyEventCallbackDefault.AttributesCompanion(composer), and elevation,
                // navigationIcon and actions come from static providers.
                if (modifierDefaulted != 0) {
                    resolvedModifier = (Modifier) Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (titleColorDefaulted != 0) {
                    Color.Aircraftserializer aircraftserializer = androidx.compose.ui.graphics.Color.Aircraftserializer;
                    titleColor = androidx.compose.ui.graphics.Color.Aircraftserializer.SearchView();
                }
                if ((defaults & 16) != 0) {
                    ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
                    int themeStable = ISurveyEventCallbackDefault.DetailCreator;
                    backgroundColor = OlciMultiPassengerListFragmentExternalSyntheticLambda0.ButtonContentserializer(ISurveyEventCallbackDefault.AttributesCompanion(composer), composer);
                    // Clearing slot 4 leaves it at 0, so the value forwarded to the callee no
                    // longer claims that the freshly computed color is unchanged.
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    deactivatePlayer appBarDefaults = deactivatePlayer.INSTANCE;
                    elevation = deactivatePlayer.IfeDataService1();
                    dirty &= -458753;
                }
                if (navigationIconDefaulted != 0) {
                    getCheckFlightListlambda1 composableSingletons = getCheckFlightListlambda1.parseRolloutAssignmentRolloutVariant;
                    resolvedNavigationIcon = getCheckFlightListlambda1.BlockingBottomSheetBehavior();
                }
                if (actionsDefaulted != 0) {
                    getCheckFlightListlambda1 composableSingletons = getCheckFlightListlambda1.parseRolloutAssignmentRolloutVariant;
                    resolvedActions = getCheckFlightListlambda1.OfflineSnackBarModule();
                } else {
                    resolvedActions = actions;
                }
            }
            composer.endDefaults();
            // Copied to a final local so the title lambda captures the resolved color, including a
            // default assigned just above.
            final long textColor = titleColor;
            Function2 titleContent = (Function2) setRemoteControllerId.Aircraft(1860524513, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    // The content lambdas skip when the low bits of their int argument masked by
                    // 11 equal 2 and getSkipping() returns true.
                    if ((((Number) obj2).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ImageRequest request = OlciMultiPassengerListMainView.AppModule().RequestType();
                        containsKey.childSerializers overflowCompanion = containsKey.childSerializers;
                        int overflow = overflowCompanion.setFitsSystemWindows();
                        // The test tag "title" lets UI tests locate this text node.
                        Modifier titleModifier = ((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("title"));
                        // 48 is 6 in slot 1, declaring the freshly built titleModifier static to
                        // the callee.
                        getCurrentLogLevel.deserialize(title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, request, innerComposer, 48, 3120, 55288);
                    }
                    return Unit.INSTANCE;
                }
            }, composer);
            final Function3 navigationIconContent = resolvedNavigationIcon;
            Function2 navigationContent = (Function2) setRemoteControllerId.Aircraft(1880065635, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // onBackClick is not null-checked on entry. When it is null, the
                        // navigation slot stays empty even if a navigationIcon was supplied.
                        // Otherwise the icon content receives onBackClick with a changed value of
                        // 0, so it compares everything itself.
                        Function0<Unit> backClick = onBackClick;
                        if (backClick != null) {
                            navigationIconContent.invoke(backClick, innerComposer, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, composer);
            int shiftedDirty = dirty << 3;
            // Re-packs dirty into the callee's slot layout. Slot 0 (modifier) moves to callee slot
            // 1 through the shift by 3, and slot 4 (backgroundColor) stays in place. Slot 5
            // (elevation) moves to slot 6, and slot 7 (actions) moves to slot 3 through the shift
            // right by 12. 390 marks callee slots 0 and 2, the two content lambdas, as static, and
            // defaults 32 omits the callee's sixth argument, passed as 0L.
            IMediaPlayerCallbackDefault.deserialize(titleContent, resolvedModifier, navigationContent, resolvedActions, backgroundColor, 0L, elevation, composer, (shiftedDirty & 112) | 390 | ((dirty >> 12) & 7168) | (57344 & dirty) | (shiftedDirty & 3670016), 32);
        }
        ScopeUpdateScope received = composer.endRestartGroup();
        if (received != null) {
            // titleColor, backgroundColor and elevation already hold any default computed above,
            // while changed and defaults are passed unmodified.
            received.updateScope(new OlciViewFlightLoadButtonHolder(resolvedModifier, title, titleColor, onBackClick, backgroundColor, elevation, resolvedNavigationIcon, resolvedActions, changed, defaults));
        }
    }

    /**
     * Uses the same three-bit slots for six parameters: title, iconColor, backgroundColor,
     * contentColor, elevation and onBackClick. title and onBackClick are checked for null on
     * entry.
     */
    public static final void childSerializers(final Function2<? super remove, ? super Integer, Unit> title, final long iconColor, long backgroundColor, long contentColor, float elevation, final Function0<Unit> onBackClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onBackClick, "");
        Composer composer = parentComposer.startRestartGroup(-139929535);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(iconColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(contentColor) ? 2048 : 1024;
        }
        int elevationDefaulted = defaults & 16;
        if (elevationDefaulted != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 131072 : 65536;
        }
        // Six slots are masked with 374491; the body is skipped only when they equal 74898 and
        // getSkipping() returns true.
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The only default computed here runs after the skip test and outside any
            // startDefaults group, so a skipped call never evaluates it.
            elevation = elevationDefaulted != 0 ? DpValues.of(0.0F) : elevation;
            // The back button passes changed and defaults of 0 to getDescriptor. iconColor is
            // therefore always explicit there, and getDescriptor compares both arguments itself.
            Function2 backButton = (Function2) setRemoteControllerId.Aircraft(-1056959481, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        OlciViewFlightLoadButtonHolder1.getDescriptor(onBackClick, iconColor, innerComposer, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composer);
            int shiftedDirty = dirty << 6;
            // dirty << 6 moves slots 2, 3 and 4 (backgroundColor, contentColor, elevation) to
            // callee slots 4, 5 and 6, while title keeps slot 0. 384 marks the back-button lambda
            // static in slot 2, and defaults 10 omits the callee's second and fourth arguments,
            // passed as null. The iconColor and onBackClick slots are not forwarded, because only
            // the lambda reads them.
            IMediaPlayerCallbackDefault.deserialize(title, null, backButton, null, backgroundColor, contentColor, elevation, composer, (dirty & 14) | 384 | (57344 & shiftedDirty) | (458752 & shiftedDirty) | (shiftedDirty & 3670016), 10);
        }
        ScopeUpdateScope received = composer.endRestartGroup();
        if (received != null) {
            // The restart object receives elevation after the zero default was applied.
            received.updateScope(new getCheckinFlightsArray(title, iconColor, backgroundColor, contentColor, elevation, onBackClick, changed, defaults));
        }
    }

    /**
     * Uses two slots, onBackClick in slot 0 and iconColor in slot 1. An omitted iconColor
     * (defaults bit 1) is recorded as unchanged so it cannot block skipping.
     */
    public static final void getDescriptor(Function0<Unit> onBackClick, long iconColor, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onBackClick, "");
        Composer composer = parentComposer.startRestartGroup(-1079170950);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changedInstance(onBackClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if ((defaults & 2) == 0 && composer.changed(iconColor)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Worked case: with both arguments unchanged, dirty is 2 | 16 = 18 and 18 & 91 = 18, so
        // the body is skipped. A changed onBackClick gives 4 | 16 = 20, and 20 & 91 = 16 fails the
        // test.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // A forced restart with valid defaults keeps the iconColor passed in. Only slot 1 is
            // cleared, since -113 is the complement of 112.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                ISurveyEventCallbackDefault theme = ISurveyEventCallbackDefault.INSTANCE;
                int themeStable = ISurveyEventCallbackDefault.DetailCreator;
                // Fresh resolution reads iconColor through
                // ISurveyEventCallbackDefault.AttributesCompanion(composer), then clears slot 1.
                iconColor = ISurveyEventCallbackDefault.AttributesCompanion(composer).setServiceState();
                dirty &= -113;
            }
            final long tint = iconColor;
            composer.endDefaults();
            composer.startReplaceGroup(1825163326);
            // Only a slot 0 value of 4, a different onBackClick, forces a new wrapper. A value of
            // 2 or a caller-supplied 6 reuses the stored one.
            boolean onBackClickChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            // The wrapper is also created when rememberedValue() returns the
            // MediaSessionCompatQueueItem() sentinel, meaning nothing is stored yet. Otherwise the
            // stored instance is reused.
            if (onBackClickChanged || remembered == Composer.Companion.getEmpty()) {
                // Storing the wrapper keeps the same onClick instance across recompositions until
                // onBackClick changes.
                remembered = new isStaffWaitList(onBackClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // 24576 is 6 in slot 4, marking the icon content lambda static. Defaults 14 omits the
            // second through fourth arguments, passed as null, false and null.
            subscribeCrewCartEvent.deserialize(onClick, null, false, null, (Function2) setRemoteControllerId.Aircraft(-1568280482, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer innerComposer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        getLogFiles.childSerializers.getDescriptor defaultIcons = getLogFiles.childSerializers.getDescriptor.INSTANCE;
                        // 48 is 6 in slot 1, marking the "Back" literal static, and defaults 4
                        // omits the third argument, passed as null. tint is read here, so the icon
                        // uses the color resolved above.
                        unsubscribeCrewCartEvent.childSerializers(setCurrentLogLevel.isSeatbackEmulator(), "Back", null, tint, innerComposer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, 24576, 14);
            iconColor = tint;
        }
        ScopeUpdateScope received = composer.endRestartGroup();
        if (received != null) {
            received.updateScope(new CheckinFlightInfo(onBackClick, iconColor, changed, defaults));
        }
    }

    /**
     * A single-parameter back button with no defaults mask. Its icon content comes from
     * getCheckFlightListlambda1.ContentModule() rather than being built here.
     */
    public static final void childSerializers(Function0<Unit> onBackClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onBackClick, "");
        Composer composer = parentComposer.startRestartGroup(221378587);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 is bit 0 plus the bits worth 2 and 8 in slot 0. For an unchanged onBackClick,
        // dirty is 2 and the test passes.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-538274059);
            boolean onBackClickChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            // Same remember pattern as getDescriptor, with isStaffSubloadTicket as the stored
            // wrapper.
            if (onBackClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new isStaffSubloadTicket(onBackClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            getCheckFlightListlambda1 composableSingletons = getCheckFlightListlambda1.parseRolloutAssignmentRolloutVariant;
            subscribeCrewCartEvent.deserialize(onClick, null, false, null, getCheckFlightListlambda1.ContentModule(), composer, 24576, 14);
        }
        ScopeUpdateScope received = composer.endRestartGroup();
        if (received != null) {
            // The restart captures only onBackClick and the original changed flags.
            received.updateScope(new GetCheckInFlightListUseCase(onBackClick, changed));
        }
    }
}
