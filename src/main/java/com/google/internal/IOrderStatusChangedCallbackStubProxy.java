/*
 * Two overloads resolve default arguments for a composable call and forward to
 * ImageFetcherControllerRequestHandlerMessageId.deserialize. Each bit set in defaults marks a
 * parameter the caller left out. That parameter is then filled from Modifier.Companion, from
 * values read through ISurveyEventCallbackDefault off the composer, or from a fixed value. changed
 * is masked down to its per-parameter groups, and the callee gets 0 for defaults.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class IOrderStatusChangedCallbackStubProxy {
    public static final void Aircraftserializer(Modifier modifier, IfeDataService data, long value, long secondValue, sendCrewOrderRequest request, float size, Function2<? super remove, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        Modifier modifier2 = modifier;
        IfeDataService data2 = data;
        long value2 = value;
        if ((defaults & 1) != 0) {
            modifier2 = (Modifier) Modifier.Companion;
        }
        if ((defaults & 2) != 0) {
            data2 = (IfeDataService) ISurveyEventCallbackDefault.Behaviour(composer).setSurveySummaryReceivedListener();
        }
        if ((defaults & 4) != 0) {
            value2 = ISurveyEventCallbackDefault.AttributesCompanion(composer).getSystemServiceInfoErrorById();
        }
        // secondValue's default is derived from value2, so value's default must be resolved before
        // it. Each mask keeps one three-bit group of changed, seven in all.
        ImageFetcherControllerRequestHandlerMessageId.deserialize(modifier2, data2, value2, (defaults & 8) != 0 ? IPesEventCallback.childSerializers(value2, composer) : secondValue, (defaults & 16) != 0 ? null : request, (defaults & 32) != 0 ? DpValues.of(1.0f) : size, content, composer, (changed & 112) | (changed & 14) | (changed & 896) | (changed & 7168) | (57344 & changed) | (458752 & changed) | (3670016 & changed), 0);
    }

    public static final void Aircraftserializer(Function0<Unit> onClick, Modifier modifier, boolean enabled, IfeDataService data, long value, long secondValue, float size, Function2<? super remove, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        Modifier modifier2 = modifier;
        IfeDataService data2 = data;
        long value2 = value;
        // Bit 1, which belongs to onClick, is never tested, so onClick is always used as given.
        if ((defaults & 2) != 0) {
            modifier2 = (Modifier) Modifier.Companion;
        }
        boolean enabled2 = enabled;
        if ((defaults & 4) != 0) {
            enabled2 = true;
        }
        if ((defaults & 8) != 0) {
            data2 = (IfeDataService) ISurveyEventCallbackDefault.Behaviour(composer).setSurveySummaryReceivedListener();
        }
        if ((defaults & 16) != 0) {
            value2 = ISurveyEventCallbackDefault.AttributesCompanion(composer).getSystemServiceInfoErrorById();
        }
        // Bit 64 is not tested and null fills that slot. Size falls back to 1 dp under bit 128,
        // and ten three-bit groups of changed pass through.
        ImageFetcherControllerRequestHandlerMessageId.deserialize(onClick, modifier2, enabled2, data2, value2, (defaults & 32) != 0 ? IPesEventCallback.childSerializers(value2, composer) : secondValue, null, (defaults & 128) != 0 ? DpValues.of(1.0f) : size, null, content, composer, (changed & 112) | (changed & 14) | (changed & 896) | (changed & 7168) | (57344 & changed) | (458752 & changed) | (3670016 & changed) | (29360128 & changed) | (234881024 & changed) | (changed & 1879048192), 0);
    }
}
