package com.quamevik.emirates.presentation.mytrips.chauffeurbook;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ChauffeurBookController>} implementation which injects
 * the members of ChauffeurBookController.
 */
public final class ChauffeurBookController$$InjectAdapter
        extends Binding<ChauffeurBookController>
        implements MembersInjector<ChauffeurBookController> {

    // Injected Dependencies
    private Binding<IMyTripsService> myTripsService;
    private Binding<ITridionManager> mTridionManager;
    private Binding<IGTMUtilities> mGTMUtilities;

    public ChauffeurBookController$$InjectAdapter() {
        // A members-only binding. With a null provide key and no singleton, it injects into
        // existing controllers and never constructs one.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookController", false, ChauffeurBookController.class);
    }

    /**
     * Requests the bindings of the injected dependencies from the linker.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        // Each key must match the fully qualified name bound in the object graph; a missing
        // binding fails at link time.
        myTripsService= (Binding<IMyTripsService>)linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", ChauffeurBookController.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ChauffeurBookController.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ChauffeurBookController.class, getClass().getClassLoader());
    }

    /**
     * Used internally to add the required class dependencies to graph traversal.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {

        // Add dependencies for members the MembersInjector injects into
        injectMembersBindings.add(myTripsService);
        // Only these three fields take part in graph validation; mSessionHandler is never set by
        // this adapter.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mGTMUtilities);
    }

    /**
     * Injects the dependencies into the members of the given controller.
     *
     * @param chauffeurBookController
     */
    @Override
    public final void injectMembers(ChauffeurBookController chauffeurBookController) {
        // get() is called on every injection, so each binding's scope decides whether instances
        // are shared.
        chauffeurBookController.myTripsService = myTripsService.get();
        chauffeurBookController.mTridionManager = mTridionManager.get();
        chauffeurBookController.mGTMUtilities = mGTMUtilities.get();
    }

}
