/*
 * Maps a TotalCaptureResult to whatever CapturePipeline.Pipeline.access$5500() returns, using the
 * result only for its cast.
 */
package com.google.internal;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultFunction
   implements Transform {
   @Override
   public final Object apply(Object input) {
      TotalCaptureResult it = (TotalCaptureResult) input;
      return CapturePipeline.Pipeline.access$5500();
   }
}
