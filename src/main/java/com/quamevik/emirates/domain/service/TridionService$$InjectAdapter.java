/*
 * Supplies TridionService objects to the Dagger dependency graph. attach resolves a binding for
 * each of the four constructor arguments, getDependencies reports those bindings to the graph, and
 * get builds a service from their values. attach must run before get, because the four binding
 * fields stay null until it does.
 */
package com.quamevik.emirates.domain.service;

import android.content.Context;

import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.tridion.ITridionUtilities;
import com.quamevik.emirates.webservices.OpenServices;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TridionService$$InjectAdapter extends Binding<TridionService> implements Provider<TridionService> {
  private Binding<OpenServices> openServices;
  private Binding<Context> context;
  private Binding<ITridionUtilities> tridionUtilities;
  private Binding<ITridionCacheDAO> cacheDAO;

  /**
   * The false flag marks this binding as non-singleton, so each get call constructs a fresh
   * TridionService. The second key is the members-injection key for the same class.
   */
  public TridionService$$InjectAdapter() {
    super("com.quamevik.emirates.domain.service.TridionService", "members/com.quamevik.emirates.domain.service.TridionService", false, TridionService.class);
  }

  @Override
  public final void attach(Linker linker) {
    // Each key is the fully qualified type name, and TridionService.class is recorded as the type
    // that requires it.
    openServices = (Binding<OpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.OpenServices", TridionService.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("android.content.Context", TridionService.class, getClass().getClassLoader());
    tridionUtilities = (Binding<ITridionUtilities>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionUtilities", TridionService.class, getClass().getClassLoader());
    cacheDAO = (Binding<ITridionCacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ITridionCacheDAO", TridionService.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(openServices);
    getBindings.add(context);
    getBindings.add(tridionUtilities);
    getBindings.add(cacheDAO);
  }

  @Override
  public final TridionService get() {
    // The argument order must match the constructor's parameter order: web services, context,
    // utilities, cache DAO.
    return new TridionService(openServices.get(), context.get(), tridionUtilities.get(), cacheDAO.get());
  }
}
