/*
 * Adapts a CameraCaptureSession to the getCrewOrderEventByServerEvent.childSerializers interface
 * by calling the Handler-based session methods. Each capture call wraps the caller's executor and
 * callback in a getCrewOrderEventByServerEvent.Aircraft and passes the Handler taken from the held
 * HandlerHolder. getSession returns the wrapped session unchanged.
 */
package com.google.internal;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

class InFlightIntentExtras implements getCrewOrderEventByServerEvent.childSerializers {
    final CameraCaptureSession mCameraCaptureSession;
    /**
     * This is typed as Object but must be a HandlerHolder, because both capture methods cast it
     * and any other type throws ClassCastException.
     */
    final Object handlerHolder;

    InFlightIntentExtras(CameraCaptureSession cameraCaptureSession, Object obj) {
        this.mCameraCaptureSession = cameraCaptureSession;
        this.handlerHolder = obj;
    }

    @Override // com.google.internal.getCrewOrderEventByServerEvent.childSerializers
    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Returns the sequence id that CameraCaptureSession.captureBurst reports, and lets any
        // CameraAccessException propagate to the caller.
        return this.mCameraCaptureSession.captureBurst(list, new getCrewOrderEventByServerEvent.Aircraft(executor, captureCallback), ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override // com.google.internal.getCrewOrderEventByServerEvent.childSerializers
    public int setRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Uses the same wrapping as captureBurst, so the Handler in use is whichever one the
        // holder contains at the moment of the call.
        return this.mCameraCaptureSession.setRepeatingRequest(captureRequest, new getCrewOrderEventByServerEvent.Aircraft(executor, captureCallback), ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override // com.google.internal.getCrewOrderEventByServerEvent.childSerializers
    public CameraCaptureSession getSession() {
        return this.mCameraCaptureSession;
    }

    /**
     * A mutable holder whose handler field is read on every capture call, so replacing it changes
     * where later requests deliver their callbacks.
     */
    static class HandlerHolder {
        Handler handler;
    }
}
