/*
 * Forwards a Composer call to onSubmitButtonClickedlambda6.AttributesCompanion.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewSearchByRouteFragmentspecialinlinedviewModelsdefault2 implements Function2 {
    public final int edgeValueOrDefaultInternal;

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.edgeValueOrDefaultInternal;
        Composer payload = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer argument is ignored. The flags passed on are the stored int with its lowest
        // bit set, run through updateChangedFlags.
        onSubmitButtonClickedlambda6.AttributesCompanion(payload, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public NewSearchByRouteFragmentspecialinlinedviewModelsdefault2(int i) {
        this.edgeValueOrDefaultInternal = i;
    }
}
