/*
 * Describes a screen's content by its id, its priority and the orientations it supports.
 */
package com.google.internal;

import com.swrve.sdk.messaging.SwrveOrientation;

public interface ScreenContent {
    ContentData getContent();

    int getId();

    int getPriority();

    boolean supportsOrientation(SwrveOrientation swrveOrientation);
}
