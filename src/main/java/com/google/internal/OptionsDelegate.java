/*
 * Click handler for the header's selectable button: each call builds a Selected CTA carrying the
 * model's optionId and sends it, wrapped in a Behaviour, to the renderer's onBehaviour.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

public final class OptionsDelegate implements Invokable0 {
    public final HeaderRenderer renderer;
    @Override
    public final Object invoke() {
        final HeaderRenderer renderer = this.renderer;
        Intrinsics.checkNotNullParameter(renderer, "");
        final Invokable1<Behaviour, Unit> onBehaviour = renderer.onBehaviour;
        final CtaKinds.Selected instance = CtaKinds.Selected.INSTANCE;
        onBehaviour.invoke(new Behaviour(new unnamed.Cta(CtaKinds.Selected.getValue(), renderer.model.content.optionId, null, null, null, null, null, 124, null)));
        return Unit.INSTANCE;
    }
    public   OptionsDelegate(final HeaderRenderer renderer) {
        this.renderer = renderer;
    }

}
