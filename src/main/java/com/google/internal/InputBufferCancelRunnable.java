/*
 * Cancels an input buffer request held by a ListenableFuture. It first tries to cancel the future
 * itself, and if the future has already finished, it cancels the result that future produced. Any
 * failure while reading that result goes to Logs.w with the owning encoder's tag and is not
 * rethrown.
 */
package com.google.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class InputBufferCancelRunnable implements Runnable {
    public final ListenableFuture future;
    public final BufferEncoder.Inner inner;

    @Override // java.lang.Runnable
    public final void run() {
        BufferEncoder.Inner inner = this.inner;
        ListenableFuture future = this.future;
        if (future.cancel(true)) {
            return;
        }
        // Here cancel has returned false, so the future should be done; a future that is neither
        // cancelled nor done is treated as an impossible state.
        if (!future.isDone()) {
            throw new IllegalStateException();
        }
        try {
            ((CancellableResult) future.get()).cancel();
        } catch (ExecutionException e) {
            Logs.w(inner.this$0.tag, "Unable to cancel the input buffer: ".concat(String.valueOf(e)));
        } catch (CancellationException e) {
            Logs.w(inner.this$0.tag, "Unable to cancel the input buffer: ".concat(String.valueOf(e)));
        } catch (InterruptedException e) {
            Logs.w(inner.this$0.tag, "Unable to cancel the input buffer: ".concat(String.valueOf(e)));
        }
    }

    public InputBufferCancelRunnable(BufferEncoder.Inner inner, ListenableFuture listenableFuture) {
        this.inner = inner;
        this.future = listenableFuture;
    }
}
