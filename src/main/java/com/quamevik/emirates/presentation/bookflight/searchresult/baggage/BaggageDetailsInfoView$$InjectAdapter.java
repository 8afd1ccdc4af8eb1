/*
 * Lets Dagger fill the view's injected field. attach requests the ITridionManager binding from the
 * Linker, getDependencies reports it, and injectMembers assigns its instance to the view. The
 * provider key is null and this class defines no get, so the binding only injects members into
 * views built elsewhere, such as by layout inflation.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.baggage;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaggageDetailsInfoView$$InjectAdapter extends Binding<BaggageDetailsInfoView> implements
        MembersInjector<BaggageDetailsInfoView> {
    private Binding<ITridionManager> mTridionManager;
    
    public BaggageDetailsInfoView$$InjectAdapter() {
        super(null,
                "members/com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoView",
                false, BaggageDetailsInfoView.class);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
                "com.quamevik.emirates.tridion.ITridionManager", BaggageDetailsInfoView.class, getClass()
                        .getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mTridionManager);
    }
    
    @Override
    public void injectMembers(BaggageDetailsInfoView object) {
        // attach must have run first, because until then the binding field is null.
        object.mTridionManager = mTridionManager.get();
    }
}
