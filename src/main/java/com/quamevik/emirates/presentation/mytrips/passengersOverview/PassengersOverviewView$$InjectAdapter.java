/*
 * Dagger members-injection binding that fills the three injected fields of PassengersOverviewView.
 * The Linker calls attach first, which resolves each dependency by its fully qualified type-name
 * key. getDependencies then reports those bindings for graph validation. injectMembers copies one
 * instance from each binding into the view; the view requests this in onFinishInflate. Calling it
 * before attach would dereference null bindings.
 */
package com.quamevik.emirates.presentation.mytrips.passengersOverview;

import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * injection on PassengerOverviewView.
 */
public final class PassengersOverviewView$$InjectAdapter extends Binding<PassengersOverviewView> implements
		MembersInjector<PassengersOverviewView> {
	private Binding<ITridionManager> mTridionManager;

	private Binding<TridionTripsUtils> mTridionTripsUtils;

	private Binding<MyTripsViewUtils> mMyTripsViewUtils;

	/**
	 * Instantiates a new passengers overview view$$ inject adapter.
	 */
	public PassengersOverviewView$$InjectAdapter() {
		// The provide key is null because this binding only injects members, under the "members/"
		// key. The false marks it as not a singleton.
		super(null, "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewView",
				false, PassengersOverviewView.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dagger.internal.Binding#attach(dagger.internal.Linker)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(final Linker linker) {
		// The key is the plain type name with no qualifier. The class loader lets the linker find
		// the matching generated adapter.
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
				"com.quamevik.emirates.tridion.ITridionManager", PassengersOverviewView.class, getClass()
						.getClassLoader());

		mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding(
				"com.quamevik.emirates.presentation.tridion.TridionTripsUtils", PassengersOverviewView.class,
				getClass().getClassLoader());

		mMyTripsViewUtils = (Binding<MyTripsViewUtils>) linker.requestBinding(
				"com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils", PassengersOverviewView.class,
				getClass().getClassLoader());

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
	 */
	@Override
	public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
		// All three go into the members-injection set, since they are field dependencies rather
		// than constructor arguments.
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(mTridionTripsUtils);
		injectMembersBindings.add(mMyTripsViewUtils);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dagger.MembersInjector#injectMembers(java.lang.Object)
	 */
	@Override
	public void injectMembers(final PassengersOverviewView object) {
		// The fields are package-private so this adapter can assign them directly.
		object.mTridionManager = mTridionManager.get();
		object.mTridionTripsUtils = mTridionTripsUtils.get();
		object.mMyTripsViewUtils = mMyTripsViewUtils.get();

	}

}
