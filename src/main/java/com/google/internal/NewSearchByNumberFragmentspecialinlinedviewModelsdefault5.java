/*
 * Forwards a Composer call to
 * NewSearchByNumberFragmentspecialinlinedviewModelsdefault3.childSerializers. It passes along the
 * descriptor, two no-argument functions and an int captured at construction.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.onboarding.ChauffeurDriveOnboardingViewModel;

public final class NewSearchByNumberFragmentspecialinlinedviewModelsdefault5 implements Function2 {
    public final ChauffeurDriveOnboardingViewModel.getDescriptor descriptor;

    public final Function0 brandAnnotations;

    public final Function0 brandAnnotations1;

    /**
     * The stored flags are turned into the value passed on by setting the lowest bit and running
     * the result through updateChangedFlags. For example, a stored 6 becomes 7 before that call.
     */
    public final int index;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ChauffeurDriveOnboardingViewModel.getDescriptor descriptor = this.descriptor;
        Function0 noArgFunction = this.brandAnnotations;
        Function0 noArgFunction2 = this.brandAnnotations1;
        int i = this.index;
        Composer payload = (Composer) obj;
        // The Integer argument is cast but never read. Only the captured int affects the flags
        // passed on.
        Integer num = (Integer) obj2;
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(noArgFunction, "");
        Intrinsics.checkNotNullParameter(noArgFunction2, "");
        NewSearchByNumberFragmentspecialinlinedviewModelsdefault3.childSerializers(descriptor, noArgFunction, noArgFunction2, payload, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public NewSearchByNumberFragmentspecialinlinedviewModelsdefault5(ChauffeurDriveOnboardingViewModel.getDescriptor descriptor, Function0 noArgFunction, Function0 noArgFunction2, int i) {
        this.descriptor = descriptor;
        this.brandAnnotations = noArgFunction;
        this.brandAnnotations1 = noArgFunction2;
        this.index = i;
    }
}
