/*
 * Dagger members injector for BoardingPassOverview: attach asks the linker for the ITridionManager
 * and TridionTripsUtils bindings, getDependencies reports them, and injectMembers copies their
 * instances into the view's protected fields. attach must run before injectMembers, because the
 * binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for the fields of BoardingPassOverview annotated with Inject.
 */
public final class BoardingPassOverview$$InjectAdapter extends Binding<BoardingPassOverview>
    implements MembersInjector<BoardingPassOverview> {


  private Binding<ITridionManager> mTridionManager;


  private Binding<TridionTripsUtils> mTridionTripUtils;


  public BoardingPassOverview$$InjectAdapter() {
    // A null provide key and a "members/" key make this binding inject fields only; false marks it
    // as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassOverview",
        false, BoardingPassOverview.class);

  }

  /**
   * {@inheritDoc}
   *
   * @param linker {@inheritDoc}
   */
  @Override
  public final void attach(Linker linker) {

    // The binding is looked up by the type's fully qualified name, with BoardingPassOverview
    // recorded as the class requiring it.
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
        "com.quamevik.emirates.tridion.ITridionManager",
        BoardingPassOverview.class, getClass().getClassLoader());

    mTridionTripUtils =
        (Binding<TridionTripsUtils>) linker.requestBinding(
            "com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
            BoardingPassOverview.class,
            getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   *
   * @param injectBindings {@inheritDoc}
   * @param injectMembersBindings {@inheritDoc}
   */

  @Override
  public final void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into the members set because they feed field injection, not a constructor.
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mTridionTripUtils);
  }

  /**
   * {@inheritDoc}
   *
   * @param object {@inheritDoc}
   */
  @Override
  public final void injectMembers(BoardingPassOverview object) {
    // get() runs on every injection, so the scope of each bound type decides whether views share
    // one instance.
    object.mTridionManager = mTridionManager.get();
    object.mTridionTripUtils = mTridionTripUtils.get();

  }

}
