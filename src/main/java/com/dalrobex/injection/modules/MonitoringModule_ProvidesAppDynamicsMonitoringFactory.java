/*
 * Supplies the Monitoring binding by resolving a Context, a Gson and a GoogleApiUtils and passing
 * them to MonitoringModule's providesAppDynamicsMonitoring, which constructs an
 * AppDynamicsMonitoring. This factory keeps no instance of its own, and get() here builds a new
 * one on each call. The module marks the binding @Singleton, so the graph is what keeps it to a
 * single Monitoring.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitoringModule_ProvidesAppDynamicsMonitoringFactory implements Factory<Monitoring> {
  private final MonitoringModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GoogleApiUtils> googleApiUtilsProvider;

  public MonitoringModule_ProvidesAppDynamicsMonitoringFactory(MonitoringModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<GoogleApiUtils> googleApiUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.googleApiUtilsProvider = googleApiUtilsProvider;
  }

  @Override
  public Monitoring get() {
    // The three inputs are resolved in parameter order: context, then Gson, then GoogleApiUtils.
    return providesAppDynamicsMonitoring(module, contextProvider.get(), gsonProvider.get(), googleApiUtilsProvider.get());
  }

  public static MonitoringModule_ProvidesAppDynamicsMonitoringFactory create(MonitoringModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<GoogleApiUtils> googleApiUtilsProvider) {
    return new MonitoringModule_ProvidesAppDynamicsMonitoringFactory(module, contextProvider, gsonProvider, googleApiUtilsProvider);
  }

  public static Monitoring providesAppDynamicsMonitoring(MonitoringModule instance, Context context,
      Gson gson, GoogleApiUtils googleApiUtils) {
    // A null from the module becomes a NullPointerException. The shown module always returns a new
    // object, so this check never fires with it.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDynamicsMonitoring(context, gson, googleApiUtils));
  }
}
