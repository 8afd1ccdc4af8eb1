package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Result;

final class FlightDetailChauffer extends setChaufferScheduledPickupTime {
    private final setSectionType<Unit> continuation;

    /**
     * block is turned into the continuation here but does not run until onStart resumes it.
     */
    public FlightDetailChauffer(BaggageInformationResponseModelBaggageSectionItem context, Function2<? super maxDropOff, ? super setSectionType<? super Unit>, ? extends Object> block) {
        super(context, false);
        setSectionType<Unit> Aircraft;
        Aircraft = getBaggageCommentannotations.Aircraft(block, this, (setSectionType) this);
        this.continuation = Aircraft;
    }

    @Override
    protected final void onStart() {
        setSectionType<Unit> setsectiontype = this.continuation;
        try {
            // Resumes the intercepted continuation, not the raw one, so the block starts under the
            // context's interceptor.
            setSectionType intercepted = getBaggageCommentannotations.CtaContent(setsectiontype);
            NextOfKinRequestNextOfiKinRequestModel.Aircraftserializer(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            // Complete this coroutine with the failure before rethrowing it.
            ((setSectionType) this).resumeWith(Result.constructor_impl(new Result.Failure(e)));
            throw e;
        }
    }
}
