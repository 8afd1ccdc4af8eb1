/*
 * Empty interface with no members.
 */
package com.google.internal;

public interface BoxeverHelperExternalSyntheticLambda9 {}
