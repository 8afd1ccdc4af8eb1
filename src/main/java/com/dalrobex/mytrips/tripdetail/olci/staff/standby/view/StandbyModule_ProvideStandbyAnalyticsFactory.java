/*
 * Supplies StandbyAnalytics from StandbyModule.provideStandbyAnalytics, which takes no inputs. The
 * value passes through get, provideInstance and a proxy method that rejects null; create wraps the
 * constructor.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.analytics.StandbyAnalytics;

import o.aNI;

public final class StandbyModule_ProvideStandbyAnalyticsFactory implements aNI<StandbyAnalytics> {
  private final StandbyModule module;

  public StandbyModule_ProvideStandbyAnalyticsFactory(StandbyModule module) {
    this.module = module;
  }

  @Override
  public final StandbyAnalytics get() {
    return provideInstance(module);
  }

  public static StandbyAnalytics provideInstance(StandbyModule module) {
    return proxyProvideStandbyAnalytics(module);
  }

  public static StandbyModule_ProvideStandbyAnalyticsFactory create(StandbyModule module) {
    return new StandbyModule_ProvideStandbyAnalyticsFactory(module);
  }

  public static StandbyAnalytics proxyProvideStandbyAnalytics(StandbyModule instance) {
    StandbyAnalytics analytics = instance.provideStandbyAnalytics();
    // A null from the module becomes a NullPointerException, so get never returns null analytics.
    if (analytics == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return analytics;
  }
}
