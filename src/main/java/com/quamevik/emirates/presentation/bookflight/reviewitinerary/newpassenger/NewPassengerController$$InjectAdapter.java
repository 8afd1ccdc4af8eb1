package com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerController}.
 * This binding is for members-injecting {@code NewPassengerController}.
 *
 * @generated
 */
public final class NewPassengerController$$InjectAdapter extends Binding<NewPassengerController>
    implements MembersInjector<NewPassengerController> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  private Binding<IGTMUtilities> mGTMUtilities;

  public NewPassengerController$$InjectAdapter() {
    super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerController", NOT_SINGLETON, NewPassengerController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", NewPassengerController.class, getClass().getClassLoader());
    mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", NewPassengerController.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
    injectMembersBindings.add(mGTMUtilities);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override
  public void injectMembers(NewPassengerController object) {
    object.mTridionTripsUtils = mTridionTripsUtils.get();
    object.mGTMUtilities = mGTMUtilities.get();
  }

}
