/*
 * Transition settings for Bitmap loads; createDefault wraps a default-built drawable transition
 * factory in a BitmapTransitionFactory.
 */
package com.google.internal;

import android.graphics.Bitmap;

public final class BitmapTransitionSettings extends TransitionSettings<BitmapTransitionSettings, Bitmap> {
    public static BitmapTransitionSettings createDefault() {
        return new BitmapTransitionSettings().withTransition(new BitmapTransitionFactory(new DrawableTransitionFactory.Builder().build()));
    }
}
