/*
 * A Dagger 1 binding that creates SearchFlightFragment instances and fills in their injected
 * fields. attach must run first, to resolve the binding for the remember-me service and the
 * members binding of BaseNavigationFragment. injectMembers then sets the service field and passes
 * the same object to the supertype binding, which fills the inherited fields.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.presentation.common.BaseNavigationFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchFlightFragment$$InjectAdapter extends Binding<SearchFlightFragment>
        implements
            MembersInjector<SearchFlightFragment>,
            Provider<SearchFlightFragment> {
    private Binding<IRememberMeService> mRememberMeService;
    private Binding<BaseNavigationFragment> supertype;

    public SearchFlightFragment$$InjectAdapter() {
        // The arguments are the provide key, the members key, a false singleton flag and the bound
        // class.
        super(
                "com.quamevik.emirates.presentation.bookflight.search.SearchFlightFragment",
                "members/com.quamevik.emirates.presentation.bookflight.search.SearchFlightFragment",
                false, SearchFlightFragment.class);
    }

    @Override
    public final void attach(Linker linker) {
        mRememberMeService = (Binding<IRememberMeService>) linker
                .requestBinding(
                        "com.quamevik.emirates.application.service.IRememberMeService",
                        SearchFlightFragment.class, getClass()
                                .getClassLoader());
        supertype =
                (Binding<BaseNavigationFragment>) linker
                        .requestBinding(
                                "members/com.quamevik.emirates.presentation.common.BaseNavigationFragment",
                                SearchFlightFragment.class, getClass()
                                        .getClassLoader(), false, true);
    }

    @Override
    public final void getDependencies(
            Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        // Both bindings are reported as member-injection dependencies; construction needs none,
        // since get uses the no-argument constructor.
        injectBindings.add(mRememberMeService);
        injectBindings.add(supertype);
    }

    @Override
    public final SearchFlightFragment get() {
        SearchFlightFragment result = new SearchFlightFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public final void injectMembers(SearchFlightFragment object) {
        object.mRememberMeService = mRememberMeService.get();
        // Runs after the subclass field is set and fills the fields declared in
        // BaseNavigationFragment.
        supertype.injectMembers(object);
    }

}
