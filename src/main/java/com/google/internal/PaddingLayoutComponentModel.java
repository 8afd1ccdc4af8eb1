/*
 * Deprecated interface that declares two no-argument void methods.
 */
package com.google.internal;

@Deprecated
public interface PaddingLayoutComponentModel {
    void FileUploadRequest();

    void setRequestId();
}
