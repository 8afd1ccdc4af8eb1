/*
 * Dagger binding that builds SkywardsRegistrationService in two steps: six dependencies are passed
 * to the constructor, then mDeviceTokenService is assigned to the field. attach resolves all seven
 * bindings by key, getDependencies splits them into construction and member-injection sets, and
 * get constructs the instance and calls injectMembers before returning it, so every instance it
 * hands out has the field set.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.webservices.OpenServices;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SkywardsRegistrationService$$InjectAdapter extends Binding<SkywardsRegistrationService> implements MembersInjector<SkywardsRegistrationService>, Provider<SkywardsRegistrationService> {
  private Binding<OpenServices> parameter_openServices;
  private Binding<ISkywardsMemberService> parameter_ISkywardsMemberService;
  /**
   * Both encryption parameters use the same IEncryptionService key, so they receive instances from
   * one binding; whether they are the same object depends on that binding's scope.
   */
  private Binding<IEncryptionService> parameter_encryptionKeyService;
  private Binding<IEncryptionService> parameter_encryptionService;
  private Binding<ICacheDAO> parameter_cacheDAO;
  private Binding<ISessionHandler> parameter_sessionHandler;
  private Binding<DeviceTokenService> field_mDeviceTokenService;
  public SkywardsRegistrationService$$InjectAdapter() {
    super("com.quamevik.emirates.domain.service.SkywardsRegistrationService", "members/com.quamevik.emirates.domain.service.SkywardsRegistrationService", false, SkywardsRegistrationService.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_openServices = (Binding<OpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.OpenServices", SkywardsRegistrationService.class, getClass().getClassLoader());
    parameter_ISkywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", SkywardsRegistrationService.class, getClass().getClassLoader());
    parameter_encryptionKeyService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", SkywardsRegistrationService.class, getClass().getClassLoader());
    parameter_encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", SkywardsRegistrationService.class, getClass().getClassLoader());
    parameter_cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", SkywardsRegistrationService.class, getClass().getClassLoader());
    parameter_sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", SkywardsRegistrationService.class, getClass().getClassLoader());
    field_mDeviceTokenService = (Binding<DeviceTokenService>) linker.requestBinding("com.quamevik.emirates.domain.service.DeviceTokenService", SkywardsRegistrationService.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameter_openServices);
    getBindings.add(parameter_ISkywardsMemberService);
    getBindings.add(parameter_encryptionKeyService);
    getBindings.add(parameter_encryptionService);
    getBindings.add(parameter_cacheDAO);
    getBindings.add(parameter_sessionHandler);
    // The field dependency goes in the members set because it is assigned after construction
    // rather than passed to the constructor.
    injectMembersBindings.add(field_mDeviceTokenService);
  }
  @Override
  public SkywardsRegistrationService get() {
    // Arguments follow the constructor's parameter order; the two IEncryptionService values are
    // told apart only by position.
    SkywardsRegistrationService result = new SkywardsRegistrationService(parameter_openServices.get(), parameter_ISkywardsMemberService.get(), parameter_encryptionKeyService.get(), parameter_encryptionService.get(), parameter_cacheDAO.get(), parameter_sessionHandler.get());
    // Without this call the returned service would keep a null mDeviceTokenService.
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(SkywardsRegistrationService object) {
    // The field is package-private, which lets this adapter in the same package assign it
    // directly; injectMembers can also be applied to an instance built elsewhere.
    object.mDeviceTokenService = field_mDeviceTokenService.get();
  }
}
