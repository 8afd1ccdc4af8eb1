/*
 * Function2 that stores a FeaturedFareTitleCompanion, a title, a subtitle and an int. When invoked
 * with a Composer, it passes them to the static FeaturedFareTitleCompanion.deserialize overload
 * that takes two Strings, and returns its result.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FeaturedFareTitleserializer implements Function2 {
    public final FeaturedFareTitleCompanion titleCompanion;
    public final String title;
    public final String subtitle;
    /**
     * Forwarded unchanged, with no bit set before the call.
     */
    public final int index;

    public FeaturedFareTitleserializer(FeaturedFareTitleCompanion titleCompanion, String title, String subtitle, int index) {
        this.titleCompanion = titleCompanion;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeaturedFareTitleCompanion titleCompanion = this.titleCompanion;
        String str = this.title;
        String str2 = this.subtitle;
        int i = this.index;
        // obj must be a Composer instance; obj2 is unused.
        Composer composer = (Composer) obj;
        // The title is passed before the subtitle, so swapping the fields would swap them in the
        // call. Neither string is null-checked here.
        return FeaturedFareTitleCompanion.deserialize(titleCompanion, str, str2, i, composer);
    }
}
