package com.quamevik.emirates.presentation.bookflight.searchresult;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * InjectAdapter sets up the class dependencies. This is required to support dagger injections efficiently.
 * 
 * @generated
 */
public final class BookFlightSearchResultController$$InjectAdapter extends
		Binding<BookFlightSearchResultController> implements
		MembersInjector<BookFlightSearchResultController> {
	private Binding<IGTMUtilities> mGTMUtilities;

	public BookFlightSearchResultController$$InjectAdapter() {
		super(
				null,
				"members/com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultController",
				false, BookFlightSearchResultController.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void attach(Linker linker) {
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
				"com.quamevik.emirates.gtm.IGTMUtilities",
				BookFlightSearchResultController.class, getClass()
						.getClassLoader());
	}

	@Override
	public final void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mGTMUtilities);

	}

	@Override
	public final void injectMembers(
			BookFlightSearchResultController object) {
		object.mGTMUtilities = mGTMUtilities.get();

	}
}
