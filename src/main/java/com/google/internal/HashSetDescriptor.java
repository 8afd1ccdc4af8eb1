/*
 * Describes a HashSet for serialization as a collection of the given element descriptor, under the
 * Kotlin HashSet serial name.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetDescriptor extends CollectionDescriptor {
    public HashSetDescriptor(SerialDescriptor elementDescriptor) {
        super(elementDescriptor, null);
        Intrinsics.checkNotNullParameter(elementDescriptor, "");
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }
}
