/*
 * Lets Dagger fill the injected fields of ApiMybController, which is never built through
 * constructor injection. attach asks the Linker for one binding per dependency, getDependencies
 * reports all seven of them as members-injection dependencies so the graph can link and check
 * them, and injectMembers copies each binding's current value into the matching controller field.
 * attach must have run before injectMembers, because the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.apimyb;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for {@link ApiMybController}
 */
public final class ApiMybController$$InjectAdapter extends Binding<ApiMybController>
        implements MembersInjector<ApiMybController> {

    /**
     * One binding per injected field of ApiMybController; each is looked up in attach by the fully
     * qualified name of the field's type and read in injectMembers.
     */
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<TripUtils> mTripUtils;
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IMyTripsService> mMyTripsService;
    private Binding<ITridionManager> mTridionManager;
    private Binding<TridionTripsUtils> mTridionTripsUtils;

    public ApiMybController$$InjectAdapter() {
        // Passes no provide key and only the members key, so this binding fills fields on an
        // existing controller instead of creating one; the false argument marks it as not a
        // singleton.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.apimyb.ApiMybController",
                false, ApiMybController.class);
    }

    /**
     * Each request is keyed by the dependency's fully qualified type name, with ApiMybController
     * as the requiring class and this adapter's class loader used to resolve it; the casts are
     * unchecked because requestBinding returns an untyped Binding.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {

        /** get the requested binding */
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISessionHandler", ApiMybController.class,
                getClass().getClassLoader());

        mMyAccountService = (Binding<IMyAccountService>) linker
                .requestBinding("com.quamevik.emirates.domain.service.IMyAccountService",
                        ApiMybController.class, getClass().getClassLoader());

        mTripUtils = (Binding<TripUtils>) linker
                .requestBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils",
                        ApiMybController.class,
                        getClass().getClassLoader());

        mGTMUtilities = (Binding<IGTMUtilities>) linker
                .requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
                        ApiMybController.class,
                        getClass().getClassLoader());

        mMyTripsService = (Binding<IMyTripsService>) linker
                .requestBinding("com.quamevik.emirates.domain.service.IMyTripsService",
                        ApiMybController.class, getClass().getClassLoader());

        mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
                "com.quamevik.emirates.tridion.ITridionManager", ApiMybController.class,
                getClass().getClassLoader());

        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding(
                "com.quamevik.emirates.presentation.tridion.TridionTripsUtils", ApiMybController.class,
                getClass().getClassLoader());
    }

    /**
     * The get set is left untouched because nothing is built through a constructor; every
     * dependency goes into injectMembers instead.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {

        /** add the dependencies to the bindings set */
        injectMembers.add(mSessionHandler);
        injectMembers.add(mMyAccountService);
        injectMembers.add(mTripUtils);
        injectMembers.add(mGTMUtilities);
        injectMembers.add(mMyTripsService);
        injectMembers.add(mTridionManager);
        injectMembers.add(mTridionTripsUtils);
    }

    /**
     * Each get() returns what the linked binding supplies at call time; any new injected field on
     * the controller needs its own binding field, request, dependency entry and assignment here.
     */
    @Override
    public final void injectMembers(ApiMybController holder) {

        /** inject the holder fields */
        holder.mSessionHandler = mSessionHandler.get();
        holder.mMyAccountService = mMyAccountService.get();
        holder.mTripUtils = mTripUtils.get();
        holder.mGTMUtilities = mGTMUtilities.get();
        holder.mMyTripsService = mMyTripsService.get();
        holder.mTridionManager = mTridionManager.get();
        holder.mTridionTripsUtils = mTridionTripsUtils.get();
    }
}
