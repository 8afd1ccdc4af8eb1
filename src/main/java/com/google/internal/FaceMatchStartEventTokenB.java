/*
 * A second Gson TypeToken subclass for FaceMatchStartEvent, declared separately from its twin.
 */
package com.google.internal;

import com.google.gson.reflect.TypeToken;

public final class FaceMatchStartEventTokenB extends TypeToken<FaceMatchStartEvent> {
}
