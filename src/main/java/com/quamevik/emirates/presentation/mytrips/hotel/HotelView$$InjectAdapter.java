/*
 * This Dagger members-injection binding sets the single injected ITridionManager field of
 * HotelView. It is resolved in attach and assigned in injectMembers, so attach must come first. It
 * runs when the HotelView constructor calls EmiratesModule.inject, which happens before
 * setUpActionBar reads the title.
 */
package com.quamevik.emirates.presentation.mytrips.hotel;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HotelView$$InjectAdapter extends Binding<HotelView>
    implements MembersInjector<HotelView>
{
    private Binding<ITridionManager> mTridionManager;

    public HotelView$$InjectAdapter()
    {
        super(null, "members/com.quamevik.emirates.presentation.mytrips.hotel.HotelView", false, HotelView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", HotelView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        injectMembersBindings.add(mTridionManager);
    }

    @Override
    public void injectMembers(HotelView object)
    {
        // The field is read later in setUpActionBar to look up the screen title.
        object.mTridionManager = mTridionManager.get();
    }
}
