/*
 * This Dagger members-injection binding fills the three injected fields of HotelController. attach
 * resolves a binding for each interface by its key, and getDependencies reports them.
 * injectMembers then assigns each field from its binding, so attach must run before injectMembers.
 * It runs when the HotelController constructor passes itself to EmiratesModule.inject.
 */
package com.quamevik.emirates.presentation.mytrips.hotel;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HotelController$$InjectAdapter extends Binding<HotelController>
    implements MembersInjector<HotelController>
{
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IMyTripsService> myTripsService;
    private Binding<ITridionManager> mTridionManager;

    public HotelController$$InjectAdapter()
    {
        // The null provide key and the "members/" key mean this binding only injects fields and
        // never constructs the object. The false value marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.hotel.HotelController", false, HotelController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        // Each key is the fully qualified interface name, so a module must provide a binding under
        // that same name or linking fails.
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", HotelController.class, getClass().getClassLoader());
        myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", HotelController.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", HotelController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Only the members set is filled here, because HotelController gets nothing through its
        // constructor.
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(myTripsService);
        injectMembersBindings.add(mTridionManager);
    }

    @Override
    public void injectMembers(HotelController object)
    {
        object.mGTMUtilities = mGTMUtilities.get();
        object.myTripsService = myTripsService.get();
        object.mTridionManager = mTridionManager.get();
    }
}
