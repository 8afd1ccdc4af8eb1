/*
 * Adapts the source to a getSea subscriber through DeferredSubscriber, which extends RxJava's
 * DeferredScalarSubscription. A success value goes through complete(), which emits the value
 * followed by completion once the subscriber has requested data. Errors and empty completion pass
 * straight to the downstream.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

/**
 * Wraps a Maybe and calls its subscribe method once a downstream observer subscribes.
 *
 * &lt;T&gt; the value type
 */
public final class ErrorResponseExceptionserializer<T> extends UpgradeCarouselKtExternalSyntheticLambda2<T> {

    final setSelectedVisaType<T> source;

    public ErrorResponseExceptionserializer(setSelectedVisaType<T> source) {
        this.source = source;
    }

    @Override
    public void Aircraftserializer(getSea<? super T> s) {
        // A new DeferredSubscriber per subscriber means each one gets its own request state and
        // upstream.
        source.getDescriptor(new DeferredSubscriber<T>(s));
    }

    static final class DeferredSubscriber<T> extends DeferredScalarSubscription<T> implements OlciVisaRequirementController<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        OlciVisaRequirementFragment_MembersInjector upstream;

        DeferredSubscriber(getSea<? super T> actual) {
            super(actual);
        }

        @Override
        public void onSubscribe(OlciVisaRequirementFragment_MembersInjector d) {
            // validate accepts only the first upstream; a repeated onSubscribe disposes the new
            // one and reports a protocol error.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // The downstream receives this subscription, so its request and cancel calls reach
                // the DeferredScalarSubscription logic.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The value is held until requested, and nothing is emitted if cancel has already been
            // called.
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void cancel() {
            // super.cancel() marks the subscription cancelled so a later complete() emits nothing,
            // and then the source is disposed.
            super.cancel();
            upstream.dispose();
        }
    }
}
