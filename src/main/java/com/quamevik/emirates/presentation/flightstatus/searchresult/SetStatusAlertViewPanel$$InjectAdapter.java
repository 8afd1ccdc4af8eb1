/*
 * Dagger members injector for SetStatusAlertViewPanel. attach asks the Linker for the
 * ITridionManager binding, getDependencies reports it, and injectMembers copies its instance into
 * the panel's protected field. attach must run before injectMembers.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Provides Dagger injection.
 *
 */
public final class SetStatusAlertViewPanel$$InjectAdapter extends Binding<SetStatusAlertViewPanel> implements MembersInjector<SetStatusAlertViewPanel> {
    private Binding<ITridionManager> mTridionManager;

    public SetStatusAlertViewPanel$$InjectAdapter() {
        // The null provide key registers this adapter only for members injection, under the
        // "members/" key, as a non-singleton.
        super(null, "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SetStatusAlertViewPanel", false, SetStatusAlertViewPanel.class);
    }

    @Override
    public void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", SetStatusAlertViewPanel.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listed only as a members dependency, since the panel is never constructed through this
        // binding.
        injectMembersBindings.add(mTridionManager);
    }

    @Override
    public void injectMembers(SetStatusAlertViewPanel object) {
        object.mTridionManager = mTridionManager.get();
    }

}
