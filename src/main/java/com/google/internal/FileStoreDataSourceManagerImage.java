/*
 * Declares two no-argument operations and one that takes onDataReceived items and returns a Void
 * future.
 */
package com.google.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface FileStoreDataSourceManagerImage {
    void ExtvMetadataV1SynopsisImageListener();

    ListenableFuture<Void> ButtonContentCompanion(List<onDataReceived> list);

    void onSynopsisImageReceived();
}
