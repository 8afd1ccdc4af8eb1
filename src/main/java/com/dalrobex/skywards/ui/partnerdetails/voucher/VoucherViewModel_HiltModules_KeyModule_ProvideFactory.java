/*
 * Supplies the KeyModule flag through Dagger's Factory interface. get and the static provide both
 * defer to KeyModule.provide, and create returns one shared instance.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the shared instance, which is created when create first touches this class.
  private static final class InstanceHolder {
    private static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
