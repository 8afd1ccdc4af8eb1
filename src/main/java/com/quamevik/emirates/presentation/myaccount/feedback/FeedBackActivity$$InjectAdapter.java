package com.quamevik.emirates.presentation.myaccount.feedback;

import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} for {@link FeedBackActivity} which is also a
 * MembersInjector and a Provider.
 */
public final class FeedBackActivity$$InjectAdapter extends Binding<FeedBackActivity> implements MembersInjector<FeedBackActivity>, Provider<FeedBackActivity> {
  /**
   * Binds FeedBackActivity through Dagger. It fills mTridionManager first, then the fields that
   * BaseActivity injects.
   */
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseActivity> supertype;

  public FeedBackActivity$$InjectAdapter() {
    // Passes the provider key and the members-injection key for this class. false marks the
    // binding as not a singleton.
    super("com.quamevik.emirates.presentation.myaccount.feedback.FeedBackActivity", "members/com.quamevik.emirates.presentation.myaccount.feedback.FeedBackActivity", false, FeedBackActivity.class);
  }

  /**
   * Requests the bindings this adapter depends on from the linker.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FeedBackActivity.class, getClass().getClassLoader());
    // The "members/" key injects BaseActivity's fields into the same object instead of creating a
    // new BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", FeedBackActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for member injection.
   *
   * @param getBindings set of bindings needed by {@link #get}.
   * @param injectMembersBindings set of bindings needed for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member-injection dependencies are listed, because get() uses the no-argument
    // constructor.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this class.
   */
  @Override
  public FeedBackActivity get() {
    FeedBackActivity result = new FeedBackActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} fields in the provided object.
   *
   * @param object object to inject.
   */
  @Override
  public void injectMembers(FeedBackActivity object) {
    object.mTridionManager = mTridionManager.get();
    // Sets this class's own field first, then the superclass fields.
    supertype.injectMembers(object);
  }

}
