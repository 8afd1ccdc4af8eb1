package com.quamevik.emirates.presentation.mytrips.contactdetails;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * ContactDetailsFragment$$InjectAdapter provides methods to determine
 * dependencies needed by the ContactDetailsFragment class.
 * 
 */
public final class ContactDetailsFragment$$InjectAdapter extends Binding<ContactDetailsFragment>
    implements
        MembersInjector<ContactDetailsFragment>,
        Provider<ContactDetailsFragment> {


  // ========================== INSTANCE VARIABLES ========================== //
  private Binding<IMyTripsService> mMyTripsService;
  private Binding<TridionManager> mTridionManager;
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<BaseFragment> supertype;

  // ============================== CONSTRUCTOR ============================= //
  /**
   * Constructs a new ContactDetailsFragment$$InjectAdapter.
   */
  public ContactDetailsFragment$$InjectAdapter() {
    // The provide key is the class name and the members key carries the "members/" prefix. The
    // false marks the binding as not a singleton, so each get() builds a new fragment.
    super("com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsFragment",
        "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsFragment",
        false, ContactDetailsFragment.class);
  }

  /**
   * Attach method reflectively queries our dependencies from the injector.
   * 
   * @param injector
   *          The Linker which will handle our data.
   */
  @Override
  public final void attach(Linker injector) {
    // Binding keys are fully qualified class names and must match what the modules provide. The
    // fragment class is passed as the requester.
    this.mMyTripsService = (Binding<IMyTripsService>) injector.requestBinding(
        "com.quamevik.emirates.domain.service.IMyTripsService",
        ContactDetailsFragment.class,
        getClass().getClassLoader());
    this.mTridionManager = (Binding<TridionManager>) injector.requestBinding(
        "com.quamevik.emirates.tridion.TridionManager",
        ContactDetailsFragment.class,
        getClass().getClassLoader());
    this.mTridionTripsUtils = (Binding<TridionTripsUtils>) injector.requestBinding(
        "com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
        ContactDetailsFragment.class,
        getClass().getClassLoader());
    // The "members/" key requests BaseFragment's members injector rather than a provider, so that
    // the superclass's fields are filled too.
    this.supertype = (Binding<BaseFragment>) injector.requestBinding(
        "members/com.quamevik.emirates.presentation.common.BaseFragment",
        ContactDetailsFragment.class,
        getClass().getClassLoader(),
        false,
        true);
  }

  /**
   * Sets up the dependencies that need to be injected.
   * 
   * @param getBindings
   *          Set of dependencies.
   * @param injectMembersBindings
   *          Set of classes that need to have their members injected.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into injectMembersBindings and none into getBindings, because the
    // fragment uses only field injection and a no-arg constructor.
    injectMembersBindings.add(mMyTripsService);
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * A new ContactDetailsFragment using the injected fields.
   * 
   * @return A new ContactDetailsFragment
   */
  @Override
  public final ContactDetailsFragment get() {
    ContactDetailsFragment result = new ContactDetailsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects members of the ContactDetailsFragment.
   * 
   * @param object
   *          Instance of the ContactDetailsFragment object.
   */
  @Override
  public final void injectMembers(ContactDetailsFragment object) {
    // The fragment's own fields are set first, and then the superclass's members are injected.
    object.mMyTripsService = this.mMyTripsService.get();
    object.mTridionManager = this.mTridionManager.get();
    object.mTridionTripsUtils = this.mTridionTripsUtils.get();
    supertype.injectMembers(object);
  }
}
