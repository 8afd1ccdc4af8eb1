/*
 * Builds SecureWebViewViewModel from a ConnectivityUtil and a SecureWebviewUseCase. get() pulls
 * both from their providers on each call and passes them to newInstance, so every call gives a new
 * view model. create() only stores the providers.
 */
package com.dalrobex.base.secure.webview;

import com.dalrobex.base.connectivity.ConnectivityUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureWebViewViewModel_Factory implements Factory<SecureWebViewViewModel> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<SecureWebviewUseCase> secureWebviewUseCaseProvider;

  public SecureWebViewViewModel_Factory(Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<SecureWebviewUseCase> secureWebviewUseCaseProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.secureWebviewUseCaseProvider = secureWebviewUseCaseProvider;
  }

  @Override
  public SecureWebViewViewModel get() {
    return newInstance(connectivityUtilProvider.get(), secureWebviewUseCaseProvider.get());
  }

  public static SecureWebViewViewModel_Factory create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<SecureWebviewUseCase> secureWebviewUseCaseProvider) {
    return new SecureWebViewViewModel_Factory(connectivityUtilProvider, secureWebviewUseCaseProvider);
  }

  /**
   * Takes plain values, so code can build the view model without providers. No null checks are
   * made, and the argument order must match the view model's constructor.
   */
  public static SecureWebViewViewModel newInstance(ConnectivityUtil connectivityUtil,
      SecureWebviewUseCase secureWebviewUseCase) {
    return new SecureWebViewViewModel(connectivityUtil, secureWebviewUseCase);
  }
}
