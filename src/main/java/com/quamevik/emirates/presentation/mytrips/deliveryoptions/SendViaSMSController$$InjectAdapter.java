/*
 * Supplies the seven injected fields of SendViaSMSController from Dagger bindings. The linker
 * first calls attach, which resolves one binding per field by the field type's key.
 * getDependencies then reports those bindings so the graph can link them. injectMembers finally
 * copies each binding's instance into the matching controller field. attach must run before
 * injectMembers, because the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for the SendViaSMSController class.
 */
@SuppressWarnings("ALL")
public final class SendViaSMSController$$InjectAdapter extends Binding<SendViaSMSController> implements MembersInjector<SendViaSMSController> {
    /**
     * One resolved binding per injected controller field, kept so injectMembers can read from it.
     * Each is null until attach has run.
     */
    private Binding<IMyTripsService> myTripsService;
    private Binding<TripUtils> mTripUtils;
    private Binding<TridionManager> mTridionManager;
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IApisFullService> mApisFullService;
    private Binding<IMyAccountService> mMyAccountService;
    private Binding<TridionTripsUtils> mTridionTripsUtils;

    public SendViaSMSController$$InjectAdapter() {
        // A null provide key plus a "members/" key make this a members-only binding: it fills
        // fields of a controller that already exists and never builds one itself. The false flag
        // marks it as not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSController", false, SendViaSMSController.class);
    }

    /**
     * Attach(linker) - method for getting and attaching the fields with the injected values.
     *
     * @param linker linker
     */
    @Override
    public void attach(Linker linker) {
        // Each request is keyed by the fully qualified name of the field's type.
        // SendViaSMSController is passed as the requiring class, and this adapter's class loader
        // is used to find the binding.
        myTripsService = (Binding<IMyTripsService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.IMyTripsService",
                SendViaSMSController.class, getClass().getClassLoader());
        mTripUtils = (Binding<TripUtils>) linker.requestBinding(
                "com.quamevik.emirates.presentation.UIUtil.TripUtils",
                SendViaSMSController.class, getClass().getClassLoader());
        mTridionManager = (Binding<TridionManager>) linker.requestBinding(
                "com.quamevik.emirates.tridion.TridionManager",
                SendViaSMSController.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
                "com.quamevik.emirates.gtm.IGTMUtilities",
                SendViaSMSController.class, getClass().getClassLoader());
        mApisFullService = (Binding<IApisFullService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.IApisFullService",
                SendViaSMSController.class, getClass().getClassLoader());
        mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.IMyAccountService",
                SendViaSMSController.class, getClass().getClassLoader());
        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding(
                "com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
                SendViaSMSController.class, getClass().getClassLoader());
    }

    /**
     * Adds the bindings needed to inject the members.
     *
     * @param bindings The bindings.
     * @param injectMembersBindings  The members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into injectMembersBindings and none into bindings, since this adapter
        // only injects fields and has no constructor dependencies.
        injectMembersBindings.add(myTripsService);
        injectMembersBindings.add(mTripUtils);
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mApisFullService);
        injectMembersBindings.add(mMyAccountService);
        injectMembersBindings.add(mTridionTripsUtils);
    }

    /**
     * Injects the members.
     *
     * @param controller The controller of the SendViaSMSController class.
     */
    @Override
    public void injectMembers(SendViaSMSController controller) {
        // Each get() returns whatever its binding provides under that binding's own scope. The
        // assignments write straight into the controller's protected and package-private fields,
        // which is why this adapter shares the controller's package.
        controller.myTripsService = myTripsService.get();
        controller.mTripUtils = mTripUtils.get();
        controller.mTridionManager = mTridionManager.get();
        controller.mGTMUtilities = mGTMUtilities.get();
        controller.mApisFullService = mApisFullService.get();
        controller.mMyAccountService = mMyAccountService.get();
        controller.mTridionTripsUtils = mTridionTripsUtils.get();
    }
}
