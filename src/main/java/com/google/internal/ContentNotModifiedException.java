/*
 * Operator that replaces an upstream error with a value computed by a fallback function, turning
 * failure into success. Subscribing wraps the downstream observer in Aircraft. Aircraft passes
 * successes and completion through unchanged and, on error, emits the fallback's result through
 * onSuccess. If the fallback itself fails, the downstream receives onError carrying both the
 * original failure and the new one.
 */
package com.google.internal;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ContentNotModifiedException<T> extends GaGenericDataModule<T, T> {
    final validateVisaForm<? super Throwable, ? extends T> fallback;

    public ContentNotModifiedException(setSelectedVisaType<T> source, validateVisaForm<? super Throwable, ? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void childSerializers(OlciVisaRequirementController<? super T> observer) {
        LevelsSelectorFragmentonViewCreated1.getDescriptor(new Aircraft<>(observer, this.fallback));
    }

    /**
     * upstream is set only by the first valid onSubscribe, and dispose and isDisposed read it, so
     * they are meant for use after subscription.
     */
    static final class Aircraft<T> implements OlciVisaRequirementController<T>, OlciVisaRequirementFragment_MembersInjector {
        final OlciVisaRequirementController<? super T> downstream;
        final validateVisaForm<? super Throwable, ? extends T> fallback;
        OlciVisaRequirementFragment_MembersInjector upstream;

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        Aircraft(OlciVisaRequirementController<? super T> downstream, validateVisaForm<? super Throwable, ? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(OlciVisaRequirementFragment_MembersInjector disposable) {
            // DisposableHelper.validate accepts the disposable only when none is set yet, so a
            // second onSubscribe is not forwarded downstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public final void onError(Throwable error) {
            T apply;
            try {
                // The fallback's result goes through Objects2.requireNonNull; anything thrown by
                // the fallback or by that check lands in the catch.
                apply = Objects2.requireNonNull(this.fallback.apply(error), "The valueSupplier returned a null value");
            } catch (Throwable ex) {
                // The composite sent downstream lists the original error first, then the fallback
                // failure.
                Throwable[] errors = {error, ex};
                getVisaNumber.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(errors));
                return;
            }
            this.downstream.onSuccess(apply);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
