/*
 * Holds the arguments of one ChauffeurDriveAddressFormWithoutMapScreen call and runs the call when
 * invoked with a Composer. Each captured reference is null-checked first, and then all of them are
 * forwarded together with flags derived from index. obj2 is never read, and the result is always
 * Unit.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormWithoutMapViewModel;

/**
 * Captures a view model value, two Function0 callbacks and four Function1
 * callbacks for getFeaturedFareSection.childSerializers.
 */
public final class FeaturedFareSectionserializer implements Function2 {
    /**
     * Holds a ChauffeurDriveAddressFormWithoutMapViewModel.State value, not a view model instance,
     * and it is passed as the screen's first argument.
     */
    public final ChauffeurDriveAddressFormWithoutMapViewModel.State viewModel;
    public final Function0 callback;
    public final Function1 firstArg;
    public final Function1 secondArg;
    public final Function1 thirdArg;
    public final Function1 fourthArg;
    /**
     * This is a Function0 rather than a Function1, and it becomes the seventh argument of the
     * screen call.
     */
    public final Function0 fifthArg;
    /**
     * Used only as flag bits: it is ORed with 1 and passed through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int index;

    public FeaturedFareSectionserializer(ChauffeurDriveAddressFormWithoutMapViewModel.State viewModel, Function0 callback, Function1 firstArg, Function1 secondArg, Function1 thirdArg, Function1 fourthArg, Function0 fifthArg, int index) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChauffeurDriveAddressFormWithoutMapViewModel.State viewModel = this.viewModel;
        Function0 callback = this.callback;
        Function1 firstArg = this.firstArg;
        Function1 secondArg = this.secondArg;
        Function1 thirdArg = this.thirdArg;
        Function1 fourthArg = this.fourthArg;
        Function0 fifthArg = this.fifthArg;
        int index = this.index;
        // A first argument of any other type throws ClassCastException here, before any null
        // check.
        Composer composer = (Composer) obj;
        // The checks run in field order and throw on the first null, so the screen is never called
        // with any captured value missing.
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(firstArg, "");
        Intrinsics.checkNotNullParameter(secondArg, "");
        Intrinsics.checkNotNullParameter(thirdArg, "");
        Intrinsics.checkNotNullParameter(fourthArg, "");
        Intrinsics.checkNotNullParameter(fifthArg, "");
        // The argument order must match ChauffeurDriveAddressFormWithoutMapScreen: view model, callback, the four
        // Function1 values, fifthArg, composer, flags. The flags have the lowest bit of
        // index set, so 6 becomes 7.
        com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormWithoutMapScreenKt.ChauffeurDriveAddressFormWithoutMapScreen(viewModel, callback, firstArg, secondArg, thirdArg, fourthArg, fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }
}
