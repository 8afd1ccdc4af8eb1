/*
 * Static forwarders that either call one Android camera2 callback method or close a camera device,
 * on whatever thread calls them. Each nested holder class has a private constructor, so it is used
 * only through its static method.
 */
package com.google.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CrewEvents {
  private CrewEvents() {}

  public static class CaptureCallbackCalls {
    private CaptureCallbackCalls() {}

    public static void notifyCaptureBufferLost(
            CameraCaptureSession.CaptureCallback callback,
            CameraCaptureSession session, CaptureRequest request,
            Surface target, long frameNumber) {
      // Runs synchronously on the caller's thread, and a null callback throws NullPointerException
      // before anything is delivered.
      callback.onCaptureBufferLost(session, request, target, frameNumber);
    }
  }

  public static class QueueEmptyCalls {
    private QueueEmptyCalls() {}

    public static void notifyCaptureQueueEmpty(
            CameraCaptureSession.StateCallback callback,
            CameraCaptureSession session) {
      // Passes the given session through unchanged, so the callback sees exactly the session the
      // caller supplied.
      callback.onCaptureQueueEmpty(session);
    }
  }

  public static class AvailabilityCallbackCalls {
    private AvailabilityCallbackCalls() {}

    public static void notifyAccessPrioritiesChanged(
            CameraManager.AvailabilityCallback callback) {
      callback.onCameraAccessPrioritiesChanged();
    }
  }

  public static class DeviceCalls {
    private DeviceCalls() {}

    public static void closeDevice(CameraDevice device) {
      // No state is kept here, so each call goes straight to the device's own close.
      device.close();
    }
  }

  public static class SurfacePreparedCalls {
    private SurfacePreparedCalls() {}

    public static void notifySurfacePrepared(
            CameraCaptureSession.StateCallback callback,
            CameraCaptureSession session,
            Surface surface) {
      callback.onSurfacePrepared(session, surface);
    }
  }
}
