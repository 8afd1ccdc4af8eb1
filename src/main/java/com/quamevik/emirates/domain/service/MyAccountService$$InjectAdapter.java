/*
 * Dagger 1 binding that builds MyAccountService through its seven-argument constructor. The linker
 * first calls attach, which looks up one binding per constructor parameter by fully qualified type
 * name. getDependencies then reports those seven bindings so the graph can link them. get finally
 * asks each binding for its instance and passes them to the constructor. attach must run before
 * get, because the binding fields stay null until then.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper;
import com.quamevik.emirates.webservices.IDeviceServices;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyAccountService$$InjectAdapter extends Binding<MyAccountService>
                                                                           implements Provider<MyAccountService> {
  private Binding<IOpenServices> openServices;
  private Binding<IEncryptionService> encryptionService;
  private Binding<ISessionHandler> sessionHandler;
  private Binding<ISkywardsServices> skywardsServices;
  private Binding<IDeviceServices> deviceServices;
  private Binding<MyAccountTravelmatesRequestHelper> myAccountTravelmatesRequestHelper;
  private Binding<ICacheDAO> cacheDAO;

  public MyAccountService$$InjectAdapter() {
    // Both keys are built from the class name, the members key with a "members/" prefix. false
    // marks the binding as not a singleton, so each get() builds a new service. The last argument
    // names the class that requires the binding.
    super("com.quamevik.emirates.domain.service.MyAccountService", "members/com.quamevik.emirates.domain.service.MyAccountService", false, com.quamevik.emirates.domain.service.MyAccountService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // Each key is a fully qualified type name that must match a binding in the graph. Moving or
    // renaming one of these interfaces without updating its string leaves the request unresolved.
    // MyAccountService.class is passed as the class making the request.
    openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", com.quamevik.emirates.domain.service.MyAccountService.class, getClass().getClassLoader());
    encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", com.quamevik.emirates.domain.service.MyAccountService.class, getClass().getClassLoader());
    sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", com.quamevik.emirates.domain.service.MyAccountService.class, getClass().getClassLoader());
    skywardsServices = (Binding<ISkywardsServices>) linker.requestBinding("com.quamevik.emirates.webservices.ISkywardsServices", com.quamevik.emirates.domain.service.MyAccountService.class, getClass().getClassLoader());
    deviceServices = (Binding<IDeviceServices>) linker.requestBinding("com.quamevik.emirates.webservices.IDeviceServices", com.quamevik.emirates.domain.service.MyAccountService.class, getClass().getClassLoader());
    myAccountTravelmatesRequestHelper = (Binding<MyAccountTravelmatesRequestHelper>) linker.requestBinding("com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper", com.quamevik.emirates.domain.service.MyAccountService.class, getClass().getClassLoader());
    cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", com.quamevik.emirates.domain.service.MyAccountService.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven go into getBindings because they feed the constructor. injectMembersBindings stays
    // empty because nothing is field-injected here.
    getBindings.add(openServices);
    getBindings.add(encryptionService);
    getBindings.add(sessionHandler);
    getBindings.add(skywardsServices);
    getBindings.add(deviceServices);
    getBindings.add(myAccountTravelmatesRequestHelper);
    getBindings.add(cacheDAO);
  }

  @Override
  public final com.quamevik.emirates.domain.service.MyAccountService get() {
    // Argument order must match the constructor's parameter order exactly.
    return new com.quamevik.emirates.domain.service.MyAccountService(openServices.get(), encryptionService.get(), sessionHandler.get(), skywardsServices.get(), deviceServices.get(), myAccountTravelmatesRequestHelper.get(), cacheDAO.get());
  }

}
