/*
 * Dagger factory for StatementsFilterViewModel, which has no dependencies; create returns one
 * shared factory, while get and newInstance build a new view model on every call.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementsFilterViewModel_Factory implements Factory<StatementsFilterViewModel> {
  @Override
  public StatementsFilterViewModel get() {
    return newInstance();
  }

  public static StatementsFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatementsFilterViewModel newInstance() {
    return new StatementsFilterViewModel();
  }

  // The holder class delays creating the shared factory until create first touches it, through
  // lazy class initialisation.
  private static final class InstanceHolder {
    private static final StatementsFilterViewModel_Factory INSTANCE = new StatementsFilterViewModel_Factory();
  }
}
