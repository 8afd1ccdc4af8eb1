/*
 * Builds a Coil AsyncImagePainter for a model object from inside a composable, using the supplied
 * Composer. The painter is created from values fetched from static helpers, and the whole call is
 * wrapped in a replaceable group on that composer.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import coil.compose.AsyncImagePainter;

public final class AsyncImagePainterFactory {
    public static final AsyncImagePainter createPainter(Object obj, Composer remove) {
        // Opens a composer group with a fixed key, closed by sendEvent() below.
        remove.startReplaceableGroup(294034054);
        // The transform, listener and flags fetched here are passed unchanged to the factory call
        // below, along with the model object.
        final Function1<AsyncImagePainter.childSerializers, AsyncImagePainter.childSerializers> allowance = AsyncImagePainter.getDescriptor.DataSource();
        final SystemEventsControllerSystemEventListener listener = SystemEventsControllerSystemEventListener.Aircraft.IntrinsicHeightElement();
        final int flags = onSystemServiceInfoError.deserialize.Preview3AThreadCrashQuirk();
        // The composer is threaded into both the nested helper call and the factory, so both run
        // inside the group opened above. The null argument is passed as is.
        final AsyncImagePainter painter = LowMemoryQuirk.childSerializers(obj, IncorrectJpegMetadataQuirk.deserialize(ImageCaptureRotationOptionQuirk.ImageRequestBuilderlistener3(), remove), allowance, null, listener, flags, remove);
        // This must pair with the startReplaceableGroup call above, because groups on a Composer
        // have to be balanced.
        remove.endReplaceableGroup();
        return painter;
    }
}
