/*
 * Queued action that, when executed with a NewPassportInformationModule, attaches it to the held
 * ProviderHost, applies the stored config to that host and then calls finish on it, in that order.
 * The host's owner is passed to the superclass constructor, so a null host throws there.
 */
package com.google.internal;

public final class ApiPassengerListViewModel_HiltModulesBindsModule extends PendingProviderAction {

    private ProviderHost requiredProvider;
    private ProviderOptions.Config describeInjection;
    public ApiPassengerListViewModel_HiltModulesBindsModule(ProviderHost requiredProvider, ProviderOptions.Config describeInjection) {
        super(requiredProvider.owner);
        this.requiredProvider = requiredProvider;
        this.describeInjection = describeInjection;
    }

    @Override
    final void execute(NewPassportInformationModule hiltViewModelHelper) {
        requiredProvider.attach(hiltViewModelHelper);
        requiredProvider.applyConfig(describeInjection);
        requiredProvider.finish();
    }
}
