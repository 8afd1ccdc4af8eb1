/*
 * Holds a Throwable as an implementation of takeOrElseDxMtmZc; a null argument is rejected by
 * Kotlin's parameter check at construction.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidImageBitmap<T> implements takeOrElseDxMtmZc<T> {
    public final Throwable setPlaylistParserFactory;

    public AndroidImageBitmap(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        this.setPlaylistParserFactory = th;
    }
}
