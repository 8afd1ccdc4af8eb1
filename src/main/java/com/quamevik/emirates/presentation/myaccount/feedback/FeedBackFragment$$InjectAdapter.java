package com.quamevik.emirates.presentation.myaccount.feedback;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} for {@link FeedBackFragment} which is also a
 * MembersInjector and a Provider.
 */
public final class FeedBackFragment$$InjectAdapter extends Binding<FeedBackFragment> implements MembersInjector<FeedBackFragment>, Provider<FeedBackFragment> {
  /**
   * Binds FeedBackFragment through Dagger. It fills the account service and the Tridion manager,
   * then BaseFragment's injected fields.
   */
  private Binding<IMyAccountService> mMyAccountService;
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public FeedBackFragment$$InjectAdapter() {
    // Passes the provider key and the members-injection key for this class. false marks the
    // binding as not a singleton.
    super("com.quamevik.emirates.presentation.myaccount.feedback.FeedBackFragment", "members/com.quamevik.emirates.presentation.myaccount.feedback.FeedBackFragment", false, FeedBackFragment.class);
  }

  /**
   * Requests the bindings this adapter depends on from the linker.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", FeedBackFragment.class, getClass().getClassLoader());
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FeedBackFragment.class, getClass().getClassLoader());
    // The "members/" key injects BaseFragment's fields into the same object instead of creating a
    // separate BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", FeedBackFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for member injection.
   *
   * @param getBindings set of bindings needed by {@link #get}.
   * @param injectMembersBindings set of bindings needed for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member-injection dependencies. get() needs none of its own, because it uses
    // the no-argument constructor.
    injectMembersBindings.add(mMyAccountService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this class.
   */
  @Override
  public FeedBackFragment get() {
    FeedBackFragment result = new FeedBackFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} fields in the provided object.
   *
   * @param object object to inject.
   */
  @Override
  public void injectMembers(FeedBackFragment object) {
    // Fields are filled in the same order as in attach. The superclass fields are injected last.
    object.mMyAccountService = mMyAccountService.get();
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }

}
