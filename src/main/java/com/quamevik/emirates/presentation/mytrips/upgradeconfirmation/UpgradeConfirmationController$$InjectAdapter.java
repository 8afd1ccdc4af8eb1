/*
 * Supplies Dagger with the four service dependencies of UpgradeConfirmationController and writes
 * them into the controller's fields. The linker first calls attach to resolve each dependency by
 * its fully qualified interface name. getDependencies then reports those bindings to the graph,
 * and injectMembers copies each binding's current value into the matching field.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeconfirmation;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Please note that this class was generated based on the {@link javax.inject.Inject} annotation
 * and will be used by Dagger in order to statically inject objects. Any changes made to it could cause
 * the object graph to fail!
 */
public final class UpgradeConfirmationController$$InjectAdapter extends Binding<UpgradeConfirmationController>
        implements MembersInjector<UpgradeConfirmationController> {
    private Binding<IMyTripsService> myTripsService;
    private Binding<ISessionHandler> sessionHandler;
    private Binding<ITridionManager> tridionManager;
    private Binding<IGTMUtilities> mGTMUtilities;

    /**
     * With a null provide key and only the members key, this binding fills the fields of an
     * instance created elsewhere, here by the controller's own constructor, rather than creating
     * one; false marks it as not a singleton.
     */
    public UpgradeConfirmationController$$InjectAdapter() {
        super(null, "members/com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationController", false, UpgradeConfirmationController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key is an interface's full class name, so renaming or moving one of these
        // interfaces must be mirrored in these strings or linking fails.
        myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", UpgradeConfirmationController.class, getClass().getClassLoader());
        sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", UpgradeConfirmationController.class, getClass().getClassLoader());
        tridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", UpgradeConfirmationController.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", UpgradeConfirmationController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // They are reported as members-injection dependencies, not get dependencies, because they
        // are used only by injectMembers.
        injectMembersBindings.add(myTripsService);
        injectMembersBindings.add(sessionHandler);
        injectMembersBindings.add(tridionManager);
        injectMembersBindings.add(mGTMUtilities);
    }

    @Override
    public void injectMembers(UpgradeConfirmationController object) {
        // Relies on attach having run first; the controller's fields are protected, so this
        // same-package class can assign them.
        object.myTripsService = myTripsService.get();
        object.sessionHandler = sessionHandler.get();
        object.tridionManager = tridionManager.get();
        object.mGTMUtilities = mGTMUtilities.get();
    }
}
