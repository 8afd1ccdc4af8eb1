/*
 * Injects the four service dependencies that GCMUtilities declares as @Inject fields. attach looks
 * up one Linker binding per service by its fully qualified interface name. getDependencies reports
 * those bindings to the Linker, and injectMembers copies each binding's value into the matching
 * field. attach must run before injectMembers, because the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.gcm;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IEncryptionService;
import com.quamevik.emirates.domain.service.IGCMService;
import com.quamevik.emirates.domain.service.ISessionHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GCMUtilities$$InjectAdapter extends Binding<GCMUtilities> implements MembersInjector<GCMUtilities> {
  private Binding<IEncryptionService> mEncryptionService;
  private Binding<IGCMService> mGCMService;
  private Binding<IRememberMeService> mRememberMeService;
  private Binding<ISessionHandler> mSessionHandler;

  public GCMUtilities$$InjectAdapter() {
    // The null provide key means this binding only injects fields into an existing GCMUtilities
    // and never constructs one; false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.gcm.GCMUtilities", false, GCMUtilities.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mGCMService = (Binding<IGCMService>) linker.requestBinding("com.quamevik.emirates.domain.service.IGCMService", GCMUtilities.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", GCMUtilities.class, getClass().getClassLoader());
    mEncryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", GCMUtilities.class, getClass().getClassLoader());
    mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", GCMUtilities.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into injectMembersBindings rather than getBindings because they are field
    // dependencies, not constructor arguments.
    injectMembersBindings.add(mGCMService);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mEncryptionService);
    injectMembersBindings.add(mRememberMeService);
  }

  @Override
  public void injectMembers(GCMUtilities object) {
    // Each get() is called at injection time, so every injected object receives whatever its
    // binding supplies at that moment.
    object.mGCMService = mGCMService.get();
    object.mSessionHandler = mSessionHandler.get();
    object.mEncryptionService = mEncryptionService.get();
    object.mRememberMeService = mRememberMeService.get();
  }
}
