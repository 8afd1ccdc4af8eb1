/*
 * Supplies InformationActivityLauncherImpl objects to Dagger through one shared factory object;
 * each get() call builds a new launcher through newInstance.
 */
package com.dalrobex.base.additionalInfo;

import dagger.internal.Factory;

public final class InformationActivityLauncherImpl_Factory implements Factory<InformationActivityLauncherImpl> {
    @Override // javax.inject.Provider
    public InformationActivityLauncherImpl get() {
        return newInstance();
    }

    public static InformationActivityLauncherImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InformationActivityLauncherImpl newInstance() {
        return new InformationActivityLauncherImpl();
    }

    /**
     * The nested holder creates the shared factory only when create() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final InformationActivityLauncherImpl_Factory INSTANCE = new InformationActivityLauncherImpl_Factory();
    }
}
