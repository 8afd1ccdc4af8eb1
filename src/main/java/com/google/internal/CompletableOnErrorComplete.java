/*
 * Wraps a completion source so that errors accepted by a predicate become normal completion.
 * Subscription handles and completions pass straight through to the downstream observer. Only
 * errors are inspected, and each one is tested exactly once against the predicate.
 */
package com.google.internal;

import io.reactivex.exceptions.CompositeException;

public final class CompletableOnErrorComplete extends AbstractCompletable {
    final CompletionSource source;
    final CheckedPredicate<? super Throwable> predicate;

    public CompletableOnErrorComplete(CompletionSource source, CheckedPredicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void attachObserver(CompletionObserver observer) {
        this.source.subscribe(new OnErrorCompleteObserver(observer));
    }

    final class OnErrorCompleteObserver implements CompletionObserver {
        private final CompletionObserver downstream;

        OnErrorCompleteObserver(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            boolean matches;
            try {
                matches = CompletableOnErrorComplete.this.predicate.test(throwable);
            }
            catch(Throwable predicateError) {
                // After FatalErrors.throwIfFatal has checked it, the predicate's own failure is
                // reported downstream together with the original error, original first, in one
                // CompositeException.
                FatalErrors.throwIfFatal(predicateError);
                Throwable[] errors = {throwable, predicateError};
                this.downstream.onError(new CompositeException(errors));
                return;
            }
            // A true result swallows the error and completes; false forwards the original error
            // unchanged.
            if(matches) {
                this.downstream.onComplete();
                return;
            }
            this.downstream.onError(throwable);
        }

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
            this.downstream.onSubscribe(handle);
        }
    }

}
