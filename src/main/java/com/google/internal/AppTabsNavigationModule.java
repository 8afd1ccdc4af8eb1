/*
 * Filters a single value by a predicate: childSerializers wraps the observer in a FilterObserver
 * with the stored predicate and hands it to LevelsSelectorFragmentonViewCreated1.getDescriptor.
 * FilterObserver sits between upstream and downstream: onSubscribe keeps the upstream and passes
 * itself down as the disposable, onSuccess forwards a passing value or completes empty, and errors
 * and completion go straight through.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;

public final class AppTabsNavigationModule<T> extends GaGenericDataModule<T, T> {
    final OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate;

    static final class FilterObserver<T> implements OlciVisaRequirementController<T>,
            OlciVisaRequirementFragment_MembersInjector {
        /**
         * Set by onSubscribe; dispose swaps in DisposableHelper.DISPOSED before disposing the old
         * value, so isDisposed then reports true.
         */
        OlciVisaRequirementFragment_MembersInjector upstream;
        final OlciVisaRequirementController<? super T> downstream;
        final OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate;

        FilterObserver(OlciVisaRequirementController<? super T> observer,
                OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            OlciVisaRequirementFragment_MembersInjector disposable = this.upstream;
            this.upstream = DisposableHelper.DISPOSED;
            disposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(OlciVisaRequirementFragment_MembersInjector disposable) {
            // DisposableHelper.validate accepts only the first upstream; a later one is disposed
            // and not stored, so downstream.onSubscribe runs once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            boolean passed;
            try {
                // If the predicate throws, the error goes downstream instead of the value.
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                getVisaNumber.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            // Values rejected by the predicate end the stream empty.
            if (passed) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }

    /**
     * The same predicate is shared by every FilterObserver made in childSerializers.
     */
    public AppTabsNavigationModule(setSelectedVisaType<T> source,
            OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void childSerializers(OlciVisaRequirementController<? super T> observer) {
        LevelsSelectorFragmentonViewCreated1.getDescriptor(new FilterObserver<>(observer, this.predicate));
    }
}
