/*
 * Holds a FavoritesTransferV1FavoritesTransferListener and an NfcResponse together in two public,
 * mutable fields.
 */
package com.google.internal;

public final class NfcData {
    public FavoritesTransferV1FavoritesTransferListener first;
    public NfcResponse second;

    public NfcData(FavoritesTransferV1FavoritesTransferListener v1Listener, NfcResponse response) {
        this.first = v1Listener;
        this.second = response;
    }

}
