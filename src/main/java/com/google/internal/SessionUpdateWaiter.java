/*
 * Links a future's completer to camera session results. Attaching registers a listener that passes
 * each result, together with the stored update id, to checkUpdateId.
 */
package com.google.internal;

public final class SessionUpdateWaiter implements FutureAdapter.FutureResolver {
    public final CameraControlManager component;
    public final long updateId;

    public SessionUpdateWaiter(CameraControlManager cameraControl, long updateId) {
        this.component = cameraControl;
        this.updateId = updateId;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.FutureCompleter completer) {
        final CameraControlManager cameraControl = this.component;
        final long id = this.updateId;
        CameraControlManager.ResultListener listener = result -> CameraControlManager.checkUpdateId(id, completer, result);
        cameraControl.sessionCallback.resultListeners.add(listener);
        // The returned text names the awaited id; for example, id 7 gives
        // waitForSessionUpdateId:7.
        return "waitForSessionUpdateId:".concat(String.valueOf(id));
    }
}
