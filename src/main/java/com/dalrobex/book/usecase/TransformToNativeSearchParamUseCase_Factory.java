/*
 * Produces TransformToNativeSearchParamUseCase objects, which need no dependencies. create hands
 * out one shared factory, while get() and newInstance build a fresh use case on every call.
 */
package com.dalrobex.book.usecase;

import dagger.internal.Factory;

public final class TransformToNativeSearchParamUseCase_Factory implements Factory<TransformToNativeSearchParamUseCase> {
  @Override
  public TransformToNativeSearchParamUseCase get() {
    return newInstance();
  }

  public static TransformToNativeSearchParamUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransformToNativeSearchParamUseCase newInstance() {
    return new TransformToNativeSearchParamUseCase();
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, so the single factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final TransformToNativeSearchParamUseCase_Factory INSTANCE = new TransformToNativeSearchParamUseCase_Factory();
  }
}
