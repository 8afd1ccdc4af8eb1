/*
 * Dagger factory for ChooseFlightListAdapter, which takes no dependencies. create always returns
 * one shared factory from a holder class initialized on first use, while get builds a new adapter
 * per call.
 */
package com.dalrobex.newmytrips.boardingpass.share;

import dagger.internal.Factory;

public final class ChooseFlightListAdapter_Factory implements Factory<ChooseFlightListAdapter> {
  @Override
  public ChooseFlightListAdapter get() {
    return newInstance();
  }

  public static ChooseFlightListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseFlightListAdapter newInstance() {
    return new ChooseFlightListAdapter();
  }

  private static final class InstanceHolder {
    private static final ChooseFlightListAdapter_Factory INSTANCE = new ChooseFlightListAdapter_Factory();
  }
}
