/*
 * Builds the OptionsLandingAdapter for Dagger by resolving three inputs and passing them, with the
 * stored module instance, to LegalModule's provideMoreOptionsLandingAdapter. On every get call it
 * looks up the translation content provider, the option list and the click handler again, in that
 * order, and then calls the module method. The option list and click handler have the same types
 * that LegalModule_ProvideOptionsFactory and LegalModule_ProvideOnItemClickInterfaceFactory
 * produce. No adapter is cached here, so each get returns whatever the module method builds for
 * that call.
 */
package com.dalrobex.more.legal;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.more.OptionsLandingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LegalModule_ProvideMoreOptionsLandingAdapterFactory implements Factory<OptionsLandingAdapter> {
  private final LegalModule module;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<List<String>> optionsProvider;

  private final Provider<OnItemClickInterface> onItemClickInterfaceProvider;

  public LegalModule_ProvideMoreOptionsLandingAdapterFactory(LegalModule module,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<List<String>> optionsProvider,
      Provider<OnItemClickInterface> onItemClickInterfaceProvider) {
    this.module = module;
    this.translationContentProvider = translationContentProvider;
    this.optionsProvider = optionsProvider;
    this.onItemClickInterfaceProvider = onItemClickInterfaceProvider;
  }

  @Override
  public OptionsLandingAdapter get() {
    return provideMoreOptionsLandingAdapter(module, translationContentProvider.get(), optionsProvider.get(), onItemClickInterfaceProvider.get());
  }

  /**
   * Takes the module object explicitly, so any state that LegalModule holds is what the module
   * method sees on each call.
   */
  public static LegalModule_ProvideMoreOptionsLandingAdapterFactory create(LegalModule module,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<List<String>> optionsProvider,
      Provider<OnItemClickInterface> onItemClickInterfaceProvider) {
    return new LegalModule_ProvideMoreOptionsLandingAdapterFactory(module, translationContentProvider, optionsProvider, onItemClickInterfaceProvider);
  }

  public static OptionsLandingAdapter provideMoreOptionsLandingAdapter(LegalModule instance,
      TranslationContentProvider translationContentProvider, List<String> options,
      OnItemClickInterface onItemClickInterface) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches a caller. This static form also lets callers pass ready-made
    // values without providers.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreOptionsLandingAdapter(translationContentProvider, options, onItemClickInterface));
  }
}
