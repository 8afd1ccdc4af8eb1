/*
 * Dagger binding that creates and injects PassengerSelectFragment. attach asks the linker for the
 * IGTMUtilities binding and for BaseFragment's members binding, and getDependencies reports both
 * to the graph. get builds the fragment with its no-arg constructor and then runs injectMembers,
 * which sets mGTMUtilities and then delegates to the BaseFragment binding. attach must run before
 * get or injectMembers, because both binding fields stay null until it does.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PassengerSelectFragment$$InjectAdapter extends Binding<PassengerSelectFragment> implements MembersInjector<PassengerSelectFragment>, Provider<PassengerSelectFragment> {
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<BaseFragment> supertype;

  public PassengerSelectFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, false so no singleton is kept, and the
    // fragment class as the requiring object.
    super("com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment", "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment", false, com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment.class, getClass().getClassLoader());
    // Requested by its "members/" key, so it supplies injection for BaseFragment's fields rather
    // than constructing a BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectDependencies, Set<Binding<?>> dependencies) {
    dependencies.add(mGTMUtilities);
    dependencies.add(supertype);
  }

  @Override
  public PassengerSelectFragment get() {
    PassengerSelectFragment result = new PassengerSelectFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PassengerSelectFragment object) {
    object.mGTMUtilities = mGTMUtilities.get();
    // The subclass field is set first, then the supertype injects the inherited fields into the
    // same object.
    supertype.injectMembers(object);
  }
}
