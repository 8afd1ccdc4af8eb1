/*
 * Declares a single method that builds a Beacon from a context and a Beacon.Descriptor.
 */
package com.google.internal;

import android.content.Context;

public interface ContentDeserializer {
    Beacon deserialize(Context context, Beacon.Descriptor descriptor);
}
