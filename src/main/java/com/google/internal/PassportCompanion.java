/*
 * Tracks a scroll gesture over a lazy list and reacts when it ends. The two scroll callbacks set a
 * boolean in the shared getPersonId state when their source argument matches one particular value,
 * and both return a constant from onSeatRemoteMediaQueueSubtitleChanged. The third method, which
 * takes a Continuation, acts only if that flag is set. It then stores the offset and index of an
 * item picked from the list's current layout info into the same state and invokes the callback,
 * and it clears the flag in every case.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PassportCompanion implements getCurrentSurveyCollection {
    /**
     * Holds the flag that the scroll methods write and that childSerializers reads and clears,
     * plus the offset and index that childSerializers records.
     */
    private final getPersonId state;
    private final androidx.compose.foundation.lazy.LazyListState listState;
    private final Function0<Unit> callback;

    public PassportCompanion(getPersonId flingState, androidx.compose.foundation.lazy.LazyListState listState, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(flingState, "");
        Intrinsics.checkNotNullParameter(listState, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.state = flingState;
        this.listState = listState;
        this.callback = callback;
    }

    @Override // com.google.internal.getCurrentSurveyCollection
    public final long AlignmentCenter(long available, int source) {
        // Remember that the scroll came from the user so the fling end can be handled.
        if (getSurvey.FareOptionsHeaderComponentContentCompanion(source, ((getSurvey.getDescriptor) null).AndroidEdgeEffectOverscrollEffectspecialinlineddebugInspectorInfo2())) {
            this.state.ShapeAppearanceModelCornerSizeUnaryOperator.setValue(Boolean.TRUE);
        }
        return onSeatRemoteMediaQueueSubtitleChanged.Aircraft.setAllCaps();
    }

    @Override // com.google.internal.getCurrentSurveyCollection
    public final long Aircraftserializer(long consumed, long available, int source) {
        if (getSurvey.FareOptionsHeaderComponentContentCompanion(source, ((getSurvey.getDescriptor) null).AndroidEdgeEffectOverscrollEffectspecialinlineddebugInspectorInfo2())) {
            this.state.ShapeAppearanceModelCornerSizeUnaryOperator.setValue(Boolean.TRUE);
        }
        return onSeatRemoteMediaQueueSubtitleChanged.Aircraft.setAllCaps();
    }

    @Override // com.google.internal.getCurrentSurveyCollection
    public final Object childSerializers(long consumed, long available, Continuation<? super onPlaybackStateChanged> $completion) {
        if (this.state.ShapeAppearanceModelCornerSizeUnaryOperator.getValue().booleanValue()) {
            getPersonId flingState = this.state;
            IContentDiscoveryServiceStub item = AuxillaryFeatureOptionalCoverage.FooterComponentModelserializer(((isSubmit) this.listState.layoutInfoState.getValue())
                    .ISurveysEventServiceStub());
            // When no item is found, the stored offset and index keep their old values, but the
            // callback still runs.
            if (item != null) {
                flingState.setTopRightCornerSize.setValue(item.getOffset());
                flingState.setBottomRightCornerSize.setValue(item.getIndex());
            }
            this.callback.invoke();
        }
        long r4 = onPlaybackStateChanged.Aircraft.RemoteActionCompat();
        onPlaybackStateChanged result = onPlaybackStateChanged.PassengerMealSelectionComponentModelserializer(r4);
        // Cleared even when the flag was already false, so each new round needs a matching scroll
        // call to set it again.
        this.state.ShapeAppearanceModelCornerSizeUnaryOperator.setValue(Boolean.FALSE);
        return result;
    }
}
