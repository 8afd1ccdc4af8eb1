/*
 * Package-private contract of boolean queries, two boolean setters, a getPath accessor and a
 * SessionConfig-typed setter, with all behaviour left to implementers.
 */
package com.google.internal;

import androidx.camera.core.impl.SessionConfig;

interface ShowCrewCartRequest {
    boolean getDescriptor(getPath path);

    boolean MessagePropertySync();

    getPath MessageEvent();

    void CaptionComponentContentCompanion(boolean enabled);

    void CaptionComponentModel(boolean enabled);

    void getDescriptor(SessionConfig.childSerializers config);

    boolean setFlightDataEventListener();
}
