/*
 * Dagger Factory that builds SwrveInterceptorProvider from a repository provider and a scheduler
 * provider. get asks both providers for values on each call and passes them to newInstance, which
 * calls the constructor directly.
 */
package com.dalrobex.swrve.interceptor;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SwrveInterceptorProvider_Factory implements Factory<SwrveInterceptorProvider> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SwrveInterceptorProvider_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SwrveInterceptorProvider get() {
    // Whether repeated calls yield the same repository or scheduler depends on how the injected
    // providers are scoped.
    return newInstance(notificationRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the providers and resolves nothing until
   * get is called.
   */
  public static SwrveInterceptorProvider_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SwrveInterceptorProvider_Factory(notificationRepositoryProvider, schedulerProvider);
  }

  public static SwrveInterceptorProvider newInstance(NotificationRepository notificationRepository,
      Scheduler scheduler) {
    return new SwrveInterceptorProvider(notificationRepository, scheduler);
  }
}
