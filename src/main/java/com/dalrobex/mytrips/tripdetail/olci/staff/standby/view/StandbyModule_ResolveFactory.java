/*
 * Builds StandbyAdapter instances on demand by resolving four dependencies from their Providers
 * and passing them to StandbyModule.resolve. get pulls fresh values on each call and then
 * delegates to the static resolve, which checks that the module did not return null. A null result
 * makes checkNotNullFromProvides throw NullPointerException, rather than letting a null adapter
 * reach injection.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandbyModule_ResolveFactory implements Factory<StandbyAdapter> {
  /**
   * A module instance is kept because resolve is an instance method on StandbyModule.
   */
  private final StandbyModule module;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<StandbyUIHelper> standByUIHelperProvider;

  private final Provider<StandbyContract.OnItemInteractionListener> onItemInteractionListenerProvider;

  public StandbyModule_ResolveFactory(StandbyModule module,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<ColorProvider> colorProvider,
      Provider<StandbyUIHelper> standByUIHelperProvider,
      Provider<StandbyContract.OnItemInteractionListener> onItemInteractionListenerProvider) {
    this.module = module;
    this.translationContentProvider = translationContentProvider;
    this.colorProvider = colorProvider;
    this.standByUIHelperProvider = standByUIHelperProvider;
    this.onItemInteractionListenerProvider = onItemInteractionListenerProvider;
  }

  @Override
  public StandbyAdapter get() {
    // Each call to get asks all four Providers again and builds a new adapter. The argument order
    // matches StandbyModule.resolve.
    return resolve(module, translationContentProvider.get(), colorProvider.get(), standByUIHelperProvider.get(), onItemInteractionListenerProvider.get());
  }

  public static StandbyModule_ResolveFactory create(StandbyModule module,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<ColorProvider> colorProvider, Provider<StandbyUIHelper> standByUIHelperProvider,
      Provider<StandbyContract.OnItemInteractionListener> onItemInteractionListenerProvider) {
    return new StandbyModule_ResolveFactory(module, translationContentProvider, colorProvider, standByUIHelperProvider, onItemInteractionListenerProvider);
  }

  /**
   * This static form lets a caller that already holds the four values build the adapter without
   * Providers, while keeping the same null check.
   */
  public static StandbyAdapter resolve(StandbyModule instance,
      TranslationContentProvider translationContentProvider, ColorProvider colorProvider,
      StandbyUIHelper standByUIHelper,
      StandbyContract.OnItemInteractionListener onItemInteractionListener) {
    return Preconditions.checkNotNullFromProvides(instance.resolve(translationContentProvider, colorProvider, standByUIHelper, onItemInteractionListener));
  }
}
