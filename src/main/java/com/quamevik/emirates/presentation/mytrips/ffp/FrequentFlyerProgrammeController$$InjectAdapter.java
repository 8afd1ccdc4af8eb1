package com.quamevik.emirates.presentation.mytrips.ffp;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Java class that extends {@link dagger.internal.Binding}, which is an implementation of the binding methods for
 * {@link FrequentFlyerProgrammeController}.
 */
public final class FrequentFlyerProgrammeController$$InjectAdapter extends Binding<FrequentFlyerProgrammeController>
        implements MembersInjector<FrequentFlyerProgrammeController> {

    private Binding<IMyAccountService> mMyAccountService;
    private Binding<TridionTripsUtils> mTridionTripUtils;
    private Binding<IMyTripsService> myTripServices;
    private Binding<IGTMUtilities> mGTMUtilities;

    public FrequentFlyerProgrammeController$$InjectAdapter() {
        // The null provide key means the graph never constructs the controller, whose constructor
        // takes arguments. It only has its members injected, under the "members/" key. A new
        // binding is made per request.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.ffp.FrequentFlyerProgrammeController", 
        		NOT_SINGLETON, FrequentFlyerProgrammeController.class);
    }

    /**
     * Registers any needed dependencies to inject into this {@link Binding}.
     *
     * @param linker
     *            the linker for linking dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(final Linker linker) {
        // Keys are fully qualified type names and must match what the module provides. The
        // controller class is passed as the dependent so unresolved bindings can name it.
        mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService",
        		FrequentFlyerProgrammeController.class, getClass().getClassLoader());
        
        mTridionTripUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
        		FrequentFlyerProgrammeController.class, getClass().getClassLoader());
        
        myTripServices = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService",
        		FrequentFlyerProgrammeController.class, getClass().getClassLoader());
        
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
        		FrequentFlyerProgrammeController.class, getClass().getClassLoader());
    }

    /**
     * Provides the sub-graph of an object graph used to inject into this {@link Binding}.
     *
     * @param injectMembersBindings
     *            The set of bindings needed to construct the object; left empty here.
     * @param injectMembersBindings2
     *            The set where this method must add the bindings for the fields to be injected.
     */
    @Override
    public final void getDependencies(final Set<Binding<?>> injectMembersBindings, final Set<Binding<?>> injectMembersBindings2) {
        // These go in the second set because they feed field injection, not construction.
        injectMembersBindings2.add(mMyAccountService);
        injectMembersBindings2.add(mTridionTripUtils);
        injectMembersBindings2.add(myTripServices);
        injectMembersBindings2.add(mGTMUtilities);
    }

    /**
     * Injects the dependencies into the specified {@link FrequentFlyerProgrammeController} object, for those members that have
     * the {@link javax.inject.Inject} annotation.
     *
     * @param object
     *            The object for which to inject the members
     */
    @Override
    public final void injectMembers(final FrequentFlyerProgrammeController object) {
        // Assignment works because the fields are protected and this adapter is in the same
        // package. A new @Inject field needs a binding here too.
        object.mMyAccountService = mMyAccountService.get();
        object.mTridionTripUtils = mTridionTripUtils.get();
        object.myTripServices = myTripServices.get();
        object.mGTMUtilities = mGTMUtilities.get();
    }

}
