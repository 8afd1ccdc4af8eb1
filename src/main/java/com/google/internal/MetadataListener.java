/*
 * Adds to readable config one option key, id "camerax.core.io.ioExecutor", whose value is an
 * Executor.
 */
package com.google.internal;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface MetadataListener extends androidx.camera.core.impl.ReadableConfig {
    public static final Config.Option<Executor> getShouldCreateCompositionOnAttachedToWindowannotations = Config.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
