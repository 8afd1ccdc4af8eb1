/*
 * Coroutine that starts lazily. The constructor builds a continuation from the block, with this
 * object as both receiver and completion. onStart later intercepts that continuation and resumes
 * it with Unit, which starts the block on its dispatcher. A failure while starting completes this
 * object with that error before rethrowing.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.Result;

final class FlightDetailChauffer extends setChaufferScheduledPickupTime {
    private final Continuation<Unit> continuation;

    public FlightDetailChauffer(BaggageInformationResponseModelBaggageSectionItem context, Function2<? super maxDropOff, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        Continuation<Unit> Aircraft;
        // Because this object is the completion, the block's result or error completes it.
        Aircraft = getBaggageCommentannotations.Aircraft(block, this, (Continuation) this);
        this.continuation = Aircraft;
    }

    @Override
    protected final void onStart() {
        Continuation<Unit> setsectiontype = this.continuation;
        try {
            // Interception happens at start time, so the block runs on the dispatcher of the
            // context given to the constructor.
            Continuation intercepted = getBaggageCommentannotations.CtaContent(setsectiontype);
            NextOfKinRequestNextOfiKinRequestModel.Aircraftserializer(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            // Complete this coroutine with the failure before rethrowing it.
            ((Continuation) this).resumeWith(Result.constructor_impl(new Result.Failure(e)));
            throw e;
        }
    }
}
