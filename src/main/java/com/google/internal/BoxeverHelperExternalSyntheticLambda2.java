package com.google.internal;

/**
 * Declares no members, so instances carry no state or behavior.
 */
public class BoxeverHelperExternalSyntheticLambda2 {
}
