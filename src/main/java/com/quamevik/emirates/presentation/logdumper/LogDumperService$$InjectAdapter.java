/*
 * Dagger binding that constructs LogDumperService and fills its two injected IGTMUtilities fields.
 * attach resolves both bindings from the Linker by key, and getDependencies reports them as
 * members-injection dependencies. get creates the instance and then calls injectMembers, so attach
 * must run before either of those. Both fields request the same key, so each receives whatever
 * that one binding supplies.
 */
package com.quamevik.emirates.presentation.logdumper;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This Class is generated from dagger.
 */
public final class LogDumperService$$InjectAdapter extends Binding<LogDumperService> implements MembersInjector<LogDumperService>,
        Provider<LogDumperService> {
    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<IGTMUtilities> mGtmUtilities;

    public LogDumperService$$InjectAdapter() {
        // Provider key, members key, not a singleton, and the class whose injected fields this
        // adapter covers.
        super("com.quamevik.emirates.presentation.logdumper.LogDumperService", "members/com.quamevik.emirates.presentation.logdumper.LogDumperService", false, LogDumperService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", LogDumperService.class, getClass().getClassLoader());
        mGtmUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", LogDumperService.class, getClass().getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listed only as members dependencies because the no-argument constructor needs nothing.
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(mGtmUtilities);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LogDumperService get() {
        LogDumperService result = new LogDumperService();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void injectMembers(LogDumperService object) {
        object.mGTMUtilities = mGTMUtilities.get();
        object.mGtmUtilities = mGtmUtilities.get();
    }

}
