/*
 * Records at construction whether the listener's childSerializers returns non-null for
 * AutoFlashUnderExposedQuirk; SizeAnimationModifierElement starts false.
 */
package com.google.internal;

public final class HttpAuthConnection {
    public final boolean getScaleToBounds;
    public boolean SizeAnimationModifierElement = false;

    public HttpAuthConnection(IICoreListener listener) {
        this.getScaleToBounds = listener.childSerializers(androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk.class) != null;
    }
}
