/*
 * Adapts a single-value source into a completion source. Each attached observer is wrapped in an
 * adapter that forwards subscription handles and errors unchanged and turns a success into
 * completion.
 */
package com.google.internal;

public final class SingleToCompletable<T> extends AbstractCompletable {
    final SingleValueSource<T> source;

    public SingleToCompletable(SingleValueSource<T> source) {
        this.source = source;
    }

    @Override
    public final void attachObserver(CompletionObserver observer) {
        // Every attach subscribes the source anew with its own adapter, so nothing is shared
        // between subscriptions.
        this.source.subscribeSingle(new ObserverAdapter<>(observer));
    }

    static final class ObserverAdapter<T> implements SingleValueObserver<T> {
        final CompletionObserver observer;

        ObserverAdapter(CompletionObserver observer) {
            this.observer = observer;
        }

        @Override
        public final void onError(Throwable throwable) {
            this.observer.onError(throwable);
        }

        @Override
        public final void onSubscribe(SubscriptionHandle handle) {
            this.observer.onSubscribe(handle);
        }

        // The emitted value is ignored; only completion is forwarded.
        @Override
        public final void onSuccess(T value) {
            this.observer.onComplete();
        }
    }

}
