/*
 * Provides Dagger field injection for PickerListAdapter. attach asks the linker for the
 * TridionManager and TridionTripsUtils bindings by their key strings. getDependencies reports both
 * bindings, and injectMembers copies each binding's current instance into the adapter's
 * package-visible fields. attach must run before injectMembers, because until then the binding
 * fields are null.
 */
package com.quamevik.emirates.presentation.picker;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PickerListAdapter$$InjectAdapter extends Binding<PickerListAdapter>
		implements MembersInjector<PickerListAdapter> {
	private Binding<TridionManager> mTridionManager;
    private Binding<TridionTripsUtils> mTridionTripsUtils;


	public PickerListAdapter$$InjectAdapter() {
		// A null provide key, the members/ key and false for singleton make this a members-only
		// binding: it fills fields but never constructs the adapter.
		super(null, "members/com.quamevik.emirates.presentation.picker.PickerListAdapter", false,
				PickerListAdapter.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void attach(Linker linkerl) {
		mTridionManager = (Binding<TridionManager>) linkerl
				.requestBinding("com.quamevik.emirates.tridion.TridionManager", PickerListAdapter.class,
						getClass().getClassLoader());
       mTridionTripsUtils = (Binding<TridionTripsUtils>) linkerl
                .requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", PickerListAdapter.class,
                        getClass().getClassLoader());
	}

	@Override
	public final void getDependencies(Set<Binding<?>> bindings,
			Set<Binding<?>> annotationBinding) {
		annotationBinding.add(mTridionManager);
        annotationBinding.add(mTridionTripsUtils);
	}

	@Override
	public final void injectMembers(PickerListAdapter adapter) {
		adapter.mTridionManager = mTridionManager.get();
        adapter.mTridionTripsUtils = mTridionTripsUtils.get();
	}
}
