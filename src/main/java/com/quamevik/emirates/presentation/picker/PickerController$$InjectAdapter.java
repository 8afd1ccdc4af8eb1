package com.quamevik.emirates.presentation.picker;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link com.quamevik.emirates.presentation.picker.PickerController}
 */
public final class PickerController$$InjectAdapter extends Binding<PickerController> implements MembersInjector<PickerController> {
  private Binding<TridionTripsUtils> mTridionTripsUtils;
  
  public PickerController$$InjectAdapter() {
    // A null provider key means this binding only injects members. PickerController is built by
    // callers through its own constructor.
    super(null, "members/com.quamevik.emirates.presentation.picker.PickerController", NOT_SINGLETON, PickerController.class);
  }
  
  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // attach must run before injectMembers, or mTridionTripsUtils is null.
    mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", PickerController.class, getClass().getClassLoader());
  }
  
  /**
   * Used internally to get dependencies for members/injections and other types that aren't provided.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionTripsUtils);
  }
  
  /**
   * Injects any member/fields which are annotated with @Inject
   *
   * @param object An object on which to inject the members.
   */
  @Override
  public final void injectMembers(PickerController object) {
    // Assigns the protected field directly from the same package, so it must not become private.
    object.mTridionTripsUtils = mTridionTripsUtils.get();
  }
  
}
