/*
 * Dagger binding that both creates and injects TripUtils. get builds an instance with the
 * no-argument constructor and then fills skywardsMemberService, mSessionHandler and
 * mTridionManager. attach resolves the three bindings from the Linker and must run before get or
 * injectMembers. getDependencies lists all three as members dependencies.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TripUtils$$InjectAdapter extends Binding<TripUtils> implements MembersInjector<TripUtils>, Provider<TripUtils> {
  private Binding<ISkywardsMemberService> skywardsMemberService;
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<ITridionManager> mTridionManager;

  public TripUtils$$InjectAdapter() {
    // The first key makes this binding provide TripUtils and the second makes it TripUtils'
    // members injector; false marks it as not a singleton, so each get call builds a new
    // TripUtils.
    super("com.quamevik.emirates.presentation.UIUtil.TripUtils", "members/com.quamevik.emirates.presentation.UIUtil.TripUtils", false, TripUtils.class);
  }

  @Override
  public void attach(Linker linker) {
    skywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", TripUtils.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", TripUtils.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", TripUtils.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(skywardsMemberService);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(mTridionManager);
  }

  @Override
  public TripUtils get() {
    // The fields are set only after construction, so the TripUtils constructor cannot use any of
    // the three injected members.
    TripUtils result = new TripUtils();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TripUtils object) {
    object.skywardsMemberService = skywardsMemberService.get();
    object.mSessionHandler = mSessionHandler.get();
    object.mTridionManager = mTridionManager.get();
  }
}
