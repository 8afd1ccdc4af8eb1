/*
 * Interface that adds no members beyond those it inherits from getExpiry.
 */
package com.google.internal;

public interface EditMealResponse extends getExpiry {}
