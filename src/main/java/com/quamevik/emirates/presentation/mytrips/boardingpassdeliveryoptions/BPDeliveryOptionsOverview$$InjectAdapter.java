/*
 * Dagger members-injection binding that fills the three injected fields of
 * BPDeliveryOptionsOverview. The Linker calls attach first, which looks up the bindings for
 * ITridionManager, TridionTripsUtils and MyTripsViewUtils by their fully qualified class-name
 * keys. getDependencies reports those three so the object graph can check them. injectMembers then
 * copies each binding's value into the view, and calling it before attach would hit null bindings.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions;

import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * The Class BPDeliveryOptionsOverview$$InjectAdapter.
 */
public final class BPDeliveryOptionsOverview$$InjectAdapter extends Binding<BPDeliveryOptionsOverview> implements MembersInjector<BPDeliveryOptionsOverview> {
    private Binding<ITridionManager> mTridionManager;
	private Binding<TridionTripsUtils> mTridionTripsUtils;
	private Binding<MyTripsViewUtils> mMyTripsViewUtils;

    public BPDeliveryOptionsOverview$$InjectAdapter() {
        // A null provide key together with a "members/" key means this binding only injects fields
        // into an existing view and never constructs one; false marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsOverview", false, BPDeliveryOptionsOverview.class);
    }

    /*
     * (non-Javadoc)
     * @see dagger.internal.Binding#attach(dagger.internal.Linker)
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
    	// Each key has to match the fully qualified type name exactly; the view class is passed as
    	// the requester, and this adapter's class loader is used to load the binding.
    	mTridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", BPDeliveryOptionsOverview.class, getClass().getClassLoader());
        mTridionTripsUtils = (Binding<TridionTripsUtils>)linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", BPDeliveryOptionsOverview.class, getClass().getClassLoader());
        mMyTripsViewUtils = (Binding<MyTripsViewUtils>)linker.requestBinding("com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils", BPDeliveryOptionsOverview.class, getClass().getClassLoader());
    }

    /*
     * (non-Javadoc)
     * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public final void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> dependencies) {
    	 // Only the dependencies set is filled; nothing is added to injectionBindings.
    	 dependencies.add(mTridionManager);
         dependencies.add(mTridionTripsUtils);
         dependencies.add(mMyTripsViewUtils);
    }

    /*
     * (non-Javadoc)
     * @see dagger.MembersInjector#injectMembers(java.lang.Object)
     */
    @Override
    public final void injectMembers(BPDeliveryOptionsOverview object) {
        // The fields are assigned directly, which compiles because they are protected and this
        // adapter is in the same package as the view.
        object.mTridionManager = mTridionManager.get();
        object.mTridionTripsUtils = mTridionTripsUtils.get();
        object.mMyTripsViewUtils = mMyTripsViewUtils.get();
    }
}
