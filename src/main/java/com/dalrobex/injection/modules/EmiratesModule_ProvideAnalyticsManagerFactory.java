/*
 * Creates an AnalyticsManager for Dagger from an IBoxeverHelper and a BoxeverEventFactory. Each is
 * stored as a Provider and resolved only when get is called, and the EmiratesModule then builds
 * the manager from the two values.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.analytics.BoxeverEventFactory;
import com.dalrobex.base.analytics.AnalyticsManager;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final EmiratesModule module;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<BoxeverEventFactory> eventFactoryProvider;

  public EmiratesModule_ProvideAnalyticsManagerFactory(EmiratesModule module,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<BoxeverEventFactory> eventFactoryProvider) {
    this.module = module;
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  /**
   * Java's left-to-right argument evaluation resolves the helper before the event factory.
   */
  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, boxeverHelperProvider.get(), eventFactoryProvider.get());
  }

  public static EmiratesModule_ProvideAnalyticsManagerFactory create(EmiratesModule module,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<BoxeverEventFactory> eventFactoryProvider) {
    return new EmiratesModule_ProvideAnalyticsManagerFactory(module, boxeverHelperProvider, eventFactoryProvider);
  }

  /**
   * Repeated calls reach the module each time, with no caching here. NullPointerException is
   * thrown when the module returns null.
   */
  public static AnalyticsManager provideAnalyticsManager(EmiratesModule instance,
      IBoxeverHelper boxeverHelper, BoxeverEventFactory eventFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(boxeverHelper, eventFactory));
  }
}
