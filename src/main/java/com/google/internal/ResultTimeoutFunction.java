/*
 * Async capture-pipeline step that ignores its Void input and waits for a camera result selected
 * by access$5600. The wait is bounded by RESULT_TIMEOUT_NANOS through FutureTimeouts.withTimeout
 * on the pipeline's scheduler.
 */
package com.google.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class ResultTimeoutFunction
   implements AsyncTransform {
   public final CapturePipeline.Pipeline pipeline;

   @Override
   public final ListenableFuture apply(Object input) {
      Void v = (Void) input;
      long delayNanos = CapturePipeline.Pipeline.RESULT_TIMEOUT_NANOS;
      // toMillis truncates, so 1,500,000 ns becomes 1 ms.
      return FutureTimeouts.withTimeout(TimeUnit.NANOSECONDS.toMillis(delayNanos), this.pipeline.scheduler, CapturePipeline.waitForResult(this.pipeline.cameraControl, CapturePipeline.Pipeline::access$5600));
   }

   public ResultTimeoutFunction(CapturePipeline.Pipeline pipeline) {
      this.pipeline = pipeline;
   }
}
