/*
 * Chains an input future through an async function into a result: run waits for inputFuture,
 * applies function to get outputFuture, and a listener on that output completes this future. get
 * waits on the stages in the same order, input, then the latch run releases when it ends, then the
 * output, before reading the stored result. cancel queues its interrupt flag so run, on finding
 * this future cancelled after creating the output, can cancel the output the same way.
 */
package com.google.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class Channel<I, O> extends onPaStateChanged<O> implements Runnable {
    private JeroMessage<? super I, ? extends O> function;
    private ListenableFuture<? extends I> inputFuture;
    /**
     * Volatile because run writes it while get, cancel and the output listener read or clear it
     * from other threads.
     */
    volatile ListenableFuture<? extends O> outputFuture;
    /**
     * Holds at most one interrupt flag, put by cancel and taken by run when it must cancel the
     * output itself.
     */
    private final BlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue<>(1);
    /**
     * Opened once at the end of run, on success or failure, so get never reads outputFuture before
     * run has had the chance to set it.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    Channel(JeroMessage<? super I, ? extends O> asyncFunction, ListenableFuture<? extends I> future) {
        this.function = asyncFunction;
        this.inputFuture = future;
    }

    @Override
    public final O get() throws InterruptedException, ExecutionException {
        if (!isDone()) {
            ListenableFuture<? extends I> future = this.inputFuture;
            if (future != null) {
                future.get();
            }
            this.latch.await();
            ListenableFuture<? extends O> future2 = this.outputFuture;
            if (future2 != null) {
                future2.get();
            }
        }
        return super.get();
    }

    @Override
    public final O get(long timeout, TimeUnit unit) throws TimeoutException, ExecutionException, InterruptedException {
        if (!isDone()) {
            // Time spent on each stage is subtracted: with 2 s given and 0.5 s spent on the input,
            // the latch gets 1.5 s and the output whatever is left after that.
            long remainingNanos = unit.toNanos(timeout);
            ListenableFuture<? extends I> future = this.inputFuture;
            if (future != null) {
                long timeoutDeadline = System.nanoTime();
                future.get(remainingNanos, TimeUnit.NANOSECONDS);
                remainingNanos -= Math.max(0L, System.nanoTime() - timeoutDeadline);
            }
            long timeoutDeadline2 = System.nanoTime();
            if (this.latch.await(remainingNanos, TimeUnit.NANOSECONDS)) {
                remainingNanos -= Math.max(0L, System.nanoTime() - timeoutDeadline2);
                ListenableFuture<? extends O> future2 = this.outputFuture;
                if (future2 != null) {
                    future2.get(remainingNanos, TimeUnit.NANOSECONDS);
                }
            } else {
                throw new TimeoutException();
            }
            // The final wait only gets the time that is left.
            timeout = remainingNanos;
            unit = TimeUnit.NANOSECONDS;
        }
        return super.get(timeout, unit);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // The flag is queued only when super.cancel reports success, matching run, which takes
        // from the queue only after isCancelled is true.
        if (cancelled) {
            BlockingQueue<Boolean> queue = this.cancelQueue;
            Boolean valueOf = Boolean.valueOf(mayInterruptIfRunning);
            boolean interrupted = false;
            // Retries put after each interrupt, then restores the interrupt status so the caller's
            // interrupt is not lost.
            while (true) {
                try {
                    queue.put(valueOf);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // Both stages get the same flag; either may be null if run has not reached it yet or
            // has already cleared it.
            Future<?> future = this.inputFuture;
            if (future != null) {
                future.cancel(mayInterruptIfRunning);
            }
            Future<?> future2 = this.outputFuture;
            if (future2 != null) {
                future2.cancel(mayInterruptIfRunning);
            }
        }
        return cancelled;
    }

    @Override
    public final void run() {
        try {
            try {
                Object input;
                try {
                    // A cancelled input cancels this future without interrupting; a failed input
                    // fails it with the underlying cause.
                    input = isChannel.getUninterruptibly(this.inputFuture);
                } catch (CancellationException unused) {
                    cancel(false);
                    return;
                } catch (ExecutionException e) {
                    setException(e.getCause());
                    return;
                }
                final ListenableFuture<? extends O> output = this.function.apply((I) input);
                this.outputFuture = output;
                // If cancel ran meanwhile, no listener is added and the output is cancelled below
                // instead.
                if (!isCancelled()) {
                    output.addListener(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                Object value = isChannel.getUninterruptibly(output);
                                // Forwards the output's value, or in the failure branch its cause,
                                // to getNextLocationOffset's methods only when that field is set.
                                prepareFromSearch.deserialize request = Channel.this.getNextLocationOffset;
                                if (request != null) {
                                    request.FareOptionsTabsComponentModelserializer(value);
                                }
                            } catch (CancellationException unused) {
                                Channel.this.cancel(false);
                            } catch (ExecutionException e) {
                                Throwable cause = e.getCause();
                                prepareFromSearch.deserialize request2 = Channel.this.getNextLocationOffset;
                                if (request2 != null) {
                                    request2.AlignmentCenter(cause);
                                }
                            } finally {
                                // Clearing outputFuture once the output settles lets later get and
                                // cancel calls skip it.
                                Channel.this.outputFuture = null;
                            }
                        }
                    }, IICoreSystemDataSource.CrewOrderRequestParcelable());
                    return;
                }
                // takeUninterruptibly waits if cancel has already changed the state but not yet
                // queued its flag, then applies the same interrupt choice to the output.
                output.cancel(takeUninterruptibly(this.cancelQueue).booleanValue());
                this.outputFuture = null;
            } catch (UndeclaredThrowableException e2) {
                setException(e2.getCause());
            } catch (Exception e3) {
                setException(e3);
            } catch (java.lang.Error e4) {
                setException(e4);
            }
        } finally {
            // Drops function and inputFuture once run ends; the latch is counted down last so
            // waiting get calls see outputFuture already assigned.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }

    /**
     * Takes one element, retrying after each interrupt and re-asserting the interrupt status
     * before returning or rethrowing.
     */
    private static <E> E takeUninterruptibly(BlockingQueue<E> queue) {
        boolean interrupted = false;
        while (true) {
            E value;
            try {
                value = queue.take();
            } catch (InterruptedException unused) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }
}
