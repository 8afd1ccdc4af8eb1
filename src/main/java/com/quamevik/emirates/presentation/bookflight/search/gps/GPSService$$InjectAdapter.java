package com.quamevik.emirates.presentation.bookflight.search.gps;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation for the {@link
 * com.quamevik.emirates.presentation.bookflight.search.gps.GPSService}.
 *
 * <p>See the following class for more information on this implementation:
 *
 * {@link com.quamevik.emirates.presentation.bookflight.search.gps.GPSService
 *           detailed documentation} @see dagger.internal.Binding
 */
public final class GPSService$$InjectAdapter extends Binding<GPSService> implements
        MembersInjector<GPSService> {
    /**
     * Binding for the single injected field, mGTMUtilities.
     */
    private Binding<IGTMUtilities> mGTMUtilities;

    /**
     * Creates a new binding to inject.
     */
    public GPSService$$InjectAdapter() {
        // The "members/" key marks a members-only binding: GPSService is built by hand with a
        // Context and only has its fields filled. false means not a singleton.
        super(null, "members/com.quamevik.emirates.presentation.bookflight.search.gps.GPSService",
                false, GPSService.class);
    }

    /*
     * (non-Javadoc)
     * @see dagger.internal.Binding#attach(dagger.internal.Linker)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void attach(Linker linker) {
        // Resolved by the fully qualified name of IGTMUtilities; the key must match that
        // interface's binding.
        mGTMUtilities = (Binding<IGTMUtilities>)linker.requestBinding(
                "com.quamevik.emirates.gtm.IGTMUtilities", GPSService.class,
                getClass().getClassLoader());
    }

    /*
     * (non-Javadoc)
     * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public final void getDependencies(Set<Binding<?>> injectedBindings,
            Set<Binding<?>> dependencies) {
        dependencies.add(mGTMUtilities);
    }

    /*
     * (non-Javadoc)
     * @see dagger.MembersInjector#injectMembers(java.lang.Object)
     */
    @Override
    public final void injectMembers(GPSService object) {
        // Direct assignment needs the field to stay non-private.
        object.mGTMUtilities = mGTMUtilities.get();
    }

}
