/*
 * Supplies the controller's one injected field through Dagger's linker. attach looks up the
 * IGTMUtilities binding by its key, getDependencies reports that binding as a members-injection
 * dependency, and injectMembers writes the resolved instance into the controller's mGTMUtilities
 * field. attach has to run before injectMembers, because the binding field stays null until then.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.flexible;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchResultFlexibleController$$InjectAdapter extends Binding<SearchResultFlexibleController> implements MembersInjector<SearchResultFlexibleController> {
    private Binding<IGTMUtilities> mGTMUtilities;

    public SearchResultFlexibleController$$InjectAdapter() {
        // A null provide key with a "members/" key and a false singleton flag registers a binding
        // that only injects fields and never constructs the controller.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleController", false, SearchResultFlexibleController.class);
    }

    @Override
    public void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", SearchResultFlexibleController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mGTMUtilities);
    }

    @Override
    public void injectMembers(SearchResultFlexibleController object) {
        object.mGTMUtilities = mGTMUtilities.get();
    }
}
