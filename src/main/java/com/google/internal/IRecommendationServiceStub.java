/*
 * Returns a remembered registerSurveysCallback whose methods read live values from state each time
 * they run, so one instance stays usable as state updates. The object is rebuilt and stored again
 * only when the composer reports that state or flag changed, or when nothing has been remembered
 * yet.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.gestures.Orientation;

public final class IRecommendationServiceStub {
    public static final registerSurveysCallback deserialize(registerRecommendationCallback state, boolean flag, Composer composer, int changed) {
        // composer.DateComponentModel(state) is asked only when changed & 14 is 0 or at least 8.
        // Otherwise the bits decide, and changed & 6 equal to 4 counts as a change. The flag check
        // uses the next group of bits the same way.
        boolean stateChanged = (((changed & 14) ^ 6) > 4 && composer.DateComponentModel(state)) || (changed & 6) == 4;
        boolean flagChanged = (((changed & 112) ^ 48) > 32 && composer.changed(flag)) || (changed & 48) == 32;
        Object cached = composer.rememberedValue();
        if (stateChanged | flagChanged || cached == Composer.Companion.getEmpty()) {
            cached = new registerSurveysCallback() {
                @Override
                public final float onSystemServiceEventUpdate() {
                    int firstIndex = state.AbsPickerModule.setImageListener();
                    // Multiplies the index by 500 and adds the offset, so firstIndex 2 with offset
                    // 30 gives 1030.
                    return state.AbsPickerModule.enableStream() + firstIndex * 500;
                }

                @Override
                public final float ISystemServiceEventCallback() {
                    int firstIndex = state.AbsPickerModule.setImageListener();
                    int firstOffset = state.AbsPickerModule.enableStream();
                    // Gives the same value, raised by 100 when state.FlightDataEventManager() is
                    // true.
                    return state.FlightDataEventManager() ? firstOffset + firstIndex * 500 + 100.0F
                            : firstOffset + firstIndex * 500;
                }

                @Override
                public final Object deserialize(int index, Continuation<? super Unit> continuation) {
                    Object result = registerRecommendationCallback.Aircraftserializer(state, index, continuation);
                    // That marker result is passed back unchanged, and any other result collapses
                    // to Unit.INSTANCE.
                    if (result == getBaggageCommentannotations.AudioCategoryViewModel_HiltModulesKeyModule()) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final isSuccess ISystemEventCallbackStubProxy() {
                    return new isSuccess(-1, -1);
                }

                @Override
                public final int ISystemServiceEventCallbackDefault() {
                    // The orientation of the current hideHeader value picks which RatingCompat1
                    // function reads onShowEvent().
                    return ((IMetadataService) state.hideHeader.getValue()).getOrientation() == Orientation.Vertical
                            ? RatingCompat1.KeyValueCompanion(((IMetadataService) state.hideHeader.getValue()).onShowEvent())
                            : RatingCompat1.PaddingLayoutComponentContentserializer(((IMetadataService) state.hideHeader.getValue()).onShowEvent());
                }

                @Override
                public final int ISystemServiceEventCallbackStubProxy() {
                    return ((IMetadataService) state.hideHeader.getValue()).ISurveyEventCallbackDefault()
                            + ((IMetadataService) state.hideHeader.getValue()).ICrewCartEventServiceStubProxy();
                }
            };
            composer.updateRememberedValue(cached);
        }
        return (registerSurveysCallback) cached;
    }
}
