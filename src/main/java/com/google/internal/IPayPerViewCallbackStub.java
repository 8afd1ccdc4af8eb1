/*
 * Declares a single operation that maps a rating and a listener to a long.
 */
package com.google.internal;

public interface IPayPerViewCallbackStub {
    long Aircraft(newUnratedRating rating, getRequestListener listener);
}
