/*
 * Dagger binding that builds SocialSharingActivity instances and fills their two injected fields,
 * mGTMUtilities and mTridionManager. The linker calls attach first to resolve the field bindings
 * and the BaseActivity members binding, and getDependencies reports them to the graph. Then get or
 * injectMembers can run, and they read those binding fields. injectMembers sets this class's own
 * fields and then hands the same object to the BaseActivity binding so inherited fields are filled
 * too.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The Class SocialSharingActivity$$InjectAdapter is a dependency injection adapter.
 */
public final class SocialSharingActivity$$InjectAdapter extends Binding<SocialSharingActivity>
								                 
								               implements MembersInjector<SocialSharingActivity>, Provider<SocialSharingActivity> {
	
	
	/** The m gtm utilities. */
	private Binding<IGTMUtilities> mGTMUtilities;
	
	/** The m tridion manager. */
	private Binding<TridionManager> mTridionManager;
	
	
	/** The supertype. */
	private Binding<BaseActivity> supertype;

	/**
	 * Instantiates a new social sharing activity$$ inject adapter.
	 */
	public SocialSharingActivity$$InjectAdapter() {
		// The first key provides the activity itself and the "members/" key injects fields only.
		// NOT_SINGLETON makes every get() build a new activity.
		super("com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingActivity", "members/com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingActivity", NOT_SINGLETON, SocialSharingActivity.class);
	}

	
	/* (non-Javadoc)
	 * @see dagger.internal.Binding#attach(dagger.internal.Linker)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", SocialSharingActivity.class, getClass().getClassLoader());
		mTridionManager = (Binding<TridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", SocialSharingActivity.class, getClass().getClassLoader());
		// The "members/" key asks only for BaseActivity's field injection, because the activity is
		// already constructed here.
		supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", SocialSharingActivity.class, getClass().getClassLoader(), false, true);
	}

	/* (non-Javadoc)
	 * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All three bindings are field injections; getBindings stays empty because the constructor
		// takes no arguments.
		injectMembersBindings.add(mGTMUtilities);
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(supertype);
	}

	/* (non-Javadoc)
	 * @see javax.inject.Provider#get()
	 */
	@Override
	public SocialSharingActivity get() {
		SocialSharingActivity result = new SocialSharingActivity();
		injectMembers(result);
		return result;
	}

	/* (non-Javadoc)
	 * @see dagger.MembersInjector#injectMembers(java.lang.Object)
	 */
	@Override
	public void injectMembers(SocialSharingActivity object) {
		object.mGTMUtilities = mGTMUtilities.get();
		object.mTridionManager=mTridionManager.get();
		// Runs after this class's fields are set, so the inherited fields are filled last.
		supertype.injectMembers(object);
	}

}
