/*
 * Dagger binding that fills TierFlightDetailsController's injected tridionManager field: attach
 * resolves the ITridionManager binding through the linker, getDependencies reports it as a
 * members-injection dependency, and injectMembers copies its current value into the object, so
 * attach must run first.
 */
package com.quamevik.emirates.presentation.tierflightdetails;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<I>} implementation which injects the annotated fields of type {@code I}.
 */
public final class TierFlightDetailsController$$InjectAdapter extends Binding<TierFlightDetailsController>
        implements MembersInjector<TierFlightDetailsController> {
    private Binding<ITridionManager> tridionManager;

    public TierFlightDetailsController$$InjectAdapter() {
        // A null provide key means this binding only injects an existing instance and never
        // constructs one; false marks it non-singleton.
        super(null, "members/com.quamevik.emirates.presentation.tierflightdetails.TierFlightDetailsController", false,
                TierFlightDetailsController.class);
    }

    @Override
    public final void attach(Linker linker) {
        tridionManager = (Binding<ITridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager",
                TierFlightDetailsController.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(tridionManager);
    }

    @Override
    public final void injectMembers(TierFlightDetailsController object) {
        // Assigns the field directly, so the field must stay non-private.
        object.tridionManager = tridionManager.get();
    }

}
