/*
 * Single-method test deciding whether a survey answer matches some condition.
 */
package com.google.internal;

public interface SurveyAnswerPredicate {
    boolean test(SurveyAnswer answer);
}
