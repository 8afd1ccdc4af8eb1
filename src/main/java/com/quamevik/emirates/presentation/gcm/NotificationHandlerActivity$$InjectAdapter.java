package com.quamevik.emirates.presentation.gcm;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adapter class to inject the Notification Handler Activity.
 *
 */
public final class NotificationHandlerActivity$$InjectAdapter extends Binding<NotificationHandlerActivity>
        implements MembersInjector<NotificationHandlerActivity>, Provider<NotificationHandlerActivity> {
    private Binding<IGCMUtilities> mGCMUtilities;

    private Binding<ITridionManager> mTridionManager;

    private Binding<ISessionHandler> mSessionHandler;
    
    private Binding<IGTMUtilities> mGTMUtilities;

    /**
     * Constructor.
     * Linking the package name for the injected Notification Handler Activity class.
     */
    public NotificationHandlerActivity$$InjectAdapter() {
        // The arguments are the provide key, the members key, false for not a singleton so each
        // get() builds a new instance, and the class that requires these bindings.
        super("com.quamevik.emirates.presentation.gcm.NotificationHandlerActivity", "members/com.quamevik.emirates.presentation.gcm.NotificationHandlerActivity", false, NotificationHandlerActivity.class);
    }


    /**
     * Method to attach the injection to this Notification Handler Activity
     *
     * @param aLinker Linker for the dependencies
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker aLinker) {
        // Each key must be the fully qualified interface name that a module binds, or linking
        // fails for this activity.
        mGCMUtilities = (Binding<IGCMUtilities>) aLinker.requestBinding("com.quamevik.emirates.presentation.gcm.IGCMUtilities", NotificationHandlerActivity.class, getClass().getClassLoader());
        mSessionHandler = (Binding<ISessionHandler>) aLinker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", NotificationHandlerActivity.class, getClass().getClassLoader());
        mTridionManager = (Binding<ITridionManager>) aLinker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", NotificationHandlerActivity.class, getClass().getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) aLinker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", NotificationHandlerActivity.class, getClass().getClassLoader());
    }


    /**
     * Method to provide the dependencies to this Notification Handler Activity
     *
     * @param aGetBindings All the Bindings needed to get the dependencies
     * @param aInjectionBindings All the Bindings needed to inject the dependencies
     */
    @Override
    public final void getDependencies(Set<Binding<?>> aGetBindings, Set<Binding<?>> aInjectionBindings) {
        // All four bindings are field injections. Nothing is added to aGetBindings because the
        // constructor takes no arguments.
        aInjectionBindings.add(mGCMUtilities);
        aInjectionBindings.add(mSessionHandler);
        aInjectionBindings.add(mTridionManager);
        aInjectionBindings.add(mGTMUtilities);
    }


    /**
     * Method to get the Notification Handler Activity
     *
     * @return The Notification Handler Activity
     */
    @Override
    public final NotificationHandlerActivity get() {
        // get() builds the instance through the no-arg constructor and then fills its fields.
        NotificationHandlerActivity result = new NotificationHandlerActivity();
        injectMembers(result);
        return result;
    }


    /**
     * Method to inject members of this Notification Handler Activity
     *
     * @param aNotificationActivity The Notification Handler Activity to be injected
     */
    @Override
    public final void injectMembers(NotificationHandlerActivity aNotificationActivity) {
        // These assign the activity's protected fields directly. That works because this adapter
        // is in the same package.
        aNotificationActivity.mGCMUtilities = mGCMUtilities.get();
        aNotificationActivity.mSessionHandler = mSessionHandler.get();
        aNotificationActivity.mTridionManager = mTridionManager.get();
        aNotificationActivity.mGTMUtilities = mGTMUtilities.get();
    }
}
