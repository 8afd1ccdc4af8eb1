/*
 * Filters a stream of items by a predicate. subscribeActual wraps each downstream subscriber in an
 * AlertObserver that holds the predicate, and subscribes that observer to the upstream source kept
 * by the superclass. The observer passes on only the items the predicate accepts, whether they
 * arrive through onNext or are pulled through poll.
 */
package com.google.internal;

public final class Alert<T> extends CtaEvent<T, T> {
    final OlciVisaRequirementViewVisaRequirementViewListener<? super T> accessinitTextInputs;

    public Alert(final r8lambdaSvMRTu4wDa8CdZlZ2a1uCuuzjs0<T> cuuzjs, final OlciVisaRequirementViewVisaRequirementViewListener<? super T> accessinitTextInputs) {
        super(cuuzjs);
        this.accessinitTextInputs = accessinitTextInputs;
    }

    @Override
    public final void subscribeActual(final OlciVisaRequirementFragmentExternalSyntheticLambda1<? super T> olciVisaRequirementFragmentExternalSyntheticLambda1) {
        // A new AlertObserver is made for each subscription, so subscribers share nothing but the
        // predicate.
        this.MapboxLayerPropertySelectionRuleKtPropertyNamesToPropertyValues41.subscribe(new AlertObserver<T>(olciVisaRequirementFragmentExternalSyntheticLambda1, this.accessinitTextInputs));
    }

    static final class AlertObserver<T> extends OlciVisaRequirementViewHolder1<T, T> {
        final OlciVisaRequirementViewVisaRequirementViewListener<? super T> accessupdateOriginVisibility;

        AlertObserver(final OlciVisaRequirementFragmentExternalSyntheticLambda1<? super T> olciVisaRequirementFragmentExternalSyntheticLambda1, final OlciVisaRequirementViewVisaRequirementViewListener<? super T> accessupdateOriginVisibility) {
            super(olciVisaRequirementFragmentExternalSyntheticLambda1);
            this.accessupdateOriginVisibility = accessupdateOriginVisibility;
        }

        @Override
        public final void onNext(final T t) {
            // When sourceMode is nonzero the item is not tested here; downstream receives null
            // instead, and filtering happens in poll.
            if (this.sourceMode != 0) {
                this.logAnalyticsMapImpressionEventSideEffect.onNext(null);
                return;
            }
            final boolean passes;
            try {
                passes = this.accessupdateOriginVisibility.test(t);
            }
            catch (final Throwable t2) {
                // A predicate that throws ends this path: the Throwable goes to
                // ButtonTextComponentContentCompanion and the item is not forwarded.
                this.ButtonTextComponentContentCompanion(t2);
                return;
            }
            if (passes) {
                this.logAnalyticsMapImpressionEventSideEffect.onNext(t);
            }
        }

        @Override
        public final int requestFusion(final int n) {
            return this.ExtvMetadataV1StationStatus(n);
        }

        @Override
        public final T poll() throws Exception {
            T t;
            // Pulls until an item passes or the queue returns null; rejected items are dropped,
            // and an exception from test is not caught, so it leaves poll.
            do {
                t = (T)this.qd.poll();
                if (t != null) {
                    continue;
                }
                return null;
            } while (!this.accessupdateOriginVisibility.test(t));
            return t;
        }
    }
}
