/*
 * Dagger member injection for ApiViewNew: attach asks the Linker for the ITridionManager and
 * TridionTripsUtils bindings by class-name key, getDependencies reports both so the graph can link
 * them, and injectMembers copies each binding's current instance into the matching field. attach
 * must run before the other two methods, because they dereference the bindings it stores.
 */
package com.quamevik.emirates.presentation.mytrips.api;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ApiViewNew$$InjectAdapter extends Binding<ApiViewNew> implements MembersInjector<ApiViewNew> {
    private Binding<ITridionManager>mTridionManager;
    private Binding<TridionTripsUtils>mTridionTripsUtil;
    
    public ApiViewNew$$InjectAdapter() {
        // The null provide key and the "members/" key mark this binding as members-only; false
        // means it is not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.api.ApiViewNew", false, ApiViewNew.class);
    }
    
    @Override
    public void attach(final Linker linker) {
        mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", ApiViewNew.class, getClass().getClassLoader());
        mTridionTripsUtil = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", ApiViewNew.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(final Set<Binding<?>>injectable, final Set<Binding<?>>dependencies) {
        dependencies.add(mTridionManager);
        dependencies.add(mTridionTripsUtil);
    }
    
    @Override
    public void injectMembers(final ApiViewNew object) {
        object.mTridionManager = mTridionManager.get();
        object.mTridionTripsUtil = mTridionTripsUtil.get();
    }
}
