/*
 * Supplies languages through LanguageProvider by wrapping FocusStateImpl.loadLanguages in a
 * SingleTask.
 */
package com.google.internal;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class Segment implements LanguageProvider {
    private final FocusStateImpl focusState;

    @Inject
    public Segment(FocusStateImpl focusStateImpl) {
        this.focusState = focusStateImpl;
    }

    @Override
    public final SingleTask<List<IResultReceiver_Parcel<String, Locale>>> getLanguages() {
        // loadLanguages is called inside the source lambda, so nothing loads here; its list is
        // emitted as a success when the source runs.
        return SingleTask.create((SingleTaskSource<List<IResultReceiver_Parcel<String, Locale>>>) emitter -> emitter.onSuccess(this.focusState.loadLanguages()));
    }
}
