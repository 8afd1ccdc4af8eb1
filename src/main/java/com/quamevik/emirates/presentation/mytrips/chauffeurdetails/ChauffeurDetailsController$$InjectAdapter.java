/*
 * Lets Dagger fill the four injected fields of ChauffeurDetailsController. attach asks the Linker
 * for one binding per dependency key, getDependencies reports those bindings so the graph can
 * resolve them, and injectMembers copies each binding's value into the matching protected field.
 * attach must run before injectMembers, because until then every binding field is null.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurdetails;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding Binding} implementation which is
 * responsible for injecting and creating instances of the requested class.
 */
public final class ChauffeurDetailsController$$InjectAdapter extends Binding<ChauffeurDetailsController>
                implements
                MembersInjector<ChauffeurDetailsController> {
    /**
     * Each of these four fields holds the binding for one controller dependency and stays null
     * until attach runs.
     */
    private Binding<ISessionHandler> mSessionHandler;

    private Binding<ITridionManager> mTridionManager;

    private Binding<IMyTripsService> myTripsService;

    private Binding<IGTMUtilities> mGTMUtilities;

    public ChauffeurDetailsController$$InjectAdapter() {
        // Only a members key is given and no provide key, and the false flag marks the binding as
        // not a singleton, so it serves field injection into an existing controller.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsController",
                        false, ChauffeurDetailsController.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(final Linker linker) {
        // Each request names the dependency by its fully qualified interface name, passing the
        // controller class as the requester and this class's loader for lookup.
        this.mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISessionHandler", ChauffeurDetailsController.class,
                getClass().getClassLoader());
        this.mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
                "com.quamevik.emirates.tridion.ITridionManager", ChauffeurDetailsController.class, getClass()
                .getClassLoader());
        this.myTripsService = (Binding<IMyTripsService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.IMyTripsService", ChauffeurDetailsController.class,
                getClass().getClassLoader());
        this.mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
                ChauffeurDetailsController.class, getClass()
                .getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set and none into the get set, which matches the
        // members-only key used in the constructor.
        injectMembersBindings.add(this.mSessionHandler);
        injectMembersBindings.add(this.mTridionManager);
        injectMembersBindings.add(this.myTripsService);
        injectMembersBindings.add(this.mGTMUtilities);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void injectMembers(final ChauffeurDetailsController object) {
        object.mSessionHandler = this.mSessionHandler.get();
        object.mTridionManager = this.mTridionManager.get();
        object.myTripsService = this.myTripsService.get();
        object.mGTMUtilities = this.mGTMUtilities.get();
    }
}
