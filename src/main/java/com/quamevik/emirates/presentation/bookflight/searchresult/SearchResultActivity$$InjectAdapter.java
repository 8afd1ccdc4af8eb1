/*
 * Wires a SearchResultActivity through Dagger's runtime linker. attach asks the Linker for the
 * bindings of the two service interfaces and for the members binding of BaseActivity, and
 * getDependencies reports all three as members-injection dependencies. injectMembers copies the
 * resolved services into the activity's fields, then delegates to the BaseActivity binding so
 * inherited fields are filled too. get builds a new activity with the no-argument constructor and
 * injects it. attach must run before get or injectMembers, because the binding fields stay null
 * until then.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger GTM Injection
 */
public final class SearchResultActivity$$InjectAdapter extends Binding<SearchResultActivity> implements
        MembersInjector<SearchResultActivity>, Provider<SearchResultActivity> {
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<BaseActivity> supertype;
    
    @SuppressWarnings("unchecked")
    public SearchResultActivity$$InjectAdapter() {
        // The first key is the provider key and the second the members-injection key; false marks
        // the binding as not a singleton.
        super("com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity",
                "members/com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity", false,
                SearchResultActivity.class);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
                "com.quamevik.emirates.gtm.IGTMUtilities", SearchResultActivity.class, getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISessionHandler", SearchResultActivity.class, getClass()
                        .getClassLoader());
        // The two extra flags are mustHaveInjections false and library true, so a superclass with
        // no injectable members does not fail linking.
        supertype = (Binding<BaseActivity>) linker.requestBinding(
                "members/com.quamevik.emirates.presentation.common.BaseActivity", SearchResultActivity.class,
                getClass().getClassLoader(), false, true);
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(supertype);
    }
    
    @Override
    public SearchResultActivity get() {
        SearchResultActivity result = new SearchResultActivity();
        injectMembers(result);
        return result;
    }
    
    @Override
    public void injectMembers(SearchResultActivity object) {
        object.mGTMUtilities = mGTMUtilities.get();
        object.mSessionHandler = mSessionHandler.get();
        supertype.injectMembers(object);
    }
    
}
