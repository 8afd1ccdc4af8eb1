/*
 * Dagger adapter that provides ChauffeurRules and fills its two injected fields. The linker first
 * calls attach, which requests the ITridionManager and TridionTripsUtils bindings by their
 * class-name keys. getDependencies then reports both bindings for graph checking. get constructs
 * an instance and hands it to injectMembers, which copies one value from each binding into the
 * matching field.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code
 *     com.quamevik.emirates.presentation.UIUtil.ChauffeurRules} for use by
 *     {@code Dagger} generated classes.
 */
public final class ChauffeurRules$$InjectAdapter extends Binding<ChauffeurRules> implements
		MembersInjector<ChauffeurRules>, Provider<ChauffeurRules> {

	private Binding<ITridionManager> mTridionManager;
	private Binding<TridionTripsUtils> mTridionTripsUtils;

	public ChauffeurRules$$InjectAdapter() {
		// Arguments are the provide key, the members-injection key, a false singleton flag and the
		// class that requires the bindings.
		super("com.quamevik.emirates.presentation.UIUtil.ChauffeurRules",
				"members/com.quamevik.emirates.presentation.UIUtil.ChauffeurRules", false,
				ChauffeurRules.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void attach(Linker linker) {
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
				"com.quamevik.emirates.tridion.ITridionManager", ChauffeurRules.class,
				getClass().getClassLoader());
		mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding(
				"com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
				ChauffeurRules.class, getClass().getClassLoader());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> bindings) {
		bindings.add(mTridionManager);
		bindings.add(mTridionTripsUtils);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChauffeurRules get() {
		// The ChauffeurRules constructor already injects itself through EmiratesModule, and these
		// fields are then set again here.
		ChauffeurRules result = new ChauffeurRules();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void injectMembers(ChauffeurRules object) {
		object.mTridionManager = mTridionManager.get();
		object.mTridionTripsUtils = mTridionTripsUtils.get();
	}

}
