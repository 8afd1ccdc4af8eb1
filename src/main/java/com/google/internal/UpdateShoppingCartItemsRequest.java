/*
 * Declares the contract for a video output source: its rotation, output configuration and
 * termination future, start, pause, release and detach calls, and timestamp setting. The output
 * itself is exposed as a marker type with two subtypes, one buffer-based and one that registers
 * surface listeners together with an executor.
 */
package com.google.internal;

import android.view.Surface;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.encoder.InputBuffer;
import androidx.camera.video.internal.encoder.OutputConfig;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface UpdateShoppingCartItemsRequest {

    public interface SurfaceOutput {
    }

    /**
     * An output is one of two kinds: buffer-based (a BufferProvider of InputBuffer) or
     * surface-based, which reports surfaces to listeners.
     */
    public interface SurfaceProvider extends UpdateShoppingCartItemsRequest.SurfaceOutput, BufferProvider<InputBuffer> {
    }

    public interface SurfaceRegistration extends UpdateShoppingCartItemsRequest.SurfaceOutput {

        public interface SurfaceListener {
            void onSurface(Surface surface);
        }

        void addSurfaceListener(Executor executor, SurfaceListener surfaceListener);
    }

    int getRotationDegrees();

    OutputConfig getOutputConfig();

    SurfaceOutput getSurfaceOutput();

    /**
     * Typed Void, so the future reports only completion or failure and carries no value.
     */
    ListenableFuture<Void> getTerminationFuture();

    void start();

    void pause();

    void release();

    void provideSurface(ShoppingCartRequest shoppingCartModel, Executor executor);

    void detach();

    void setTimestampNanos(long timestampNanos);
}
