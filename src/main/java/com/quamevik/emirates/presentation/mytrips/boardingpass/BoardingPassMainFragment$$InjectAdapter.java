package com.quamevik.emirates.presentation.mytrips.boardingpass;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger injector that injects the @{@link Inject} annotated fields in {@link BoardingPassMainFragment}
 * . THIS CLASS IS GENERATED, DO NOT EDIT. ANY CHANGES TO THIS FILE WILL BE OVERWRITTEN DURING THE BUILD
 * PROCESS.
 */
public final class BoardingPassMainFragment$$InjectAdapter extends Binding<BoardingPassMainFragment>
    implements MembersInjector<BoardingPassMainFragment>, Provider<BoardingPassMainFragment> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<BaseFragment> supertype;

  public BoardingPassMainFragment$$InjectAdapter() {
    super("com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassMainFragment", "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassMainFragment", false, BoardingPassMainFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", BoardingPassMainFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", BoardingPassMainFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public BoardingPassMainFragment get() {
    BoardingPassMainFragment result = new BoardingPassMainFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@link Inject} annotated fields in the given instance,
   * recursively.
   */
  @Override
  public void injectMembers(BoardingPassMainFragment object) {
    object.mTridionManager = mTridionManager.get();
    supertype.injectMembers(object);
  }

}
