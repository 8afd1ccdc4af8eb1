/*
 * Reduces a stream to one Boolean telling whether every item from the source passes the predicate.
 * subscribeActual attaches a PredicateObserver that cuts off the upstream and emits false at the
 * first failing item, or emits true on completion, so an empty source yields true.
 * fuseToObservable builds the equivalent observable form and passes it through the global assembly
 * hook when one is set.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FormEvent<T> extends BaseSingle<Boolean> implements FusesToObservable<Boolean> {
    final EmissionSource<T> source;
    final OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate;

    public FormEvent(EmissionSource<T> source, OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(OlciVisaRequirementFragment_GeneratedInjector<? super Boolean> observer) {
        this.source.subscribe(new PredicateObserver<T>(observer, this.predicate));
    }

    @Override
    public final BaseObservable<Boolean> fuseToObservable() {
        BaseObservable<Boolean> observable = new AllMatchObservable<>(this.source, this.predicate);
        TransformFunction hook = GlobalHooks.onObservableAssembly;
        if (hook != null) {
            return (BaseObservable<Boolean>) GlobalHooks.apply(hook, observable);
        }
        return observable;
    }

    // Emits true when every item passes the predicate, false at the first one that fails.
    static final class PredicateObserver<T> implements StreamObserver<T>, OlciVisaRequirementFragment_MembersInjector {
        final OlciVisaRequirementFragment_GeneratedInjector<? super Boolean> downstream;
        final OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate;
        OlciVisaRequirementFragment_MembersInjector upstream;
        boolean done;

        PredicateObserver(OlciVisaRequirementFragment_GeneratedInjector<? super Boolean> downstream, OlciVisaRequirementViewVisaRequirementViewListener<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(OlciVisaRequirementFragment_MembersInjector upstream) {
            // The helper accepts only the first upstream; a second onSubscribe is refused and
            // downstream is not notified again.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            // Once a result or error has been sent, later items are ignored.
            if (this.done) {
                return;
            }
            boolean matches;
            try {
                matches = this.predicate.test(value);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other failure disposes the upstream and goes
                // through onError, so downstream gets exactly one terminal signal.
                ErrorChecks.throwIfFatal(th);
                this.upstream.dispose();
                this.onError(th);
                return;
            }
            // For items 2, 4, 5 tested for evenness, 5 fails here: false is emitted and any items
            // after it are ignored.
            if (!matches) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error after a result cannot reach downstream, which has already terminated, so it
            // goes to the global handler.
            if (this.done) {
                GlobalHooks.onError(th);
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
            // Reached only when no item failed, including an empty source.
            this.downstream.onSuccess(Boolean.TRUE);
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
