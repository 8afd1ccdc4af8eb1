/*
 * Declares an empty interface that carries no methods or constants.
 */
package com.google.internal;

public interface FragmentInstantiationException{
}
