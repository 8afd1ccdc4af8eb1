/*
 * Dagger binding that fills RoutePanelSelection's string-manager field. attach asks the Linker for
 * the ITridionManager binding, getDependencies reports it as a members-injection dependency, and
 * injectMembers copies the resolved instance into the view.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RoutePanelSelection$$InjectAdapter extends Binding<RoutePanelSelection> implements MembersInjector<RoutePanelSelection> {
    private Binding<ITridionManager> mTridionManager;

    public RoutePanelSelection$$InjectAdapter() {
        // The null provide key means this adapter only injects members into an existing view and
        // never constructs one.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.search.RoutePanelSelection", false, RoutePanelSelection.class);
    }

    @Override
    public void attach(Linker linker) {
        this.mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", RoutePanelSelection.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.mTridionManager);
    }

    @Override
    public void injectMembers(RoutePanelSelection object) {
        // Relies on attach having run first; until then mTridionManager is null.
        object.mTridionManager = this.mTridionManager.get();
    }
}
