/*
 * Builds ExternalWebViewViewModel objects with its no-argument constructor. create returns one
 * shared factory held in a lazily initialised nested class, while get and newInstance build a new
 * view model on every call.
 */
package com.dalrobex.booking.webview.external;

import dagger.internal.Factory;

public final class ExternalWebViewViewModel_Factory implements Factory<ExternalWebViewViewModel> {
  @Override
  public ExternalWebViewViewModel get() {
    return newInstance();
  }

  public static ExternalWebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalWebViewViewModel newInstance() {
    return new ExternalWebViewViewModel();
  }

  private static final class InstanceHolder {
    private static final ExternalWebViewViewModel_Factory INSTANCE = new ExternalWebViewViewModel_Factory();
  }
}
