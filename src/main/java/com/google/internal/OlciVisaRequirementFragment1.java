/*
 * Single-method interface that passes an observer accepting T or a supertype.
 */
package com.google.internal;

public interface OlciVisaRequirementFragment1<T> {
    void deserialize(OlciVisaRequirementFragment_GeneratedInjector<? super T> observer);
}
