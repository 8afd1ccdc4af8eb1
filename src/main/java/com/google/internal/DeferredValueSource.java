/*
 * Collects every item of a stream into one container. subscribeActual asks the supplier for a new
 * container for each subscriber, then subscribes an AccumulatingObserver to the source, which
 * passes each item and the container to the accumulator. On completion the observer hands that
 * same container to the single-result observer. A failure in the supplier or the accumulator ends
 * in an error instead. fuse builds the observable form of the same collection and passes it
 * through the assembly hook when one is registered.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

// Folds every item of the source into the supplied value and emits that value once the source completes
public final class DeferredValueSource<T, U> extends SingleBase<U> implements FusibleToObservable<U> {
    final StreamSource<T> source;
    final Callable<? extends U> supplier;
    final Accumulator<? super U, ? super T> accumulator;

    public DeferredValueSource(StreamSource<T> observable, Callable<? extends U> callable, Accumulator<? super U, ? super T> biConsumer) {
        this.source = observable;
        this.supplier = callable;
        this.accumulator = biConsumer;
    }

    @Override
    public final void subscribeActual(SingleResultObserver<? super U> observer) {
        U initialValue;
        try {
            // The supplier is called once per subscription, so each subscriber gets its own
            // container; a null result is turned into an error.
            initialValue = Objects2.requireNonNull(this.supplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable th) {
            // The error is reported before the source is subscribed, so the source never sees this
            // subscriber.
            EmptyDisposable.error(th, observer);
            return;
        }
        this.source.subscribe(new AccumulatingObserver<T, U>(observer, initialValue, this.accumulator));
    }

    @Override
    public final ObservableBase<U> fuse() {
        ObservableBase observable = new CollectObservable<>(this.source, this.supplier, this.accumulator);
        HookFunction hook = HookRegistry.observableAssemblyHook;
        // When no assembly hook is registered, the CollectObservable is returned as built.
        return hook != null ? (ObservableBase) HookRegistry.apply(hook, observable) : observable;
    }

    static final class AccumulatingObserver<T, U> implements StreamObserver<T>, DisposableHandle {
        /**
         * Set by the first terminal event. After that, items are dropped, a second completion is
         * ignored and a late error goes to the global handler.
         */
        boolean done;
        DisposableHandle upstream;
        final SingleResultObserver<? super U> downstream;
        final Accumulator<? super U, ? super T> accumulator;
        final U collection;

        AccumulatingObserver(SingleResultObserver<? super U> downstream, U collection, Accumulator<? super U, ? super T> accumulator) {
            this.downstream = downstream;
            this.accumulator = accumulator;
            this.collection = collection;
        }

        @Override
        public final void onSubscribe(DisposableHandle upstream) {
            // DisposableHelper.validate refuses a second upstream, so downstream is told of the
            // subscription only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // The observer passes itself as the handle, so a dispose from downstream reaches
                // upstream through dispose().
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onNext(T item) {
            if (this.done) {
                return;
            }
            try {
                this.accumulator.accept(this.collection, item);
            } catch (Throwable th) {
                // Upstream is disposed first so the source stops sending items; onError then sets
                // done, and any items that still arrive are ignored.
                this.upstream.dispose();
                onError(th);
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                HookRegistry.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // Emits the container as changed by all accepted items; an empty source yields the
            // supplier's value untouched.
            this.downstream.onSuccess(this.collection);
        }
    }
}
