/*
 * Describes a LinkedHashSet for kotlinx.serialization: the element descriptor goes to
 * CollectionDescriptor, and getSerialName returns the fixed LinkedHashSet name.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetDescriptor extends CollectionDescriptor {
    @Override
    public final String getSerialName() {
        return "kotlin.collections.LinkedHashSet";
    }

    public LinkedHashSetDescriptor(SerialDescriptor elementDescriptor) {
        super(elementDescriptor, null);
        Intrinsics.checkNotNullParameter(elementDescriptor, "");
    }
}
