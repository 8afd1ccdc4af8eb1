/*
 * Keeps one shared ConsumedInsetsState, obtained from the provider at construction, up to date
 * with incoming state objects. The constructor registers the listener for ConsumedInsetsState with
 * the given element; each update delivered to a() is checked, merged field by field into the
 * shared state and passed back to the provider. isInsetsConsumed reads that merged state together
 * with the settings, so its answer reflects the most recent accepted update.
 */
package com.google.internal;

public final class ConsumedInsetsListener implements FillCrossAxisSizeElement.childSerializers {
    private final InsetsProvider provider;
    public final ConsumedInsetsState state;
    public final SeekSettings settings;

    public ConsumedInsetsListener(InsetsProvider insetsProvider, SeekSettings seekSettings, FillCrossAxisSizeElement fillCrossAxisSizeElement) {
        this.provider = insetsProvider;
        // The same object is kept for the listener's lifetime; merges change it in place rather
        // than replacing it.
        this.state = insetsProvider.provideSpanMaker();
        this.settings = seekSettings;
        // Registration comes last, after provider, state and settings are assigned, so a() can use
        // them as soon as it is called.
        fillCrossAxisSizeElement.ClearKeyUtil.ButtonContentserializer(ConsumedInsetsState.class, this);
    }

    public final boolean isInsetsConsumed() {
        // True only when settings.Sonic is set, the state is marked consumed and the static check
        // returns false; with Sonic false, neither later check runs.
        return this.settings.Sonic && this.state.consumed && !getBeforeXSAIIZE.PreferredColorSpace();
    }

    // Merges the non-null values of an incoming state into the current one and hands it on.
    @Override
    public final void a(Object obj) {
        // Objects of any other type are ignored without a message.
        if (obj instanceof ConsumedInsetsState) {
            ConsumedInsetsState consumedInsetsState = (ConsumedInsetsState) obj;
            // An update without WidevineUtil is logged and dropped before any field is copied, so
            // the shared state is never half-merged.
            if (consumedInsetsState.WidevineUtil == null) {
                AspectRatioKtaspectRatioinlineddebugInspectorInfo1.serializer("Server-side AgentConfiguration has no timestamp!", null);
                return;
            }
            ConsumedInsetsState consumedInsetsState2 = this.state;
            // Known to be non-null here, so it is copied without a check.
            consumedInsetsState2.WidevineUtil = consumedInsetsState.WidevineUtil;
            if (consumedInsetsState.getDurationRemainingSec != null) {
                consumedInsetsState2.getDurationRemainingSec = consumedInsetsState.getDurationRemainingSec;
            }
            if (consumedInsetsState.consumed != null) {
                consumedInsetsState2.consumed = consumedInsetsState.consumed;
            }
            if (consumedInsetsState.BinarySearchSeeker != null) {
                consumedInsetsState2.BinarySearchSeeker = consumedInsetsState.BinarySearchSeeker;
            }
            if (consumedInsetsState.SimpleDecoder1 != null) {
                consumedInsetsState2.SimpleDecoder1 = consumedInsetsState.SimpleDecoder1;
            }
            if (consumedInsetsState.onSeekOperationFinished != null) {
                consumedInsetsState2.onSeekOperationFinished = consumedInsetsState.onSeekOperationFinished;
            }
            if (consumedInsetsState.handlePendingSeek != null) {
                consumedInsetsState2.handlePendingSeek = consumedInsetsState.handlePendingSeek;
            }
            if (consumedInsetsState.markSeekOperationFinished != null) {
                consumedInsetsState2.markSeekOperationFinished = consumedInsetsState.markSeekOperationFinished;
            }
            if (consumedInsetsState.BinarySearchSeekerBinarySearchSeekMap != null) {
                consumedInsetsState2.BinarySearchSeekerBinarySearchSeekMap = consumedInsetsState.BinarySearchSeekerBinarySearchSeekMap;
            }
            if (consumedInsetsState.releaseInputBufferInternal != null) {
                consumedInsetsState2.releaseInputBufferInternal = consumedInsetsState.releaseInputBufferInternal;
            }
            if (consumedInsetsState.getSeekPoints != null) {
                consumedInsetsState2.getSeekPoints = consumedInsetsState.getSeekPoints;
            }
            if (consumedInsetsState.skipInputUntilPosition != null) {
                consumedInsetsState2.skipInputUntilPosition = consumedInsetsState.skipInputUntilPosition;
            }
            if (consumedInsetsState.setSeekTargetUs != null) {
                consumedInsetsState2.setSeekTargetUs = consumedInsetsState.setSeekTargetUs;
            }
            if (consumedInsetsState.timeUsToTargetTime != null) {
                consumedInsetsState2.timeUsToTargetTime = consumedInsetsState.timeUsToTargetTime;
            }
            // Values of 100 or less are raised to a floor of 100.
            if (consumedInsetsState.seekToPosition != null) {
                // For example, 250 is kept, while 100, 40 or a negative value all become 100.
                if (consumedInsetsState.seekToPosition.longValue() > 100) {
                    consumedInsetsState2.seekToPosition = consumedInsetsState.seekToPosition;
                } else {
                    consumedInsetsState2.seekToPosition = 100L;
                }
            }
            // Copied with no null check, so every accepted update replaces flags.
            consumedInsetsState2.flags = consumedInsetsState.flags;
            // The provider gets the merged shared state, not the incoming object.
            this.provider.getDescriptor(consumedInsetsState2);
        }
    }
}
