/*
 * Returns KeyModule's boolean boxed as a Boolean in get(). The factory keeps no state, so one
 * shared instance serves all callers. It is created through the holder class only on the first
 * create() call.
 */
package com.dalrobex.whatsnew;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WhatsNewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
