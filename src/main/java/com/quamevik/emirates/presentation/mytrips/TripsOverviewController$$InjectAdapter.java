/*
 * Dagger's members-only binding for TripsOverviewController, which fills the fields of an instance
 * that was built elsewhere. The linker first calls attach, which asks the Linker for one binding
 * per injected field using that field's type key. getDependencies then reports those ten bindings
 * so the graph can link them. Later, injectMembers copies each binding's value into the matching
 * field of a controller. attach must run before the other two methods, because they read the
 * binding fields it sets.
 */
package com.quamevik.emirates.presentation.mytrips;

import android.content.SharedPreferences;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TripsOverviewController$$InjectAdapter extends Binding<TripsOverviewController> implements MembersInjector<TripsOverviewController> {

    private Binding<ITridionManager> mTridionManager;
    private Binding<IMyTripsService> myTripsService;
    private Binding<IRememberMeService> mRememberMeService;
    private Binding<ISessionHandler> mSessionHandler;
    private Binding<ISkywardsMemberService> skywardsMemberService;
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<TridionTripsUtils> mTridionTripsUtils;
    /**
     * IMyTripsService is requested a second time, under the same key used for myTripsService. Both
     * controller fields get whatever that key's binding yields on each get().
     */
    private Binding<IMyTripsService> mMyTripsService;
    private Binding<ICacheDAO> mCacheDAO;
    private Binding<SharedPreferences> mSharedPreferences;


    /**
     * Constructor to register binding
     */
    public TripsOverviewController$$InjectAdapter() {
        // The null provide key and the "members/" prefixed key make this a members-only binding
        // that cannot construct the controller itself. The false argument marks it as not a
        // singleton.
        super(null,
                "members/com.quamevik.emirates.presentation.mytrips.TripsOverviewController", false,
                TripsOverviewController.class);
    }

    @Override
    public final void attach(final Linker linker) {
        // Each key is the fully qualified name of the bound type. The controller class is passed
        // as the requiring class, and the adapter's own class loader is used for the lookup.
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
                "com.quamevik.emirates.tridion.ITridionManager",
                TripsOverviewController.class,
                getClass().getClassLoader());
        myTripsService = (Binding<IMyTripsService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.IMyTripsService",
                TripsOverviewController.class,
                getClass().getClassLoader());
        mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding(
                "com.quamevik.emirates.application.service.IRememberMeService",
                TripsOverviewController.class,
                getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISessionHandler",
                TripsOverviewController.class,
                getClass().getClassLoader());
        skywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.ISkywardsMemberService",
                TripsOverviewController.class,
                getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
                "com.quamevik.emirates.gtm.IGTMUtilities",
                TripsOverviewController.class,
                getClass().getClassLoader());
        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding(
                "com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
                TripsOverviewController.class,
                getClass().getClassLoader());
        mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.IMyTripsService",
                TripsOverviewController.class,
                getClass().getClassLoader());
        mCacheDAO = (Binding<ICacheDAO>) linker.requestBinding(
                "com.quamevik.emirates.database.sql.dao.ICacheDAO",
                TripsOverviewController.class,
                getClass().getClassLoader());
        // The controller reads this preferences value in its constructor right after injection, so
        // this binding must resolve before the controller can be built.
        mSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding(
                "android.content.SharedPreferences",
                TripsOverviewController.class,
                getClass().getClassLoader());

    }

    @Override
    public final void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into injectMembersBindings and none into getBindings, because these
        // values are only needed for field injection, not to construct the controller.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(myTripsService);
        injectMembersBindings.add(mRememberMeService);
        injectMembersBindings.add(mSessionHandler);
        injectMembersBindings.add(skywardsMemberService);
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mTridionTripsUtils);
        injectMembersBindings.add(mMyTripsService);
        injectMembersBindings.add(mCacheDAO);
        injectMembersBindings.add(mSharedPreferences);

    }

    @Override
    public final void injectMembers(final TripsOverviewController controller) {
        // Fields are assigned by direct access, so they must not be private in the controller.
        // Each get() supplies the value that the linked binding currently provides.
        controller.mTridionManager = mTridionManager.get();
        controller.myTripsService = myTripsService.get();
        controller.mRememberMeService = mRememberMeService.get();
        controller.mSessionHandler = mSessionHandler.get();
        controller.skywardsMemberService = skywardsMemberService.get();
        controller.mGTMUtilities = mGTMUtilities.get();
        controller.mTridionTripsUtils = mTridionTripsUtils.get();
        controller.mMyTripsService = mMyTripsService.get();
        controller.mCacheDAO = mCacheDAO.get();
        controller.mSharedPreferences = mSharedPreferences.get();
    }
}
