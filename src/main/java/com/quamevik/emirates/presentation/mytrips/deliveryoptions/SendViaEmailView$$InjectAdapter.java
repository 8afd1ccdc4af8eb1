/*
 * Dagger members-injection binding for SendViaEmailView. attach looks up three bindings by key
 * from the linker, and getDependencies reports them as members-injection dependencies.
 * injectMembers then copies each binding's value into the view's matching fields. attach must run
 * before injectMembers, because the three binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A dependency injection adapter for {@link SendViaEmailView}.
 */
public final class SendViaEmailView$$InjectAdapter extends Binding<SendViaEmailView> implements MembersInjector<SendViaEmailView> {
  private Binding<com.quamevik.emirates.gtm.IGTMUtilities> mGTMUtilities;
  private Binding<com.quamevik.emirates.tridion.ITridionManager> mTridionmanager;
  private Binding<com.quamevik.emirates.presentation.UIUtil.TripUtils> mTripUtils;

  public SendViaEmailView$$InjectAdapter() {
    // The null provide key, the "members/"-prefixed key and NOT_SINGLETON mean this binding only
    // fills fields of a view that already exists; it never constructs one.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaEmailView", NOT_SINGLETON, SendViaEmailView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public final void attach(Linker linker) {
    // Each request names SendViaEmailView as the requiring type and uses this adapter's class
    // loader to resolve the bound type.
    mGTMUtilities = (Binding<com.quamevik.emirates.gtm.IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", SendViaEmailView.class, getClass().getClassLoader());
    mTridionmanager = (Binding<com.quamevik.emirates.tridion.ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", SendViaEmailView.class, getClass().getClassLoader());
    mTripUtils = (Binding<com.quamevik.emirates.presentation.UIUtil.TripUtils>) linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", SendViaEmailView.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(mTridionmanager);
    injectMembersBindings.add(mTripUtils);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public final void injectMembers(SendViaEmailView object) {
    // Fields are assigned directly, so the target fields must stay visible to this package.
    object.mGTMUtilities = mGTMUtilities.get();
    object.mTridionmanager = mTridionmanager.get();
    object.mTripUtils = mTripUtils.get();
  }

}
