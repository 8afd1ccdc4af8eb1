/*
 * Dagger binding that builds SkywardsMemberService through its constructor: attach looks up the
 * ICacheDAO and ISessionHandler bindings by key, getDependencies reports both as construction
 * dependencies, and get asks each binding for its instance and passes them in, so attach has to
 * run before get.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SkywardsMemberService$$InjectAdapter extends Binding<SkywardsMemberService> implements Provider<SkywardsMemberService> {
  private Binding<ICacheDAO> cacheDAO;
  private Binding<ISessionHandler> sessionHandler;
  public SkywardsMemberService$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get call constructs a new
    // service.
    super("com.quamevik.emirates.domain.service.SkywardsMemberService", "members/com.quamevik.emirates.domain.service.SkywardsMemberService", false, SkywardsMemberService.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", SkywardsMemberService.class, getClass().getClassLoader());
    sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", SkywardsMemberService.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(cacheDAO);
    getBindings.add(sessionHandler);
  }
  @Override
  public SkywardsMemberService get() {
    SkywardsMemberService result = new SkywardsMemberService(cacheDAO.get(), sessionHandler.get());
    return result;
  }
}
