package com.quamevik.emirates.presentation.bookflight.searchresult.flexible;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Conveniently specify class and interface dependencies that can be injected
 * The <code>$$InjectAdapter</code> has been generated using annotation processor
 */
public final class SearchResultFlexibleActivity$$InjectAdapter extends Binding<SearchResultFlexibleActivity> implements Provider<SearchResultFlexibleActivity>, MembersInjector<SearchResultFlexibleActivity> {
  private Binding<IGTMUtilities> mGTMUtilities;
  private Binding<BaseActivity> supertype;

  public SearchResultFlexibleActivity$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for not a singleton, and the class
    // requiring the binding. Both keys must match the class's fully qualified name.
    super("com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity", "members/com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity", false, com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity.class);
  }

  /**
   * Satisfy dependencies required for the injection
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void attach(Linker linker) {
	  // The key string must equal the fully qualified name under which a module provides
	  // IGTMUtilities, or linking fails.
	  mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
		        SearchResultFlexibleActivity.class,
		        getClass().getClassLoader());
    // The "members/" key injects only BaseActivity's fields. The trailing flags are
    // mustHaveInjections = false and library = true.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", SearchResultFlexibleActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for member injection
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	  // Both bindings are members-injection dependencies, so the graph check covers them.
	  injectMembersBindings.add(mGTMUtilities);
    injectMembersBindings.add(supertype);
  }

  /**
   * Create the {@link SearchResultFlexibleActivity} and inject it with the required dependencies
   */
  @Override
  public final SearchResultFlexibleActivity get() {
    SearchResultFlexibleActivity result = new SearchResultFlexibleActivity();
    // Creates the activity through its no-arg constructor and injects it before handing it out.
    injectMembers(result);
    return result;
  }

  /**
   * Inject the {@link SearchResultFlexibleActivity} with the required dependencies
   */
  @Override
  public final void injectMembers(SearchResultFlexibleActivity object) {
	  // Sets this class's field first, then lets the supertype binding fill the fields declared in
	  // BaseActivity.
	  object.mGTMUtilities= (IGTMUtilities) mGTMUtilities.get();
    supertype.injectMembers(object);
  }

}
