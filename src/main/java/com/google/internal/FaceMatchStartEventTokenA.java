/*
 * Gson TypeToken subclass that captures the FaceMatchStartEvent type for generic deserialization.
 */
package com.google.internal;

import com.google.gson.reflect.TypeToken;

public final class FaceMatchStartEventTokenA extends TypeToken<FaceMatchStartEvent> {
}
