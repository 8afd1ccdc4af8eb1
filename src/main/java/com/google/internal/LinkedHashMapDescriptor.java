/*
 * Gives MapDescriptor the fixed LinkedHashMap serial name plus key and value descriptors; the null
 * checks run only after the superclass constructor.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashMapDescriptor extends MapDescriptor {
    public LinkedHashMapDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super("kotlin.collections.LinkedHashMap", keyDescriptor, valueDescriptor, null);
        Intrinsics.checkNotNullParameter(keyDescriptor, "");
        Intrinsics.checkNotNullParameter(valueDescriptor, "");
    }
}
