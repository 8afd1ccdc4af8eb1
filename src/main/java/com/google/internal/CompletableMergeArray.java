/*
 * Merges an array of completion sources into one completion. Each source gets its own inner
 * observer, but all of them share one handle group, one error accumulator and one countdown. The
 * countdown is reduced once for each source that finishes, errors or is null. Whichever decrement
 * reaches zero terminates the accumulator and signals downstream exactly once: it completes if no
 * error was recorded and errors otherwise. Errors therefore do not stop the other sources early.
 */
package com.google.internal;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeArray extends AbstractCompletable {
    final CompletionSource[] sources;

    public CompletableMergeArray(CompletionSource[] sources) {
        this.sources = sources;
    }

    @Override
    public final void attachObserver(CompletionObserver observer) {
        HandleGroup handles = new HandleGroup();
        observer.onSubscribe(handles);
        AtomicThrowable errors = new AtomicThrowable();
        // One extra count for this method, released after all sources are subscribed.
        AtomicInteger remaining = new AtomicInteger(this.sources.length + 1);
        CompletionSource[] sourceArray = this.sources;
        for(int i = 0; i < sourceArray.length; ++i) {
            // If downstream disposed the group, later sources are not subscribed and the extra
            // count is never released, so no terminal signal is sent.
            if(handles.isDisposed()) {
                return;
            }
            CompletionSource source = sourceArray[i];
            // A null entry is recorded as an error and counted as finished, so the remaining
            // sources still run and the failure is reported only at the end.
            if(source == null) {
                errors.addThrowable(new NullPointerException("A completable source is null"));
                remaining.decrementAndGet();
            }
            else {
                source.subscribe(new MergeInnerObserver(observer, handles, errors, remaining));
            }
        }
        // Example with two sources where the second is null: the count starts at 3, the null makes
        // it 2, the first source completing makes it 1, and this decrement makes it 0 and reports
        // the NullPointerException.
        if(remaining.decrementAndGet() == 0) {
            Throwable error = errors.terminate();
            if(error == null) {
                observer.onComplete();
                return;
            }
            observer.onError(error);
        }
    }

    static final class MergeInnerObserver implements CompletionObserver {
        final CompletionObserver downstream;
        final HandleGroup disposable;
        final AtomicThrowable errors;
        final AtomicInteger remaining;

        MergeInnerObserver(CompletionObserver downstream, HandleGroup disposable, AtomicThrowable errors, AtomicInteger remaining) {
            this.downstream = downstream;
            this.disposable = disposable;
            this.errors = errors;
            this.remaining = remaining;
        }

        @Override
        public final void onComplete() {
            this.tryTerminate();
        }

        @Override
        public final void onError(Throwable throwable) {
            // addThrowable returns false once the accumulator is terminated, so a late error goes
            // to the global hook instead of a second downstream signal.
            if(this.errors.addThrowable(throwable)) {
                this.tryTerminate();
                return;
            }
            ErrorHooks.onError(throwable);
        }

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
            // Each source's handle joins the group handed downstream at the start, so disposing
            // that handle reaches every subscribed source.
            this.disposable.add(handle);
        }

        private void tryTerminate() {
            if(this.remaining.decrementAndGet() == 0) {
                Throwable error = this.errors.terminate();
                if(error == null) {
                    this.downstream.onComplete();
                    return;
                }
                this.downstream.onError(error);
            }
        }
    }

}
