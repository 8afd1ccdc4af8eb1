/*
 * Dagger injector for RegisterEnrolmentController's three @Inject fields. The graph first calls
 * attach, which resolves a binding for each service type by its key string. It then calls
 * getDependencies to learn what must be linked, and finally injectMembers, which copies each
 * binding's instance into the controller's fields. There is no provider path here: the controller
 * is built by its own constructor, which asks the module to inject it.
 */
package com.quamevik.emirates.presentation.whyjoinemirates;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.ISessionHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * dagger binding/inject adaptor class.
 *
 */

public final class RegisterEnrolmentController$$InjectAdapter extends Binding<RegisterEnrolmentController> implements MembersInjector<RegisterEnrolmentController> {
    private Binding<IAuthenticationService> authenticationService;
    private Binding<IRememberMeService> mRememberMeService;
    private Binding<ISessionHandler> mSessionHandler;

    public RegisterEnrolmentController$$InjectAdapter() {
        // A null provide key with a members key means this binding can only inject an existing
        // controller, never construct one; false marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.whyjoinemirates.RegisterEnrolmentController", false, RegisterEnrolmentController.class);
    }

    @Override
    public void attach(Linker linker) {
        authenticationService = (Binding<IAuthenticationService>)linker.requestBinding("com.quamevik.emirates.domain.service.IAuthenticationService", RegisterEnrolmentController.class, getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>)linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", RegisterEnrolmentController.class, getClass().getClassLoader());
        mRememberMeService = (Binding<IRememberMeService>)linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService", RegisterEnrolmentController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(authenticationService);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(mRememberMeService);
    }

    @Override
    public void injectMembers(RegisterEnrolmentController object) {
        object.authenticationService = authenticationService.get();
        object.mSessionHandler = mSessionHandler.get();
        object.mRememberMeService = mRememberMeService.get();
    }

}
