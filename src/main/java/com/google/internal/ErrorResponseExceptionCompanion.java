/*
 * A FallbackObserver relays success and error to the downstream. If a completion arrives without a
 * value, it subscribes an OtherObserver to the fallback source. FallbackObserver is itself the
 * AtomicReference that holds the active upstream disposable. OtherObserver stores the fallback's
 * disposable into that same reference. As a result, the downstream keeps one disposable
 * throughout, and dispose cancels whichever source is currently running.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maybe that provides a backup Maybe in case this Maybe is empty.
 *
 * &lt;T&gt; the value type
 */
public final class ErrorResponseExceptionCompanion<T> extends GaGenericDataModule<T, T> {
    /** The fallback source. */
    final setSelectedVisaType<? extends T> other;

    /**
     * @param source the source to wrap, not null
     * @param other the source to run as a fallback if the first completes empty, not null
     */
    public ErrorResponseExceptionCompanion(setSelectedVisaType<T> source, setSelectedVisaType<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void childSerializers(OlciVisaRequirementController<? super T> observer) {
        LevelsSelectorFragmentonViewCreated1.getDescriptor(new FallbackObserver<T>(observer, other));
    }

    static final class FallbackObserver<T> extends AtomicReference<OlciVisaRequirementFragment_MembersInjector>
    implements OlciVisaRequirementController<T>, OlciVisaRequirementFragment_MembersInjector {

        private static final long serialVersionUID = -2223459372976438024L;

        final OlciVisaRequirementController<? super T> downstream;

        final setSelectedVisaType<? extends T> other;

        FallbackObserver(OlciVisaRequirementController<? super T> actual, setSelectedVisaType<? extends T> other) {
            this.downstream = actual;
            this.other = other;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // This is true only once the reference holds DISPOSED; between the two sources, when
            // the reference is null, it reports false.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(OlciVisaRequirementFragment_MembersInjector d) {
            // setOnce stores d only if the reference is still empty; otherwise d is disposed, so
            // onSubscribe reaches the downstream only once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // If the reference is DISPOSED, the downstream cancelled and the fallback is not
            // started.
            final OlciVisaRequirementFragment_MembersInjector d = get();
            if (d != DisposableHelper.DISPOSED) {
                // Clearing the reference to null frees the slot that OtherObserver's setOnce
                // fills. If the CAS fails because dispose changed the reference first, no fallback
                // is subscribed.
                if (this.compareAndSet(d, null)) {
                    other.getDescriptor(new OtherObserver<T>(downstream, this));
                }
            }
        }

        static final class OtherObserver<T> implements OlciVisaRequirementController<T> {

            final OlciVisaRequirementController<? super T> downstream;

            final AtomicReference<OlciVisaRequirementFragment_MembersInjector> parent;

            OtherObserver(OlciVisaRequirementController<? super T> actual, AtomicReference<OlciVisaRequirementFragment_MembersInjector> parent) {
                this.downstream = actual;
                this.parent = parent;
            }

            @Override
            public void onSubscribe(OlciVisaRequirementFragment_MembersInjector d) {
                // If dispose ran after the reference was cleared, setOnce finds DISPOSED and
                // disposes d at once, which stops the fallback.
                DisposableHelper.setOnce(parent, d);
            }

            @Override
            public void onSuccess(T value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

        }
    }
}
