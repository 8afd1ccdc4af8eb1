/*
 * Combines a wrapped setRemoteAdapterRegisteredListener with a LayoutDirection behind the
 * ISystemEventListener interface. Every unit-conversion method forwards its argument to the
 * wrapped object and returns that result unchanged, and getLayoutDirection returns the stored
 * direction. Only deserialize has its own logic: it builds a getMACAddress that reports a width, a
 * height, an alignment map and a placement callback. It rejects any size that does not fit in 24
 * bits.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class RemoteSyncAdapterManagerType implements ISystemEventListener {
    private final LayoutDirection layoutDirection;
    /**
     * Every forwarded call goes to this object, so this wrapper adds no conversion behaviour of
     * its own.
     */
    private final setRemoteAdapterRegisteredListener density;

    public RemoteSyncAdapterManagerType(setRemoteAdapterRegisteredListener density, LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public final float BoldTextComponentModelserializer(float f) {
        return this.density.BoldTextComponentModelserializer(f);
    }

    public final long ButtonComponentContent(float f) {
        return this.density.ButtonComponentContent(f);
    }

    public final long ButtonComponentModelserializer(float f) {
        return this.density.ButtonComponentModelserializer(f);
    }

    public final long ButtonTextComponentModelCompanion(long j) {
        return this.density.ButtonTextComponentModelCompanion(j);
    }

    public final int ButtonContentCompanion(long j) {
        return this.density.ButtonContentCompanion(j);
    }

    public final int BoldTextComponentContentserializer(float f) {
        return this.density.BoldTextComponentContentserializer(f);
    }

    public final float ButtonComponentContentCompanion(float f) {
        return this.density.ButtonComponentContentCompanion(f);
    }

    public final float ButtonTextComponentModel(long j) {
        return this.density.ButtonTextComponentModel(j);
    }

    public final long ButtonTextComponentModelserializer(long j) {
        return this.density.ButtonTextComponentModelserializer(j);
    }

    public final float ButtonTextComponentContentserializer(long j) {
        return this.density.ButtonTextComponentContentserializer(j);
    }

    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    public final float subscribeFlightMapImageEvent() {
        return this.density.subscribeFlightMapImageEvent();
    }

    public final float subscribeInventoryAdjstEvent() {
        return this.density.subscribeInventoryAdjstEvent();
    }

    public final float PassengerMealTabComponentModelserializer(int i) {
        return this.density.PassengerMealTabComponentModelserializer(i);
    }

    public final getMACAddress deserialize(int width, int height, final Map<IRemoteSyncAdapterRegisterListener, Integer> alignmentLines, final Function1<? super getDefaultLogLevel, Unit> placementBlock, final Function1<? super prepare.Aircraft, Unit> rulersBlock) {
        // Both sizes first pass through getLegIdannotations.RadioCardGroupComponentModelserializer
        // with 0 as the second argument; the returned object reports those adjusted values, and
        // the error message prints them.
        final int clampedWidth = getLegIdannotations.RadioCardGroupComponentModelserializer(width, 0);
        final int clampedHeight = getLegIdannotations.RadioCardGroupComponentModelserializer(height, 0);
        // Each dimension has to fit into 24 bits
        if ((-16777216 & clampedWidth) == 0 && (-16777216 & clampedHeight) == 0) {
            // The anonymous result captures the checked sizes, the alignment map and the placement
            // callback, and returns them from its getters; its getEPGEventId body is empty.
            return new getMACAddress() {

                @Override
                public final int getWidth() {
                    return clampedWidth;
                }

                @Override
                public final int getHeight() {
                    return clampedHeight;
                }

                @Override
                public final Map<IRemoteSyncAdapterRegisterListener, Integer> ISurveyEventCallbackStub() {
                    return alignmentLines;
                }

                @Override
                public final Function1<getDefaultLogLevel, Unit> getEPGEventById() {
                    // Generics are erased, so this cast narrows the caller's wildcard type without
                    // any runtime check.
                    return (Function1<getDefaultLogLevel, Unit>) placementBlock;
                }

                @Override
                public final void getEPGEventId() {
                }
            };
        }
        // A width of 16777216 sets bit 24 and fails the mask, which produces "Size(16777216 x ...)
        // is out of range". Any negative value fails too, because its sign bit lies inside the
        // mask.
        StringBuilder sb = new StringBuilder("Size(");
        sb.append(clampedWidth);
        sb.append(" x ");
        sb.append(clampedHeight);
        sb.append(") is out of range. Each dimension must be between 0 and ");
        sb.append(16777215);
        sb.append('.');
        throw new IllegalStateException(sb.toString());
    }

    public final boolean MetadataControllerLooperPreparedListener() {
        return this.density.MetadataControllerLooperPreparedListener();
    }
}
