/*
 * Each subscriber gets its own ControllerObserver, which is passed to the wrapped source. It
 * forwards onSubscribe, onSuccess and onError to the downstream observer and gives the downstream
 * itself as the disposable, not the raw upstream. After a success or an error, the upstream
 * reference is replaced by the DISPOSED marker, so isDisposed then reports true.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Relays the signals of a single-value source to a downstream observer.
 *
 * &lt;T&gt; the value type
 */
public final class ErrorResponseException<T> extends getVisaRequiredPaxList<T> {
    /** The wrapped source. */
    final OlciVisaRequirementFragment1<T> source;

    /**
     * @param source the source to wrap, not null (not verified)
     */
    public ErrorResponseException(OlciVisaRequirementFragment1<T> source) {
        this.source = source;
    }

    @Override
    public void childSerializers(OlciVisaRequirementController<? super T> observer) {
        // A new relay is created per subscription, so each downstream has its own upstream
        // reference.
        source.deserialize(new ControllerObserver<T>(observer));
    }

    static final class ControllerObserver<T>
            implements OlciVisaRequirementFragment_GeneratedInjector<T>, OlciVisaRequirementFragment_MembersInjector {

        final OlciVisaRequirementController<? super T> downstream;

        OlciVisaRequirementFragment_MembersInjector upstream;

        ControllerObserver(OlciVisaRequirementController<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // The real upstream is disposed first and only then swapped for the DISPOSED marker.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(OlciVisaRequirementFragment_MembersInjector d) {
            // validate accepts d only when no upstream is set yet; otherwise it disposes d and
            // reports a protocol error, so a second onSubscribe is ignored.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The upstream is marked disposed before forwarding, so isDisposed already returns
            // true inside the downstream's callback.
            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;

            downstream.onError(e);
        }

    }
}
