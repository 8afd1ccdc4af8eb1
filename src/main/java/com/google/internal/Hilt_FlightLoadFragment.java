package com.google.internal;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedElement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.TestTagElement;

public final class Hilt_FlightLoadFragment {
    public static final void Aircraftserializer(Modifier modifier, String label, String initialValue, int maxLines, int maxLength, boolean isError, String errorText, String testTag, boolean enabled, Function2<? super remove, ? super Integer, Unit> trailingIcon, getSubscribedEvents keyboardOptions, subscribeEvents keyboardActions, MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 visualTransformation, Function2<? super String, ? super Boolean, Unit> onValueChange, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(initialValue, "");
        Intrinsics.checkNotNullParameter(onValueChange, "");
        Composer currentComposer = composer.startRestartGroup(1604642065);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changed(initialValue) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.changed(maxLines) ? 2048 : 1024;
        }
        int maxLengthDefault = defaults & 16;
        if (maxLengthDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= currentComposer.changed(maxLength) ? 16384 : 8192;
        }
        int isErrorDefault = defaults & 32;
        if (isErrorDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= currentComposer.changed(isError) ? 131072 : 65536;
        }
        int errorTextDefault = defaults & 64;
        if (errorTextDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= currentComposer.changed(errorText) ? 1048576 : 524288;
        }
        int testTagDefault = defaults & 128;
        if (testTagDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= currentComposer.changed(testTag) ? 8388608 : 4194304;
        }
        int enabledDefault = defaults & 256;
        if (enabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= currentComposer.changed(enabled) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 512;
        if (trailingIconDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= currentComposer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int keyboardOptionsDefault = defaults & 1024;
        int dirty1;
        if (keyboardOptionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (currentComposer.DateComponentModel(keyboardOptions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int keyboardActionsDefault = defaults & 2048;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= currentComposer.DateComponentModel(keyboardActions) ? 32 : 16;
        }
        int visualTransformationDefault = defaults & 4096;
        if (visualTransformationDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= currentComposer.DateComponentModel(visualTransformation) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= currentComposer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        Modifier modifier2;
        String errorText2;
        String testTag2;
        Function2<? super remove, ? super Integer, Unit> trailingIcon2;
        getSubscribedEvents keyboardOptions2;
        subscribeEvents keyboardActions2;
        MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 visualTransformation2;
        if ((1533916891 & dirty) == 306783378 && (dirty1 & 5851) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            modifier2 = modifier;
            errorText2 = errorText;
            testTag2 = testTag;
            trailingIcon2 = trailingIcon;
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
            visualTransformation2 = visualTransformation;
        } else {
            if (modifierDefault != 0) {
                modifier2 = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion);
            } else {
                modifier2 = modifier;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (maxLengthDefault != 0) {
                maxLength = Integer.MAX_VALUE;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            if (errorTextDefault != 0) {
                errorText2 = null;
            } else {
                errorText2 = errorText;
            }
            if (testTagDefault != 0) {
                testTag2 = "";
            } else {
                testTag2 = testTag;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            trailingIcon2 = trailingIconDefault != 0 ? null : trailingIcon;
            if (keyboardOptionsDefault != 0) {
                keyboardOptions2 = getSubscribedEvents.getDescriptor.put();
            } else {
                keyboardOptions2 = keyboardOptions;
            }
            if (keyboardActionsDefault != 0) {
                keyboardActions2 = null;
            } else {
                keyboardActions2 = keyboardActions;
            }
            if (visualTransformationDefault != 0) {
                visualTransformation2 = MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2.deserialize.setHorizontalAlign();
            } else {
                visualTransformation2 = visualTransformation;
            }
            currentComposer.startReplaceGroup(-931133217);
            Object sendState = currentComposer.rememberedValue();
            if (sendState == Composer.Companion.getEmpty()) {
                sendState = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(initialValue);
                currentComposer.updateRememberedValue(sendState);
            }
            final MutableState valueState = (MutableState) sendState;
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(-931131457);
            Object sendState2 = currentComposer.rememberedValue();
            if (sendState2 == Composer.Companion.getEmpty()) {
                sendState2 = onSeatRemoteControlCommandSendSuccess.EmptyCartComponentModel(Boolean.FALSE);
                currentComposer.updateRememberedValue(sendState2);
            }
            final MutableState focusedState = (MutableState) sendState2;
            currentComposer.endReplaceGroup();
            addMarker focusManager = (addMarker) currentComposer.consume((CompositionLocal) setNonBlockingExecutor.TextToolbarState());
            currentComposer.startReplaceGroup(-931126129);
            int onValueChangeDirty = dirty1 & 7168;
            boolean onValueChangeChanged = onValueChangeDirty == 2048;
            Object sendState3 = currentComposer.rememberedValue();
            if (onValueChangeChanged || sendState3 == Composer.Companion.getEmpty()) {
                sendState3 = new FlightLoadRepository(onValueChange, focusedState, valueState);
                currentComposer.updateRememberedValue(sendState3);
            }
            Function1 onFocusChanged = (Function1) sendState3;
            currentComposer.endReplaceGroup();
            Modifier then = modifier2.then((Modifier) new FocusChangedElement(onFocusChanged)).then((Modifier) new TestTagElement(testTag2));
            String value = (String) ((State) valueState).getValue();
            boolean singleLine = maxLines == 1;
            long textColor = Color.Aircraftserializer.SearchView();
            INotificationSideChannelStub fontFamily = INotificationSideChannelStub.childSerializers.TestTagElement();
            ImageRequest textStyle = new ImageRequest(textColor, 0L, fontFamily, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null);
            long transparent = Color.Aircraftserializer.setAllowCollapse();
            long accesssendEvent = OlciMultiPassengerListFragmentExternalSyntheticLambda0.accesssendEvent();
            long primaryColor = MediaItemRequestAttrs.ButtonComponentModelCompanion(currentComposer).audioODStopPed();
            long fadedPrimaryColor = Color.serialize(MediaItemRequestAttrs.ButtonComponentModelCompanion(currentComposer).audioODStopPed(), 0.73F);
            long transparent2 = Color.Aircraftserializer.setAllowCollapse();
            long primaryColor2 = MediaItemRequestAttrs.ButtonComponentModelCompanion(currentComposer).audioODStopPed();
            RequestMediaMetadataList colors = RequestMediaMetaImage.childSerializers(primaryColor, primaryColor2, transparent, transparent2, Color.Aircraftserializer.setAllowCollapse(), accesssendEvent, fadedPrimaryColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, currentComposer, 1794048, 48, 0, 0, 3072, 2139092876, 4095);
            currentComposer.startReplaceGroup(-931076981);
            subscribeEvents actions;
            // Without explicit actions and with the default IME action, a done action is built here
            if (keyboardActions2 == null && MediaBrowserCompatItemCallback.FlightCardComponentModelCompanion(keyboardOptions2.hasPendingBatchRequest(), getSubscribedEvents.getDescriptor.put().hasPendingBatchRequest())) {
                currentComposer.startReplaceGroup(-931072390);
                boolean focusManagerChanged = currentComposer.DateComponentModel(focusManager);
                boolean onValueChangeChanged2 = onValueChangeDirty == 2048;
                Object sendState4 = currentComposer.rememberedValue();
                if (focusManagerChanged | onValueChangeChanged2 || sendState4 == Composer.Companion.getEmpty()) {
                    sendState4 = new FlightLoadRepositoryImplExternalSyntheticLambda1(focusManager, onValueChange, valueState);
                    currentComposer.updateRememberedValue(sendState4);
                }
                Function1 onDone = (Function1) sendState4;
                currentComposer.endReplaceGroup();
                actions = new subscribeEvents(onDone, null, null, null, null, null, 62, null);
            } else {
                actions = keyboardActions2 == null ? new subscribeEvents(null, null, null, null, null, null, 63, null) : keyboardActions2;
            }
            currentComposer.endReplaceGroup();
            currentComposer.startReplaceGroup(-931118260);
            boolean maxLengthChanged = (dirty & 57344) == 16384;
            boolean onValueChangeChanged3 = onValueChangeDirty == 2048;
            Object sendState5 = currentComposer.rememberedValue();
            if (maxLengthChanged | onValueChangeChanged3 || sendState5 == Composer.Companion.getEmpty()) {
                sendState5 = new getFlightLoadlambda0(maxLength, onValueChange, valueState);
                currentComposer.updateRememberedValue(sendState5);
            }
            Function1 onTextChange = (Function1) sendState5;
            currentComposer.endReplaceGroup();
            AdvancedCategoryMediaResponse.Aircraft(value, onTextChange, then, enabled, false, textStyle, (Function2) setRemoteControllerId.Aircraft(2124431341, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer labelComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 11) == 2 && labelComposer.getSkipping()) {
                        labelComposer.skipToGroupEnd();
                    } else {
                        ImageRequest baseStyle = (ImageRequest) labelComposer.consume((CompositionLocal) SearchFieldAttrs.parseCacheHeaders());
                        // Label size in sp, chosen from the focus state and the current value
                        long fontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(!((Boolean) ((State) focusedState).getValue()).booleanValue() && setChaufferEligibility.CaptionComponentContentserializer((CharSequence) (String) ((State) valueState).getValue()) ? 16.0F : 12.0F) & 0xffffffffL | 0x100000000L);
                        INotificationSideChannelStub labelFontFamily = INotificationSideChannelStub.childSerializers.TestTagElement();
                        SearchFieldAttrs.getDescriptor(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baseStyle.childSerializers(new ImageRequest(0L, fontSize, labelFontFamily, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null)), labelComposer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }, currentComposer), null, null, trailingIcon2, null, null, null, false, visualTransformation2, keyboardOptions2, actions, singleLine, maxLines, 0, null, null, colors, currentComposer, ((dirty >> 15) & 7168) | 1769472 | (1879048192 & dirty), ((dirty1 << 6) & 57344) | ((dirty1 << 15) & 458752) | (234881024 & (dirty << 15)), 0, 3685776);
            if (isError) {
                String message = errorText2 == null ? "" : errorText2;
                Modifier errorModifier = RoutesFilterParcelable.Aircraft((Modifier) Modifier.Companion, 0.0F, DpValues.of(6.0F), 0.0F, 0.0F, 13);
                long errorColor = Color.Aircraftserializer.setSelected();
                // 13 sp
                long errorFontSize = isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L);
                INotificationSideChannelStub errorFontFamily = INotificationSideChannelStub.childSerializers.TestTagElement();
                SearchFieldAttrs.getDescriptor(message, errorModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new ImageRequest(errorColor, errorFontSize, errorFontFamily, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null), currentComposer, 48, 1572864, 65532);
            }
        }
        ScopeUpdateScope outermostWrapperScopeOrNull = currentComposer.endRestartGroup();
        if (outermostWrapperScopeOrNull != null) {
            outermostWrapperScopeOrNull.updateScope(new FlightLoadRepositoryImplExternalSyntheticLambda0(modifier2, label, initialValue, maxLines, maxLength, isError, errorText2, testTag2, enabled, trailingIcon2, keyboardOptions2, keyboardActions2, visualTransformation2, onValueChange, changed, changed1, defaults));
        }
    }

    public static final void getDescriptor(Modifier modifier, String label, String initialValue, int maxLength, int maxLines, boolean isError, boolean enabled, String errorText, Function2<? super remove, ? super Integer, Unit> trailingIcon, subscribeEvents keyboardActions, MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 visualTransformation, Function2<? super String, ? super Boolean, Unit> onValueChange, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(initialValue, "");
        Intrinsics.checkNotNullParameter(onValueChange, "");
        Composer currentComposer = composer.startRestartGroup(-612229568);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.changed(initialValue) ? 256 : 128;
        }
        int maxLengthDefault = defaults & 8;
        if (maxLengthDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.changed(maxLength) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 16;
        if (maxLinesDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= currentComposer.changed(maxLines) ? 16384 : 8192;
        }
        int isErrorDefault = defaults & 32;
        if (isErrorDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= currentComposer.changed(isError) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 64;
        if (enabledDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= currentComposer.changed(enabled) ? 1048576 : 524288;
        }
        int errorTextDefault = defaults & 128;
        if (errorTextDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= currentComposer.changed(errorText) ? 8388608 : 4194304;
        }
        int trailingIconDefault = defaults & 256;
        if (trailingIconDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= currentComposer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        int keyboardActionsDefault = defaults & 512;
        if (keyboardActionsDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= currentComposer.DateComponentModel(keyboardActions) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | ((defaults & 1024) == 0 && currentComposer.DateComponentModel(visualTransformation) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= currentComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        Modifier modifier2;
        Function2<? super remove, ? super Integer, Unit> trailingIcon2;
        MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2 visualTransformation2;
        String errorText2;
        subscribeEvents keyboardActions2;
        if ((1533916891 & dirty) == 306783378 && (dirty1 & 91) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            modifier2 = modifier;
            trailingIcon2 = trailingIcon;
            visualTransformation2 = visualTransformation;
            errorText2 = errorText;
            keyboardActions2 = keyboardActions;
        } else {
            currentComposer.startDefaults();
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                errorText2 = errorText;
                trailingIcon2 = trailingIcon;
                keyboardActions2 = keyboardActions;
                visualTransformation2 = visualTransformation;
                dirty1 = (defaults & 1024) != 0 ? dirty1 & -15 : dirty1;
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = setSeatNumber.Aircraftserializer((Modifier) Modifier.Companion).then((Modifier) new TestTagElement("password"));
                } else {
                    modifier2 = modifier;
                }
                maxLength = maxLengthDefault != 0 ? Integer.MAX_VALUE : maxLength;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                isError = isErrorDefault != 0 ? false : isError;
                enabled = enabledDefault != 0 ? true : enabled;
                errorText2 = errorTextDefault != 0 ? null : errorText;
                if (trailingIconDefault != 0) {
                    trailingIcon2 = null;
                } else {
                    trailingIcon2 = trailingIcon;
                }
                if (keyboardActionsDefault != 0) {
                    keyboardActions2 = null;
                } else {
                    keyboardActions2 = keyboardActions;
                }
                if ((defaults & 1024) != 0) {
                    visualTransformation2 = (MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2) new MediaBrowserCompatMediaBrowserImplApi26('\u0000', 1, null);
                    dirty1 &= -15;
                } else {
                    visualTransformation2 = visualTransformation;
                }
            }
            currentComposer.endDefaults();
            int keyboardType = MediaBrowserCompatItemCallbackItemCallbackApi23.childSerializers.CustomAttributeAttributeType();
            getSubscribedEvents keyboardOptions = new getSubscribedEvents(0, null, keyboardType, 0, null, null, null, 123, null);
            Aircraftserializer(modifier2, label, initialValue, maxLines, maxLength, isError, errorText2, null, enabled, trailingIcon2, keyboardOptions, keyboardActions2, visualTransformation2, onValueChange, currentComposer, ((dirty >> 3) & 3670016) | ((dirty & 14) | (dirty & 112) | (dirty & 896) | ((dirty >> 3) & 7168) | ((dirty << 3) & 57344) | (dirty & 458752)) | ((dirty << 6) & 234881024) | ((dirty << 3) & 1879048192), ((dirty >> 24) & 112) | 6 | ((dirty1 << 6) & 896) | ((dirty1 << 6) & 7168), 128);
        }
        ScopeUpdateScope outermostWrapperScopeOrNull = currentComposer.endRestartGroup();
        if (outermostWrapperScopeOrNull != null) {
            outermostWrapperScopeOrNull.updateScope(new FlightLoadRepositoryImpl(modifier2, label, initialValue, maxLength, maxLines, isError, enabled, errorText2, trailingIcon2, keyboardActions2, visualTransformation2, onValueChange, changed, changed1, defaults));
        }
    }
}
