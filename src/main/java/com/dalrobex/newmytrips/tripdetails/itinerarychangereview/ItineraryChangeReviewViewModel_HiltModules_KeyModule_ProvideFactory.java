/*
 * Exposes KeyModule.provide as a shared, stateless factory whose get boxes the constant true into
 * a Boolean.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

import dagger.internal.Factory;

public final class ItineraryChangeReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ItineraryChangeReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ItineraryChangeReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create first touches this class, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ItineraryChangeReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItineraryChangeReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
