/*
 * Storage contract working with files, sets of StorageItem entries and string keys; the set-taking
 * method also receives a CompletionCallback.
 */
package com.google.internal;

import java.io.File;
import java.util.Set;

interface FileStorage {
    File AdditionalInformationCardCompanion();

    void Aircraftserializer(Set<StorageItem> set, CompletionCallback completionCallback);

    void Attributes(File file);

    void JsonRequest(String value);

    void UdpCommunicatorUdpListener(String value);

    Set<String> getKeys();
}
