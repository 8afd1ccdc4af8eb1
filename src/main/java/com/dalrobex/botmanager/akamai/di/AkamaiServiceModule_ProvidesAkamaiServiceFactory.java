/*
 * Supplies AkamaiService to Dagger by calling AkamaiServiceModule.providesAkamaiService with an
 * Application taken from a Provider. get() fetches the Application anew on each call and keeps no
 * instance of its own.
 */
package com.dalrobex.botmanager.akamai.di;

import android.app.Application;

import com.dalrobex.network.akamai.AkamaiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AkamaiServiceModule_ProvidesAkamaiServiceFactory implements Factory<AkamaiService> {
  private final AkamaiServiceModule module;

  private final Provider<Application> applicationProvider;

  public AkamaiServiceModule_ProvidesAkamaiServiceFactory(AkamaiServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AkamaiService get() {
    return providesAkamaiService(module, applicationProvider.get());
  }

  public static AkamaiServiceModule_ProvidesAkamaiServiceFactory create(AkamaiServiceModule module,
      Provider<Application> applicationProvider) {
    return new AkamaiServiceModule_ProvidesAkamaiServiceFactory(module, applicationProvider);
  }

  public static AkamaiService providesAkamaiService(AkamaiServiceModule instance,
      Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesAkamaiService(application));
  }
}
