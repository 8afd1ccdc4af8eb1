/*
 * Declares a singleton subclass of startAutoLoginlambda15, parameterized with setTranslateX.
 */
package com.google.internal

object CustomVersionedParcelable : startAutoLoginlambda15<setTranslateX>()
