/*
 * Configures the controller's renderer for one render target with a map of settings, and reports
 * the outcome through a completion handle.
 */
package com.google.internal;

import java.util.Map;

public final class ExtvMetadataControllerRequestHandlerMessageId implements Runnable {
    public final SurfaceProcessingController controller;
    public final RenderTarget key;
    public final Map map;
    public final FutureCompletion.Handle callback;

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceProcessingController controller = this.controller;
        RenderTarget key = this.key;
        Map map = this.map;
        FutureCompletion.Handle callback = this.callback;
        try {
            // A RuntimeException from configure is passed to callback.fail instead of escaping
            // run; complete(null) is called only after configure returns normally.
            controller.renderer.configure(key, map);
            callback.complete(null);
        } catch (RuntimeException e) {
            callback.fail(e);
        }
    }

    public ExtvMetadataControllerRequestHandlerMessageId(SurfaceProcessingController controller, RenderTarget key, Map map, FutureCompletion.Handle callback) {
        this.controller = controller;
        this.key = key;
        this.map = map;
        this.callback = callback;
    }
}
