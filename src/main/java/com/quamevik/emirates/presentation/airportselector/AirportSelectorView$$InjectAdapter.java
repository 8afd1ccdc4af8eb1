/*
 * Injects the ITridionManager dependency into an AirportSelectorView that already exists, for
 * Dagger's runtime object graph. The linker calls attach first to resolve the binding by its key.
 * getDependencies then reports that binding for graph validation. injectMembers copies the bound
 * instance into the view's field.
 */
package com.quamevik.emirates.presentation.airportselector;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding registry for {@link com.quamevik.emirates.presentation.airportselector.AirportSelectorView} instances.
 * This class specifies how Dagger injects dependencies into
 * the fields of AirportSelectorView instances.
 *
 */
public final class AirportSelectorView$$InjectAdapter extends Binding<AirportSelectorView> implements MembersInjector<AirportSelectorView> {
    private Binding<ITridionManager> mTridionManager;

    public AirportSelectorView$$InjectAdapter() {
        // The provide key is null and only a members key is given, so this binding fills fields of
        // an existing view and never constructs one.
        super(null, "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorView", false, AirportSelectorView.class);
    }

    @Override
    public final void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", AirportSelectorView.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mTridionManager);
    }

    @Override
    public final void injectMembers(AirportSelectorView object) {
        object.mTridionManager = mTridionManager.get();
    }
}
