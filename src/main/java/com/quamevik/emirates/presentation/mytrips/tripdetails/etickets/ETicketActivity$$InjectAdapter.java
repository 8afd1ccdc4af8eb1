/*
 * Lets the Dagger object graph create an e-ticket screen and fill its fields. attach looks up the
 * bindings for the analytics helper and for BaseActivity's members, and getDependencies reports
 * them so the graph links them first. get or injectMembers then copies their values into the
 * activity. attach must run before any injection, because both binding fields stay null until
 * then.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails.etickets;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injector for com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketActivity
 *
 */
public final class ETicketActivity$$InjectAdapter extends Binding<ETicketActivity> implements MembersInjector<ETicketActivity>, Provider<ETicketActivity> {

    private Binding<IGTMUtilities> mGTMUtilities;
    private Binding<BaseActivity> supertype;

    public ETicketActivity$$InjectAdapter() {
        // The first key lets the graph provide new instances, the second serves member-only
        // injection, and false marks the binding as not a singleton.
        super("com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketActivity", "members/com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketActivity", false, ETicketActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", ETicketActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseActivity", ETicketActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mGTMUtilities);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ETicketActivity get() {
        ETicketActivity result = new ETicketActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ETicketActivity object) {
        object.mGTMUtilities = mGTMUtilities.get();
        // The superclass's fields are filled after this class's own, through BaseActivity's
        // members binding.
        supertype.injectMembers(object);
    }

}
