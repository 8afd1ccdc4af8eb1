/*
 * Injects eight dependencies into the fields of a BoardingPassMainController for Dagger's object
 * graph. The linker first calls attach, which looks up one binding per field by its fully
 * qualified type name. getDependencies then reports those bindings so the graph can link and
 * validate them. injectMembers finally copies each binding's current instance into the matching
 * field. attach must run before the other two methods, because until then every binding field is
 * null.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import android.content.SharedPreferences;

import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} to inject the fields and methods that use @Inject annotation with BoardingPassMainController.
 *
 */
public final class BoardingPassMainController$$InjectAdapter extends Binding<BoardingPassMainController> implements MembersInjector<BoardingPassMainController> {
    private Binding<TridionManager> mTridionManager;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<TridionTripsUtils> mTridionTripsUtils;
    private Binding<IMyTripsService> mMyTripsService;
    private Binding<IApisFullService> mApisFullService;
    private Binding<SharedPreferences> mSharedPreferences;
    private Binding<ISkywardsMemberService> skywardsMemberService;

    /**
     * Creates a new {@link BoardingPassMainController$$InjectAdapter}.
     */
    public BoardingPassMainController$$InjectAdapter() {
    	// The null provide key and the "members/" key mean this binding can only fill fields of an
    	// existing instance and cannot construct one; the false argument makes it non-singleton.
    	super(null, "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassMainController", false, BoardingPassMainController.class);
    }

    @Override
    public final void attach(final Linker pLinker) {
		// Each key is the plain class name with no qualifier, so the graph must hold an
		// unqualified binding for that type. BoardingPassMainController.class is given as the
		// requester, and this adapter's class loader is used to find the bindings' classes.
		mTridionManager = (Binding<com.quamevik.emirates.tridion.TridionManager>)pLinker.requestBinding("com.quamevik.emirates.tridion.TridionManager", BoardingPassMainController.class, getClass().getClassLoader());
    	mSessionHandler = (Binding<com.quamevik.emirates.domain.service.ISessionHandler>)pLinker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", BoardingPassMainController.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<com.quamevik.emirates.gtm.IGTMUtilities>)pLinker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", BoardingPassMainController.class, getClass().getClassLoader());
        mTridionTripsUtils = (Binding<com.quamevik.emirates.presentation.tridion.TridionTripsUtils>)pLinker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", BoardingPassMainController.class, getClass().getClassLoader());
        mMyTripsService = (Binding<com.quamevik.emirates.domain.service.IMyTripsService>)pLinker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", BoardingPassMainController.class, getClass().getClassLoader());
        mApisFullService = (Binding<com.quamevik.emirates.domain.service.IApisFullService>)pLinker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService", BoardingPassMainController.class, getClass().getClassLoader());
        mSharedPreferences = (Binding<android.content.SharedPreferences>)pLinker.requestBinding("android.content.SharedPreferences", BoardingPassMainController.class, getClass().getClassLoader());
        skywardsMemberService = (Binding<com.quamevik.emirates.domain.service.ISkywardsMemberService>)pLinker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", BoardingPassMainController.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(final Set<Binding<?>> pGetBindings, final Set<Binding<?>> pGetMembersBindings) {
        // Every dependency goes into the members set because each one is a field injection;
        // pGetBindings is left untouched since the constructor takes no injected arguments.
        pGetMembersBindings.add(mTridionManager);
        pGetMembersBindings.add(mSessionHandler);
        pGetMembersBindings.add(mGTMUtilities);
        pGetMembersBindings.add(mTridionTripsUtils);
        pGetMembersBindings.add(mMyTripsService);
        pGetMembersBindings.add(mApisFullService);
        pGetMembersBindings.add(mSharedPreferences);
        pGetMembersBindings.add(skywardsMemberService);
    }

    @Override
    public final void injectMembers(final BoardingPassMainController pObject) {
        // Assigning straight into the fields only works because they are protected and this
        // adapter shares their package. Each get() returns whatever instance that binding's own
        // scope yields at the moment of the call.
        pObject.mTridionManager = mTridionManager.get();
        pObject.mSessionHandler = mSessionHandler.get();
        pObject.mGTMUtilities = mGTMUtilities.get();
        pObject.mTridionTripsUtils = mTridionTripsUtils.get();
        pObject.mMyTripsService = mMyTripsService.get();
        pObject.mApisFullService = mApisFullService.get();
        pObject.mSharedPreferences = mSharedPreferences.get();
        pObject.skywardsMemberService = skywardsMemberService.get();
    }

}
