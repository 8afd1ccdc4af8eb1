/*
 * Serial descriptor for an inline type with exactly one element, built on
 * PluginGeneratedSerialDescriptor, and isInline always reports true. Two descriptors are equal
 * only when both are InlineTypeDescriptor instances with the same serial name, equal
 * LocationComponent6 descriptor arrays and the same element count. For each element, the serial
 * names and the provideEpisodesDao values must also be equal.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InlineTypeDescriptor extends PluginGeneratedSerialDescriptor {
    private final boolean inline = true;

    public InlineTypeDescriptor(String name, GeneratedTypeSerializer<?> generatedSerializer) {
        Intrinsics.checkNotNullParameter((Object)name, "");
        Intrinsics.checkNotNullParameter(generatedSerializer, "");
        // The 1 is the element count: the single wrapped value.
        super(name, generatedSerializer, 1);
    }

    @Override
    public final int hashCode() {
        // Scales the parent's hash by 31, so equal descriptors still hash alike while the value
        // moves away from the parent's hash.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        SerialDescriptor descriptor = (SerialDescriptor)this;
        if (descriptor == other) {
            return true;
        }
        if (!(other instanceof InlineTypeDescriptor)) {
            return false;
        }
        SerialDescriptor otherDescriptor = (SerialDescriptor)other;
        if (!Intrinsics.areEqual(descriptor.getSerialName(), otherDescriptor.getSerialName())) {
            return false;
        }
        InlineTypeDescriptor otherInline = (InlineTypeDescriptor)other;
        // The other descriptor must also report inline, and the LocationComponent6 arrays are
        // compared element by element with Arrays.equals.
        if (!otherInline.inline
                || !Arrays.equals((SerialDescriptor[])LocationComponent6.getValue(), (SerialDescriptor[])otherInline.LocationComponent6.getValue())
                || descriptor.getElementsCount() != otherDescriptor.getElementsCount()) {
            return false;
        }
        int count = descriptor.getElementsCount();
        // Walks every element index, since the count was already checked to be equal on both
        // sides.
        for (int i = 0; i < count; i++) {
            if (!Intrinsics.areEqual(descriptor.getElementDescriptor(i).getSerialName(), otherDescriptor.getElementDescriptor(i).getSerialName())
                    || !Intrinsics.areEqual(descriptor.getElementDescriptor(i).provideEpisodesDao(), otherDescriptor.getElementDescriptor(i).provideEpisodesDao())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }
}
