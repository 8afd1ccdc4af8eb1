package com.dalrobex.base.utils;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Common util class to store util's method
 */
public final class Util {

  private Util() {

  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T nonNull(T reference) {
    // Delegates to Guava. Returning the reference lets a caller check and assign in one
    // expression.
    return Preconditions.checkNotNull(reference);
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @param errorMessage the exception message to use if the check fails; will be converted to a
   *     string using {@link String#valueOf(Object)}
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T nonNull(T reference, @Nullable String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
