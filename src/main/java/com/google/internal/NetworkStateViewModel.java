/*
 * A two-argument callback that ignores its Integer argument and forwards its captured values, plus
 * the DrawScope argument, to ShapeDrawer.drawEdge. A new instance is needed whenever any captured
 * value changes.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Calls {@link ShapeDrawer#drawEdge} with the captured arguments.
 */
public final class NetworkStateViewModel implements Function2 {
    /**
     * Used only after its lowest bit is set, so 4 becomes 5 and 5 stays 5.
     */
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $corner;
    public final boolean $edgeTreatment;
    public final String $edgeCenter;

    public NetworkStateViewModel(
            String edgeCenter, boolean edgeTreatment, kotlin.jvm.functions.Function0 corner, int $changed) {
        this.$edgeCenter = edgeCenter;
        this.$edgeTreatment = edgeTreatment;
        this.$corner = corner;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String edgeCenter = this.$edgeCenter;
        boolean edgeTreatment = this.$edgeTreatment;
        kotlin.jvm.functions.Function0 corner = this.$corner;
        int $changed = this.$$changed;
        DrawScope scope = (DrawScope) obj;
        Integer i = (Integer) obj2;
        // Kotlin's checkNotNull throws NullPointerException here before drawEdge runs, so a null
        // edgeCenter or corner never reaches it.
        kotlin.jvm.internal.Intrinsics.checkNotNull(edgeCenter, "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(corner, "");
        ShapeDrawer.drawEdge(edgeCenter, edgeTreatment, corner, scope, BitMasks.toValue($changed | 1));
        return Unit.INSTANCE;
    }
}
