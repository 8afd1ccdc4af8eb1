/*
 * Dagger binding that fills the one injected field of OnTimePerformanceController. attach looks up
 * the ITridionManager binding by its key, getDependencies reports it so the graph can be checked,
 * and injectMembers writes the provided instance. Dagger calls attach before the other two
 * methods, so mTridionManager is set by then.
 */
package com.quamevik.emirates.presentation.bookflight.ontimeperformance;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Performs member injection for {@code OnTimePerformanceController}.
 */
public final class OnTimePerformanceController$$InjectAdapter extends Binding<OnTimePerformanceController> implements MembersInjector<OnTimePerformanceController> {
    private Binding<ITridionManager> mTridionManager;


    public OnTimePerformanceController$$InjectAdapter() {
        // The provide key is null because this adapter only injects members; the "members/" key
        // names it, false marks it as not a singleton, and the class is the owner that requires
        // it.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceController", false, OnTimePerformanceController.class);
    }


    @Override
    public final void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", OnTimePerformanceController.class, getClass().getClassLoader());
    }


    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        // Added as an inject dependency rather than a get dependency, because it is needed only
        // for field injection.
        injectBindings.add(mTridionManager);
    }


    @Override
    public final void injectMembers(OnTimePerformanceController object) {
        // The field is protected, so this adapter in the same package can write it directly.
        object.mTridionManager = mTridionManager.get();
    }


}
