/*
 * Dagger binding that fills the two @Inject fields of RetrievePasswordController. attach asks the
 * Linker for the IAuthenticationService and IGTMUtilities bindings by their key strings,
 * getDependencies reports both as member-injection dependencies, and injectMembers copies each
 * binding's current value into the target. attach must run before injectMembers, because the
 * binding fields start out null.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RetrievePasswordController$$InjectAdapter extends Binding<RetrievePasswordController> implements MembersInjector<RetrievePasswordController> {
    private Binding<IAuthenticationService> authenticationService;
    private Binding<IGTMUtilities> mGTMUtilities;

    public RetrievePasswordController$$InjectAdapter() {
        // There is no provide key, only a members key, so this binding injects the fields of an
        // existing object rather than creating one. The false argument marks it as not a
        // singleton.
        super(null, "members/com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordController", false, RetrievePasswordController.class);
    }

    public final void attach(Linker linker) {
        this.authenticationService = (Binding<IAuthenticationService>) linker.requestBinding("com.quamevik.emirates.domain.service.IAuthenticationService", RetrievePasswordController.class, getClass().getClassLoader());
        this.mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", RetrievePasswordController.class, getClass().getClassLoader());
    }

    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.authenticationService);
        injectMembersBindings.add(this.mGTMUtilities);
    }

    public final void injectMembers(RetrievePasswordController object) {
        object.authenticationService = this.authenticationService.get();
        object.mGTMUtilities = this.mGTMUtilities.get();
    }
}
