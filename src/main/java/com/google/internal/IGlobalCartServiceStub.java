/*
 * Interface that adds two no-argument accessors to the interface it extends.
 */
package com.google.internal;

public interface IGlobalCartServiceStub extends setPopularMediaResponseLimit {
    onSurveyRequestError IDynamicLoggingServiceDefault();

    IRecommendationServiceDefault setFilter();
}
