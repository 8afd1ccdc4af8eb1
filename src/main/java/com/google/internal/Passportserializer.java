/*
 * Composes an image drawn by a Coil AsyncImagePainter inside a layout node, then composes the
 * content slot for some painter states. Following Compose's calling convention, it first works out
 * which arguments changed and skips the whole body when none did; otherwise it fills in defaults
 * for absent optional arguments. It then emits a node with its measure policy, composition locals,
 * key hash and modifier, and draws the painter through unregisterConnectingGate.Aircraft. The
 * painter's current state decides whether content runs. It ends by registering a restart lambda
 * that replays the call with the resolved arguments.
 */
package com.google.internal;

import androidx.compose.runtime.Applier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;

import kotlin.NoWhenBranchMatchedException;

public final class Passportserializer {
    public static final void Aircraftserializer(AsyncImagePainter painter, Function2<? super remove, ? super Integer, Unit> content, String contentDescription, Modifier modifier, SeatPropertyTransferV1 alignment, SystemEventsControllerSystemEventListener contentScale, float alpha, buildSetProperty colorFilter, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(painter, "");
        Intrinsics.checkNotNullParameter(content, "");
        // Opens the restart group that endRestartGroup closes at the end; both the skipping and
        // the full path reach that close.
        Composer composer = parentComposer.startRestartGroup(1537530259);
        // Each argument gets bits telling whether it changed or falls back to its default.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int alignmentDefault = defaults & 0x10;
        SeatPropertyTransferV1 currentAlignment = alignment;
        if (alignmentDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.DateComponentModel(alignment) ? 16384 : 8192;
        }
        int contentScaleDefault = defaults & 0x20;
        SystemEventsControllerSystemEventListener currentContentScale = contentScale;
        if (contentScaleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.DateComponentModel(contentScale) ? 131072 : 65536;
        }
        int alphaDefault = defaults & 0x40;
        if (alphaDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(alpha) ? 1048576 : 524288;
        }
        int colorFilterDefault = defaults & 0x80;
        if (colorFilterDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.DateComponentModel(colorFilter) ? 8388608 : 4194304;
        }
        Modifier currentModifier;
        buildSetProperty currentColorFilter;
        // The mask keeps bits 1 and 3 of each 3-bit slot plus bit 0, and 4793490 is 0x492492, a 2
        // in every slot. For the painter slot, unchanged 2 & 0xa = 2 and defaulted 6 & 0xa = 2
        // pass, but changed 4 & 0xa = 0 fails, so any changed argument forces a full run.
        if ((dirty & 0x16db6db) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentColorFilter = colorFilter;
        } else {
            // Defaults are resolved only on this path; the skipping path keeps the passed values,
            // which then go to the restart lambda as they are.
            if (modifierDefault != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (alignmentDefault != 0) {
                currentAlignment = SeatPropertyTransferV1.getDescriptor.onItemVisibleChanged();
            }
            if (contentScaleDefault != 0) {
                currentContentScale = SystemEventsControllerSystemEventListener.Aircraft.IntrinsicHeightElement();
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (colorFilterDefault != 0) {
                currentColorFilter = null;
            } else {
                currentColorFilter = colorFilter;
            }
            MeasurePolicy id = getYear.deserialize(SeatPropertyTransferV1.getDescriptor.savePresenterStates(), false);
            int sendMetadata = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            composer.startReplaceGroup(439770924);
            Modifier materializedModifier = sendRequest.Aircraft(composer, currentModifier);
            composer.endReplaceGroup();
            Function0<ServiceType> factory = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtimePaddinginlineddebugInspectorInfo1();
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // A node is created from the factory only on first insertion; later runs reuse the
            // existing node.
            if (composer.getInserting()) {
                composer.Attributesserializer(factory);
            } else {
                composer.useNode();
            }
            onLoginEventFromSeat.Aircraftserializer(composer, id, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1());
            onLoginEventFromSeat.Aircraftserializer(composer, localMap, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtmandatorySystemGesturesPaddinginlinedwindowInsetsPadding1());
            Function2 setHash = ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtdisplayCutoutPaddinginlinedwindowInsetsPadding1();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, which avoids repeating the same update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sendMetadata)) {
                composer.updateRememberedValue(sendMetadata);
                composer.apply(Integer.valueOf(sendMetadata), setHash);
            }
            onLoginEventFromSeat.Aircraftserializer(composer, materializedModifier, ServiceType.Aircraftserializer.WindowInsetsPadding_androidKtnavigationBarsPaddinginlinedwindowInsetsPadding1());
            Modifier imageModifier = ((setActor) setCast.INSTANCE).childSerializers((Modifier) Modifier.Companion);
            // Shifting by 3 drops the content slot, so the contentDescription, alignment,
            // contentScale, alpha and colorFilter bits line up with their positions in the callee.
            // The painter bits pass unshifted, and the imageModifier slot stays zero because that
            // modifier is built here.
            int shifted = dirty >> 3;
            unregisterConnectingGate.Aircraft((setServiceTypeToPed) painter, contentDescription, imageModifier, currentAlignment, currentContentScale, alpha, currentColorFilter, composer, (dirty & 0xe) | (shifted & 0x70) | (shifted & 0x1c00) | (shifted & 0xe000) | (shifted & 0x70000) | (shifted & 0x380000), 0);
            composer.startReplaceGroup(1695058178);
            // The deserialize.INSTANCE and childSerializers_2 states skip content, the
            // Aircraftserializer and getDescriptor states compose it, and any other state throws.
            AsyncImagePainter.childSerializers painterState = (AsyncImagePainter.childSerializers) ((State) painter.updateLivePlaybackSpeedControl).getValue();
            if (!Intrinsics.areEqual(painterState, AsyncImagePainter.childSerializers.deserialize.INSTANCE)
                    && !(painterState instanceof AsyncImagePainter.childSerializers.childSerializers_2)) {
                if (!(painterState instanceof AsyncImagePainter.childSerializers.Aircraftserializer)
                        && !(painterState instanceof AsyncImagePainter.childSerializers.getDescriptor)) {
                    throw new NoWhenBranchMatchedException();
                }
                // shifted & 0xe moves content's own change bits, dirty bits 4 to 6, into the first
                // slot of its call.
                content.invoke(composer, Integer.valueOf(shifted & 0xe));
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // When a scope is returned, the lambda lets Compose rerun this function with the resolved
        // values and the original changed and defaults flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new getGender(painter, content, contentDescription, currentModifier, currentAlignment, currentContentScale, alpha, currentColorFilter, changed, defaults));
        }
    }
}
