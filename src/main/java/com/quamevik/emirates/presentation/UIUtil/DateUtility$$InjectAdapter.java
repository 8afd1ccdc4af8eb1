/*
 * Dagger adapter for DateUtility with one dependency, ITridionManager. attach looks that binding
 * up by key and must run before get or injectMembers. getDependencies reports the binding, and get
 * builds a DateUtility and assigns its field from it.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code
 *     com.quamevik.emirates.presentation.UIUtil.DateUtility} for use by {@code
 *     Dagger} generated classes.
 */
public final class DateUtility$$InjectAdapter extends Binding<DateUtility> implements
		MembersInjector<DateUtility>, Provider<DateUtility> {

	private Binding<ITridionManager> mTridionManager;

	public DateUtility$$InjectAdapter() {
		// Arguments are the provide key, the members-injection key, a false singleton flag and the
		// class requiring the binding.
		super("com.quamevik.emirates.presentation.UIUtil.DateUtility",
				"members/com.quamevik.emirates.presentation.UIUtil.DateUtility", false,
				DateUtility.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void attach(Linker linker) {
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
				"com.quamevik.emirates.tridion.ITridionManager", DateUtility.class,
				getClass().getClassLoader());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> bindings) {
		bindings.add(mTridionManager);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DateUtility get() {
		// DateUtility's constructor already injects itself through EmiratesModule, and
		// injectMembers then sets the field again from this binding.
		DateUtility result = new DateUtility();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void injectMembers(DateUtility object) {
		object.mTridionManager = mTridionManager.get();
	}

}
