/*
 * Builds SecureWebviewUseCase from a PackageManager. get() asks the provider for a PackageManager
 * on every call and passes it to newInstance, so each call returns a new use case. create() only
 * wraps the provider, and newInstance allows direct construction.
 */
package com.dalrobex.base.secure.webview;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureWebviewUseCase_Factory implements Factory<SecureWebviewUseCase> {
  private final Provider<PackageManager> packageManagerProvider;

  public SecureWebviewUseCase_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public SecureWebviewUseCase get() {
    return newInstance(packageManagerProvider.get());
  }

  public static SecureWebviewUseCase_Factory create(
      Provider<PackageManager> packageManagerProvider) {
    return new SecureWebviewUseCase_Factory(packageManagerProvider);
  }

  public static SecureWebviewUseCase newInstance(PackageManager packageManager) {
    return new SecureWebviewUseCase(packageManager);
  }
}
