/*
 * Adjusts a resolved typeface so it shows a requested weight or style that the loaded font lacks.
 * A value that is not a Typeface, or a request that needs neither adjustment, is returned
 * unchanged. Otherwise getExtras.INSTANCE.create builds a new Typeface from the original, a target
 * weight and a style flag.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

public final class ITrustedWebActivityServiceStub {
    public static final Object Aircraftserializer(int synthesis, Object value, ITrustedWebActivityCallbackStubProxy font, INotificationSideChannelStub fontWeight, int fontStyle) {
        boolean synthesizeStyle = true;
        if (!(value instanceof Typeface)) {
            return value;
        }
        boolean synthesizeWeight = true;
        // Weight is synthesized only when the synthesis flags allow it, the font's weight differs
        // from the requested one, the request is at or above the reference weight, and the font's
        // own weight is below that reference.
        if (!INotificationSideChannel.access300(synthesis)) {
            synthesizeWeight = false;
        } else if (Intrinsics.areEqual(font.delegateUnprotectedui_release(), fontWeight)) {
            synthesizeWeight = false;
        } else {
            if (Intrinsics.compare(fontWeight.weight, ((INotificationSideChannelStub.childSerializers) null).ResourceResolutionException().weight) < 0) {
                synthesizeWeight = false;
            } else {
                if (Intrinsics.compare(font.delegateUnprotectedui_release().weight, ((INotificationSideChannelStub.childSerializers) null).ResourceResolutionException().weight) >= 0) {
                    synthesizeWeight = false;
                }
            }
        }
        if (!INotificationSideChannel.access100(synthesis) || ITrustedWebActivityServiceStubProxy.FlightCabinClassComponentModelserializer(fontStyle, font.getSelfKindSetui_release())) {
            synthesizeStyle = false;
        }
        if (!synthesizeStyle && !synthesizeWeight) {
            return value;
        }
        // When only style is synthesized, the font's own weight is kept, so only the slant
        // changes.
        int targetWeight = synthesizeWeight ? fontWeight.getWeight() : font.delegateUnprotectedui_release().getWeight();
        getExtras extras = getExtras.INSTANCE;
        return extras.create((Typeface) value, targetWeight, synthesizeStyle ? ITrustedWebActivityServiceStubProxy.FlightCabinClassComponentModelserializer(fontStyle, ((ITrustedWebActivityServiceStubProxy.Aircraft) null).setViewCompositionStrategy()) : ITrustedWebActivityServiceStubProxy.FlightCabinClassComponentModelserializer(font.getSelfKindSetui_release(), ((ITrustedWebActivityServiceStubProxy.Aircraft) null).setViewCompositionStrategy()));
    }
}
