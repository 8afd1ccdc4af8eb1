/*
 * Builds two values once at initialisation: one made by setSurveySummaryList.create from
 * DpValues.of(8f), returned by accessdownloadAndSetLanguage, and a public float field holding
 * DpValues.of(2f).
 */
package com.google.internal

public object FlightLoadViewModelExternalSyntheticLambda4 {
    private val sessionFirelogPublisherImplshouldLogSession1: AbstractAnswerParcelable

    @JvmField
    public val attemptLoggingSessionEvent: Float

    init {
        this.sessionFirelogPublisherImplshouldLogSession1 = setSurveySummaryList.create(DpValues.of(8.0f))
        this.attemptLoggingSessionEvent = DpValues.of(2.0f)
    }

    @JvmStatic
    public fun accessdownloadAndSetLanguage(): AbstractAnswerParcelable {
        return sessionFirelogPublisherImplshouldLogSession1
    }
}
