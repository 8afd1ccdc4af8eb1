package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Shares its element handling with the base collection descriptor; only the serial name differs.
 */
public final class HashSetDescriptor extends CollectionDescriptor {
    public HashSetDescriptor(SerialDescriptor elementDescriptor) {
        Intrinsics.checkNotNullParameter(elementDescriptor, "");
        super(elementDescriptor, null);
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }
}
