/*
 * Wraps HybridIbeUiModule.provideOfflineModeUtil as an injectable factory. The constructor keeps
 * the module plus providers for the Android Context, translation content, span maker and
 * connectivity helper. Each get() resolves all four providers and hands the values to the static
 * provideOfflineModeUtil. That method calls the module method and throws NullPointerException if
 * it returns null. Nothing is stored between calls, so every get() builds a new OfflineModeUtil
 * from whatever the providers return at that moment.
 */
package com.dalrobex.booking;

import android.content.Context;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.booking.webview.shared.offline.sheet.OfflineModeUtil;
import com.dalrobex.userinterface.common.span.SpanMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridIbeUiModule_ProvideOfflineModeUtilFactory implements Factory<OfflineModeUtil> {
  private final HybridIbeUiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<SpanMaker> spanMakerProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public HybridIbeUiModule_ProvideOfflineModeUtilFactory(HybridIbeUiModule module,
      Provider<Context> contextProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<SpanMaker> spanMakerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translationContentProvider = translationContentProvider;
    this.spanMakerProvider = spanMakerProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public OfflineModeUtil get() {
    // All four providers are called on every get(), in argument order. An exception from any of
    // them ends the call before the module method runs.
    return provideOfflineModeUtil(module, contextProvider.get(), translationContentProvider.get(), spanMakerProvider.get(), connectivityUtilProvider.get());
  }

  public static HybridIbeUiModule_ProvideOfflineModeUtilFactory create(HybridIbeUiModule module,
      Provider<Context> contextProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<SpanMaker> spanMakerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new HybridIbeUiModule_ProvideOfflineModeUtilFactory(module, contextProvider, translationContentProvider, spanMakerProvider, connectivityUtilProvider);
  }

  public static OfflineModeUtil provideOfflineModeUtil(HybridIbeUiModule instance, Context context,
      TranslationContentProvider translationContentProvider, SpanMaker spanMaker,
      ConnectivityUtil connectivityUtil) {
    // Arguments follow the module method's order: context, translations, span maker, connectivity.
    // A null result becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineModeUtil(context, translationContentProvider, spanMaker, connectivityUtil));
  }
}
