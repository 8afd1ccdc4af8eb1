/*
 * Provider that produces the item-interaction listener for injection: get fetches a Fragment from
 * fragmentProvider and passes it through StandbyFragmentModule's provide method.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import androidx.fragment.app.Fragment;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandbyFragmentModule_ProvideStandbyContractOnItemInteractionListenerFactory implements Factory<StandbyContract.OnItemInteractionListener> {
  private final StandbyFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public StandbyFragmentModule_ProvideStandbyContractOnItemInteractionListenerFactory(
      StandbyFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StandbyContract.OnItemInteractionListener get() {
    // Nothing is cached: each call fetches the fragment again and repeats the cast.
    return provideStandbyContractOnItemInteractionListener(module, fragmentProvider.get());
  }

  // Static alternative to the constructor, with the same arguments.
  public static StandbyFragmentModule_ProvideStandbyContractOnItemInteractionListenerFactory create(
      StandbyFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new StandbyFragmentModule_ProvideStandbyContractOnItemInteractionListenerFactory(module, fragmentProvider);
  }

  // Used by get and by direct callers; checkNotNullFromProvides throws if the module returns null,
  // so null is never injected.
  public static StandbyContract.OnItemInteractionListener provideStandbyContractOnItemInteractionListener(
      StandbyFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideStandbyContractOnItemInteractionListener(fragment));
  }
}
