/*
 * Builds ObservabilityFacadeImpl for Dagger. The seven Providers are kept unresolved at
 * construction. Each get() pulls one value from every provider and hands them to newInstance,
 * which calls the constructor. Six inputs are Sets of capability objects and the seventh is a
 * CoroutineScope. The factory holds no other state, so whether callers get a fresh facade or a
 * shared one depends on how this Provider is bound.
 */
package com.dalrobex.observability;

import com.dalrobex.observability.capability.ErrorReporter;
import com.dalrobex.observability.capability.ObservabilityStartup;
import com.dalrobex.observability.capability.RequestEventReporter;
import com.dalrobex.observability.capability.SessionAttributesReporter;
import com.dalrobex.observability.capability.SessionIdentityReporter;
import com.dalrobex.observability.capability.WebViewStateReporter;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ObservabilityFacadeImpl_Factory implements Factory<ObservabilityFacadeImpl> {
  /**
   * Each provider is read only inside get(), so building the factory creates no reporter or scope.
   */
  private final Provider<Set<ObservabilityStartup>> startupHandlersProvider;

  private final Provider<Set<RequestEventReporter>> requestContextReportersProvider;

  private final Provider<Set<WebViewStateReporter>> webViewStateReportersProvider;

  private final Provider<Set<SessionIdentityReporter>> sessionIdentityReportersProvider;

  private final Provider<Set<SessionAttributesReporter>> sessionAttributesReportersProvider;

  private final Provider<Set<ErrorReporter>> errorReportersProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Stores the providers unchanged with no null check; a null Provider only fails later, with a
   * NullPointerException when get() calls it.
   */
  public ObservabilityFacadeImpl_Factory(
      Provider<Set<ObservabilityStartup>> startupHandlersProvider,
      Provider<Set<RequestEventReporter>> requestContextReportersProvider,
      Provider<Set<WebViewStateReporter>> webViewStateReportersProvider,
      Provider<Set<SessionIdentityReporter>> sessionIdentityReportersProvider,
      Provider<Set<SessionAttributesReporter>> sessionAttributesReportersProvider,
      Provider<Set<ErrorReporter>> errorReportersProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.startupHandlersProvider = startupHandlersProvider;
    this.requestContextReportersProvider = requestContextReportersProvider;
    this.webViewStateReportersProvider = webViewStateReportersProvider;
    this.sessionIdentityReportersProvider = sessionIdentityReportersProvider;
    this.sessionAttributesReportersProvider = sessionAttributesReportersProvider;
    this.errorReportersProvider = errorReportersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ObservabilityFacadeImpl get() {
    // Java evaluates arguments left to right, so the startup-handler set is resolved first and the
    // application scope last. Each call asks all seven providers again, so with unscoped bindings
    // two calls give two facades built from freshly resolved sets.
    return newInstance(startupHandlersProvider.get(), requestContextReportersProvider.get(), webViewStateReportersProvider.get(), sessionIdentityReportersProvider.get(), sessionAttributesReportersProvider.get(), errorReportersProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Wraps the providers in a new factory on every call; unlike the stateless factories with an
   * InstanceHolder, nothing is cached.
   */
  public static ObservabilityFacadeImpl_Factory create(
      Provider<Set<ObservabilityStartup>> startupHandlersProvider,
      Provider<Set<RequestEventReporter>> requestContextReportersProvider,
      Provider<Set<WebViewStateReporter>> webViewStateReportersProvider,
      Provider<Set<SessionIdentityReporter>> sessionIdentityReportersProvider,
      Provider<Set<SessionAttributesReporter>> sessionAttributesReportersProvider,
      Provider<Set<ErrorReporter>> errorReportersProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ObservabilityFacadeImpl_Factory(startupHandlersProvider, requestContextReportersProvider, webViewStateReportersProvider, sessionIdentityReportersProvider, sessionAttributesReportersProvider, errorReportersProvider, applicationScopeProvider);
  }

  /**
   * Builds the facade from already-resolved values, bypassing the providers. get() delegates here,
   * so both paths run the same constructor call with the same argument order.
   */
  public static ObservabilityFacadeImpl newInstance(
      Set<ObservabilityStartup> startupHandlers,
      Set<RequestEventReporter> requestContextReporters,
      Set<WebViewStateReporter> webViewStateReporters,
      Set<SessionIdentityReporter> sessionIdentityReporters,
      Set<SessionAttributesReporter> sessionAttributesReporters,
      Set<ErrorReporter> errorReporters, CoroutineScope applicationScope) {
    return new ObservabilityFacadeImpl(startupHandlers, requestContextReporters, webViewStateReporters, sessionIdentityReporters, sessionAttributesReporters, errorReporters, applicationScope);
  }
}
