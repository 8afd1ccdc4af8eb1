/*
 * Runs the source first and, once it completes, moves the subscriber over to the other publisher,
 * whose items then flow downstream. The Aircraft bridge is handed to the source. When the source
 * reports its disposable, the bridge passes itself downstream as the subscription. Demand
 * requested before the other publisher subscribes is stored in requested and replayed when that
 * subscription arrives. Errors from either stage go straight downstream.
 */
package com.google.internal;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class UnAuthorizeException<R> extends UpgradeCarouselKtExternalSyntheticLambda2<R> {
    final UpgradeCarousellambda5 source;
    final getClsannotations<? extends R> other;

    @Override // com.google.internal.UpgradeCarouselKtExternalSyntheticLambda2
    public final void Aircraftserializer(getSea<? super R> subscriber) {
        this.source.Aircraftserializer(new Aircraft<>(subscriber, this.other));
    }

    static final class Aircraft<R> extends AtomicReference<setCls> implements UpgradeCarouselKtUpgradeCarousel121<R>, UpgradeCarousellambda0, setCls {
        private static final long serialVersionUID = -8948264376121066672L;
        final getSea<? super R> downstream;
        getClsannotations<? extends R> other;
        final AtomicLong requested;
        OlciVisaRequirementFragment_MembersInjector upstream;

        @Override
        public final void cancel() {
            // Cancels both stages: disposes the source's disposable and cancels whatever
            // subscription the other publisher has set on this reference.
            this.upstream.dispose();
            SubscriptionHelper.cancel(this);
        }

        @Override
        public final void onNext(R r) {
            this.downstream.onNext(r);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            // The value of other tells the two completions apart. The first completion comes from
            // the source and starts the other publisher. Once other is null, the next completion
            // comes from that publisher and completes downstream.
            getClsannotations<? extends R> other = this.other;
            if (other == null) {
                this.downstream.onComplete();
                return;
            }
            // Cleared before subscribing, so the other publisher's own completion takes the null
            // branch instead of subscribing again.
            this.other = null;
            other.subscribe(this);
        }

        @Override
        public final void onSubscribe(setCls subscription) {
            // Sets the subscription once and then requests the stored demand; for example, two
            // earlier request(5) calls become a single request of 10.
            SubscriptionHelper.deferredSetOnce(this, this.requested, subscription);
        }

        @Override
        public final void request(long j) {
            SubscriptionHelper.deferredRequest(this, this.requested, j);
        }

        @Override
        public final void onSubscribe(OlciVisaRequirementFragment_MembersInjector disposable) {
            // validate rejects a second or null disposable, so downstream.onSubscribe runs at most
            // once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        Aircraft(getSea<? super R> subscriber, getClsannotations<? extends R> other) {
            this.downstream = subscriber;
            this.other = other;
            this.requested = new AtomicLong();
        }
    }

    public UnAuthorizeException(UpgradeCarousellambda5 source, getClsannotations<? extends R> other) {
        this.source = source;
        this.other = other;
    }
}
