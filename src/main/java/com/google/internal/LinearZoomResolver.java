/*
 * Supplies the zoom request to a future adapter by running ZoomController.submitZoom on the
 * controller's executor with the adapter's completer.
 */
package com.google.internal;

public final class LinearZoomResolver implements FutureAdapter.Resolver {
    public final ZoomController listener;
    public final ZoomStateValue event;
    public LinearZoomResolver(ZoomController listener, ZoomStateValue event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final Object attachCompleter(final FutureAdapter.Completer baseRequest) {
        final ZoomController listener = this.listener;
        final ZoomStateValue event = this.event;
        listener.executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.submitZoom(baseRequest, event);
            }
        });
        // The returned string only labels the future and does not carry a result.
        return "setLinearZoom";
    }
}
