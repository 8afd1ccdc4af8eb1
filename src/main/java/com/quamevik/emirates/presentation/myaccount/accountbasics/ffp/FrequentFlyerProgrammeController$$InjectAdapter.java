/*
 * Dagger adapter that only field-injects FrequentFlyerProgrammeController, setting its
 * IMyAccountService and IGTMUtilities. It has no provide key and does not implement Provider, so
 * it never constructs a controller. Instead, the controller's constructor calls inject on itself.
 * attach() must run before injectMembers, because it resolves both bindings.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.ffp;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FrequentFlyerProgrammeController$$InjectAdapter extends Binding<FrequentFlyerProgrammeController> implements MembersInjector<FrequentFlyerProgrammeController> {
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<IGTMUtilities> mGTMUtilities;

    public FrequentFlyerProgrammeController$$InjectAdapter() {
        // A null provide key registers this as a members-only binding.
        super(null, "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeController", false, FrequentFlyerProgrammeController.class);
    }

    @Override
    public void attach(Linker linker) {
        mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", FrequentFlyerProgrammeController.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", FrequentFlyerProgrammeController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mGTMUtilities);
    }

    @Override
    public void injectMembers(FrequentFlyerProgrammeController object) {
        object.mMyAccountService = mMyAccountService.get();
        object.mGTMUtilities = mGTMUtilities.get();
    }

}
