/*
 * Turns a source that reports onSuccess, onError or onComplete into a downstream subscription:
 * subscribeActual wraps the downstream in a ScalarObserver and hands it to the source through
 * getDescriptor. The observer builds on RxJava's DeferredScalarDisposable, so a value, an empty
 * completion and an error reach the downstream through complete or error. Disposing it also
 * disposes the upstream handle it saved in onSubscribe. deserialize builds the same wrapper for
 * callers that subscribe it to a source themselves.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class AnalyticEvent<T> extends onCheckinClick<T> {
    final setSelectedVisaType<T> source;

    public AnalyticEvent(setSelectedVisaType<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(OlciVisaRequirementFragmentExternalSyntheticLambda1<? super T> downstream) {
        this.source.getDescriptor(new ScalarObserver<>(downstream));
    }

    public static <T> OlciVisaRequirementController<T> deserialize(final OlciVisaRequirementFragmentExternalSyntheticLambda1<? super T> observer) {
        return new ScalarObserver<>(observer);
    }

    static final class ScalarObserver<T> extends DeferredScalarDisposable<T> implements OlciVisaRequirementController<T> {
        private static final long serialVersionUID = 7603343402964826922L;
        OlciVisaRequirementFragment_MembersInjector upstream;

        ScalarObserver(OlciVisaRequirementFragmentExternalSyntheticLambda1<? super T> downstream) {
            super(downstream);
        }

        @Override
        public final void onSubscribe(OlciVisaRequirementFragment_MembersInjector d) {
            // DisposableHelper.validate accepts only the first upstream; a second onSubscribe is
            // disposed and reported, so the downstream's onSubscribe runs at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            complete(value);
        }

        @Override
        public final void onError(Throwable e) {
            error(e);
        }

        @Override
        public final void onComplete() {
            // complete() with no argument signals completion without a value, so the downstream
            // sees an empty result.
            complete();
        }

        @Override
        public final void dispose() {
            // Marking this disposed first means a value arriving while upstream is being cancelled
            // is dropped rather than delivered.
            super.dispose();
            upstream.dispose();
        }
    }
}
