/*
 * Injects MealSelectorController's five @Inject fields through the Dagger 1 binding mechanism.
 * attach must run first: it asks the Linker for a binding for each field's type, keyed by the
 * type's fully qualified name. getDependencies reports those bindings as members-injection
 * dependencies, so the graph can link them. injectMembers then writes each binding's get() result
 * into the matching field. The controller's constructor starts this through EmiratesModule.
 */
package com.quamevik.emirates.presentation.mytrips.mealselector;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Adapter class to inject members.
 */
public final class MealSelectorController$$InjectAdapter extends Binding<MealSelectorController>  implements MembersInjector<MealSelectorController> {

    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IMyTripsService> mMyTripService;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<ITridionManager> mTridionManager;
    private Binding<TridionTripsUtils> mTridionTripsUtils;

    public MealSelectorController$$InjectAdapter() {
        // Arguments are the provide key, the members key, the singleton flag and the requiring
        // class. The null provide key means this binding only injects members of an existing
        // object and never constructs one. false marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.mealselector.MealSelectorController", false, MealSelectorController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        // Each request names the class that needs the binding and this adapter's class loader, so
        // the Linker can resolve the key and attribute it to MealSelectorController.
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MealSelectorController.class, getClass().getClassLoader());

        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", MealSelectorController.class, getClass().getClassLoader());
        mMyTripService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", MealSelectorController.class, getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", MealSelectorController.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MealSelectorController.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>>getBindings, Set<Binding<?>>injectBindings) {
        // All five are added as inject bindings and none as get bindings, because they are used
        // only when injecting fields.
        injectBindings.add(mTridionManager);
        injectBindings.add(mTridionTripsUtils);
        injectBindings.add(mMyTripService);
        injectBindings.add(mSessionHandler);
        injectBindings.add(mGTMUtilities);
    }

    @Override
    public final void injectMembers(MealSelectorController object) {
        object.mTridionManager = mTridionManager.get();
        object.mTridionTripsUtils = mTridionTripsUtils.get();
        object.mMyTripService = mMyTripService.get();
        object.mSessionHandler = mSessionHandler.get();
        object.mGTMUtilities = mGTMUtilities.get();
    }
}
