/*
 * Dagger binding that creates GCMTestActivity objects and fills in its two injected fields. attach
 * has to run first: it asks the linker for the IAuthenticationService and RememberMeService
 * bindings by their key strings. getDependencies reports both as members-injection dependencies so
 * the graph can link them. injectMembers then calls get on each one and assigns the result to the
 * activity's field. get builds a new activity with the no-argument constructor and injects it.
 */
package com.quamevik.emirates.presentation.gcm;

import com.quamevik.emirates.application.service.RememberMeService;
import com.quamevik.emirates.domain.service.IAuthenticationService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GCMTestActivity$$InjectAdapter extends Binding<GCMTestActivity> implements MembersInjector<GCMTestActivity> , Provider<GCMTestActivity> {
        private Binding<IAuthenticationService> mAuthenticationService;
    private Binding<RememberMeService> mRememberMeService;
    public GCMTestActivity$$InjectAdapter() {
        // The arguments are the provide key, the members key with its "members/" prefix, false so
        // the binding is not a singleton and each get returns a new instance, and the class that
        // requires it.
        super("com.quamevik.emirates.presentation.gcm.GCMTestActivity", "members/com.quamevik.emirates.presentation.gcm.GCMTestActivity", false, GCMTestActivity.class);
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        mAuthenticationService = (Binding<IAuthenticationService>) linker.requestBinding("com.quamevik.emirates.domain.service.IAuthenticationService", GCMTestActivity.class, getClass().getClassLoader());
        mRememberMeService = (Binding<RememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.RememberMeService", GCMTestActivity.class, getClass().getClassLoader());
    }
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mAuthenticationService);
        injectMembersBindings.add(mRememberMeService);
    }
    @Override
    public final GCMTestActivity get() {
        GCMTestActivity result = new GCMTestActivity();
        injectMembers(result);
        return result;
    }
    @Override
    public final void injectMembers(GCMTestActivity object) {
        // Both bindings are assigned only in attach, so calling this before linking would
        // dereference null.
        object.mAuthenticationService = mAuthenticationService.get();
        object.mRememberMeService = mRememberMeService.get();
    }

}
