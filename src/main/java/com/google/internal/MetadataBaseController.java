/*
 * Compose State that also exposes two related objects: a handle giving a value plus a
 * CrewSessionFilterParcelable, and an onBookmarksRetrieveSuccess.
 */
package com.google.internal;

import androidx.compose.runtime.State;

public interface MetadataBaseController<T> extends State<T> {
    deserialize<T> ActivityViewModelLazyKtviewModels4();

    public interface deserialize<T> {
        CrewSessionFilterParcelable<onSeatPairingModeChanged> r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI();

        T unregisterConnectingGateController();
    }

    onBookmarksRetrieveSuccess<T> getPolicy();
}
