package com.quamevik.emirates.presentation.picker;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.quamevik.emirates.presentation.picker.GenericPickerActivity}
 */
public final class GenericPickerActivity$$InjectAdapter extends Binding<GenericPickerActivity> implements MembersInjector<GenericPickerActivity>, Provider<GenericPickerActivity> {
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<BaseActivity> supertype;
  
  public GenericPickerActivity$$InjectAdapter() {
    super("com.quamevik.emirates.presentation.picker.GenericPickerActivity", "members/com.quamevik.emirates.presentation.picker.GenericPickerActivity", NOT_SINGLETON, GenericPickerActivity.class);
  }
  
  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    mGTMUtilities = (Binding<IGTMUtilities>)linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", GenericPickerActivity.class, getClass().getClassLoader());
    // Requests BaseActivity by its "members/" key, which injects fields only and does not
    // construct it.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", GenericPickerActivity.class, getClass().getClassLoader(), false, true);
  }
  
  /**
   * Used internally to get dependencies for members/injections and other types that aren't provided.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are member-injection dependencies, because the activity is built with its
    // no-argument constructor.
    injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(supertype);
  }
  
  /**
   * Returns an instance of {@link com.quamevik.emirates.presentation.picker.GenericPickerActivity}
   * with its members injected as per @Inject.
   */
  @Override
  public final GenericPickerActivity get() {
    GenericPickerActivity result = new GenericPickerActivity();
    injectMembers(result);
    return result;
  }
  
  /**
   * Injects any member/fields which are annotated with @Inject
   *
   * @param object An object on which to inject the members.
   */
  @Override
  public final void injectMembers(GenericPickerActivity object) {
    // Assigns the package-private field directly, so mGTMUtilities must stay non-private.
    object.mGTMUtilities = mGTMUtilities.get();
    // Subclass fields are injected first, then BaseActivity's.
    supertype.injectMembers(object);
  }
  
}
