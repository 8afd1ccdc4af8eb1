/*
 * A two-argument callback that renders the state passed in on its captured fragment. The second
 * argument is cast to SectionType but not used after that.
 */
package com.google.internal;

import kotlin.jvm.functions.Function2;

import com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment;
import com.dalrobex.skywards.ui.landingpage.SkywardsLandingViewModel;

/**
 * Passes the received view model state on to the fragment.
 */
public final class SkywardsLandingInvoker implements Function2 {
    public final SkywardsLandingFragment fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        SkywardsLandingFragment fragment = this.fragment;
        SkywardsLandingViewModel.State state = (SkywardsLandingViewModel.State) o;
        SectionType type = (SectionType) o1;
        // The casts above throw ClassCastException for arguments of the wrong type, and that
        // happens before rendering.
        return SkywardsLandingFragment.renderState(fragment, state);
    }

    public SkywardsLandingInvoker(SkywardsLandingFragment fragment) {
        this.fragment = fragment;
    }
}
