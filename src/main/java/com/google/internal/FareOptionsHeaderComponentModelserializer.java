/*
 * Holds the record of one registered media player: refId, remote callback and viewport, plus
 * playerState and extraState, which both start at 0. The handler reads refId and playerState == 1
 * to pick which players to deactivate or activate.
 */
package com.google.internal;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;

/** Class to hold MediaPlayer Information
 *
 */


final class FareOptionsHeaderComponentModelserializer {

    int viewportId;

    IMediaPlayerCallback callback;

    int playerState;

    int extraState;

    int refId;

    protected FareOptionsHeaderComponentModelserializer(int refId, IMediaPlayerCallback mediaplayerCallbackBinder, int viewportId) {
        this.refId = refId;
        this.callback = mediaplayerCallbackBinder;
        this.viewportId = viewportId;
        this.playerState = 0;
        this.extraState = 0;
    }

}
