/*
 * Supplies a DialogMaker from an Android Context and a TranslationContentProvider through
 * BaseContextModule.provideDialogMaker. The constructor and create() store the module and the two
 * providers. Each get() resolves both and passes them to the static provideDialogMaker, which
 * throws a NullPointerException if the module returns null. Nothing is cached, so every get()
 * calls the module method again.
 */
package com.dalrobex.base;

import android.content.Context;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.view.DialogMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseContextModule_ProvideDialogMakerFactory implements Factory<DialogMaker> {
  private final BaseContextModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field name matches the type, but the field holds a Provider<TranslationContentProvider>;
   * get() calls its get() to obtain the content provider itself.
   */
  private final Provider<TranslationContentProvider> translationContentProvider;

  public BaseContextModule_ProvideDialogMakerFactory(BaseContextModule module,
      Provider<Context> contextProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translationContentProvider = translationContentProvider;
  }

  @Override
  public DialogMaker get() {
    return provideDialogMaker(module, contextProvider.get(), translationContentProvider.get());
  }

  public static BaseContextModule_ProvideDialogMakerFactory create(BaseContextModule module,
      Provider<Context> contextProvider,
      Provider<TranslationContentProvider> translationContentProvider) {
    return new BaseContextModule_ProvideDialogMakerFactory(module, contextProvider, translationContentProvider);
  }

  public static DialogMaker provideDialogMaker(BaseContextModule instance, Context context,
      TranslationContentProvider translationContentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogMaker(context, translationContentProvider));
  }
}
