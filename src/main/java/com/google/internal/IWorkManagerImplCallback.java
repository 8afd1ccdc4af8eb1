/*
 * Configuration block for a route argument builder: passes
 * setSupportCheckMarkTintMode.loadPartnerDetailsDatalambda3 to Aircraft, then clears nullable on
 * the builder and on its nested builder. IWorkManagerImplStub applies it to the "event" argument
 * of AudioCategory.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IWorkManagerImplCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        onTextChanged clearCompositionPreview = (onTextChanged) obj;
        Intrinsics.checkNotNullParameter(clearCompositionPreview, "");
        clearCompositionPreview.Aircraft(setSupportCheckMarkTintMode.loadPartnerDetailsDatalambda3);
        clearCompositionPreview.nullable = false;
        clearCompositionPreview.builder.nullable = false;
        return Unit.INSTANCE;
    }
}
