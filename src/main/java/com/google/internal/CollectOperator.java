/*
 * Gathers every item a source emits into one container, then emits that container once when the
 * source completes. subscribeActual makes a fresh container from initialSupplier for each
 * subscription and subscribes a CollectObserver to the source. The observer feeds each item to the
 * collector, and its done flag lets at most one terminal signal reach downstream. For example, a
 * source emitting 1, 2, 3 with a collector that adds to a list gives downstream one list [1, 2,
 * 3], followed by completion.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class CollectOperator<T, U> extends Operator<T, U> {
    final OlciVisaRequirementPagerAdapterEnableVisaContinueButton<? super U, ? super T> collector;
    final Callable<? extends U> initialSupplier;

    public CollectOperator(r8lambdaSvMRTu4wDa8CdZlZ2a1uCuuzjs0<T> source, Callable<? extends U> initialSupplier, OlciVisaRequirementPagerAdapterEnableVisaContinueButton<? super U, ? super T> collector) {
        super(source);
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public final void subscribeActual(OlciVisaRequirementFragmentExternalSyntheticLambda1<? super U> observer) {
        U collection;
        // If the supplier throws or returns null, the observer receives the error and the source
        // is never subscribed.
        try {
            collection = (U) java.util.Objects.requireNonNull(this.initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable error) {
            EmptyDisposable.error(error, observer);
            return;
        }
        source.subscribe(new CollectObserver<>(observer, collection, this.collector));
    }

    static final class CollectObserver<T, U> implements OlciVisaRequirementFragmentExternalSyntheticLambda1<T>, OlciVisaRequirementFragment_MembersInjector {
        final U collection;
        final OlciVisaRequirementPagerAdapterEnableVisaContinueButton<? super U, ? super T> collector;
        boolean done;
        OlciVisaRequirementFragment_MembersInjector upstream;
        final OlciVisaRequirementFragmentExternalSyntheticLambda1<? super U> downstream;

        CollectObserver(OlciVisaRequirementFragmentExternalSyntheticLambda1<? super U> observer, U collection, OlciVisaRequirementPagerAdapterEnableVisaContinueButton<? super U, ? super T> collector) {
            this.downstream = observer;
            this.collector = collector;
            this.collection = collection;
        }

        @Override
        public final void onSubscribe(OlciVisaRequirementFragment_MembersInjector disposable) {
            // validate rejects a second upstream, so upstream is set only once; dispose and
            // isDisposed rely on this having run first.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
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
            if (this.done)
                return;
            try {
                this.collector.accept(this.collection, item);
            } catch (Throwable throwable) {
                this.upstream.dispose();
                onError(throwable);
            }
        }

        @Override
        public final void onError(Throwable error) {
            // Only the first terminal error goes downstream; errors that arrive after done go to
            // Plugins.onError instead.
            if (!this.done) {
                this.done = true;
                this.downstream.onError(error);
                return;
            }
            Plugins.onError(error);
        }

        @Override
        public final void onComplete() {
            if (this.done)
                return;
            this.done = true;
            // The filled container is delivered as the single onNext, right before completion.
            this.downstream.onNext(this.collection);
            this.downstream.onComplete();
        }
    }
}
